/*
 * Platform maintenance status that Gson parses from JSON; it is Parcelable, so it can travel in
 * Android Intents or Bundles.
 */
package com.yh.dbj.bean.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlatformMaintenanceResponse(
    val message:String,
    @SerializedName("switch")
    val platformMaintenanceState:PlatformMaintenanceState?,
    val time:String,
    val gamePreset:String
): Parcelable {

    enum class PlatformMaintenanceState{
        /**
         * 运营中
         * */
        @SerializedName("0")
        IN_SERVICE,
        /**
         * 维护中
         * */
        @SerializedName("1")
        MAINTAINING;
    }
}
