package com.yh.dbj.bean.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One amount level of an enterprise deposit or withdrawal channel: the lowest and highest amount
 * and the fixed amounts offered as shortcuts (may be absent).
 */
@Parcelize
data class SupportLevel(
    val maxAmount: Double,
    val minAmount: Double,
    val supportAmount: ArrayList<Double>?,
) : Parcelable
