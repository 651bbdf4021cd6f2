package com.yh.dbj

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.common.SharedPreferencesManager
import app.ui.CustomerServiceFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yh.dbj.bean.livedatabus.EnterPriseNotify
import dagger.hilt.android.AndroidEntryPoint

/**
 * The customer-service page about an order ("1"): it shows the same service page as the main
 * screen's tab 4 (the URL the start fetched), and the encrypted customer id of that order comes
 * along in [encryptCustomerId]. A general question ("0") opens [WebViewCustomServiceActivity]
 * instead (see [createIntent]).
 */
@AndroidEntryPoint
class CustomServiceActivity : Hilt_CustomServiceActivity() {

    /** Set by CustomServiceActivityFields. */
    var sharedPreferencesManager: SharedPreferencesManager? = null

    var customerType: String = TYPE_GENERAL
        private set

    var encryptCustomerId: String? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        customerType = intent.getStringExtra(KEY_CUSTOMER_TYPE) ?: TYPE_GENERAL
        encryptCustomerId = intent.getStringExtra(KEY_ENCRYPT_CUSTOMER_ID)
        showProcessPage(savedInstanceState) { CustomerServiceFragment.newInstance() }
        // A page about an order hands the outcome the account hub tells of back to the deposit page,
        // which shows it (DepositFragment's customServiceLauncher reads KEY_RECHARGE_NOTIFY).
        if (customerType == TYPE_ORDER) {
            LiveEventBus.get(EnterPriseNotify::class.java).observe(this) {
                setResult(RESULT_OK, Intent().putExtra(KEY_RECHARGE_NOTIFY, it))
                finish()
            }
        }
    }

    companion object {
        const val KEY_CUSTOMER_TYPE = "KEY_CUSTOMER_TYPE"
        const val KEY_ENCRYPT_CUSTOMER_ID = "KEY_ENCRYPT_CUSTOMER_ID"
        const val TYPE_GENERAL = "0"
        const val TYPE_ORDER = "1"
        const val KEY_RECHARGE_NOTIFY = "KEY_RECHARGE_NOTIFY"

        @JvmStatic
        @JvmOverloads
        fun createIntent(context: Context?, type: String, encryptCustomerId: String? = null): Intent {
            // A general question opens the full service page (upload, app links, the device card).
            if (type == TYPE_GENERAL) return WebViewCustomServiceActivity.createIntent(context)
            val intent = Intent()
            intent.setClass(context!!, CustomServiceActivity::class.java)
            intent.putExtra(KEY_CUSTOMER_TYPE, type)
            if (encryptCustomerId != null) intent.putExtra(KEY_ENCRYPT_CUSTOMER_ID, encryptCustomerId)
            return intent
        }

        @JvmStatic
        @JvmOverloads
        fun newIntent(context: Context?, type: String, encryptCustomerId: String? = null): Intent =
            createIntent(context, type, encryptCustomerId)
    }
}
