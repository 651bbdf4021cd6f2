/*
 * Holds a captcha registration response and converts itself to an org.json JSONObject.
 */
package com.yh.dbj.bean.response

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

data class GeeTestRegister(
    val challenge: String,
    val gt: String,
    @SerializedName("new_captcha") val newCaptcha: Boolean,
    val offline: Boolean,
    var success: Int
){
    fun toJSON(): JSONObject {
        val gson = Gson()
        // Gson writes newCaptcha under the key new_captcha, following its annotation.
        val selfJson = gson.toJson(this)
        return JSONObject(selfJson)

    }
}
