/*
 * Lists the odds display formats and is serializable; desc turns each resource id into text on
 * every read.
 */
package com.yh.dbj.constant.sport

import androidx.annotation.StringRes
import com.yh.dbj.AppBootstrap
import com.yh.dbj.R
import java.io.Serializable

enum class OddsType(@StringRes val descRes:Int) : Serializable {
    MY(R.string.string_item_odds_type_my),
    HK(R.string.string_item_odds_type_hk),
    EU(R.string.string_item_odds_type_eu),
    ID(R.string.string_item_odds_type_id);


    val desc: String get() = AppBootstrap.context.getString(descRes)
}
