package com.yh.dbj.constant

import androidx.annotation.StringRes
import app.res.ResourceIds2
import com.yh.dbj.constant.fb.FbSportType
import com.yh.dbj.constant.go.GoSportType
import com.yh.dbj.constant.panda.PandaSportType
import com.yh.dbj.view.DateTypeSelectLayout.DateType

/**
 * The three sport platforms of the app. [namiSourceNumber] is the source number that the
 * match-data endpoints (live detail, support info, league logos, hidden games) take for the
 * platform; [show] and [bettingRecordShow] say whether the platform has a sport tab and a
 * betting-record page. [platformNameStringId] names the platform's sport tab and
 * [bettingRecordPlatformNameStringId] its betting-record tab; [bettingRecordTimeScope] lists the
 * time ranges its betting records can be searched by (the code gives no per-platform list, so
 * every platform offers all the ranges the record pages show). [tabSetting] is the platform's
 * sports, in the order of its sport tabs.
 */
enum class SportPlatform(
    val namiSourceNumber: Int,
    val show: Boolean,
    val bettingRecordShow: Boolean,
    @StringRes val platformNameStringId: Int,
    @StringRes val bettingRecordPlatformNameStringId: Int,
    val bettingRecordTimeScope: List<DateType> = listOf(
        DateType.TYPE_TODAY,
        DateType.TYPE_YESTERDAY,
        DateType.TYPE_SEVEN_DAYS,
        DateType.TYPE_THIS_WEEK,
        DateType.TYPE_LAST_WEEK,
    ),
) {
    GO(1, true, true, ResourceIds2.goSportTabName, ResourceIds2.goSportTabName),
    FB(2, true, true, ResourceIds2.fbSportTabName, ResourceIds2.fbSportTabName),
    PANDA(3, true, true, ResourceIds2.pandaSportTabName, ResourceIds2.pandaSportTabName);

    val tabSetting: List<PlatformSportType>
        get() = when (this) {
            GO -> GoSportType.entries
            FB -> FbSportType.entries
            PANDA -> PandaSportType.entries
        }

    companion object {
        /**
         * The platform whose source number is [id], or null for an unknown source.
         */
        fun getSportPlatformById(id: Int): SportPlatform? =
            entries.firstOrNull { it.namiSourceNumber == id }
    }
}
