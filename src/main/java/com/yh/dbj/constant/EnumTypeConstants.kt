/*
 * Groups small option enums in one object; every enum here is @Parcelize and Parcelable, so a
 * value can be put into a Bundle or Intent and read back as the same constant. Several pair each
 * constant with an integer or string code, and two list media test sources, each with a display
 * name.
 */
package com.yh.dbj.constant

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

import app.res.ResourceIds2

object EnumTypeConstants {

    /**
     * typeCode is 1 for popular and 2 for time; look values up by typeCode, not ordinal, since
     * ordinals start at 0.
     */
    @Parcelize
    enum class SortBy(val typeCode: Int) : Parcelable {
        SORT_BY_POPULAR(1),  //熱門賽事 熱門投注

        SORT_BY_TIME(2) //即將開賽
    }

    /**
     * Odds codes are 1 and 2, again offset by one from the ordinals.
     */
    @Parcelize
    enum class OddsType(val typeCode: Int) : Parcelable {
        ODDS_EUROPE(1), //歐洲賠率

        ODDS_HONGKONG(2)  //香港賠率
    }

    /**
     * Carries no data; only the chosen constant selects the target format.
     */
    @Parcelize
    enum class ParseDateTargetFormatType() : Parcelable {
        YMDHMS,
        YMD,
        HMS
    }

    /**
     * Each option pairs a string resource for its title with a type code running 0 to 4 in
     * declaration order; the suppression silences unused-declaration warnings.
     */
    @Suppress("unused")
    @Parcelize
    enum class DayFilterDialogType(@StringRes val titleId: Int, val type: Int) : Parcelable {
        TYPE_ALL(ResourceIds2.ALL_TITLE, 0),

        TYPE_TODAY(ResourceIds2.TODAY_TITLE, 1),

        TYPE_YESTERDAY(ResourceIds2.YESTERDAY_TITLE, 2),

        TYPE_SEVEN_DAYS(ResourceIds2.SEVEN_DAYS_TITLE, 3),

        TYPE_THIRTY_DAYS(ResourceIds2.THIRTY_DAYS_TITLE, 4),
    }

    /**
     * codeName is the short string code of each bet type, "or" and "am".
     */
    @Parcelize
    enum class UIBetType(val codeName: String) : Parcelable {
        //冠軍
        CHAMPION("or"),

        //让球
        HANDICAP("am");
    }

    /**
     * Each test stream pairs a source address with a display name.
     */
    @Parcelize
    enum class TestMediaSource(val source: String, val sourceName: String) : Parcelable {
        SOURCE_1(
            source = "http://devimages.apple.com/iphone/samples/bipbop/bipbopall.m3u8",
            sourceName = "對時器"
        ),

        SOURCE_2(
            source = "http://kbs-dokdo.gscdn.com/dokdo_300/_definst_/dokdo_300.stream/playlist.m3u8",
            sourceName = "風景直播"
        ),

        SOURCE_3(
            source = "https://tv.cctv.com/live/cctv6/?spm=C28340.PrBoFlu64FXV.ExidtyEJcS5K.18",
            sourceName = "CCTV電影"
        ),

        SOURCE_4(
            source = "http://stream.nexttv.com.tw/n001/playlist.m3u8",
            sourceName = "壹新聞"
        ),

        SOURCE_5(
            source = "http://live.streamingfast.net/osmflivech1.m3u8",
            sourceName = "GoodTV"
        ),

        SOURCE_6(
            source = "https://testpull.media-one.example/live/3086fe3c-3d66-47ba-a8c0-f8f221ea5920.flv?txSecret=TX_SECRET_PLACEHOLDER&txTime=6320604A",
            sourceName = "flv"
        ),

        SOURCE_7(
            source = "webrtc://pull-test.media-two.example/live/c753ffb2-7826-4280-a2dc-54001f5884de?txSecret=TX_SECRET_PLACEHOLDER&txTime=6323DBEB",
            sourceName = "webrtc"
        ),
    }

    /**
     * Holds a single iframe test source, in the same source and name shape as TestMediaSource.
     */
    @Parcelize
    enum class TestMediaSourceIframe(val source: String, val sourceName: String) : Parcelable {
        SOURCE_1(
            source = "https://ppt.cc/f556Sx",
            sourceName = "測試用"
        )
    }
}
