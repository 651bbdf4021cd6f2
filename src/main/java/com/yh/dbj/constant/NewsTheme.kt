/*
 * Three news tones, each pairing a title string resource with a color resource; Parcelable through
 * @Parcelize.
 */
package com.yh.dbj.constant

import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

import app.res.BoolIds
import app.res.ResourceIds2

@Parcelize
enum class NewsTheme(@StringRes val titleId: Int, @ColorRes val
colorId: Int) : Parcelable {
    GOOD(ResourceIds2.GOOD_TITLE, BoolIds.GOOD_COLOR),
    HARMFUL(ResourceIds2.HARMFUL_TITLE, BoolIds.HARMFUL_COLOR),
    NEUTRAL(ResourceIds2.NEUTRAL_TITLE, BoolIds.NEUTRAL_COLOR)
}
