/*
 * Serializable data holder that carries its own nested list of TournamentList entries.
 */
package com.yh.dbj.bean.request.panda.matches

import java.io.Serializable

data class SportVOs (val id: String,
                          val nameText: String,
                          val spell: String,
                          val tournamentList: List<TournamentList>): Serializable
