/*
 * Shows a promotion page in a WebView, with a native header whose toggle icon stays in step with
 * the page's filter panel. When the view is created, the fragment sets a token cookie or clears
 * all cookies, configures the WebView, and loads the navigation URL rebuilt with apiUrl, lang and
 * the original query. The isOpen flag changes in two ways: taps on the native container, or the
 * page calling closeFilter through the "androidApp" bridge. Both paths end in applyTips, which
 * rotates the icon and sends the state into the page. A chrome client added in onStart and removed
 * in onStop animates the progress bar and copies a title query parameter into the header.
 */
package com.yh.dbj.fragment

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.navigation.fragment.navArgs
import app.binding.WebPanelBinding
import app.common.SharedPreferencesManager
import app.common.Logger
import app.ui.PromotionChallengeFragmentArgs
import app.ui.PromotionChallengeHiltFragment
import app.web.WebSslErrorClient
import com.yh.dbj.AppBootstrap
import com.yh.dbj.CustomServiceActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

@AndroidEntryPoint
class PromotionChallengeFragment :
        PromotionChallengeHiltFragment<WebPanelBinding>({ inflater, container ->
            WebPanelBinding.inflate(inflater, container, false)
        }) {
    // These are navigation arguments despite the name; keyUrl supplies both the cookie host and
    // the page that gets loaded.
    val viewModel: PromotionChallengeFragmentArgs by navArgs()
    @Inject lateinit var sharedPreferencesManager: SharedPreferencesManager
    // Tracks whether the page's filter panel is open. Header taps flip it, the page's closeFilter
    // clears it, and applyTips pushes it into the page.
    private var isOpen: Boolean = false

    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView() {
        val token = sharedPreferencesManager.getStringOrDefault(
                "key_token",
                null
        )
        val cookieManager = CookieManager.getInstance()
        // The TOKEN cookie is keyed only by the host of keyUrl, and it is skipped if keyUrl does
        // not parse. With no token, every cookie is removed, so no earlier TOKEN is sent.
        if (!token.isNullOrEmpty()) {
            cookieManager.setAcceptCookie(true)
            viewModel.keyUrl.toHttpUrlOrNull()?.let {
                cookieManager.setCookie(
                        it.host,
                        "TOKEN=$token"
                )
            }
        } else {
            cookieManager.removeAllCookies(null)
        }
        WebView.setWebContentsDebuggingEnabled(false)
        val settings = binding?.webView?.settings
        binding?.webView?.isVerticalScrollBarEnabled = true
        if (settings != null) {
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.javaScriptEnabled = true
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            settings.databaseEnabled = false
            settings.allowFileAccess = true
            settings.domStorageEnabled = true
            settings.userAgentString = settings.userAgentString + ' ' + "WebView"
        }
        binding?.webView?.webViewClient = object : WebSslErrorClient() {
            override fun onPageFinished(webView: WebView, url: String) {
                super.onPageFinished(webView, url)
                webView.visibility = View.VISIBLE
            }
        }
        // This is registered before loadUrl so the first page can already call
        // window.androidApp.closeFilter().
        binding?.webView?.addJavascriptInterface(JsWebInterface(), "androidApp")
        // Kept hidden until the page has finished loading
        binding?.webView?.visibility = View.INVISIBLE
        viewModel.keyUrl.toHttpUrlOrNull()?.let {
            val ossData = sharedPreferencesManager.ossData
            val apiUrl = ossData?.apiUrlFastest
            val builder = HttpUrl.Builder()
                    .scheme(it.scheme)
                    .host(it.host)
                    .port(it.port)
                    .addPathSegments(it.pathSegments.joinToString("/"))
                    .addQueryParameter("apiUrl", apiUrl)
                    .encodedFragment(it.encodedFragment)
            var lang =
                    sharedPreferencesManager.userInfo?.coinType?.serverLang
            // Falls back to the app locale when there is no user info or coin type.
            if (lang == null) {
                lang = AppBootstrap.locale.serverLang
            }
            builder.addQueryParameter("lang", lang)
            // Copies the original query, pairing each name with the value at its position
            var index = 0
            // Parameters are copied by position, so repeated names and empty values survive. If
            // keyUrl already carries lang, it ends up in the URL twice.
            while (index < it.querySize) {
                builder.addQueryParameter(it.queryParameterName(index), it.queryParameterValue(index))
                index++
            }
            binding?.webView?.loadUrl(builder.build().toString())
        }
    }

    inner class JsWebInterface {
        @JavascriptInterface
        fun closeFilter() {
            // Bridge calls arrive off the main thread. The launch moves the work to the main
            // thread, and withResumed holds it until the fragment is resumed before touching
            // views.
            lifecycleScope.launch {
                lifecycle.withResumed {
                    isOpen = false
                    applyTips()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The client is set here and cleared in onStop, so progress updates only reach the UI
        // while the fragment is started.
        binding?.webView?.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(
                    webView: WebView,
                    newProgress: Int
            ) {
                super.onProgressChanged(webView, newProgress)
                Logger.debug("newProgress: $newProgress")
                animateProgress(newProgress)
                // At full progress the title is read from the current URL's query; if it is
                // missing or empty, the header keeps its text.
                if (newProgress == 100) {
                    val title = Uri.parse(webView.url)
                            .getQueryParameter("title")
                    if (!title.isNullOrEmpty()) {
                        binding?.titleText?.text = title
                    }
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        binding?.webView?.webChromeClient = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWebView()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        // Tapping the cover image acts as a back press.
        binding?.coverImage?.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        binding?.webContainer?.setOnClickListener(mOnClickListener)
        binding?.contentLayout?.setOnClickListener(mOnClickListener)
    }

    private val mOnClickListener = View.OnClickListener {
        // Clicks that arrive after the view binding is gone are ignored.
        val binding1: WebPanelBinding = binding ?: return@OnClickListener
        if (it == binding1.webContainer) {
            isOpen = !isOpen
            applyTips()
        } else if (it == binding1.contentLayout) {
            startActivity(CustomServiceActivity.createIntent(requireContext(), "0"))
        }
    }

    fun applyTips() {
        if (isOpen) {
            // Rotations go to absolute angles (180 when open, 0 when closed), so repeated toggles
            // never add up.
            binding?.closeImage?.animate()?.setDuration(300)?.rotation(180f)
        } else {
            binding?.closeImage?.animate()?.setDuration(300)?.rotation(0f)
        }
        // isOpen is written into the script as a literal true or false, and the script's result is
        // discarded.
        binding?.webView?.evaluateJavascript(
                "window.App.\$bus.\$emit('activity:open-filter', $isOpen)",
                null
        )
    }

    private fun animateProgress(newProgress: Int) {
        val webPanelBinding = binding ?: return
        val progressBar = webPanelBinding.progressBar
        // Each progress event starts a new 200 ms decelerating animation from the bar's current
        // value; earlier animators are not cancelled.
        val animator = ObjectAnimator.ofInt(progressBar, "progress", progressBar.progress, newProgress).apply {
            duration = 200
            interpolator = DecelerateInterpolator()
        }
        animator.start()
    }
}
