/*
 * Opens one page chosen by the Page value that createIntent stores under KEY_PAGE; onCreate reads
 * the value back and gives showProcessPage a factory that maps it to its fragment through
 * fragmentOf.
 */
package com.yh.dbj

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ui.AccFeedbackFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The host of the pages that belong to no other flow: the member's feedback page.
 */
@AndroidEntryPoint
class ElseProcessActivity : Hilt_ElseProcessActivity() {

    enum class Page {
        FEEDBACK,
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The as? cast turns a missing extra, or one of another type, into null instead of
        // throwing, and the lambda then gives null in place of a fragment.
        val page = intent.getSerializableExtra(KEY_PAGE) as? Page
        showProcessPage(savedInstanceState) { page?.let { fragmentOf(it) } }
    }

    private fun fragmentOf(page: Page): Fragment = when (page) {
        Page.FEEDBACK -> AccFeedbackFragment.newInstance()
    }

    companion object {
        const val KEY_PAGE = "KEY_ELSE_PROCESS_PAGE"

        @JvmStatic
        fun createIntent(context: Context?, page: Page): Intent {
            val intent = Intent()
            intent.setClass(context!!, ElseProcessActivity::class.java)
            intent.putExtra(KEY_PAGE, page)
            return intent
        }
    }
}
