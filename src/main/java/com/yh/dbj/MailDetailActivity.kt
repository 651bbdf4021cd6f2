/*
 * Shows one mail: createIntent stores the Mail as a parcelable extra, onCreate inflates the
 * toolbar layout, reads the mail back and fills the views with its title, HTML content and
 * creation time, then requests the mail's detail by id through the view model.
 */
package com.yh.dbj

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import androidx.activity.viewModels
import com.yh.dbj.bean.Mail
import com.yh.dbj.view.CustomToolBar
import com.yh.dbj.viewmodel.AccFeedbackViewModel
import app.common.Resource
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ToolBarListBinding
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Mail Detail Screen
 */
@AndroidEntryPoint
class MailDetailActivity : Hilt_MailDetailActivity() {

    private var mail: Mail? = null
    private val dateFormat = SimpleDateFormat(DATE_PATTERN, Locale.getDefault())
    val viewModel: AccFeedbackViewModel by viewModels()
    /**
     * Only back is handled; a right click does nothing.
     */
    private val toolbarListener: CustomToolBar.OnToolbarListener = object : CustomToolBar.OnToolbarListener {
        override fun onRightClick() {
        }

        override fun onBackClick() {
            onBackPressed()
        }
    }
    private lateinit var binding: ToolBarListBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ToolBarListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // get data from intent
        readMailExtra()
        bindMailDetails()
    }

    private fun readMailExtra() {
        if (intent != null && intent.hasExtra(KEY_MAIL)) {
            mail = intent.getParcelableExtra(KEY_MAIL)
        }
        // Without a mail there is nothing to show, so the activity closes itself.
        if (mail == null) {
            finish()
        }
    }

    private fun bindMailDetails() {
        binding.toolBar.setOnToolbarListener(toolbarListener)
        binding.rightText.text = mail?.title
        // FROM_HTML_MODE_LEGACY exists from API 24; older versions use the single-argument
        // overload.
        val desc =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                mail?.content,
                Html.FROM_HTML_MODE_LEGACY
            ) else Html.fromHtml(mail?.content)
        binding.leftText.text = desc
        // The timestamp is in milliseconds and printed with DATE_PATTERN in the device's default
        // locale.
        binding.titleText.text = dateFormat.format(mail?.createTimeTimestampMilli)
        // The returned value is observed for this activity's lifecycle with a handler that does
        // nothing, so no detail result changes the screen.
        mail?.id?.run {
            viewModel.getMailDetail(this).observe(
                this@MailDetailActivity,
                FunctionObserver<Resource<Mail?>>(NoOpResultHandler)
            )
        }
    }

    companion object {
        private const val KEY_MAIL = "key_mail"
        private const val DATE_PATTERN = "yyyy-MM-dd HH:mm:ss"

        fun createIntent(context: Context, mail: Mail) = Intent().apply {
            setClass(context, MailDetailActivity::class.java)
            putExtra(KEY_MAIL, mail)
        }
    }
}
