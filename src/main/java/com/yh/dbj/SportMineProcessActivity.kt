package com.yh.dbj

import android.content.Context
import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint

/**
 * The Mine pages (deposit, records, ...) opened from the sport side: the same pages as
 * MineProcessActivity, in a host of their own.
 */
@AndroidEntryPoint
class SportMineProcessActivity : Hilt_SportMineProcessActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val page = intent.getSerializableExtra(MineProcessActivity.KEY_PAGE) as? MineProcessActivity.Page
        showProcessPage(savedInstanceState) { page?.let { MineProcessActivity.pageFragment(it, intent.extras) } }
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun createIntent(context: Context?, page: MineProcessActivity.Page, extras: Bundle? = null): Intent {
            val intent = Intent()
            intent.setClass(context!!, SportMineProcessActivity::class.java)
            if (extras != null) intent.putExtras(extras)
            intent.putExtra(MineProcessActivity.KEY_PAGE, page)
            return intent
        }
    }
}
