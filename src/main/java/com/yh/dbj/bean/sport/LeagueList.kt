/*
 * Builds a flat league summary of id, name and logo from three provider types. There is one
 * companion factory per source, and each converts the provider id to Long.
 */
package com.yh.dbj.bean.sport

import com.yh.dbj.bean.request.panda.matches.TournamentList
import com.yh.dbj.bean.response.fb.GetOnSaleLeaguesResponse
import com.yh.dbj.bean.response.go.leagues.LeaguesList
import java.io.Serializable

data class LeagueList(
    val id:Long,
    val name:String,
    val logo:String
): Serializable{
    companion object{
        /**
         * The fb item's na and lurl fields become name and logo.
         */
        fun translateFromFb(competition: GetOnSaleLeaguesResponse.GetOnSaleLeaguesItem):LeagueList{
            return LeagueList(
                id= competition.id.toLong(),
                name = competition.na,
                logo = competition.lurl
            )
        }
        fun translateFromGo(competition: LeaguesList):LeagueList{
            return LeagueList(
                id= competition.id.toLong(),
                name = competition.name,
                logo = competition.logoUrl
            )
        }
        /**
         * The Panda tournament gives no logo here, so logo is always an empty string.
         */
        fun translateFromPanda2(competition: TournamentList):LeagueList{
            return LeagueList(
                id = competition.id.toLong(),
                name = competition.nameText,
                logo = ""
            )
        }
    }
}
