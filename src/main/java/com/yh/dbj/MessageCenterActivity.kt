package com.yh.dbj

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.announcement.ui.InboxFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The message centre opened from the home and Mine screens: the member's inbox of site mails;
 * a mail opens in MailDetailActivity.
 */
@AndroidEntryPoint
class MessageCenterActivity : Hilt_MessageCenterActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showProcessPage(savedInstanceState) { InboxFragment.newInstance() }
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context?): Intent {
            val intent = Intent()
            intent.setClass(context!!, MessageCenterActivity::class.java)
            return intent
        }
    }
}
