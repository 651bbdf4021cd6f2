package com.yh.dbj.bean.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator

/**
 * Named list subclass so withdraw-way items can go where a Parcelable is required.
 */
@Parcelize
class EnterpriseWithdrawWayItemList : ArrayList<EnterpriseWithdrawWayItemListItem>(), Parcelable {
    // The class has no constructor properties for @Parcelize to write, so the items are written here.
    companion object : Parceler<EnterpriseWithdrawWayItemList> {
        override fun EnterpriseWithdrawWayItemList.write(parcel: Parcel, flags: Int) = parcel.writeTypedList(this)
        override fun create(parcel: Parcel) = EnterpriseWithdrawWayItemList()
            .apply { parcel.readTypedList(this, parcelableCreator<EnterpriseWithdrawWayItemListItem>()) }
    }
}
