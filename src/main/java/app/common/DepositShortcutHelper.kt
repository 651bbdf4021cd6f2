/*
 * Keeps two per-user flag maps in SharedPreferencesManager, one for deposits and one for
 * withdrawals, keyed by the logged-in user's signName. It mirrors them onto the
 * FastCardShortcutFragment stored under the DepositShortcut tag. Only showShortcut creates that
 * fragment; every other method updates a fragment that is already added, so before a showShortcut
 * call they change the stored maps alone. The show methods write true for the user and hand the
 * order to the fragment, while the suppress methods remove the user's entry and clear the matching
 * order with null.
 */
package app.common

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.ui.FastCardShortcutFragment
import com.yh.dbj.bean.response.CumulativeOrder
import com.yh.dbj.bean.response.UniversalUnpaid

object DepositShortcutHelper {

    private const val KEY_HIDE_DEPOSIT = "KEY_HIDE_DEPOSIT"
    private const val KEY_FROM_SHORTCUT = "KEY_FROM_SHORTCUT"
    private const val FRAGMENT_TAG = "DepositShortcut"

    fun suppressShortcut(supportFragmentManager: FragmentManager, sharedPreferencesManager: SharedPreferencesManager) {
        // With no logged-in user nothing changes. A missing deposit map also ends the call before
        // the fragment is touched, so its unpaid order then stays as it was.
        val user = sharedPreferencesManager.getLogin() ?: return
        // 从入款记录中移除当前用户
        val hasDepositMap = sharedPreferencesManager.getHasDepositMap() ?: return
        hasDepositMap.remove(user.signName)
        sharedPreferencesManager.setHasDepositMap(hasDepositMap)

        val fragment = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG)
        if (fragment is FastCardShortcutFragment) {
            fragment.setUnpaidOrder(null)
        }
    }


    fun suppressShortcutOnline(supportFragmentManager: FragmentManager, sharedPreferencesManager: SharedPreferencesManager) {
        val user = sharedPreferencesManager.getLogin() ?: return
        // 从出款记录中移除当前用户
        val hasWithDrawMap = sharedPreferencesManager.getHasWithdrawMap() ?: return
        hasWithDrawMap.remove(user.signName)
        sharedPreferencesManager.setHasWithdrawMap(hasWithDrawMap)

        val fragment = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG)
        if (fragment is FastCardShortcutFragment) {
            fragment.setCumulativeOrder(null)
        }
    }


    /**刷新快捷入口**/
    fun refreshShortcut(supportFragmentManager: FragmentManager) {
        val fragment = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG)
        if (fragment is FastCardShortcutFragment) {
            fragment.observeShortcutData()
        }
    }

    /** 显示快捷入口**/
    fun showShortcut(
        supportFragmentManager: FragmentManager,
        hideDeposit: Boolean,
        fromShortcut: Boolean,
    ) {
        val fragment = FastCardShortcutFragment()
        val args = Bundle()
        args.putBoolean(KEY_HIDE_DEPOSIT, hideDeposit)
        args.putBoolean(KEY_FROM_SHORTCUT, fromShortcut)
        fragment.arguments = args

        // Removing the old fragment and adding the new one in a single transaction leaves at most
        // one fragment with this tag. commit() only schedules the change, so a lookup made right
        // after may still find the old fragment.
        val transaction = supportFragmentManager.beginTransaction()
        val existingFragment = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG)
        if (existingFragment is FastCardShortcutFragment) {
            transaction.remove(existingFragment)
        }

        transaction.add(android.R.id.content, fragment, FRAGMENT_TAG).commit()
    }


    fun showUnpaidShortcut(
        supportFragmentManager: FragmentManager,
        sharedPreferencesManager: SharedPreferencesManager,
        order: UniversalUnpaid?,
    ) {
        val user = sharedPreferencesManager.getLogin() ?: return

        // Unlike the suppress methods, a missing map is created here, so the flag is stored even
        // the first time. It is written whether or not the fragment exists.
        val hasDepositMap = sharedPreferencesManager.getHasDepositMap() ?: HashMap()
        hasDepositMap[user.signName] = true
        sharedPreferencesManager.setHasDepositMap(hasDepositMap)

        val fragment = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG)
        if (fragment is FastCardShortcutFragment) {
            // order 为 null 时走 observeEnterPriseState
            if (order == null) {
                fragment.observeEnterPriseState()
            } else {
                fragment.setUnpaidOrder(order)
            }
        }
    }

    fun showCumulativeShortcut(
        supportFragmentManager: FragmentManager,
        sharedPreferencesManager: SharedPreferencesManager,
        order: CumulativeOrder,
    ) {
        val user = sharedPreferencesManager.getLogin() ?: return

        val hasWithdrawMap = sharedPreferencesManager.getHasWithdrawMap() ?: HashMap()
        hasWithdrawMap[user.signName] = true
        sharedPreferencesManager.setHasWithdrawMap(hasWithdrawMap)
        val fragment = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG)
        if (fragment is FastCardShortcutFragment) {
            fragment.setCumulativeOrder(order)
        }
    }

}
