/*
 * Routes taps on sixteen child views, plus the balance view's refresh action, to callbacks on an
 * optional listener; each callback is skipped while no listener is set. updateUserInfo switches
 * between the logged-out layout and the user-info layout depending on whether the login token is
 * non-empty. The locale icon is chosen once, at construction, from AppBootstrap.locale. Balance
 * text and refresh animation are driven through balanceView.
 */
package com.yh.dbj.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.yh.dbj.AppBootstrap
import com.yh.dbj.bean.response.Login
import com.yh.dbj.bean.response.UserInfo
import com.yh.dbj.constant.SupportedLocale
import app.binding.BalanceCardBinding
import app.common.ToastHelper
import app.res.DrawableIds
import res.StringIds
import ui.BaseProfileBar

/**
 * 首页用户信息条。
 */
class HomeProfileBar(
  context: Context,
  attrs: AttributeSet?
) : BaseProfileBar(context, attrs), View.OnClickListener {

  /**
   * The mapping from views to these callbacks lives in onClick and does not follow the view names.
   * For example, balanceText triggers onMessageClick, and inviteFriendText triggers
   * onBalanceClick.
   */
  interface OnButtonClickListener {
    fun onBalanceClick()
    fun onBalanceRefresh()
    fun onLoginClick()
    fun onSettingsClick()
    fun onServiceClick()
    fun onRecordClick()
    fun onMessageClick()
    fun onInviteFriendClick()
    fun onStreamClick()
  }

  private val binding = BalanceCardBinding.inflate(LayoutInflater.from(context), this, true)
  private var listener: OnButtonClickListener? = null
  /**
   * Written only by updateUserInfo and read only within that method.
   */
  private var loggedIn = false

  init {
    // A view must be registered here to reach onClick, and onClick must also match it for anything
    // to happen. All sixteen registered views are matched there.
    binding.welcomeText.setOnClickListener(this)
    binding.appNameText.setOnClickListener(this)
    binding.balanceText.setOnClickListener(this)
    binding.messageButton.setOnClickListener(this)
    binding.serviceButton.setOnClickListener(this)
    binding.serviceIcon.setOnClickListener(this)
    binding.helpIcon.setOnClickListener(this)
    binding.helpText.setOnClickListener(this)
    binding.pullMessageButton.setOnClickListener(this)
    binding.pullText.setOnClickListener(this)
    binding.inviteFriendText.setOnClickListener(this)
    binding.inviteFriendAmount.setOnClickListener(this)
    binding.inviteFriendLayout.setOnClickListener(this)
    binding.inviteFriendIcon.setOnClickListener(this)
    binding.inviteFriendArrow.setOnClickListener(this)
    binding.balanceLayout.setOnClickListener(this)

    // Read only once, so a later change to AppBootstrap.locale does not update the icon.
    if (AppBootstrap.locale == SupportedLocale.BR) {
      binding.localeIcon.setImageResource(DrawableIds.profile_icon_br)
    } else {
      binding.localeIcon.setImageResource(DrawableIds.profile_icon_default)
    }

    binding.balanceView.setOnClickRefreshingListener(object : BalanceView.OnClickRefreshingListener {
      override fun onRefresh() {
        listener?.onBalanceRefresh()
      }
    })
  }

  /**
   * Matches by identity, and the first matching branch wins; a click from any unmatched view is
   * ignored.
   */
  override fun onClick(view: View?) {
    when {
      view === binding.welcomeText -> listener?.onSettingsClick()
      view === binding.appNameText || view === binding.balanceLayout -> listener?.onLoginClick()
      view === binding.balanceText || view === binding.messageButton -> listener?.onMessageClick()
      view === binding.serviceButton || view === binding.serviceIcon -> listener?.onRecordClick()
      view === binding.pullMessageButton || view === binding.pullText -> listener?.onStreamClick()
      view === binding.helpIcon || view === binding.helpText -> listener?.onServiceClick()
      view === binding.inviteFriendText || view === binding.inviteFriendAmount -> listener?.onBalanceClick()
      view === binding.inviteFriendLayout || view === binding.inviteFriendIcon || view === binding.inviteFriendArrow -> listener?.onInviteFriendClick()
    }
  }

  fun setBalance(balance: Double) {
    // The amount is formatted to two decimals before balanceView receives it as text.
    binding.balanceView.setBalance(ToastHelper.formatMoneyTwoDecimals(balance))
  }

  fun setOnButtonClickListener(listener: OnButtonClickListener) {
    this.listener = listener
  }

  fun updateUserInfo(loginInfo: Login?, profileStats: UserInfo?) {
    // True only when loginInfo, its token and a non-empty token are all present, so a null
    // loginInfo counts as logged out.
    loggedIn = loginInfo?.token?.isNotEmpty() == true
    if (loggedIn) {
      binding.balanceLayout.visibility = GONE
      binding.userInfoLayout.visibility = VISIBLE
      // The label string is followed directly by the back value, with no separator.
      val upText = "${getContext().getString(StringIds.back_label)}${profileStats?.back}"
      binding.inviteFriendText.text = upText
      // Clears the balance text whenever the logged-in layout is shown.
      binding.balanceView.setBalance("")
      binding.signNameText.text = loginInfo?.signName
    } else {
      binding.balanceLayout.visibility = VISIBLE
      binding.userInfoLayout.visibility = GONE
    }
  }

  fun setInviteFriendButtonVisible(visible: Boolean) {
    binding.inviteFriendLayout.visibility = if (visible) VISIBLE else GONE
  }

  fun setStreamButtonVisible(visible: Boolean) {
    binding.pullMessageButton.visibility = if (visible) VISIBLE else GONE
  }

  /**
   * Stops the balance view's refresh state, for example once a requested refresh has finished.
   */
  fun stopBalanceRefresh() {
    binding.balanceView.cancelRefresh()
  }

  /**
   * Starts the balance view's refresh state without calling onBalanceRefresh; that callback fires
   * only when the balance view reports a refresh tap.
   */
  fun refreshBalance() {
    binding.balanceView.startRefresh()
  }
}
