package com.yh.dbj.bean.sport

import android.os.Parcelable
import com.yh.dbj.bean.event.Event
import kotlinx.parcelize.Parcelize

/**
 * 联赛分组
 */
@Parcelize
data class LeagueGroup(
    val league:League,         //联赛
    var events:ArrayList<Event>,        //事件列表
    var expand:Boolean               //是否展开
):Parcelable
