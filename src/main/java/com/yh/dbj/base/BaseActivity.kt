package com.yh.dbj.base

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import app.common.ErrorMessage
import app.common.ToastHelper
import app.common.ToastHelper.CommonUtils
import com.yh.dbj.AppBootstrap
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Base of the app's Hilt activities (the Hilt_*Activity classes extend it). Like a Hilt_ base it
 * owns the activity component, injects once a context is available (a subclass's inject() takes
 * over), and hands view models to Hilt's factory.
 */
abstract class BaseActivity : AppCompatActivity(), GeneratedComponentManagerHolder {

    @Volatile
    private var componentManager: ActivityComponentManager? = null

    private val componentManagerLock = Any()

    private var injected = false

    init {
        addOnContextAvailableListener { inject() }
    }

    override fun componentManager(): ActivityComponentManager {
        componentManager?.let { return it }
        synchronized(componentManagerLock) {
            return componentManager ?: ActivityComponentManager(this).also { componentManager = it }
        }
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Injects this activity's members once; the Hilt_ subclass of each activity overrides it.
     */
    open fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as BaseActivity_GeneratedInjector).injectBaseActivity(this)
        }
    }

    /**
     * True while the installed version is the one the initialize data names (no update is
     * required); follows AppBootstrap.initializeUrlLiveData.
     */
    private val initVersionData: LiveData<Boolean> by lazy {
        AppBootstrap.initializeUrlLiveData.map { !CommonUtils.isUpdateRequired() }
    }

    fun getInitVersion(): LiveData<Boolean> = initVersionData

    fun showMyToast(myToast: ErrorMessage) {
        ToastHelper.showToast(this, myToast)
    }
}
