/*
 * Pairs a league with a mutable selected flag and can be parcelled.
 */
package com.yh.dbj.bean.sport

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LeagueGroupListVO(
    var selected:Boolean,
    val league:League
):Parcelable
