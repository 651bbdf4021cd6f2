package com.yh.dbj.bean.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Named list subclass so withdraw-way items can go where a Parcelable is required.
 */
@Parcelize
class EnterpriseWithdrawWayItemList : ArrayList<EnterpriseWithdrawWayItemListItem>(), Parcelable
