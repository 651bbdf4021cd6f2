/*
 * Shows the URL given in the intent in a WebView, with the given title on the toolbar and a bar
 * that shows while the page loads. Back first steps through the WebView's history and only leaves
 * the screen when there is no history left.
 */
package com.yh.dbj

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.binding.WebViewBinding
import app.common.SharedPreferencesManager
import com.yh.dbj.view.CustomToolBar
import dagger.hilt.android.AndroidEntryPoint

/**
 * A plain web page given by its URL and title, under the app's toolbar.
 */
@AndroidEntryPoint
class WebViewActivity : Hilt_WebViewActivity() {

    /** Set by WebViewActivityFields. */
    var preferenceStore: SharedPreferencesManager? = null

    private lateinit var binding: WebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra(KEY_URL)
        // A null or empty URL closes the screen before anything is inflated, so binding can stay
        // unset for the rest of the activity's life.
        if (url.isNullOrEmpty()) {
            finish()
            return
        }
        binding = WebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolBar.setTitle(intent.getStringExtra(KEY_TITLE))
        binding.toolBar.setOnToolbarListener(object : CustomToolBar.OnToolbarListener {
            override fun onBackClick() {
                finish()
            }

            override fun onRightClick() {
            }
        })
        setupWebView()
        binding.webView.loadUrl(url)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        val settings = binding.webView.settings
        // JavaScript and DOM storage are on for the loaded page; the viewport settings are left as
        // the WebView has them.
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        binding.webView.webViewClient = PageFinishedClient()
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Only the bar's visibility follows progress here: the bar shows below 100 and
                // hides at 100.
                binding.progressBar.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The check covers a screen closed early for a missing URL, where binding was never set
        // and back just leaves.
        if (::binding.isInitialized && binding.webView.canGoBack()) binding.webView.goBack() else super.onBackPressed()
    }

    companion object {
        const val KEY_URL = "KEY_URL"
        const val KEY_TITLE = "KEY_TITLE"

        @JvmStatic
        fun createIntent(context: Context?, url: String?, title: String?): Intent {
            val intent = Intent()
            intent.setClass(context!!, WebViewActivity::class.java)
            intent.putExtra(KEY_URL, url)
            intent.putExtra(KEY_TITLE, title)
            return intent
        }
    }
}
