/*
 * Shows a draggable floating card for the logged-in user with a pending deposit, which has a
 * countdown, and a pending withdrawal, and opens the matching screen on tap. The card position and
 * both current orders live in companion fields, so they outlast the view and are shared by every
 * instance. onResume restores the position, drops any order the per-user shared-preference flags
 * no longer mark, and redraws from that state. Fresh data comes from view-model LiveData, either
 * combined or one side at a time when LiveEventBus events fire, and flows through setUnpaidOrder
 * and setCumulativeOrder into the visibility methods.
 */
package app.ui

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yh.dbj.CustomServiceActivity
import com.yh.dbj.MineProcessActivity
import com.yh.dbj.bean.livedatabus.EnterPriseNotify
import com.yh.dbj.bean.livedatabus.EnterPriseRechargeStateChanged
import com.yh.dbj.bean.livedatabus.EnterPriseWithdrawStateChanged
import com.yh.dbj.bean.livedatabus.WithdrawStatusChangeV2
import com.yh.dbj.bean.response.CumulativeOrder
import com.yh.dbj.bean.response.UniversalUnpaid
import com.yh.dbj.viewmodel.FastCardV2ShortcutViewModel
import app.binding.LottieCardBinding
import app.common.ClickThrottle
import app.common.SharedPreferencesManager
import app.common.ToastHelper
import app.common.formatTwoDigits
import app.res.MiscIds
import app.res.ResourceIds2
import java.util.Calendar
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.ceil

class FastCardShortcutFragment : HiltSecondaryFragment() {
    
    companion object {
        const val DEFAULT_MARGIN = 8

        /**
         * Card bounds in pixels. If left, top or bottom is zero or negative, onResume replaces all
         * four with a default placement.
         */
        var topOffset: Int = 0
        var bottomOffset: Int = 0
        var leftOffset: Int = 235
        var rightOffset: Int = 375
        /**
         * True while the card is fully shown. A tap then navigates; otherwise a tap only slides
         * the card back in.
         */
        var expanded: Boolean = true

        /**
         * Current deposit order. Null hides the deposit section.
         */
        var unpaidOrder: UniversalUnpaid? = null

        /**
         * Current withdrawal order. Null or an empty detailList hides the withdrawal section.
         */
        var cumulativeOrder: CumulativeOrder? = null
    }
    
    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    /**
     * At most one countdown runs at a time. It is cancelled before a new one starts and when the
     * view is destroyed.
     */
    private var countDownTimer: DepositCountdownTimer? = null
    private var animator: ValueAnimator? = null

    /**
     * Read from arguments in onViewCreated. When true, the deposit section is never shown and a
     * tap never opens customer service.
     */
    var hideDeposit = false

    var fromShortcut = false

    private var _binding: LottieCardBinding? = null
    private val binding get() = _binding

    private val viewModel by viewModels<FastCardV2ShortcutViewModel>()

    /**
     * Lazy because requireContext needs an attached fragment. These values are first read during a
     * drag, to clamp the vertical range.
     */
    private val minTop: Float by lazy {
        ToastHelper.CommonUtils.dpToPx(requireContext(), resources.getInteger(MiscIds.shortcut_min_top).toFloat())
    }
    private val bottomMargin: Float by lazy {
        ToastHelper.CommonUtils.dpToPx(requireContext(),resources.getInteger(MiscIds.shortcut_bottom_margin).toFloat())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = LottieCardBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    /**
     * After _binding is cleared, every binding?.… call in the timer, animator or observers does
     * nothing.
     */
    override fun onDestroyView() {
        _binding = null
        countDownTimer?.cancel()
        super.onDestroyView()
    }

    // ===== 画面構成・ライフサイクル =====

    override fun onResume() {
        super.onResume()
        val displayMetrics = resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels
        // Default placement example: with a width of 1080 px and density 3, left = 1080 − 420 =
        // 660, top is half the screen height, and bottom = top + 156.
        if (leftOffset <= 0 || topOffset <= 0 || bottomOffset <= 0) {
            // 画面右端から140dpの位置に配置
            leftOffset = (screenWidth - ToastHelper.CommonUtils.dpToPx(requireContext(), 140f)).toInt()
            topOffset = screenHeight / 2
            rightOffset = screenWidth
            bottomOffset = (topOffset + ToastHelper.CommonUtils.dpToPx(requireContext(), 52f)).toInt()
        }

        // Without a login both orders are cleared. An order is kept only while the flag map keyed
        // by signName holds true for this user.
        val login = sharedPreferencesManager.getLogin()
        if (login == null) {
            unpaidOrder = null
            cumulativeOrder = null
        }
        if (sharedPreferencesManager.getHasDepositMap()?.get(login?.signName) != true) {
            unpaidOrder = null
        }
        if (sharedPreferencesManager.getHasWithdrawMap()?.get(login?.signName) != true) {
            cumulativeOrder = null
        }

        // Draws from the cached companion state right away, before any fetch returns.
        applyPosition()
        updateUnpaidState()
        updateOrderVisibility()

        // The first resume does not fetch. Later resumes reload both orders through
        // observeShortcutData.
        if (!firstResume) {
            observeShortcutData()
        } else {
            firstResume = false
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideDeposit = arguments?.getBoolean("KEY_HIDE_DEPOSIT", false) ?: false
        fromShortcut = arguments?.getBoolean("KEY_FROM_SHORTCUT", false) ?: false
        observeLiveData()
        setupTouchListener()
    }

    // ===== 入金 =====

    fun setUnpaidOrder(unpaidOrder: UniversalUnpaid?) {
        Companion.unpaidOrder = unpaidOrder
        updateUnpaidState()
    }

    /**
     * Null hides the section. Otherwise the section is shown, the old timer is cancelled, and both
     * texts are hidden before the state chooses which one to reveal.
     */
    private fun updateUnpaidState() {
        val order = unpaidOrder
        if (order == null) {
            hideDepositView()
            return
        }
        showDepositView()

        // 入金状況の表示
        countDownTimer?.cancel()
        binding?.tvTitle?.visibility = View.INVISIBLE
        binding?.tvAmount?.visibility = View.INVISIBLE
        // A zero timestamp leaves the section visible but with both texts hidden.
        if (order.effectiveTimeStamp == 0L) {
            return
        }
        if (order.reviewStatus == 0) {
            binding?.tvTitle?.text = getString(ResourceIds2.shortcut_review_status)
            binding?.tvTitle?.visibility = View.VISIBLE
        } else {
            // Example: effectiveTimeStamp 30000 ms after now gives 30000, so the text shows
            // 00:00:30 and a timer counts down. Zero or below shows the timeout text instead.
            val timerMillis = order.effectiveTimeStamp - Calendar.getInstance().time.time
            if (timerMillis > 0) {
                binding?.tvAmount?.visibility = View.VISIBLE
                showCountdownText(timerMillis)
                countDownTimer = DepositCountdownTimer(timerMillis)
                countDownTimer?.start()
            } else {
                binding?.tvTitle?.text = "已超时"
                binding?.tvTitle?.visibility = View.VISIBLE
            }
        }
    }

    private fun showDepositView() {
        if (hideDeposit) return

        binding?.layoutFarm?.visibility = View.VISIBLE
    }

    private fun hideDepositView() {
        binding?.layoutFarm?.visibility = View.GONE
    }

    /**
     * Clearing this user's flag makes later resumes and deposit refreshes skip the deposit fetch.
     * Without a login or a stored map, nothing changes.
     */
    private fun removeFromDepositMap() {
        val login = sharedPreferencesManager.getLogin() ?: return
        val map = sharedPreferencesManager.getHasDepositMap() ?: return
        map.remove(login.signName)
        sharedPreferencesManager.setHasDepositMap(map)
    }

    // ===== 出金 =====

    fun setCumulativeOrder(cumulativeOrder: CumulativeOrder?) {
        Companion.cumulativeOrder = cumulativeOrder
        updateOrderVisibility()
    }

    private fun updateOrderVisibility() {
        val order = cumulativeOrder
        if (order == null) {
            hideWithdrawView()
            return
        }
        if (order.detailList.isNotEmpty()) {
            showWithdrawView()
        } else {
            hideWithdrawView()
        }
    }

    private fun showWithdrawView() {
        binding?.layoutFoot?.visibility = View.VISIBLE
    }

    private fun hideWithdrawView() {
        binding?.layoutFoot?.visibility = View.GONE
    }

    // 出金処理系のステートを削除
    private fun removeFromWithdrawMap() {
        val login = sharedPreferencesManager.getLogin() ?: return
        val map = sharedPreferencesManager.getHasWithdrawMap() ?: return
        map.remove(login.signName)
        sharedPreferencesManager.setHasWithdrawMap(map)
    }

    // ===== 入金・出金共通 =====

    private fun applyPosition() {
        binding?.cvContainer?.apply {
            layout(leftOffset, topOffset, rightOffset, bottomOffset)
            val lp = layoutParams as ConstraintLayout.LayoutParams
            lp.setMargins(leftOffset + 3, topOffset, 0, 0)
            layoutParams = lp
        }
    }

    /**
     * Only leftOffset is animated, over 300 ms. Any running animation is cancelled first so two
     * animations never write the offset at once.
     */
    private fun animateTo(start: Int, end: Int) {
        animator?.cancel()
        animator = ValueAnimator.ofInt(start, end).apply {
            duration = 300
            addUpdateListener { va ->
                leftOffset = va.animatedValue as Int
                applyPosition()
            }
            start()
        }
    }

    /**
     * Moves the left edge to the parent width minus 47dp, so a 47dp strip of the card stays inside
     * the parent.
     */
    private fun slideOut() {
        expanded = false
        animateTo(leftOffset, (binding?.cvContainer?.parent as View).width - ToastHelper.CommonUtils.dpToPx(requireContext(), 47f).toInt())
    }

    private fun slideIn() {
        expanded = true
        // Sets the left edge so the card's right edge meets the parent's right edge.
        animateTo(leftOffset, (binding?.cvContainer?.parent as View).width - (binding?.cvContainer?.measuredWidth ?: 0))
    }

    private var firstResume: Boolean = true

    /**
     * Negative input is clamped to 0. Example: 3725000 ms gives 3725 s, that is 1 h, 2 min and 5
     * s, shown as 01:02:05.
     */
    private fun showCountdownText(millis: Long) {
        val totalSeconds = (if (millis < 0) 0 else millis) / 1000
        val hours = (totalSeconds / 3600).toInt()
        val minutes = ((totalSeconds % 3600) / 60).toInt()
        val seconds = (totalSeconds % 60).toInt()
        val formattedTime = "${hours.formatTwoDigits()}:${minutes.formatTwoDigits()}:${seconds.formatTwoDigits()}"
        binding?.tvAmount?.text = getString(ResourceIds2.shortcut_countdown_format, formattedTime)
    }

    /**
     * The per-user flags decide which sides the view model fetches. A deposit result with a state
     * but no order clears the deposit flag, and a null withdrawal clears the withdrawal flag; both
     * results then go to the setters. The observer is tied to the fragment's lifecycle, not the
     * view's.
     */
    fun observeShortcutData() {

        // 出金、入金状態監視用ライブデータ
        val login = sharedPreferencesManager.getLogin() ?: run {
            hideDepositView()
            hideWithdrawView()
            return
        }
        var hasDeposit = sharedPreferencesManager.getHasDepositMap()?.get(login.signName) ?: false
        if (!hasDeposit) {
            hideDepositView()
        }
        var hasWithdraw = sharedPreferencesManager.getHasWithdrawMap()?.get(login.signName) ?: false
        if (!hasWithdraw) {
            hideWithdrawView()
        }
        val result = viewModel.getAllUnpaidData(hasDeposit, hasWithdraw) // 入金・出金情報をまとめて取得
        result.observe(this) {
            val (depositValue, withdrawValue) = it
            if (depositValue?.first != null && depositValue.second == null) {
                removeFromDepositMap()
            }
            setUnpaidOrder(depositValue?.second)
            if (withdrawValue == null) {
                removeFromWithdrawMap()
            }
            setCumulativeOrder(withdrawValue)
        }
    }

    // ===== 入金仕様 ========
    fun observeEnterPriseState() {
        val login = sharedPreferencesManager.getLogin() ?: run {
            hideDepositView()
            return
        }
        if (sharedPreferencesManager.getHasDepositMap()?.get(login.signName) != true) {
            hideDepositView()
            return
        }
        val unpaidData = viewModel.getDepositUnpaid()
        unpaidData.observe(viewLifecycleOwner) {
            val (depositState, unpaidOrderData) = it
            // A state with no order means the deposit is finished, so the flag is cleared and the
            // section hides through setUnpaidOrder(null).
            if (depositState != null && unpaidOrderData == null) {
                removeFromDepositMap()
            }
            setUnpaidOrder(unpaidOrderData)
        }
    }

    /**
     * Withdrawal counterpart of observeEnterPriseState. A null result clears the flag and hides
     * the section.
     */
    private fun observeCumulativeOrder() {
        val login = sharedPreferencesManager.getLogin() ?: run {
            hideWithdrawView()
            return
        }
        if (sharedPreferencesManager.getHasWithdrawMap()?.get(login.signName) != true) {
            hideWithdrawView()
            return
        }
        val unpaidData = viewModel.getWithdrawalUnpaid()
        unpaidData.observe(viewLifecycleOwner) {
            val withdrawData = it
            if (withdrawData == null) {
                removeFromWithdrawMap()
            }
            setCumulativeOrder(withdrawData)
        }
    }

    private fun startCustomService(customServiceCode: String) {
        startActivity(CustomServiceActivity.newIntent(requireContext(), "1", customServiceCode))
    }

    // ===== シングル仕様 ========

    private fun openWithdrawProcess(cumulativeOrder: CumulativeOrder) {
        val cName = requireActivity().componentName.className
        val context = requireContext()
        val mode = MineProcessActivity.Mode.FAST_V2_WITHDRAW
        val bundle = Bundle()
        bundle.putParcelable("KEY_WITHDRAW_UNPAID", cumulativeOrder)
        bundle.putBoolean("KEY_FROM_SHORTCUT", fromShortcut)
        startActivity(MineProcessActivity.createIntent(context, mode, bundle))
    }

    /**
     * The deposit side wins: when the order has an encrypt code and deposits are not hidden,
     * customer service opens. Otherwise a withdrawal order, if present, opens its process. Rapid
     * repeats are ignored.
     */
    fun navigateOnClick() {
        if (ClickThrottle.isRapidRepeat()) {
            return
        }
        val unpaidOrder: UniversalUnpaid? = unpaidOrder
        val customServiceCode = unpaidOrder?.encrypt
        val cumulativeOrder: CumulativeOrder? = cumulativeOrder
        if (customServiceCode != null && !hideDeposit) {
            startCustomService(customServiceCode)
        } else if (cumulativeOrder != null) {
            openWithdrawProcess(cumulativeOrder)
        }
    }

    private fun setupTouchListener() {
        binding?.cvContainer?.setOnTouchListener(DragTouchListener())
    }

    /**
     * Each event refreshes one side only: the first three refresh the deposit side, the last two
     * the withdrawal side.
     */
    private fun observeLiveData() {
        LiveEventBus.get(EnterPriseNotify::class.java)
            .observe(viewLifecycleOwner) {
                observeEnterPriseState()
            }

        LiveEventBus.get(EnterPriseRechargeStateChanged::class.java)
            .observe(viewLifecycleOwner) {
                // 入金状態更新
                observeEnterPriseState()
            }

        LiveEventBus.get(EnterPriseRechargeStateChanged::class.java)
            .observe(viewLifecycleOwner) {
                // 入金状態更新
                observeEnterPriseState()
            }

        LiveEventBus.get(WithdrawStatusChangeV2::class.java)
            .observe(viewLifecycleOwner) {
                // 出金状態更新
                observeCumulativeOrder()
            }

        LiveEventBus.get(EnterPriseWithdrawStateChanged::class.java)
            .observe(viewLifecycleOwner) {
                // 出金状態更新
                observeCumulativeOrder()
            }
    }

    // ===== 内部クラス ========

    private inner class DepositCountdownTimer(milliseconds: Long) : CountDownTimer(milliseconds, 500L) {
        override fun onTick(millisUntilFinished: Long) {
            val time = ceil(millisUntilFinished.toDouble()).toLong()
            showCountdownText(time)
        }

        override fun onFinish() {
            updateUnpaidState()
        }
    }

    /**
     * Handles vertical dragging, taps and a rightward swipe. Movements of 10 px or less count as
     * taps.
     */
    private inner class DragTouchListener : View.OnTouchListener {
        private var downX = 0f
        private var downY = 0f
        private var dragging = false

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    dragging = false
                    downX = event.x
                    downY = event.y
                }
                MotionEvent.ACTION_MOVE -> {
                    val binding = binding ?: return true
                    val moveY = event.y - downY
                    // Once the 10 px threshold is crossed, dragging stays on until the next
                    // ACTION_DOWN, so small moves keep following the finger.
                    if (abs(moveY) > 10 || dragging) {
                        dragging = true
                        topOffset = (binding.cvContainer.top + moveY).toInt()
                        if (topOffset < minTop) {
                            topOffset = minTop.toInt()
                        }
                        // Example: a parent 2000 px high, a card 150 px high and a 60 px
                        // bottomMargin give a top of at most 1790 px.
                        if (topOffset > (binding.cvContainer.parent as View).height - binding.cvContainer.height - bottomMargin) {
                            topOffset = (binding.cvContainer.parent as View).height - binding.cvContainer.height - bottomMargin.toInt()
                        }
                        bottomOffset = topOffset + binding.cvContainer.height
                        applyPosition()
                    }
                }
                // A tap needs both axes within 10 px and no drag. The swipe check still runs after
                // a tap, but a tap never moves far enough to trigger it.
                MotionEvent.ACTION_UP -> {
                    val moveX = event.x - downX
                    val moveY = event.y - downY
                    if (abs(moveX) <= 10 && abs(moveY) <= 10 && !dragging) {
                        if (expanded) {
                            // タップでcustomSerciveCodeがある場合遷移
                            navigateOnClick()
                        } else {
                            slideIn()
                        }
                    }

                    val binding = binding ?: return true
                    // Example: a card 400 px wide slides out when the finger ends more than 80 px
                    // to the right of where it went down.
                    if (moveX > binding.cvContainer.measuredWidth / 5) {
                        slideOut()
                    }
                }
            }

            // Consuming every event keeps ACTION_MOVE and ACTION_UP coming to this listener.
            return true
        }
    }
}
