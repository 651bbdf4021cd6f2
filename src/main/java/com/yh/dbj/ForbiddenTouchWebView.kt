/*
 * A WebView that still lets the base class handle each touch, logging whether it consumed it, but
 * always reports the event as unconsumed.
 */
package com.yh.dbj

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.webkit.WebView

/**
 * Custom WebView to forbidden touch event
 */
class ForbiddenTouchWebView(context: Context?, attrs: AttributeSet?) :
    WebView(context!!, attrs) {

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val consumedRet = super.onTouchEvent(ev)
        Log.d("onTouchEvent", "ForbiddenTouchWebView onTouchEvent$consumedRet")
        return false
    }
}
