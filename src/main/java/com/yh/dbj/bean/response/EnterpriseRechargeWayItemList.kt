package com.yh.dbj.bean.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Named list subclass so recharge-way items can go where a Parcelable is required.
 */
@Parcelize
class EnterpriseRechargeWayItemList : ArrayList<EnterpriseRechargeWayItemListItem>(), Parcelable
