/*
 * Runs the app's startup sequence behind a splash screen. OSS data is loaded first and retried
 * every 3000 ms until it arrives; then the maintenance setting, initialize URLs and sport domains
 * load together. A platform under maintenance opens the maintenance page and stops here. Otherwise
 * the activity attempts auto login and sets initFlag. The main screen opens only when
 * combinedReadyFlag sees both initFlag and readyFlag true, and readyFlag is set by whichever path
 * ends: the locale check, auto login, auto register or match.
 */
package com.yh.dbj

import android.content.Context
import android.content.Intent
import com.yh.dbj.bean.response.PlatformMaintenanceResponse
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.yh.dbj.bean.response.Login
import com.yh.dbj.constant.SupportedLocale
import com.yh.dbj.dbjtrace.bean.MatchResponse
import com.yh.dbj.viewmodel.AccountViewModel
import com.yh.dbj.viewmodel.DbjTraceViewModel
import com.yh.dbj.viewmodel.GlobalViewModel
import com.yh.dbj.viewmodel.GlobalViewModelFactory
import com.yh.dbj.viewmodel.InitializeViewModel
import com.yh.dbj.viewmodel.IpViewModel
import com.yh.dbj.viewmodel.LoginViewModel
import com.yh.dbj.viewmodel.SportViewModel
import app.common.ToastHelper.CommonUtils
import app.common.DebugSettings
import common.LocaleHelper
import app.common.ErrorMessage.MessageTextFactory
import app.common.SharedPreferencesManager
import app.common.Resource
import app.common.ScreenAdapter
import app.common.SignalrUtil
import app.binding.IconBinding
import javax.inject.Inject
import com.yh.dbj.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    //region init
    lateinit var mGlobalViewModel: GlobalViewModel

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    @Inject
    lateinit var sessionHolder: SignalrUtil

    private lateinit var binding: IconBinding
    private val initializeViewModel: InitializeViewModel by viewModels()
    private val dbjTracViewModel: DbjTraceViewModel by viewModels()
    private val accountViewModel: AccountViewModel by viewModels()
    private val loginViewModel: LoginViewModel by viewModels()
    private val ipViewModel: IpViewModel by viewModels()

    private val sportViewModel: SportViewModel by viewModels()


    /**
     * Set true only in loadMaintenanceSetting, after a successful load that is not in maintenance,
     * so a maintaining platform never reaches the main screen.
     */
    private var initFlag = MutableLiveData(false)
    private var readyFlag = MutableLiveData(false)
    /**
     * Each source recomputes the result from both flags. For example, readyFlag true while
     * initFlag is false emits false, and a later initFlag of true then emits true.
     */
    private var combinedReadyFlag = MediatorLiveData<Boolean>().apply {
        addSource(initFlag) { value = it == true && readyFlag.value == true }
        addSource(readyFlag) { value = it == true && initFlag.value == true }
    }
    //endregion

    /**
     * ViewModel initialization
     */
    private fun initGlobalViewModel() {
        mGlobalViewModel = ViewModelProvider(this, GlobalViewModelFactory.getInstance())[GlobalViewModel::class.java]
    }

    /**
     * Handles the [MatchResponse] received from the API.
     * If a referral code is present, it is saved in the shared preferences and the auto-register API is called.
     * Otherwise [readyFlag] is set to true.
     */
    private val matchAPI = Observer { match: MatchResponse? ->
        if (match?.data?.referralCode.isNullOrEmpty()) {
            readyFlag.value = true
        } else {
            // The code is stored before auto register runs. autoRegisterAPI may later replace it
            // with the code returned in the response.
            sharedPreferencesManager.setString("KEY_REFERRAL_CODE", match?.data?.referralCode.toString())
            // autoRegisterAPI handles the result and sets readyFlag on both success and failure,
            // so this path always ends the wait.
            accountViewModel.autoRegister(match?.data?.referralCode.toString(), this@SplashActivity)
                .observe(this@SplashActivity, autoRegisterAPI)
        }
    }

    private fun navigateToMain() {
        // Registered in onCreate before loadOssData starts any request, so no flag change is
        // missed.
        combinedReadyFlag.observe(this) { ready ->
            if (ready) {
                // The main screen starts first and the login page after it, so the login page is
                // shown above the main screen.
                startActivity(ComplexMainActivity.createIntent(this))
                overridePendingTransition(R.anim.activity_anim_pop_enter, R.anim.activity_anim_pop_exit)

                // Redirect user to login page if no token is stored
                val token = sharedPreferencesManager.getStringOrDefault("key_token", null)
                if(token == null) {
                    startActivity(LoginProcessActivity.createIntent(this, LoginProcessActivity.LoginPageType.LOGIN))
                }
            }
        }
        // This MatchResponse source drives matchAPI, which ends the wait for the branch of
        // attemptAutoLogin that calls dbjTracViewModel.start.
        dbjTracViewModel.match.observe(this, matchAPI)
    }

    //region  apis
    /**
     * Handles the auto login result: on success the login is stored in [mGlobalViewModel],
     * otherwise an error toast is shown. In both cases [readyFlag] is set to true.
     */
    private val autoLoginObserver = Observer { loginResult: Resource<Login?> ->
        when (loginResult.status) {
            Resource.Status.SUCCESS -> {
                // A success with null data leaves loginLiveData unchanged, but the wait still ends
                // below.
                loginResult.data?.let { mGlobalViewModel.loginLiveData.value = it }
            }

            else -> {
                CommonUtils.showToast(this, MessageTextFactory.create(loginResult.message))
            }
        }
        readyFlag.value = true
    }

    /**
     * Handles the auto-register result. The saved password it leaves behind decides the next
     * launch: a real password leads to auto login, while an empty string skips straight to ready.
     */
    private val autoRegisterAPI = Observer { referralCode: Resource<Login> ->
        when (referralCode.status) {
            Resource.Status.SUCCESS -> {
                referralCode.data?.let {
                    // The referral code is overwritten only when the response carries a non-empty
                    // one, so an earlier stored code survives an empty reply.
                    if (referralCode.data?.referralCode.isNullOrEmpty().not()) {
                        sharedPreferencesManager.setString("KEY_REFERRAL_CODE", referralCode.data?.referralCode.toString())
                    }
                }
                // Set even when data is null, so loginLiveData can receive null here.
                mGlobalViewModel.loginLiveData.value = (referralCode.data)
                // A missing password is stored as an empty string, never as null, so
                // attemptAutoLogin will not run the match flow again.
                sharedPreferencesManager.setString("KEY_AUTO_REGISTER_PASSWORD", referralCode.data?.autoRegisterPassword ?: "")
            }
            else -> {
                sharedPreferencesManager.setString("KEY_AUTO_REGISTER_PASSWORD", "")
            }
        }
        readyFlag.value = true
    }

    private fun getInitData() {
        // Publishes the initialize URLs and preloads four logos into Glide's cache. Failures are
        // ignored and not retried, and no ready flag depends on this call.
        initializeViewModel.getInitializeUrl().observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    it.data?.let {
                        AppBootstrap.initializeUrlLiveData.value = it
                        Glide.with(this).load(it.frontPageLogo).preload()
                        Glide.with(this).load(it.loginRegistrationLogo).preload()
                        Glide.with(this).load(it.maintenanceLogo).preload()
                        Glide.with(this).load(it.loginRegisterBannerLogo).preload()
                    }
                }

                else -> {

                }
            }
        }
    }

    private fun loadMaintenanceSetting(){
        initializeViewModel.getDefaultSportSetting().observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    it.data?.let {
                        // Stored before the state check, so the response is available whether or
                        // not maintenance is active.
                        AppBootstrap.maintenanceResponse = it
                        // A platform under maintenance opens the maintenance page instead of the main screen.
                        if (it.platformMaintenanceState == PlatformMaintenanceResponse.PlatformMaintenanceState.MAINTAINING) {
                            startActivity(Intent(this, PlatformMaintenanceActivity::class.java)
                                .putExtra("KEY_PLATFORM_MAINTENANCE_RESPONSE", it))
                            finish()
                            // Returning here skips attemptAutoLogin and initFlag, so the main
                            // screen can never open from this activity.
                            return@observe
                        }
                    }
                    // Also reached on success with null data. Auto login starts before initFlag is
                    // set, so initFlag alone does not open the main screen.
                    attemptAutoLogin()
                    initFlag.value = true
                }
                else -> {
                    CommonUtils.showToast(this, MessageTextFactory.create(it.message))
                    // Retries every 3000 ms without limit. The retry is posted on binding.root,
                    // which onCreate inflates before any load starts.
                    binding.root.postDelayed({ loadMaintenanceSetting() }, 3000)
                }
            }
        }
    }

    // Loads OSS data; on success starts the remaining initialization, otherwise shows an error and tries again
    private fun loadOssData(delay: Long) {
        // onCreate passes a delay of 0, and every retry passes 3000. Each retry adds a new
        // observation.
        initializeViewModel.getOssData(delay).observe(this) {
            if (it != null) {
                // These three loads start together, and only loadMaintenanceSetting affects the
                // ready flags.
                loadMaintenanceSetting()
                getInitData()
                sportViewModel.fetchAllSportDomain()
            } else {
                val envType = DebugSettings.getInstance().value
                // A DebugSettings value of 0 selects the api_error text. Null or any other value
                // selects generic_error.
                if(envType != null && envType == 0){
                    CommonUtils.showToast(this, MessageTextFactory.create(getString(R.string.api_error)))
                }else{
                    CommonUtils.showToast(this@SplashActivity, MessageTextFactory.create(getString(R.string.generic_error)))
                }
                loadOssData(3000)
            }
        }
    }

    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Check if the activity should not be created
        if (Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT and intent.flags != 0) {
            // Finishing before setup means no view is inflated and no request starts.
            this.finish()
            return
        }

        ScreenAdapter.adaptToWidth(this, application)
        this.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        this.window.statusBarColor = Color.TRANSPARENT
        supportActionBar?.hide()
        binding = IconBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The GlobalViewModel must exist before any observer writes loginLiveData. navigateToMain
        // must observe before loadOssData starts the chain that sets the flags.
        initGlobalViewModel()
        navigateToMain()
        loadOssData(0)
        // Runs on every launch, so the bullet screen setting is reset to false each time.
        hideBulletScreenSetting()
    }

    private fun attemptAutoLogin() {
        // The saved password has three states. Null means it was never stored and starts the match
        // flow. Empty means auto register left none, so the app is marked ready at once. Any other
        // value is used for auto login.
        val savedPassword = sharedPreferencesManager.getStringOrDefault("KEY_AUTO_REGISTER_PASSWORD", null)
        // The ZH and VI locales skip all login work and mark the app ready at once.
        if (AppBootstrap.locale == SupportedLocale.ZH || AppBootstrap.locale == SupportedLocale.VI) {
            readyFlag.value = true
        } else {
            when {
                savedPassword == null -> {
                    dbjTracViewModel.start(this@SplashActivity)
                }
                savedPassword.isEmpty() -> {
                    readyFlag.value = true
                }
                else -> {
                    loginViewModel.autoLogin(savedPassword, this).observe(this, autoLoginObserver)
                }
            }
        }
    }

    /**
     * Set default bullet screen setting as false
     */
    private fun hideBulletScreenSetting() {
        sharedPreferencesManager.setBoolean("KEY_IS_SHOW_BULLET_SCREEN", false)
    }

    override fun attachBaseContext(base: Context) {
        // The base context is wrapped before the activity uses it, so the chosen locale applies to
        // all resources.
        super.attachBaseContext(LocaleHelper.wrapContext(base))
    }
}
