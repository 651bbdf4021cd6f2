/*
 * Starts the app: super.onCreate lets Hilt inject moduleApp, then Firebase is initialized and
 * AppBootstrap receives the application, a fixed string and the major, minor and patch versions.
 */
package com.yh.dbj

import com.google.firebase.FirebaseApp
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

/**
 * Main Application
 */
@HiltAndroidApp
class MainApp : Hilt_MainApp() {

    @Inject
    lateinit var moduleApp: AppBootstrap

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        moduleApp.init(
            this,
            "com.zh.fnk3k.t",
            BuildConfig.VERSION_MAJOR,
            BuildConfig.VERSION_MINOR,
            BuildConfig.VERSION_PATCH
        )
    }

}
