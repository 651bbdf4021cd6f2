package com.yh.dbj

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ui.BankAccountsFragment
import app.ui.BettingRecordsFragment
import app.ui.BindWalletFragment
import app.ui.CarouselFragment
import app.ui.DepositFragment
import app.ui.FastV2WithdrawFragment
import app.ui.LanguageFragment
import app.ui.PersonalDataFragment
import app.ui.PersonalReportFragment
import app.ui.RechargeFragment
import app.ui.TransactionRecordFragment
import app.ui.WalletAddressManageFragment
import app.ui.WalletRecordDetailFragment
import app.ui.WithdrawFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The host of the Mine pages (deposit, withdraw, records, reports, payout accounts, promotions,
 * language, ...). It is started with the [Page] to show and shows that page's fragment; the extras
 * it was started with become the fragment's arguments.
 */
@AndroidEntryPoint
class MineProcessActivity : Hilt_MineProcessActivity() {

    enum class Page {
        PERSONAL_DATA,
        PROMOTION,
        DEPOSIT,
        DIGITAL_DEPOSIT,
        WITHDRAW,
        FAST_V2_WITHDRAW,
        TRANSACTION_RECORD,
        TRANSACTION_RECORD_DETAIL_DETAIL,
        PERSONAL_REPORT,
        BETTING_RECORD_DETAIL,
        BANK_ACCOUNT,
        MY_DIGITAL_WALLET_ADDRESS,
        ADD_DIGITAL_WALLET_ADDRESS,
        LOCALE_SETTING,
    }

    // The callers name the page type under these names too.
    typealias PageType = Page
    typealias ProcessType = Page
    typealias BankType = Page
    typealias Type = Page
    typealias Mode = Page

    var page: Page? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        page = intent.getSerializableExtra(KEY_PAGE) as? Page
        // The deposit and withdraw pages show the ways they are given; without them the ways are
        // loaded first (PreLoadingDataActivity), which opens the page again with them.
        val preloadKey = when (page) {
            Page.DEPOSIT -> KEY_WAY
            Page.WITHDRAW -> KEY_WITHDRAW_CONFIG
            else -> null
        }
        if (savedInstanceState == null && preloadKey != null && intent.extras?.containsKey(preloadKey) != true) {
            startActivity(PreLoadingDataActivity.createIntent(this, page!!))
            finish()
            return
        }
        showProcessPage(savedInstanceState) { page?.let { pageFragment(it, intent.extras) } }
    }

    companion object {
        const val KEY_PAGE = "KEY_MINE_PROCESS_PAGE"

        /** The deposit ways that PreloadingViewModel loads for the deposit page. */
        private const val KEY_WAY = "KEY_WAY"

        /** The withdraw ways that PreloadingViewModel loads for the withdraw page. */
        private const val KEY_WITHDRAW_CONFIG = "KEY_WITHDRAW_CONFIG"

        /** The screen of each page. */
        internal fun pageFragment(page: Page, extras: Bundle?): Fragment? = when (page) {
            Page.PROMOTION -> CarouselFragment(extras)
            Page.DEPOSIT -> DepositFragment.newInstance(extras)
            Page.DIGITAL_DEPOSIT -> RechargeFragment.newInstance(extras)
            Page.WITHDRAW -> WithdrawFragment()
            Page.TRANSACTION_RECORD -> TransactionRecordFragment.create()
            Page.TRANSACTION_RECORD_DETAIL_DETAIL -> WalletRecordDetailFragment.newInstance(extras)
            Page.PERSONAL_REPORT -> PersonalReportFragment.newInstance()
            Page.BETTING_RECORD_DETAIL -> BettingRecordsFragment.newInstance(extras ?: Bundle())
            Page.BANK_ACCOUNT -> BankAccountsFragment.newInstance()
            Page.MY_DIGITAL_WALLET_ADDRESS -> WalletAddressManageFragment.create()
            Page.ADD_DIGITAL_WALLET_ADDRESS -> BindWalletFragment.newInstance(extras)
            Page.LOCALE_SETTING -> LanguageFragment.newInstance()
            Page.PERSONAL_DATA -> PersonalDataFragment.newInstance()
            Page.FAST_V2_WITHDRAW -> FastV2WithdrawFragment()
        }

        /** The intent that opens [page]; [extras] go to the page's fragment as its arguments. */
        @JvmStatic
        @JvmOverloads
        fun newIntent(context: Context?, page: Page, extras: Bundle? = null): Intent {
            val intent = Intent()
            intent.setClass(context!!, MineProcessActivity::class.java)
            if (extras != null) intent.putExtras(extras)
            intent.putExtra(KEY_PAGE, page)
            return intent
        }

        @JvmStatic
        @JvmOverloads
        fun createIntent(context: Context?, page: Page, extras: Bundle? = null): Intent =
            newIntent(context, page, extras)

        @JvmStatic
        fun newIntentWithExtras(context: Context?, page: Page, extras: Bundle?): Intent =
            newIntent(context, page, extras)

        @JvmStatic
        fun createIntentWithBundle(context: Context?, page: Page, extras: Bundle?): Intent =
            newIntent(context, page, extras)

        @JvmStatic
        fun start(context: Context?, page: Page, extras: Bundle?): Intent =
            newIntent(context, page, extras)
    }
}
