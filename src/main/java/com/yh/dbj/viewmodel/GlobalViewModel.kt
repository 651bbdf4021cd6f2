package com.yh.dbj.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.yh.dbj.bean.SelectPage
import com.yh.dbj.bean.response.Login
import com.yh.dbj.bean.response.UnreadCount
import com.yh.dbj.bean.response.UserBalance

/**
 * Process-wide view model: GlobalViewModelFactory hands every screen the same instance, so the
 * login, selected page, unread counts and balances posted on one screen reach all the others.
 * clearInstance drops it, and the next request builds a fresh one.
 */
class GlobalViewModel : ViewModel() {

    /** Current login; null after logout. */
    val loginLiveData = MutableLiveData<Login?>()

    /** Main tab to show, with its parameters. */
    val selectPageLiveData = MutableLiveData<SelectPage>()

    val unreadCountLiveData = MutableLiveData<UnreadCount>()

    /** Account balance, posted by the home, Mine, deposit and withdraw screens. */
    val userBalanceLiveData = MutableLiveData<UserBalance>()

    /** The Mine page's name for the same account balance. */
    val balance: MutableLiveData<UserBalance>
        get() = userBalanceLiveData

    /** The home page's name for the same account balance. */
    val userBalance: MutableLiveData<UserBalance>
        get() = userBalanceLiveData

    val amount = MutableLiveData<Double?>()

    /** Sport platform balance. */
    val balanceLiveData = MutableLiveData<Double?>()

    fun getSelectPage(): MutableLiveData<SelectPage> = selectPageLiveData

    /** The inbox page's accessor for [unreadCountLiveData]; renamed on the JVM so it doesn't clash with the property getter. */
    @JvmName("unreadCountLiveDataOf")
    fun getUnreadCountLiveData(): MutableLiveData<UnreadCount> = unreadCountLiveData

    companion object {
        @Volatile
        private var instance: GlobalViewModel? = null

        @JvmStatic
        fun getInstance(): GlobalViewModel =
            instance ?: synchronized(this) {
                instance ?: GlobalViewModel().also { instance = it }
            }

        /** Makes sure the shared instance exists before a screen posts to it. */
        @JvmStatic
        fun prepare() {
            getInstance()
        }

        /** Clears the shared state of the current instance, e.g. after a forced logout. */
        @JvmStatic
        fun reset() {
            instance?.let {
                it.loginLiveData.postValue(null)
                it.amount.postValue(null)
                it.balanceLiveData.postValue(null)
            }
            clearInstance()
        }

        @JvmStatic
        fun clearInstance() {
            synchronized(this) {
                instance = null
            }
        }
    }
}
