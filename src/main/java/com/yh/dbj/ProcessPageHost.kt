package com.yh.dbj

import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Shows the page of a process host (MineProcessActivity, SportProcessActivity, ...): a full-screen
 * container that holds the one fragment the requested page names. The extras the host was started
 * with are handed to the fragment as its arguments, next to any it was built with.
 *
 * On a restore the fragment manager brings the page back, so [page] is only asked on a first
 * start. A page that has no screen closes the host; false is returned then.
 */
internal fun FragmentActivity.showProcessPage(savedInstanceState: Bundle?, page: () -> Fragment?): Boolean {
    setContentView(FrameLayout(this).apply { id = R.id.process_container })
    if (savedInstanceState != null && supportFragmentManager.findFragmentById(R.id.process_container) != null) {
        return true
    }
    val fragment = page()
    if (fragment == null) {
        finish()
        return false
    }
    val extras = intent.extras
    if (extras != null) {
        fragment.arguments = (fragment.arguments ?: Bundle()).apply { putAll(extras) }
    }
    supportFragmentManager.beginTransaction()
        .replace(R.id.process_container, fragment)
        .commitNow()
    return true
}

/**
 * The fragment of the class named [className], made by this activity's fragment factory, or null
 * when the class is not in the app. Used for a page whose screen is written apart from its host
 * (the login and forgot-password screens).
 */
internal fun FragmentActivity.fragmentNamed(className: String): Fragment? = try {
    supportFragmentManager.fragmentFactory.instantiate(classLoader, className)
} catch (e: Fragment.InstantiationException) {
    null
}
