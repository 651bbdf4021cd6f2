package app.sports.ui

import android.content.Context
import android.os.Bundle
import app.common.CurrencyFormatter
import app.odds.SportPlatformViewModel
import com.yh.dbj.AppBootstrap
import com.yh.dbj.SportProcessActivity
import com.yh.dbj.bean.AuthInfo
import com.yh.dbj.bean.event.Event
import java.lang.ref.WeakReference

/**
 * What a row of the sport list does on a tap: the login check and opening an event's page on
 * the platform of the current sport view model.
 */
class EventItemHelper(
    private val contextRef: WeakReference<Context>,
    var sportViewModel: SportPlatformViewModel
) {

    /** True when logged in; otherwise the login prompt is shown. */
    fun checkLogin(): Boolean {
        if (AuthInfo.hasLogin(AppBootstrap.currentActivity)) return true
        CurrencyFormatter.showLoginDialogOnTopActivity(AppBootstrap.currentActivity)
        return false
    }

    fun openEventDetail(event: Event) {
        val context = contextRef.get() ?: return
        val platform = sportViewModel.sportPlatform
        val bundle = Bundle().apply {
            putSerializable("KEY_EVENT", event)
            putSerializable("SPORT_PLATFORM_TYPE", platform)
        }
        context.startActivity(
            SportProcessActivity.newIntent(context, SportProcessActivity.PageType.EVENT_INFO, bundle, platform)
        )
    }
}
