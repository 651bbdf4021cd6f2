/*
 * Holds an error payload with a code, a message and a nested description.
 */
package com.yh.dbj.bean

data class BotionError(
    val code: String,
    val desc: Desc,
    val msg: String
) {
    data class Desc(
        val detail: String,
        val indexVersion: String
    )
}
