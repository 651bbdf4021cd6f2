package com.yh.dbj

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import app.binding.WebPageBinding4
import app.common.SharedPreferencesManager
import com.yh.dbj.view.CustomToolBar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import java.lang.ref.WeakReference

/**
 * Shows one page of the H5 client (VIP, about, tutorials, promotions, protocol rules, invite
 * friends) in a WebView under a toolbar with its title. The page talks back through
 * [JsWebInterface], registered as "androidApp": it can close the screen, open the agent panel or
 * the add-bank-card page, and ask for a fresh token.
 *
 * A locked page is for members only: without a login token it opens the login page instead.
 */
@AndroidEntryPoint
class WebViewH5Activity : Hilt_WebViewH5Activity() {

    enum class PageType {
        INVITE_FRIEND,
    }

    // The callers name the page type under this name too.
    typealias Type = PageType

    /** Set by WebViewH5ActivityFields. */
    var preferenceStore: SharedPreferencesManager? = null

    lateinit var binding: WebPageBinding4
        private set

    private val jsInterface = JsWebInterface(this)

    /** Returns from the login or add-bank-card page; the page is loaded again to show the change. */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            lifecycleScope.launch { com.yh.dbj.reload(this@WebViewH5Activity) }
        }

    fun preferenceStore(): SharedPreferencesManager =
        preferenceStore ?: AppBootstrap.sharedPreferencesManager

    fun loginLauncher(): ActivityResultLauncher<Intent> = resultLauncher

    fun navigateToLogin() {
        resultLauncher.launch(LoginProcessActivity.createIntent(this, LoginProcessActivity.LoginPageType.LOGIN))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebPageBinding4.inflate(layoutInflater)
        setContentView(binding.root)

        val locked = intent.getBooleanExtra(KEY_IS_LOCKED, false)
        if (locked && preferenceStore().getString("key_token").isNullOrEmpty()) {
            startActivity(LoginProcessActivity.createIntent(this, LoginProcessActivity.LoginPageType.LOGIN))
            finish()
            return
        }

        binding.toolBar.visibility =
            if (intent.getBooleanExtra(KEY_SHOW_TITLE_BAR, true)) View.VISIBLE else View.GONE
        binding.toolBar.setTitle(intent.getStringExtra(KEY_TITLE))
        binding.toolBar.setOnToolbarListener(object : CustomToolBar.OnToolbarListener {
            override fun onBackClick() {
                onBackPressedDispatcher.onBackPressed()
            }

            override fun onRightClick() {
            }
        })
        setupWebView()
        pageUrl()?.let { binding.webView.loadUrl(it) }
    }

    /**
     * The URL the page was opened with; the invite-friends page is opened without one and is found
     * under the H5 client endpoint.
     */
    private fun pageUrl(): String? {
        intent.getStringExtra(KEY_URL)?.let { return it }
        val pageType = intent.getSerializableExtra(KEY_PAGE_TYPE) as? PageType ?: return null
        val endpoint = preferenceStore().getOssData()?.h5ClientEndpoint?.toHttpUrlOrNull() ?: return null
        return when (pageType) {
            PageType.INVITE_FRIEND -> endpoint.newBuilder().addPathSegments("mine/invite-friend").build().toString()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        val webView = binding.webView
        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.domStorageEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        webView.visibility = View.INVISIBLE
        webView.webViewClient = PageFinishedClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                binding.progressBar.progress = newProgress
                binding.progressBar.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
            }
        }
        webView.addJavascriptInterface(jsInterface, "androidApp")
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (::binding.isInitialized && binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Called by the page's JavaScript on a WebView thread; the work runs in the activity's
     * lifecycle scope, on the main thread.
     */
    class JsWebInterface(activity: WebViewH5Activity) {

        val activityRef: WeakReference<WebViewH5Activity> = WeakReference(activity)

        private fun launchOnHost(block: suspend (WebViewH5Activity) -> Unit) {
            val host = activityRef.get() ?: return
            host.lifecycleScope.launch { block(host) }
        }

        @JavascriptInterface
        fun finish() = launchOnHost { com.yh.dbj.finishActivity(it) }

        @JavascriptInterface
        fun back() = launchOnHost { com.yh.dbj.finishActivity(it) }

        @JavascriptInterface
        fun goAgentPage() = launchOnHost { com.yh.dbj.goAgentPage(it, this) }

        @JavascriptInterface
        fun bindBankCard() = launchOnHost { com.yh.dbj.bindBankCard(it, it) }

        @JavascriptInterface
        fun tokenInvalidation() = launchOnHost { com.yh.dbj.tokenInvalidation(it) }
    }

    companion object {
        const val KEY_URL = "KEY_URL"
        const val KEY_TITLE = "KEY_TITLE"
        const val KEY_IS_LOCKED = "KEY_IS_LOCKED"
        const val KEY_PAGE_TYPE = "KEY_PAGE_TYPE"
        const val KEY_IS_SHOW_RED_DOT = "KEY_IS_SHOW_RED_DOT"
        const val KEY_SHOW_TITLE_BAR = "KEY_SHOW_TITLE_BAR"

        @JvmStatic
        @JvmOverloads
        fun createIntent(
            context: Context?,
            url: String?,
            title: String?,
            isLocked: Boolean = false,
            pageType: PageType? = null,
            isShowRedDot: Boolean = false,
            showTitleBar: Boolean = true
        ): Intent {
            val intent = Intent()
            intent.setClass(context!!, WebViewH5Activity::class.java)
            intent.putExtra(KEY_URL, url)
            intent.putExtra(KEY_TITLE, title)
            intent.putExtra(KEY_IS_LOCKED, isLocked)
            if (pageType != null) intent.putExtra(KEY_PAGE_TYPE, pageType)
            intent.putExtra(KEY_IS_SHOW_RED_DOT, isShowRedDot)
            intent.putExtra(KEY_SHOW_TITLE_BAR, showTitleBar)
            return intent
        }

        @JvmStatic
        @JvmOverloads
        fun newIntent(
            context: Context?,
            url: String?,
            title: String?,
            isLocked: Boolean = false,
            pageType: PageType? = null,
            isShowRedDot: Boolean = false,
            showTitleBar: Boolean = true
        ): Intent = createIntent(context, url, title, isLocked, pageType, isShowRedDot, showTitleBar)
    }
}
