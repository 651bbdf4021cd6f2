/*
 * Holds five captcha result strings, with property names kept in snake_case.
 */
package com.yh.dbj.bean

data class BotionResponse(
        val captcha_id: String,
        val lot_number: String,
        val pass_token: String,
        val gen_time: String,
        val captcha_output: String
)
