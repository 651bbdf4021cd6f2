package com.yh.dbj.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * 存款明细
 */
@Parcelize data class DepositDetail(
    val name: String,
    val amount: BigDecimal,
    val type: Int?,
    val accountBankId: Long?
) : Parcelable
