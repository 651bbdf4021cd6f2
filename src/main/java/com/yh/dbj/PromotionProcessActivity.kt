package com.yh.dbj

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ui.PromotionChallengeFragmentArgs
import com.yh.dbj.fragment.PromotionChallengeFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The host of the promotion pages opened from the promotions list. Page [PAGE_CHALLENGE] is the
 * promotion challenge: the challenge's web page, given by its URL, with the app's JS bridge.
 */
@AndroidEntryPoint
class PromotionProcessActivity : Hilt_PromotionProcessActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val page = intent.getIntExtra(KEY_PAGE, 0)
        val url = intent.getStringExtra(KEY_URL)
        showProcessPage(savedInstanceState) { fragmentOf(page, url) }
    }

    private fun fragmentOf(page: Int, url: String?): Fragment? = when {
        page == PAGE_CHALLENGE && url != null -> PromotionChallengeFragment().apply {
            arguments = PromotionChallengeFragmentArgs(url).toBundle()
        }
        else -> null
    }

    companion object {
        const val PAGE_CHALLENGE = 1
        const val KEY_PAGE = "KEY_PROMOTION_PAGE"
        const val KEY_URL = "KEY_PROMOTION_URL"

        @JvmStatic
        fun createIntent(context: Context?, page: Int, url: String?): Intent {
            val intent = Intent()
            intent.setClass(context!!, PromotionProcessActivity::class.java)
            intent.putExtra(KEY_PAGE, page)
            intent.putExtra(KEY_URL, url)
            return intent
        }
    }
}
