/*
 * Team record read by Gson, which maps the JSON key na to name; it is Serializable.
 */
package com.yh.dbj.bean.response.fb

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Team(
    val id: Int,
    val lurl: String,
    @SerializedName("na")
    val name: String,
) :Serializable
