/*
 * Shows one announcement passed in its intent. createIntent puts the Parcelable under
 * KEY_ANNOUNCEMENT, and onCreate reads it back, closes the screen if it is missing, and otherwise
 * fills the list-toolbar views with the title, the HTML content and the formatted send time. The
 * view-model request at the end runs with an empty observer, only for its effect on the server.
 */
package com.yh.dbj

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import androidx.activity.viewModels
import app.binding.ToolBarListBinding
import app.common.SharedPreferencesManager
import com.yh.dbj.bean.Announcement
import com.yh.dbj.view.CustomToolBar
import com.yh.dbj.viewmodel.AnnouncementViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * One announcement in full, laid out like a mail in MailDetailActivity: its title, its HTML
 * content and its send time. Without an announcement the screen closes.
 */
@AndroidEntryPoint
class AnnouncementDetailActivity : Hilt_AnnouncementDetailActivity() {

    /** Set by AnnouncementDetailActivityFields. */
    var sharedPreferencesManager: SharedPreferencesManager? = null

    private lateinit var binding: ToolBarListBinding
    private val viewModel: AnnouncementViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val announcement = intent.getParcelableExtra<Announcement>(KEY_ANNOUNCEMENT)
        // Returning before inflating leaves binding uninitialised, so nothing else may touch it
        // when the extra is missing.
        if (announcement == null) {
            finish()
            return
        }
        binding = ToolBarListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolBar.setOnToolbarListener(object : CustomToolBar.OnToolbarListener {
            override fun onBackClick() {
                finish()
            }

            override fun onRightClick() {
            }
        })
        binding.rightText.text = announcement.title
        // FROM_HTML_MODE_LEGACY separates block-level elements such as paragraphs with blank
        // lines.
        binding.leftText.text = Html.fromHtml(announcement.content, Html.FROM_HTML_MODE_LEGACY)
        // The send time is formatted as epoch milliseconds in the device time zone; e.g. 0 formats
        // as 1970-01-01 00:00:00 on a device set to UTC.
        binding.titleText.text = SimpleDateFormat(DATE_PATTERN, Locale.getDefault())
            .format(announcement.sendTimeTimestampMilli)
        // Asking for the announcement is what has the server count it read for this user.
        viewModel.getAnnouncementModal(announcement.id).observe(this) { }
    }

    companion object {
        const val KEY_ANNOUNCEMENT = "KEY_ANNOUNCEMENT"
        private const val DATE_PATTERN = "yyyy-MM-dd HH:mm:ss"

        @JvmStatic
        fun createIntent(context: Context?, announcement: Announcement): Intent {
            val intent = Intent()
            // A null context throws NullPointerException here.
            intent.setClass(context!!, AnnouncementDetailActivity::class.java)
            intent.putExtra(KEY_ANNOUNCEMENT, announcement)
            return intent
        }
    }
}
