/*
 * Sets up app-wide state at launch and tracks whether the app is in the foreground. init copies
 * the constructor's services and the build settings into companion statics, registers this object
 * for activity lifecycle callbacks, starts the push, font and network helpers, and queues a
 * background advertising-ID lookup. The lifecycle callbacks keep currentActivity current and drive
 * two counters: one for foreground listeners and one for the isInBackground flag. The companion's
 * lateinit fields throw until init has run, so init must come before other code reads them.
 * changeLocale and restartApp both relaunch ComplexMainActivity in a cleared task, passing the
 * reason under KEY_RESTART_FROM.
 */
package com.yh.dbj

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import android.os.Looper
import android.os.Parcel
import androidx.lifecycle.MutableLiveData
import cn.jpush.android.api.JPushInterface
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yh.dbj.base.BaseActivity
import com.yh.dbj.bean.livedatabus.RestartTypeLiveEvent
import com.yh.dbj.bean.response.CustomerService
import com.yh.dbj.bean.response.InitializeUrl
import com.yh.dbj.bean.response.PlatformMaintenanceResponse
import com.yh.dbj.constant.RestartType
import com.yh.dbj.constant.SupportedLocale
import com.yh.dbj.viewmodel.GlobalViewModel
import app.common.ChatRoomHubManager
import app.common.DebugSettings
import common.LocaleHelper
import app.common.LogoutManager
import app.common.NetworkMonitor
import app.common.FontManager
import app.common.RefreshTokenUtil
import app.common.SharedPreferencesManager
import app.common.SignalrUtil
import app.common.SportCacheManager
import app.common.Logger
import util.DecimalRounder
import floatingvideo.FloatingVideoManager
import floatingvideo.GoalPushDialog
import java.lang.ref.WeakReference
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue

class AppBootstrap(
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val signalrUtil: SignalrUtil,
    private val signalrChatroomUtil: ChatRoomHubManager,
    private val refreshTokenUtil: RefreshTokenUtil,
) : Application.ActivityLifecycleCallbacks {

    // ========================================
    // 前景 / 背景 監聽
    // ========================================

    /**
     * 前景狀態變化監聽器。
     */
    interface ForegroundListener {
        fun onForegroundChanged(isForeground: Boolean)
    }

    /**
     * Receives notifyForegroundChanged calls in list order; nothing in this class adds to it.
     */
    private val listeners = mutableListOf<ForegroundListener>()

    /**
     * Counts started activities minus stopped ones, so a switch from A to B reads 1, 2, 1 (B
     * starts before A stops) and never reaches zero.
     */
    private var activityStartCount = 0
    /**
     * Holds the value from the last onActivityStopped, so after a rotation it stays true until the
     * next stop.
     */
    private var changingConfigs = false

    /**
     * Counts resumed activities minus paused ones; Android pauses A before resuming B, so a switch
     * takes it 1, 0, 1 and listeners hear false then true.
     */
    private var activityResumeCount = 0
    private var resumed = false

    override fun onActivityPaused(activity: Activity) {
        currentActivity = activity
        activityResumeCount--
        if (activityResumeCount == 0) {
            resumed = false
            notifyForegroundChanged(false)
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        Logger.debug("目前的Activity = ${activity.javaClass.name}")
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
        activityResumeCount++
        if (activityResumeCount == 1) {
            resumed = true
            notifyForegroundChanged(true)
        }
    }


    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
        activityStartCount++
        
        if (activityStartCount == 1 && !changingConfigs) {
            Logger.debug("foreground")
            isInBackground = false

            if (activity is BaseActivity) {
                // Attaches an empty observer that is never removed, which makes that LiveData
                // active the first time the app comes to the foreground.
                activity.getInitVersion().observeForever {}
            }
        }

    }

    override fun onActivityStopped(activity: Activity) {
        // When the stop comes from a rotation, the count can reach zero without the app going to
        // the background. The new instance's onActivityStarted then sees true here and skips the
        // foreground branch.
        changingConfigs = activity.isChangingConfigurations
        if (--activityStartCount == 0 && !changingConfigs) {
            Logger.debug("background")
            isInBackground = true
            GoalPushDialog.pauseItems()
        }
    }

    companion object {
        var retryCount = 0
        lateinit var locale: SupportedLocale

        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context
        lateinit var applicationWeakReference: WeakReference<Application>
        lateinit var sharedPreferencesManager: SharedPreferencesManager
        lateinit var refreshTokenUtil: RefreshTokenUtil

        lateinit var applicationId: String
        var envType: Int = 0
        var appChannel: Int = 0
        var appFlavor: Int = 0

        @SuppressLint("StaticFieldLeak")
        lateinit var currentActivity: Activity

        var isInBackground = false
        var isRestarting = false

        /** Index of the match group last chosen in the match-group selector. */
        var matchGroupMode = 0

        var maintenanceResponse: PlatformMaintenanceResponse? = null
        var customerService: CustomerService? = null

        val initializeUrlLiveData = MutableLiveData<InitializeUrl>()

        /**
         * Authority of the app's FileProvider (utils.MyFileProvider): the update install and the
         * camera capture share files through it.
         */
        val fileProviderAuthority: String
            get() = "$applicationId.fileprovider"

        /**
         * Reading a lateinit field before init has run throws
         * UninitializedPropertyAccessException, so callers check here first.
         */
        fun isContextInitialized(): Boolean = ::context.isInitialized

        fun isCurrentActivityInitialized(): Boolean = ::currentActivity.isInitialized

        /**
         * Stores the locale, rebuilds the wrapped context from the application, and saves the
         * locale. It then clears the sport caches so no old-language data survives, and starts
         * ComplexMainActivity again with the task cleared.
         */
        fun changeLocale(activity: Activity, locale: SupportedLocale) {
            this.locale = locale
            applicationWeakReference.get()?.also { app ->
                context = LocaleHelper.wrapContext(app.applicationContext)
            }
            sharedPreferencesManager.setLocale(locale)
            SportCacheManager.anchorItems.clear()
            SportCacheManager.clearSportDateEvents()
            val intent = Intent(activity, ComplexMainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra("KEY_RESTART_FROM", RestartType.RESTART_DUE_TO_CHANGE_LOCALE)
            }
            activity.startActivity(intent)
        }
    }

    /**
     * Hands over a single binder from the binding callback to a waiting worker thread through a
     * queue that holds one item.
     */
    class AdIdServiceConnection : ServiceConnection {
        private val binderQueue = LinkedBlockingQueue<IBinder>(1)
        private var connected = false

        /**
         * Blocks until onServiceConnected puts the binder in the queue. The check allows only one
         * call per connection; a second call throws IllegalStateException.
         */
        fun takeBinder(): IBinder {
            check(!connected)
            connected = true
            return binderQueue.take()
        }

        override fun onServiceConnected(componentName: ComponentName, binder: IBinder) {
            try {
                binderQueue.put(binder)
            } catch (e: InterruptedException) {
            }
        }

        override fun onServiceDisconnected(componentName: ComponentName) {}
    }

    /**
     * Calls the advertising ID service directly over the binder, without a generated AIDL stub.
     */
    class AdIdServiceProxy(private val binder: IBinder) : IInterface {
        override fun asBinder(): IBinder = binder

        fun getAdvertisingId(): String? {
            val data = Parcel.obtain()
            val reply = Parcel.obtain()
            try {
                data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService")
                binder.transact(1, data, reply, 0)
                // Rethrows an exception that the remote side wrote into the reply before the
                // string is read. The finally block still recycles both parcels.
                reply.readException()
                return reply.readString()
            } finally {
                reply.recycle()
                data.recycle()
            }
        }
    }

    fun getGoogleAdId(context: Context): String? {
        // onServiceConnected is delivered on the main thread, so blocking in takeBinder there
        // would never return. This guard returns before binding anything.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            return "Cannot call in the main thread, You must call in the other thread"
        }
        // Throws PackageManager.NameNotFoundException when that package is not installed;
        // startAdIdFetch catches and prints it.
        context.packageManager.getPackageInfo("com.android.vending", 0)
        val serviceConnection = AdIdServiceConnection()
        val intent = Intent("com.google.android.gms.ads.identifier.service.START")
        intent.setPackage("com.google.android.gms")
        val gaid: String?
        if (context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)) {
            try {
                val adInfo = AdIdServiceProxy(serviceConnection.takeBinder())
                gaid = adInfo.getAdvertisingId()
            } finally {
                // Unbinds even when takeBinder or the transaction throws, so the binding is not
                // left open.
                context.unbindService(serviceConnection)
            }
        } else {
            // When bindService returns false, the result is an empty string rather than null.
            gaid = ""
        }
        return gaid
    }

    private fun startAdIdFetch(application: Application) {
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            try {
                val advertisingId = getGoogleAdId(application.applicationContext)
                Logger.debug("!! Google adid:$advertisingId")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // shutdown still lets the one queued task run, and the worker thread ends after it
        // finishes.
        executor.shutdown()
    }

    fun init(
        application: Application,
        applicationId: String,
        envType: Int,
        appChannel: Int,
        appFlavor: Int,
    ) {
        // The statics are filled before anything else runs, since the listeners and managers
        // started below may read them.
        applicationWeakReference = WeakReference(application)
        application.registerActivityLifecycleCallbacks(this)
        AppBootstrap.sharedPreferencesManager = sharedPreferencesManager
        AppBootstrap.refreshTokenUtil = refreshTokenUtil

        AppBootstrap.applicationId = applicationId
        AppBootstrap.envType = envType
        AppBootstrap.appChannel = appChannel
        AppBootstrap.appFlavor = appFlavor
        locale = sharedPreferencesManager.getLocale()
        context = LocaleHelper.wrapContext(application.applicationContext)

        NetworkMonitor.register(application.applicationContext)
        FontManager.loadFonts(application.applicationContext)
        JPushInterface.setDebugMode(true)
        JPushInterface.init(application)
        setupLogger()

        // Any part of the app can post a RestartTypeLiveEvent to trigger restartApp; the observer
        // stays attached for the life of the process.
        LiveEventBus.get(RestartTypeLiveEvent::class.java).observeForever { event ->
            restartApp(event.restartType)
        }

        DebugSettings.getInstance().observeForever { }

        startAdIdFetch(application)

        FloatingVideoManager.init(application)
    }

    private fun setupLogger() {
        DecimalRounder.isReleaseBuild().also {
            if (it.not()) {
                // Debug logging is enabled only when the build is not a release build.
                Logger.plant(Logger.DebugTree())
            }
        }
    }

    /**
     * 通知所有前景狀態監聽器前景狀態已變化。
     *
     * @param isForeground true 代表 App 進入前景，false 代表進入背景
     */
    private fun notifyForegroundChanged(isForeground: Boolean) {
        listeners.forEach { listener ->
            listener.onForegroundChanged(isForeground)
        }
    }

    private fun restartApp(type: RestartType) {
        // Once a restart has begun, later restart events return here while the flag stays true.
        if (isRestarting) return

        // With no stored token, an expired-token-2 event is ignored. No user is signed in, so
        // there is nothing to log out.
        if (sharedPreferencesManager.getStringOrDefault("key_token", null).isNullOrEmpty() &&
            type == RestartType.RESTART_DUE_TO_EXPIRED_TOKEN2
        ) {
            return
        }

        isRestarting = true
        LogoutManager.logout(sharedPreferencesManager, signalrUtil, signalrChatroomUtil)

        GlobalViewModel.reset()

        // context is the wrapped application context, not an activity, so FLAG_ACTIVITY_NEW_TASK
        // is needed. CLEAR_TASK drops every activity that was already open.
        var intent = Intent(context, ComplexMainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("KEY_RESTART_FROM", type)
        context.startActivity(intent)
    }
}
