/*
 * Holds the three geetest fields read from a JSON string, and toObject returns null instead of
 * throwing when parsing fails.
 */
package com.yh.dbj.bean.response

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class GeeTestDialogResult(@field:SerializedName("geetest_validate") val geeTestValidate: String,
                               @field:SerializedName("geetest_seccode") val geeTestSecCode: String,
                               @field:SerializedName("geetest_challenge") val geeTestChallenge: String){
    companion object{
        fun toObject(jsonString: String): GeeTestDialogResult?{
            var result: GeeTestDialogResult? = null
            try {
                result = Gson().fromJson(jsonString, GeeTestDialogResult::class.java)
            }catch (e: Exception){
                // Malformed JSON or any other exception from Gson yields null rather than reaching
                // the caller.
                result = null
            }

            return result
        }
    }
}
