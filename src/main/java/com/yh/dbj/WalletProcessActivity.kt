package com.yh.dbj

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ui.AddBankCardFragment
import app.ui.SelectBankFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The host of the wallet-account pages: adding a bank card and choosing its bank. It is started
 * with the [ProcessType] to show; the extras it was started with become the page's arguments, and
 * the page hands its result back through this activity.
 */
@AndroidEntryPoint
class WalletProcessActivity : Hilt_WalletProcessActivity() {

    enum class ProcessType {
        ADD_BANK_CARD,
        SELECT_BANK,
    }

    // The callers name the process type under these names too.
    typealias Mode = ProcessType
    typealias Type = ProcessType
    typealias Action = ProcessType

    var processType: ProcessType? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        processType = intent.getSerializableExtra(KEY_PROCESS_TYPE) as? ProcessType
        showProcessPage(savedInstanceState) { processType?.let { fragmentOf(it, intent.extras ?: Bundle()) } }
    }

    /** The screen of each page. */
    private fun fragmentOf(processType: ProcessType, extras: Bundle): Fragment? = when (processType) {
        ProcessType.SELECT_BANK -> SelectBankFragment.newInstance(extras)
        ProcessType.ADD_BANK_CARD -> AddBankCardFragment.newInstance(extras)
    }

    companion object {
        const val KEY_PROCESS_TYPE = "KEY_WALLET_PROCESS_TYPE"

        @JvmStatic
        @JvmOverloads
        fun createIntent(context: Context?, processType: ProcessType, extras: Bundle? = null): Intent {
            val intent = Intent()
            intent.setClass(context!!, WalletProcessActivity::class.java)
            if (extras != null) intent.putExtras(extras)
            intent.putExtra(KEY_PROCESS_TYPE, processType)
            return intent
        }

        @JvmStatic
        @JvmOverloads
        fun newIntent(context: Context?, processType: ProcessType, extras: Bundle? = null): Intent =
            createIntent(context, processType, extras)
    }
}
