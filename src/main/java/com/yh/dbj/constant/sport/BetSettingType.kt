/*
 * Names the settings for accepting odds changes, each with a numeric id and a resource label, and
 * finds an entry by either one.
 */
package com.yh.dbj.constant.sport

import com.yh.dbj.AppBootstrap
import com.yh.dbj.R

enum class BetSettingType(val typeId: Int, @androidx.annotation.StringRes val descRes: Int) {
    ACCEPT_BETTER(1, R.string.string_order_setting_type_1),
    ACCEPT_ANY(2, R.string.string_order_setting_type_2),
    NOT_ACCEPT(3, R.string.string_order_setting_type_3);

    val desc: String get() = AppBootstrap.context.getString(descRes)

    companion object {
        // Built once when the companion loads, so fromDesc matches only the label text resolved at
        // that moment; any other text returns null.
        private val map = entries.associateBy { it.desc }
        private val map2 = entries.associateBy { it.typeId }
        fun fromDesc(desc: String): BetSettingType? = map.get(desc)
        // An id no entry carries, such as 4, returns null.
        fun fromTypeId(typeId: Int): BetSettingType? = map2.get(typeId)
    }
}
