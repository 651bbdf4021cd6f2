package com.yh.dbj.bean.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The withdraw ways converted from EnterpriseWithdrawWayItemList (TransactionRepository).
 */
@Parcelize
class UniversalWithdrawWayItemList : ArrayList<UniversalWithdrawWayItem>(), Parcelable
