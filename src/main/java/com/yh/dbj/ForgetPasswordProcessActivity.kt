package com.yh.dbj

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.common.SharedPreferencesManager
import app.ui.ForgetPasswordFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The forgot-password flow opened from the login page: the forgot-password screen
 * ([ForgetPasswordFragment]), which takes the member through the phone check
 * (PhoneVerifyFragment) and the captcha and reset step (PasswordCaptchaFragment).
 */
@AndroidEntryPoint
class ForgetPasswordProcessActivity : Hilt_ForgetPasswordProcessActivity() {

    /** Set by ForgetPasswordProcessActivityFields. */
    var preferenceStore: SharedPreferencesManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showProcessPage(savedInstanceState) { ForgetPasswordFragment.newInstance() }
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context?): Intent {
            val intent = Intent()
            intent.setClass(context!!, ForgetPasswordProcessActivity::class.java)
            return intent
        }
    }
}
