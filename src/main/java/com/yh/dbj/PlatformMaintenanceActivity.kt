/*
 * Takes an optional maintenance response from the launching intent and either shows its time and
 * message or, when it is absent, loads the configured maintenance URL in a WebView whose progress
 * bar follows the page load. onCreate inflates the binding first, then creates the global view
 * model, attaches listeners and fills the content; later steps and the logout observer depend on
 * the binding and on baseGlobalViewModel. When a login is present, it asks the account view model
 * to log out. On success, it clears local session state and posts a null login. The
 * customer-service button fetches service data before it opens the chat screen.
 */
package com.yh.dbj

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import binding.ActivityPlatformMaintenanceBinding
import app.common.ChatRoomHubManager
import app.common.LogoutManager
import app.common.ScreenAdapter
import app.common.SharedPreferencesManager
import app.common.SignalrUtil
import app.common.Resource.ResultStatus
import res.StringIds
import app.web.WebSslErrorClient
import com.yh.dbj.bean.AuthInfo
import com.yh.dbj.bean.BaseSetting
import com.yh.dbj.bean.response.PlatformMaintenanceResponse
import com.yh.dbj.viewmodel.AccountViewModel
import com.yh.dbj.viewmodel.GlobalViewModel
import com.yh.dbj.viewmodel.GlobalViewModelFactory
import com.yh.dbj.viewmodel.InitializeViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 平台维护页面：显示维护信息或维护网页，已登录时自动退出登录。
 */
@AndroidEntryPoint
class PlatformMaintenanceActivity : Hilt_PlatformMaintenanceActivity() {

    /**
     * Hilt fills these injected fields during super.onCreate. signalrUtil, signalrChatroomUtil and
     * sharedPreferencesManager are passed together to LogoutManager, and baseSetting supplies the
     * maintenance URL.
     */
    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager
    @Inject
    lateinit var signalrUtil: SignalrUtil
    @Inject
    lateinit var baseSetting: BaseSetting
    @Inject
    lateinit var signalrChatroomUtil: ChatRoomHubManager



    /**
     * Stays null when the intent has no extra under that key, and a null value makes updateContent
     * take the WebView branch.
     */
    private var maintenanceResponse: PlatformMaintenanceResponse? = null

    /** ViewModel */
    private val initializeViewModel: InitializeViewModel by viewModels()
    private val accountViewModel: AccountViewModel by viewModels()

    /**
     * Built in initBaseGlobalViewModel with a custom factory rather than by viewModels(). It must
     * be assigned before the logout observer can post to it, which onCreate ensures by calling
     * initBaseGlobalViewModel earlier.
     */
    private lateinit var baseGlobalViewModel: GlobalViewModel

    /** 视图绑定 */
    private lateinit var binding: ActivityPlatformMaintenanceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the display awake for as long as this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        ScreenAdapter.adaptToWidth(this, application)

        // 1. 进入沉浸式 (全屏)
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                )
        // 2. 状态栏透明
        window.statusBarColor = Color.TRANSPARENT

        // 3. 隐藏ActionBar
        supportActionBar?.hide()
        binding = ActivityPlatformMaintenanceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Read after setContentView and before updateContent, which branches on this value.
        maintenanceResponse =
            intent.getParcelableExtra("KEY_PLATFORM_MAINTENANCE_RESPONSE")

        initBaseGlobalViewModel()
        setupListeners()
        updateContent()

        GlobalViewModel.prepare()

        //判断是否需要注销账号
        if (AuthInfo.hasLogin(this)) {
            val result = accountViewModel.logout()
            // The observer is bound to this activity's lifecycle. Any status other than SUCCESS is
            // ignored, so a failed logout leaves the local session and the login LiveData
            // unchanged.
            result.observe(this) { resource ->
                when (resource.status) {
                    ResultStatus.SUCCESS -> {
                        LogoutManager.logout(sharedPreferencesManager, signalrUtil, signalrChatroomUtil)
                        baseGlobalViewModel.loginLiveData.postValue(null)

                    }

                    else -> {

                    }
                }
            }
        }
    }

    /**
     * 有维护信息时显示维护内容，否则加载维护页面 WebView。
     */
    private fun updateContent() {
        val res = maintenanceResponse
        // Both containers are hidden first, so only the one chosen below ends up visible.
        binding.layoutMaintenance.visibility = View.GONE
        binding.layoutWeb.visibility = View.GONE

        binding.tvTitle.text = getString(StringIds.headerText) + getString(StringIds.headerSuffix, "")

        // With no response, the page content comes from the web; otherwise it comes from the
        // response's time and message fields.
        if (res == null) {
            binding.layoutWeb.visibility = View.VISIBLE
            setupWebView()
        } else {
            binding.layoutMaintenance.visibility = View.VISIBLE
            showMaintenanceInfo(res)
        }
    }


    /**
     * 配置并加载 WebView（URL 模式）：Chrome 调试、设置、客户端与进度条。
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        WebView.setWebContentsDebuggingEnabled(false)
        val webSettings = binding.webView.settings
        binding.webView.isVerticalScrollBarEnabled = true

        webSettings.apply {
            javaScriptCanOpenWindowsAutomatically = true
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            databaseEnabled = false
            allowFileAccess = true
            domStorageEnabled = true
        }

        binding.webView.webViewClient = object : WebSslErrorClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                view.visibility = View.VISIBLE
            }
        }

        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(webView: WebView, newProgress: Int) {
                super.onProgressChanged(webView, newProgress)
                animateProgress(newProgress)
            }
        }

        // The WebView stays invisible until onPageFinished shows it, so only the progress bar is
        // seen while loading.
        binding.webView.visibility = View.INVISIBLE
        binding.webView.loadUrl(baseSetting.maintenanceUrl)
    }


    fun showMaintenanceInfo(response: PlatformMaintenanceResponse) {
        binding.tvTime.text = getString(StringIds.timeFormat,
            response.time
        )
        binding.tvMessage.text = response.message
    }


    private fun setupListeners() {
        binding.btnCustomerService.setOnClickListener { onCustomerServiceClick(it) }

    }


    private fun onCustomerServiceClick(view: View) {
        val result = initializeViewModel.getCustomerService()
        // Each click starts a new request with its own observer. Only a successful result stores
        // the data on AppBootstrap and then starts the chat screen, so failures do nothing
        // visible.
        result.observe(this) { resource ->
            when (resource.status) {
                ResultStatus.SUCCESS -> {
                    AppBootstrap.customerService = resource.data
                    startActivity(CustomServiceActivity.createIntent(this, "0"))
                }

                else -> {

                }
            }
        }
    }


    private fun initBaseGlobalViewModel() {

        baseGlobalViewModel = ViewModelProvider(this, GlobalViewModelFactory())[GlobalViewModel::class.java]
    }


    private fun animateProgress(targetProgress: Int) {
        // Animates the bar from its current value to the reported one over 200 ms, slowing near
        // the end. For example, a bar at 30 that receives 70 moves through 30 to 70. Each progress
        // callback starts its own animator.
        ObjectAnimator.ofInt(binding.progressBar, "progress", binding.progressBar.progress, targetProgress).apply {
            duration = 200
            interpolator = DecelerateInterpolator()
            start()
        }
    }

    companion object
}
