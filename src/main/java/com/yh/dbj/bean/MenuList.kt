/*
 * Pairs a domain string with its list of game types.
 */
package com.yh.dbj.bean

data class MenuList(
    val domain: String,
    val gameTypes: List<GameType>
)
