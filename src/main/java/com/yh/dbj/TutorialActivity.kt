/*
 * Opens a tutorial page of the H5 client in a WebView: the stored endpoint plus the path of the
 * requested Type, with the Type's title in the toolbar and the load progress in the bar. onCreate
 * reads the type and looks up the endpoint. Only when the endpoint parses does it inflate the
 * layout, set up the WebView and load the page; otherwise it finishes with nothing shown.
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
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * The newbie, deposit and withdraw tutorials: the tutorial page of the H5 client for the [Type]
 * asked for, like the sport tutorials under "tutorial/". Without an H5 client endpoint in the
 * stored OSS data there is nothing to show and the screen closes.
 */
@AndroidEntryPoint
class TutorialActivity : Hilt_TutorialActivity() {

    /**
     * path is appended to the endpoint's own path; title is a string resource id, shown as the
     * toolbar title.
     */
    enum class Type(val path: String, val title: Int) {
        NEWBIE("tutorial/newbie", R.string.mineTutorialText),
        DEPOSIT("tutorial/deposit", R.string.depositTutorialLink),
        WITHDRAW("tutorial/withdraw", R.string.withdrawTutorialTitle),
    }

    // The callers name the tutorial type under this name too.
    typealias TutorialType = Type

    /** Set by TutorialActivityFields. */
    var preferenceStore: SharedPreferencesManager? = null

    private lateinit var binding: WebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra, or one that is not a Type, falls back to NEWBIE.
        val type = intent.getSerializableExtra(KEY_TUTORIAL_TYPE) as? Type ?: Type.NEWBIE
        // Uses AppBootstrap's preferences when preferenceStore has not been set.
        val store = preferenceStore ?: AppBootstrap.sharedPreferencesManager
        // Null when there is no OSS data, no endpoint, or an endpoint string that is not an http
        // or https URL; each of these closes the screen.
        val endpoint = store.getOssData()?.h5ClientEndpoint?.toHttpUrlOrNull()
        if (endpoint == null) {
            finish()
            return
        }
        binding = WebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolBar.setTitle(type.title)
        binding.toolBar.setOnToolbarListener(object : CustomToolBar.OnToolbarListener {
            override fun onBackClick() {
                finish()
            }

            override fun onRightClick() {
            }
        })
        setupWebView()
        // addPathSegments splits the path at each slash and appends the parts. An endpoint whose
        // path is /app gives /app/tutorial/deposit for DEPOSIT, and the host and query stay as the
        // endpoint had them.
        binding.webView.loadUrl(endpoint.newBuilder().addPathSegments(type.path).build().toString())
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        val settings = binding.webView.settings
        // JavaScript and DOM storage are turned on for the H5 page; the wide viewport with
        // overview mode fits the page to the screen width.
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        binding.webView.webViewClient = PageFinishedClient()
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                binding.progressBar.progress = newProgress
                // Progress runs from 0 to 100; the bar fills with it and hides once it reaches
                // 100.
                binding.progressBar.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
            }
        }
    }

    companion object {
        const val KEY_TUTORIAL_TYPE = "KEY_TUTORIAL_TYPE"

        @JvmStatic
        fun createIntent(context: Context?, type: Type): Intent {
            val intent = Intent()
            intent.setClass(context!!, TutorialActivity::class.java)
            intent.putExtra(KEY_TUTORIAL_TYPE, type)
            return intent
        }

        @JvmStatic
        fun newIntent(context: Context?, type: Type): Intent = createIntent(context, type)
    }
}
