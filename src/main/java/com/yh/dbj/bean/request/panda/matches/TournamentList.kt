/*
 * Serializable data class with nine properties, used as the element type of
 * SportVOs.tournamentList.
 */
package com.yh.dbj.bean.request.panda.matches

import java.io.Serializable

/**
 * All properties are non-null types, so the generated equals, hashCode and copy cover every field,
 * including the integer ones.
 */
data class TournamentList (val hotStatus: Int,
                                val id: String,
                                val nameText: String,
                                val num: Int,
                                val picUrlthumb: String,
                                val regionId: String,
                                val sportId: String,
                                val tournamentId: String,
                                val tournamentLevel: Int) : Serializable
