/*
 * Pairs a domain string with a list of Game entries.
 */
package com.yh.dbj.bean.response

import com.yh.dbj.bean.Game

data class GamePlayList(
    val domain: String,
    val gameList: ArrayList<Game>
)
