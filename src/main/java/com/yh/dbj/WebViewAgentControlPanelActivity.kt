/*
 * Hosts one WebView for the agent web page and keeps it in the companion object, so every instance
 * of this activity reuses the same view instead of building its own. onCreate inflates the loading
 * layout and calls attachWebView, which rebuilds the view when there is none or the last load
 * failed, moves it into loadingMask, and then either asks the page to refresh or loads the agent
 * URL again. The WebView's clients report progress and visibility back to the current activity
 * through the weak activityRef. The page calls back into the app through JsWebInterface,
 * registered as "androidApp", to close, open withdraw, bind-card or login flows, refresh the token
 * or log out. The flags loadFailed, nonFatalRecorded and webViewVisibility are shared by all
 * instances and by the WebView callbacks.
 */
package com.yh.dbj

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yh.dbj.bean.livedatabus.RestartTypeLiveEvent
import com.yh.dbj.constant.RestartType
import app.common.ActivityInitializer
import app.common.ClickThrottle
import app.common.SharedPreferencesManager
import app.common.RefreshTokenUtil
import dagger.hilt.android.AndroidEntryPoint
import app.binding.LoadingBinding
import account.select.ConfirmDialog
import kotlinx.coroutines.launch
import app.common.Logger
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import app.res.ResourceIds2
import app.web.WebSslErrorClient
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * 网页的代理中心
 */
@AndroidEntryPoint
class WebViewAgentControlPanelActivity : Hilt_WebViewAgentControlPanelActivity() {

    /**
     * Supplies the tokens, agent domain and user info; JsWebInterface reaches it through
     * activityRef, so it is only available while an activity is referenced.
     */
    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager
    /**
     * Assigned in onCreate before attachWebView runs; animateProgress and onDestroy both depend on
     * it.
     */
    private lateinit var binding: LoadingBinding // 加载页面

    //结果回调
    private val bindBankCardRegister = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Runs whatever the result code is, but waits until this activity is resumed again, then
        // asks the page to reload its data through refreshDataMine.
        lifecycleScope.launchWhenResumed {
            webView?.evaluateJavascript("refreshDataMine()", null)
        }
    }

    /**
     * Confirm opens the login flow and closes this page; cancel leaves everything as it was.
     */
    private fun showLoginDialog(): Unit {
        val dialog = ConfirmDialog()
            .setTitle(ResourceIds2.loginDialogTitle)
            .setDescription(ResourceIds2.loginDialogMessage)
        dialog.setOnConfirmClickListener(object : ConfirmDialog.ConfirmListener {
            override fun onConfirmClick(): Unit {
                this@WebViewAgentControlPanelActivity.startActivity(
                    LoginProcessActivity.createIntent(
                        this@WebViewAgentControlPanelActivity,
                        LoginProcessActivity.Type.LOGIN,
                    )
                )
                // finish is posted one second after the login activity is started, not called at
                // once.
                Handler(mainLooper).postDelayed({
                    finish()
                }, 1000)
            }
        }, ResourceIds2.loginDialogConfirm).setOnCancelClickListener(object : ConfirmDialog.CancelListener {
            override fun onCancelClick(): Unit {
            }
        })
        dialog.show(supportFragmentManager, "")
    }

    /**
     * Animates from the bar's current value to the target over 200 ms; each call starts a separate
     * animator without cancelling earlier ones.
     */
    private fun animateProgress(progress: Int): Unit {
        val animator = ObjectAnimator.ofInt(binding.progressBar, "progress", binding.progressBar.progress, progress)
        animator.duration = 200 // 动画持续时间
        animator.interpolator = DecelerateInterpolator()
        animator.start()
    }

    private fun attachWebView(): Unit {
        activityRef = WeakReference(this)
        // Rebuilds when no view exists or the last main-page load failed; the old view is detached
        // before it is destroyed so no layout keeps a destroyed view.
        if (webView == null || loadFailed) {
            (webView?.parent as? ViewGroup)?.removeView(webView)
            destroyWebView()
            // initWebView ends with loadAgentUrl, which clears loadFailed when the domain parses,
            // so after a rebuild the check below normally takes the refreshData branch.
            initWebView(sharedPreferencesManager)
        }
        // 共享的 WebView 可能仍挂在旧的父布局上，先移除再添加
        (webView?.parent as? ViewGroup)?.removeView(webView)
        binding.loadingMask.addView(
            webView, ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
        )
        // Stays INVISIBLE until a page has finished (plus 500 ms) or the page has called
        // androidApp.finish.
        webView?.visibility = webViewVisibility
        if (!loadFailed) {
            webView?.evaluateJavascript("refreshData()", null)
        } else {
            loadAgentUrl(sharedPreferencesManager)
        }
    }

    companion object {
        //弱引用当前 Activity
        var activityRef: WeakReference<WebViewAgentControlPanelActivity>? = null
            private set

        @SuppressLint("StaticFieldLeak")
        var webView: WebView? = null
        /**
         * Set only when the main page's own host fails to resolve, times out or refuses the
         * connection; cleared each time loadAgentUrl builds a URL.
         */
        private var loadFailed: Boolean = false
        /**
         * Once set, it is never cleared in this code, so console lines stop going into the crash
         * log for the rest of the process.
         */
        private var nonFatalRecorded = false

        private fun loadAgentUrl(sharedPreferencesManager: SharedPreferencesManager): Unit {
            val token: String = "" + sharedPreferencesManager.getStringOrDefault("key_agent_token", null)
            val agentDomain = sharedPreferencesManager.getOssData()?.agentDomain
            val signName = sharedPreferencesManager.getUserInfo()?.signName
            // Builds the domain with an "index" path and the TOKEN, onlineClientType, signName and
            // lang parameters; a missing or unparsable domain loads nothing and leaves loadFailed
            // unchanged.
            agentDomain?.let { url ->
                url.toHttpUrlOrNull()?.let { httpUrl ->
                    val url = httpUrl.newBuilder()
                        .addPathSegment("index")
                        .addQueryParameter("TOKEN", token)
                        .addQueryParameter("onlineClientType", "8")
                        .addQueryParameter("signName", signName)
                        .addQueryParameter(
                            "lang",
                            AppBootstrap.locale.serverLang
                        )
                        .build()
                    loadFailed = false
                    // Every call schedules its own timer, so each load request records one
                    // non-fatal report 10 s later, whether or not the page loaded.
                    Handler(Looper.getMainLooper()).postDelayed({
                        nonFatalRecorded = true
                        FirebaseCrashlytics.getInstance().recordException(Exception("agent webView non-fatal record"))
                        Logger.log("FirebaseCrashlytics recordException")
                    }, 10000)
                    webView?.loadUrl(url.toString())
                }
            }
        }

        /**
         * Only scheme, host and port are compared, not the path; OkHttp fills in default ports, so
         * a domain without a port and a page at https with port 443 count as the same.
         */
        private fun isAgentPage(view: WebView, sharedPreferencesManager: SharedPreferencesManager): Boolean {
            val agentUrl = sharedPreferencesManager.getOssData()?.agentDomain?.toHttpUrlOrNull() ?: return false
            val pageUrl = view.url?.toHttpUrlOrNull() ?: return false
            return pageUrl.scheme == agentUrl.scheme &&
                pageUrl.host == agentUrl.host &&
                pageUrl.port == agentUrl.port
        }

        /**
         * Only ever set to VISIBLE here, so once one page has shown, later instances attach the
         * view visible at once.
         */
        var webViewVisibility = View.INVISIBLE

        /**
         * Replaces webView without destroying the previous one; callers run destroyWebView first,
         * as attachWebView does.
         */
        @SuppressLint("SetJavaScriptEnabled")
        fun initWebView(sharedPreferencesManager: SharedPreferencesManager) {
            val agentDomain = sharedPreferencesManager.getOssData()?.agentDomain
            WebView.setWebContentsDebuggingEnabled(false)
            val view = WebView(AppBootstrap.context)
            val webSettings: WebSettings = view.settings
            view.isVerticalScrollBarEnabled = true
            webSettings.javaScriptCanOpenWindowsAutomatically = true
            webSettings.javaScriptEnabled = true
            webSettings.useWideViewPort = true
            webSettings.loadWithOverviewMode = true
            webSettings.databaseEnabled = false
            webSettings.allowFileAccess = true
            webSettings.domStorageEnabled = true
            webSettings.setUserAgentString(webSettings.getUserAgentString() + " WebView")
            // With javaScriptCanOpenWindowsAutomatically, window opening from the page is routed
            // to onCreateWindow below.
            webSettings.setSupportMultipleWindows(true)
            webView = view
            webView?.setWebViewClient(object : WebSslErrorClient() {

                override fun onPageFinished(view: WebView, url: String): Unit {
                    super.onPageFinished(view, url)
                    // Also fires for the error page written by loadData, so a failure still
                    // becomes visible.
                    Handler(Looper.getMainLooper()).postDelayed({
                        webViewVisibility = View.VISIBLE
                        webView?.visibility = webViewVisibility
                    }, 500)
                }

                override fun onReceivedError(
                    webView: WebView,
                    request: WebResourceRequest,
                    error: WebResourceError
                ): Unit {
                    // 处理不同类型的错误
                    when (error.errorCode) {
                        // Other error codes fall through to the parent client.
                        ERROR_HOST_LOOKUP, ERROR_TIMEOUT, ERROR_CONNECT -> {
                            // 获取请求的域名，并与错误请求的域名进行比较
                            val baseUrl = webView.url?.toHttpUrlOrNull()?.host
                            val requestUrl = request.url.host
                            // Failures of resources on other hosts are ignored; if the page URL is
                            // null or unparsable, its host is null and the error is ignored too.
                            if (baseUrl != requestUrl) {
                                return
                            }
                            //无网络
                            loadFailed = true
                            webView.loadData(
                                AppBootstrap.context.getString(
                                    ResourceIds2.agentLoadError,
                                    agentDomain,
                                    error.description
                                ), "text/html", null
                            )
                        }
                        else -> {
                            super.onReceivedError(webView, request, error)
                        }
                    }
                }
            })
            webView?.setWebChromeClient(object : WebChromeClient() {
                override fun onCreateWindow(
                    webView: WebView,
                    dialog: Boolean,
                    userGesture: Boolean,
                    resultMsg: Message
                ): Boolean {
                    // This popup view is never added to a layout; its first navigation is handed
                    // to an external ACTION_VIEW intent, and returning true stops it from loading
                    // in the popup.
                    val newWebView = WebView(webView.context)
                    newWebView.webViewClient = object : WebSslErrorClient() {
                        override fun shouldOverrideUrlLoading(
                            view: WebView,
                            request: WebResourceRequest
                        ): Boolean {
                            val intent = Intent(Intent.ACTION_VIEW, request.url)
                            try {
                                // If no activity is referenced, the link is silently dropped.
                                activityRef?.get()?.startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                Logger.log("No activity found for ${request.url}")
                            }
                            return true
                        }
                    }
                    // Handing the new view to the opener and sending the message completes the
                    // window creation.
                    val transport = resultMsg.obj as WebView.WebViewTransport?
                    transport?.webView = newWebView
                    resultMsg.sendToTarget()
                    return true
                }

                override fun onProgressChanged(webView: WebView, progress: Int) {
                    super.onProgressChanged(webView, progress)
                    // Only values up to 70 reach the bar; for example 50 animates to 50 while 85
                    // is ignored, and the last stretch to 100 comes from the page calling finish.
                    if (progress <= 70) {
                        activityRef?.get()?.let {
                            it.animateProgress(progress)
                        }
                    }
                }

                override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                    // Returning false keeps the default console handling.
                    if (!nonFatalRecorded) {
                        FirebaseCrashlytics.getInstance().log(consoleMessage.message())
                    }
                    return false
                }
            })
            webView?.addJavascriptInterface(JsWebInterface(), "androidApp")
            loadAgentUrl(sharedPreferencesManager)
        }

        fun createIntent(context: Context?): Intent {
            val intent = Intent()
            // A null context throws here.
            intent.setClass(context!!, WebViewAgentControlPanelActivity::class.java)
            return intent
        }

        /**
         * Does not detach the view from its parent; callers must remove it first.
         */
        fun destroyWebView(): Unit {
            webView?.stopLoading()
            webView?.destroy()
            webView = null
        }

    }

    /**
     * Methods annotated with JavascriptInterface run on a WebView background thread, not the main
     * thread, so UI work is posted through runOnUiThread or lifecycleScope.
     */
    class JsWebInterface {
        @JavascriptInterface
        fun finish(): Unit {
            // Only updates the shared flag; the view itself becomes visible on the next
            // onPageFinished or attachWebView.
            webViewVisibility = View.VISIBLE
            activityRef?.get()?.finishProgressOnUi()
        }

        @JavascriptInterface
        fun back(): Unit {
            activityRef?.get()?.finish()
        }

        @JavascriptInterface
        fun agentGoWithdraw() {
            // Repeated rapid taps are dropped.
            if (ClickThrottle.isRapidRepeat()) return
            val  sharedPreferencesManager: SharedPreferencesManager? = activityRef?.get()?.sharedPreferencesManager
            val token: String? = sharedPreferencesManager?.getStringOrDefault("key_token", null)
            // Without a user token nothing happens here, unlike bindBankCard, which shows the
            // login dialog.
            if (token == null) {
                return
            }
            activityRef?.get()?.startActivity(
                MineProcessActivity.createIntent(
                    activityRef?.get(),
                    MineProcessActivity.Type.WITHDRAW
                )
            )

        }

        @JavascriptInterface
        fun bindBankCard() {
            activityRef?.get()?.let { activity ->
                activity.lifecycleScope.launchWhenResumed {
                    val token: String? =
                        activity.sharedPreferencesManager.getStringOrDefault("key_token", null)
                    if (token == null) {
                        activity.showLoginDialog()
                    } else {
                        activity.bindBankCardRegister.launch(
                            WalletProcessActivity.createIntent(
                                activity,
                                WalletProcessActivity.Type.ADD_BANK_CARD
                            )
                        )
                    }
                }
            }
        }

        @JavascriptInterface
        fun agentTokenInvalidation() {
            activityRef?.get()?.let { activity ->
                activity.lifecycleScope.launch {
                    val refreshTokenUtil: RefreshTokenUtil = AppBootstrap.refreshTokenUtil
                    // The token is read after the refresh returns, so the page gets the new value.
                    refreshTokenUtil.refreshToken()
                    val toNotNull =
                        activity.sharedPreferencesManager.getString("key_token")
                    webView?.let { view ->
                        if (isAgentPage(view, activity.sharedPreferencesManager)) {
                            view.evaluateJavascript("setAgentAccessToken('$toNotNull')", null)
                        }
                    }
                }
            }
        }

        @JavascriptInterface
        fun agentH5Logout() {
            // The restart event is posted even when the referenced activity has already been
            // collected.
            activityRef?.let {
                it.get()?.finish()
                LiveEventBus.get(RestartTypeLiveEvent::class.java)
                    .post(RestartTypeLiveEvent(RestartType.RESTART_DUE_TO_AGENT_TOKEN_EXPIRED))
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?): Unit {
        super.onCreate(savedInstanceState)
        // Must come before attachWebView, which adds the view to loadingMask.
        binding = LoadingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ActivityInitializer.setup(this)

        this.attachWebView()
    }

    override fun onDestroy(): Unit {
        // 共享的 WebView 不能继续挂在已销毁页面的布局上
        webView?.let { binding.loadingMask.removeView(it) }
        super.onDestroy()
    }

    override fun onBackPressed(): Unit {
        // After a failed load, back closes the activity instead of going back through the WebView
        // history.
        if (webView != null && webView!!.canGoBack() && !loadFailed) {
            webView?.goBack()
        } else {
            super.onBackPressed()
        }
    }

    fun finishProgressOnUi() {
        // Called from the JavaScript interface thread, so the animation is moved to the main
        // thread.
        runOnUiThread {
            animateProgress(100)
        }
    }

}
