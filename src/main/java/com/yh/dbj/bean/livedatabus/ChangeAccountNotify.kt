/*
 * Carries one integer that tells which account prompt to show. It is a LiveEvent, and Gson fills
 * the integer from the JSON key ChangeAccountEnum.
 */
package com.yh.dbj.bean.livedatabus

import com.google.gson.annotations.SerializedName
import com.jeremyliao.liveeventbus.core.LiveEvent

class ChangeAccountNotify(
        @SerializedName("ChangeAccountEnum")
        val changeAccountEnum: Int
) : LiveEvent {
    /**
     * Allowed values of changeAccountEnum run from 0 to 4, but nothing in the class checks the
     * value.
     */
    companion object {
        //无
        const val TYPE_CHANGE_ACCOUNT_NONE = 0

        //已绑定手机，未绑定手机（有且只显示一次）
        const val TYPE_CHANGE_ACCOUNT_EDIT = 1

        //已绑定手机，未绑定手机，且未设置资金密码（有且只显示一次）
        const val TYPE_CHANGE_ACCOUNT_UPGRADE = 2

        //手机未绑定邮箱，每次登录弹窗，点击稍后再说，当天不再弹出，第二天后弹出
        const val TYPE_CHANGE_ACCOUNT_SHOW_EDIT = 3

        //未设置资金密码，手机或邮箱任意绑定一个，且7天内未弹出，每7天弹出1次
        const val TYPE_CHANGE_ACCOUNT_SHOW_UPGRADE = 4
    }
}
