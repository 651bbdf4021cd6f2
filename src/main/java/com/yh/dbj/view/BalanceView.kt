/*
 * Balance display with a currency-sign label, the balance text and a refresh icon that drives a
 * loading animation. Two LiveData flags, refreshing (a short minimum-spin timer) and
 * refreshRequested (the caller's pending request), are merged by combinedRefreshing, whose
 * observer shows loading while either is true and hides it once both are false. The observer is
 * registered only while the view is attached. A tap or startRefresh sets both flags, and the
 * caller ends loading with cancelRefresh.
 */
package com.yh.dbj.view

import android.content.Context
import android.content.res.TypedArray
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.binding.LottieStatusBinding
import app.common.AnimationHelper
import app.common.SharedPreferencesManager
import app.common.ToastHelper
import app.res.BoolIds
import app.res.DimenIds
import app.res.DrawableRes
import app.res.IdIds
import app.res.StyleableAttrs
import com.yh.dbj.AppBootstrap
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BalanceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_BalanceView(context, attrs, defStyleAttr) {

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    /**
     * Parses whatever titleText displays, so it reflects the last setBalance text rather than a
     * stored number.
     */
    val balance: Double
        get() {
            val balanceStr = binding.titleText.text.toString()
            return ToastHelper.parseFormattedNumber(balanceStr)
        }

    fun getBalanceWithK(): String {
        return binding.titleText.text.toString()
    }

    fun setBalance(text: String) {
        binding.titleText.text = text
    }

    interface OnClickRefreshingListener {
        fun onRefresh()
    }

    /**
     * Reset by showLoading 800 ms after loading appears, which gives every refresh a minimum
     * visible spin.
     */
    private val refreshing = MutableLiveData(false)

    /**
     * Stays true until cancelRefresh, so loading lasts as long as the caller's request.
     */
    private val refreshRequested = MutableLiveData(false)

    /**
     * True while either flag is true; it follows its sources only while it has an active observer,
     * that is while the view is attached.
     */
    private val combinedRefreshing = MediatorLiveData<Boolean>()

    private var labelVisible: Boolean = true

    private var iconAfterLabel: Boolean = false

    private val binding: LottieStatusBinding =
        LottieStatusBinding.inflate(LayoutInflater.from(context), this, true)

    private val balanceObserver = Observer<Boolean> { isRefreshing ->
        if (isRefreshing) showLoading() else hideLoading()
    }

    private var onClickRefreshingListener: OnClickRefreshingListener? = null

    fun setOnClickRefreshingListener(onClickRefreshingListener: OnClickRefreshingListener) {
        this.onClickRefreshingListener = onClickRefreshingListener
    }

    init {
        val a: TypedArray =
            context.obtainStyledAttributes(attrs, StyleableAttrs.BALANCE_VIEW, 0, 0)

        binding.messageText.text = sharedPreferencesManager.userInfo?.coinType?.sign ?: ""

        val textColor = a.getColor(
            StyleableAttrs.BALANCE_TEXT_COLOR,
            ContextCompat.getColor(context, BoolIds.DEFAULT_TEXT_COLOR)
        )
        binding.messageText.setTextColor(textColor)
        binding.titleText.setTextColor(textColor)

        val textSize = a.getDimensionPixelOffset(
            StyleableAttrs.BALANCE_TEXT_SIZE,
            resources.getDimensionPixelOffset(DimenIds.BALANCE_TEXT_SIZE)
        ).toFloat()
        binding.messageText.setTextSize(COMPLEX_UNIT_PX, textSize)
        binding.titleText.setTextSize(COMPLEX_UNIT_PX, textSize)

        // Skipped in the layout editor preview, where the font and animation are not loaded.
        if (!isInEditMode) {
            val font = ResourcesCompat.getFont(
                context,
                a.getResourceId(StyleableAttrs.BALANCE_FONT, IdIds.DEFAULT_FONT)
            )
            binding.titleText.typeface = font
        }

        val iconId = a.getResourceId(StyleableAttrs.BALANCE_ICON, -1)
        if (iconId != -1) binding.refreshAmountImageView.setImageResource(iconId)

        // -1 is also opaque white, so hasValue, not the returned colour, decides whether a tint
        // was given.
        val iconTint = a.getColor(StyleableAttrs.BALANCE_ICON_TINT, -1)
        if (a.hasValue(StyleableAttrs.BALANCE_ICON_TINT)) binding.refreshAmountImageView.setColorFilter(iconTint)

        val iconWidth = a.getDimensionPixelOffset(
            StyleableAttrs.BALANCE_ICON_WIDTH,
            resources.getDimensionPixelOffset(DimenIds.BALANCE_ICON_WIDTH)
        )
        binding.refreshAmountImageView.layoutParams.width = iconWidth
        binding.refreshAmountImageView.requestLayout()

        iconAfterLabel = a.getBoolean(StyleableAttrs.BALANCE_ICON_AFTER_LABEL, false)

        val animRes = a.getResourceId(StyleableAttrs.BALANCE_ANIMATION, DrawableRes.LOADING_ANIMATION)
        if (!isInEditMode) {
            binding.animationView.setAnimation(animRes)
        }
        // The label is hidden unless the attribute enables it; showLoading and hideLoading only
        // touch it when labelVisible is true.
        labelVisible = a.getBoolean(StyleableAttrs.BALANCE_LABEL_VISIBLE, false)
        if (!labelVisible) binding.messageText.visibility = View.GONE

        a.recycle()

        // Overwrites the label text set at the start of init, using the preferences manager
        // reached through AppBootstrap.
        binding.messageText.text = AppBootstrap.sharedPreferencesManager.userInfo?.coinType?.sign

        // Taps are ignored while loading is shown; otherwise both flags are set before the
        // listener is notified, so loading starts even with no listener registered.
        binding.containerLayout.setOnClickListener {
            if (combinedRefreshing.value == true) return@setOnClickListener
            refreshing.value = true
            refreshRequested.value = true
            onClickRefreshingListener?.onRefresh()
        }

        // Each source recomputes the OR of both flags. Trace: a tap sets both true and showLoading
        // runs; 800 ms later refreshing turns false but requested is still true, so loading stays
        // and showLoading runs again; after cancelRefresh the result is false once refreshing is
        // also false, and hideLoading runs.
        combinedRefreshing.addSource(refreshing) { manualRefresh ->
            val requested = refreshRequested.value == true
            combinedRefreshing.value = requested || (manualRefresh == true)
        }
        combinedRefreshing.addSource(refreshRequested) { requested ->
            combinedRefreshing.value = requested == true || refreshing.value == true
        }

        // The icon's start is reattached either to the label's end or to the parent's start, per
        // the iconAfterLabel attribute.
        val cs = ConstraintSet()
        cs.clone(binding.contentLayout)
        cs.clear(binding.refreshAmountImageView.id, ConstraintSet.START)
        if (iconAfterLabel) {
            cs.connect(
                binding.refreshAmountImageView.id,
                ConstraintSet.START,
                binding.messageText.id,
                ConstraintSet.END,
                0
            )
        } else {
            cs.connect(binding.refreshAmountImageView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
        }
        cs.applyTo(binding.contentLayout)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Observing forever makes the mediator active, which also starts it following its two
        // sources; removal on detach stops both.
        combinedRefreshing.observeForever(balanceObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        combinedRefreshing.removeObserver(balanceObserver)
    }

    /**
     * Loading hides only once refreshing has also been reset. Like startRefresh, this sets
     * LiveData values and so must be called on the main thread.
     */
    fun cancelRefresh() {
        refreshRequested.value = false
    }

    fun hideLoading() {
        if (labelVisible) binding.messageText.visibility = View.VISIBLE
        binding.titleText.visibility = View.VISIBLE
        AnimationHelper.stopSpin(binding.refreshAmountImageView)
        binding.animationView.visibility = View.GONE
        binding.animationView.cancelAnimation()
    }

    fun startRefresh() {
        refreshRequested.value = true
        refreshing.value = true
    }

    fun showLoading() {
        if (labelVisible) binding.messageText.visibility = View.INVISIBLE
        binding.titleText.visibility = View.INVISIBLE
        AnimationHelper.startSpin(binding.refreshAmountImageView)
        if (!binding.animationView.isAnimating) binding.animationView.playAnimation()
        binding.animationView.visibility = View.VISIBLE

        // Each showLoading call posts its own reset, so repeated emissions schedule several; each
        // one only sets refreshing to false.
        Handler(Looper.getMainLooper())
            .postDelayed({ refreshing.value = false }, 800L)
    }

}
