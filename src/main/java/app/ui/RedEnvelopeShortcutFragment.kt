/*
 * Runs a timed red envelope rain behind a draggable shortcut panel. loadRainStatus asks the view
 * model for the rain schedule, switches the panel between its waiting and open looks through
 * setRainVisibility, and starts a countdown that reloads the schedule when it ends. Tapping the
 * panel checks login and profile before showing the cover. Joining runs a 4-second tip countdown
 * and then a 60-second rain of tappable icons. A tap, or the end of the rain, goes through
 * claimRedEnvelope, which shows the result, resets the rain and reloads the schedule. The steps
 * share state through currentRain, receivedResponse, rainTimer, handledIds and clickedRainIds.
 */
package app.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.RedEnvelopeShortcutBinding
import app.binding.RedEnvelopeUserItemBinding
import app.common.ClickThrottle
import app.common.ErrorMessage
import app.common.SharedPreferencesManager
import app.common.Resource
import app.common.ToastHelper
import app.common.formatTwoDigits
import app.res.AttrIds
import app.res.DrawableIds
import app.res.MiscIds
import app.res.ResourceIds2
import account.select.ConfirmDialog
import androidx.core.text.HtmlCompat
import com.yh.dbj.AppBootstrap
import com.yh.dbj.constant.SupportedLocale
import com.yh.dbj.LoginProcessActivity
import com.yh.dbj.WalletProcessActivity
import com.yh.dbj.bean.response.ReceiveRedEnvelopeResponse
import com.yh.dbj.bean.response.RedEnvelopeRainStartAndNext
import com.yh.dbj.viewmodel.ActivityPromotionsViewModel
import androidx.activity.result.contract.ActivityResultContracts
import java.util.Locale
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.round
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Nearly every method reads binding, so none of them may run before onCreateView has set it.
 */
class RedEnvelopeShortcutFragment : BaseHiltFragment() {
    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager
    /**
     * Drives the countdown text on both the panel and the cover. It is replaced on each schedule
     * load, so only one such countdown runs at a time.
     */
    private var startCountdownTimer: CountDownTimer? = null
    private var tipTimer: CountDownTimer? = null
    /**
     * Non-null only while a rain is running. claimRedEnvelope returns early when it is null, and
     * resetRainState clears it again.
     */
    private var rainTimer: CountDownTimer? = null
    /**
     * Latest schedule from loadRainStatus. The join button, the close button and setRainVisibility
     * read its id.
     */
    private var currentRain: RedEnvelopeRainStartAndNext? = null

    /**
     * Minimum distance from the container top for the panel, in pixels, converted from an integer
     * dp resource. It is lazy because it needs a context, so it is first read only once the
     * fragment is attached.
     */
    private val startMarginPx: Int by lazy {
        MiscIds.shortcutMinTop.let {
            ToastHelper.dpToPx(
                requireContext(),
                resources.getInteger(it).toFloat()
            ).toInt()
        }
    }

    /**
     * Minimum gap between the panel bottom and the container bottom, in pixels. layoutPanel uses
     * it.
     */
    private val bottomMarginPx: Int by lazy {
        MiscIds.shortcutMinBottom.let {
            ToastHelper.dpToPx(
                requireContext(),
                resources.getInteger(it).toFloat()
            ).toInt()
        }
    }

    /**
     * Finds the SupportedLocale entry whose coin type matches the user's coin type and takes its
     * language. It falls back to the app locale when there is no user, no coin type or no match.
     * It is computed once per fragment instance.
     */
    private val appLanguage: String by lazy {
        val user = sharedPreferencesManager.userInfo
        user?.coinType?.let { type -> SupportedLocale.entries.firstOrNull { it.coinType == type.value }?.appLang }
            ?: AppBootstrap.locale.appLang
    }

    /**
     * Combined with coverShown in combinedVisibility. The rain status reloads only when both are
     * true.
     */
    private var rainEnabled =
        MutableLiveData(false)

    private var coverShown =
        MutableLiveData(false)

    /**
     * Posting to the main looper makes this work from any thread and lets it run after work
     * already queued. Setting coverShown to true reloads the status through combinedVisibility.
     */
    fun showRainCoverDelayed() {
        Handler(Looper.getMainLooper()).post {
            binding.shortcutContainer.visibility = View.VISIBLE
            coverShown.value = true
        }
    }

    /**
     * Coroutine that keeps spawning falling icons during a rain. resetRainState and onDestroyView
     * cancel it.
     */
    private var countdownJob: Job? = null
    private lateinit var binding: RedEnvelopeShortcutBinding
    private val viewModel: ActivityPromotionsViewModel by viewModels()
    /**
     * Envelope ids already sent for claiming. An icon tap and the rain timer ending can both claim
     * the same id, and this list lets only the first one through.
     */
    private var handledIds = arrayListOf<Int>()
    /**
     * Response from joining a rain. Its id is what claimRedEnvelope sends, and claiming does
     * nothing while it is null.
     */
    private var receivedResponse: ReceiveRedEnvelopeResponse? = null

    private var userAdapter = RedEnvelopeUserAdapter()

    /**
     * Set to false when the panel is closed while waiting, so that waiting states do not reopen
     * the panel afterwards.
     */
    private var shouldShowRain = true

    /**
     * With visible set to true, shows the open rain look and enables joining. Otherwise shows the
     * waiting look with the join button disabled. Afterwards it may reopen a hidden panel. An open
     * rain whose id is in clickedRainIds stays hidden, and a waiting state stays hidden once
     * shouldShowRain is false.
     */
    private fun setRainVisibility(visible: Boolean) {
        val cover = binding.shortcutContainer
        val status = binding.shortcutLottie
        val count = binding.shortcutWaitingView
        val today = binding.coverLottie
        val tomorrow = binding.coverCountdownText
        val countdown = binding.coverCountdownLottie

        if (visible) {
            status.visibility = View.VISIBLE
            count.visibility = View.GONE
            today.visibility = View.VISIBLE
            tomorrow.visibility = View.GONE
            countdown.visibility = View.INVISIBLE
            binding.joinButton.isEnabled = true
        } else {
            status.visibility = View.GONE
            count.visibility = View.VISIBLE
            today.visibility = View.INVISIBLE
            countdown.visibility = View.VISIBLE
            binding.joinButton.isEnabled = false
        }

        val id = currentRain?.id
        val shouldShowByVisibility = if (visible) {
            id !in clickedRainIds
        } else {
            shouldShowRain
        }

        // Only a hidden panel is reopened, so a panel the user has dragged keeps its place.
        if (shouldShowByVisibility && binding.shortcutPanel.visibility == View.GONE) {
            // Posting defers this until after the next layout pass, so the container width and
            // height are measured.
            cover.post {
                // The default bottom-right placement happens only once. For example, with a
                // 1080x1920 container at density 3, 110dp and 170dp become 330 and 510 px, giving
                // left 750 and top 1410. layoutPanel may then push it up to keep the bottom
                // margin.
                if (!layoutAdjusted) {
                    layoutAdjusted = true
                    val newLeft =
                        (binding.shortcutContainer.width - ToastHelper.dpToPx(requireContext(), 110f)).toInt()
                    val newTop =
                        (binding.shortcutContainer.height - ToastHelper.dpToPx(requireContext(), 170f)).toInt()
                    val newRight = binding.shortcutContainer.width
                    val newBottom = binding.shortcutContainer.height
                    layoutPanel(newLeft, newTop, newRight, newBottom)
                }

                binding.shortcutPanel.visibility = View.VISIBLE
                binding.shortcutCountdownText.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Shown when a logged-out user taps the panel. Confirming opens the login flow, and cancelling
     * only dismisses the dialog.
     */
    private fun showLoginDialog() {
        ConfirmDialog()
            .setTitle(ResourceIds2.loginRequiredTitle)
            .setDescription(ResourceIds2.loginRequiredMessage)
            .setOnConfirmClickListener(object : ConfirmDialog.ConfirmListener {
                override fun onConfirmClick() {
                    startActivity(
                        LoginProcessActivity.newIntent(
                            requireContext(),
                            LoginProcessActivity.LoginMode.LOGIN
                        )
                    )
                }
            }, ResourceIds2.goToLogin)
            .apply {
                setOnCancelClickListener(object : ConfirmDialog.CancelListener {
                    override fun onCancelClick() {}
                })
            }
            .show(childFragmentManager, "")
    }

    /**
     * Registered while the fragment is constructed, as the Activity Result API requires before the
     * fragment starts. The callback only waits for the resumed state and does not read the result.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            lifecycleScope.launch {
                withResumed { }
            }
        }

    /**
     * Spawns one falling icon, picking one of three drawables at random. It returns early while
     * the container is unmeasured, because every position is a fraction of the container size.
     */
    private fun showFloatingIconRandom() {
        if (binding.rainContainer.width == 0 || binding.rainContainer.height == 0) return
        val floatingIcon = ImageView(requireContext())
        floatingIcon.setImageResource(
            when ((0..2).random()) {
                0 -> DrawableIds.fallingEnvelopeFirst
                1 -> DrawableIds.fallingEnvelopeSecond
                2 -> DrawableIds.fallingEnvelopeThird
                else -> DrawableIds.fallingEnvelopeFirst
            }
        )
        floatingIcon.setAdjustViewBounds(true)
        val params = FrameLayout.LayoutParams(
            ToastHelper.dpToPx(requireContext(), 60f).toInt(),
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        floatingIcon.layoutParams = params

        val animatorSet = AnimatorSet()
        // Horizontal start and end are separate random fractions of the width between 15% and 85%.
        // For example, with width 1000, 20 and 70 make the icon drift from 200 to 700 px while it
        // falls.
        val randomX = (15..85).random()
        val randomY = (15..85).random()
        val animatorX = ObjectAnimator.ofFloat(
            floatingIcon,
            "translationX",
            randomX / 100f * binding.rainContainer.width,
            randomY / 100f * binding.rainContainer.width
        )
        // The icon falls from a tenth of the height above the container to a tenth below it.
        val animatorY =
            ObjectAnimator.ofFloat(
                floatingIcon,
                "translationY",
                -0.1f * binding.rainContainer.height, 1.1f * binding.rainContainer.height
            )
        // The fall always lasts 4.5 seconds, and the decelerating interpolator slows it toward the
        // bottom.
        animatorSet.duration = (4500..4500).random().toLong()
        animatorSet.interpolator = DecelerateInterpolator()

        // Every icon shares one listener, so tapping any icon claims the same joined envelope.
        floatingIcon.setOnClickListener(coverClickListener)

        // Icons stay in the container after falling. resetRainState removes all of them at once.
        binding.rainContainer.addView(floatingIcon)
        animatorSet.playTogether(animatorX, animatorY)
        animatorSet.start()

        // A short grow from 85% to full size plays together with the fall.
        val set2 = AnimatorSet()
        val scaleAnimatorX = ObjectAnimator.ofFloat(
            floatingIcon,
            "scaleX",
            0.85f,
            1f
        )
        val scaleAnimatorY = ObjectAnimator.ofFloat(
            floatingIcon,
            "scaleY",
            0.85f,
            1f
        )
        set2.duration = 500L
        set2.interpolator = AccelerateInterpolator(2f)
        set2.playTogether(scaleAnimatorX, scaleAnimatorY)
        set2.start()
    }

    /**
     * Same as showFloatingIconRandom, with the same sizing, path and timing, but it always uses
     * the one fixed drawable.
     */
    private fun showFloatingIconFixed() {
        if (binding.rainContainer.width == 0 || binding.rainContainer.height == 0) return

        val floatingIcon = ImageView(requireContext())
        floatingIcon.setImageResource(DrawableIds.fallingEnvelopeFixed)
        floatingIcon.setAdjustViewBounds(true)
        val params = FrameLayout.LayoutParams(
            ToastHelper.dpToPx(requireContext(), 60f).toInt(),
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        floatingIcon.layoutParams = params

        val animatorSet = AnimatorSet()
        val randomX = (15..85).random()
        val randomY = (15..85).random()
        val animatorX = ObjectAnimator.ofFloat(
            floatingIcon,
            "translationX",
            randomX / 100f * binding.rainContainer.width,
            randomY / 100f * binding.rainContainer.width
        )
        val animatorStartY = -0.1f * binding.rainContainer.height
        val endY = 1.1f * binding.rainContainer.height
        val animatorY =
            ObjectAnimator.ofFloat(floatingIcon, "translationY", animatorStartY, endY)
        animatorSet.duration = (4500..4500).random().toLong()
        animatorSet.interpolator = DecelerateInterpolator()

        floatingIcon.setOnClickListener(coverClickListener)

        binding.rainContainer.addView(floatingIcon)
        animatorSet.playTogether(animatorX, animatorY)
        animatorSet.start()

        val set2 = AnimatorSet()
        val scaleAnimatorX = ObjectAnimator.ofFloat(
            floatingIcon,
            "scaleX",
            0.85f,
            1f
        )
        val scaleAnimatorY = ObjectAnimator.ofFloat(
            floatingIcon,
            "scaleY",
            0.85f,
            1f
        )
        set2.duration = 500L
        set2.interpolator = AccelerateInterpolator(2f)
        set2.playTogether(scaleAnimatorX, scaleAnimatorY)
        set2.start()
    }

    /**
     * Throttled so that rapid repeated taps on icons do not stack calls. Duplicate claims are
     * blocked separately by handledIds.
     */
    private val coverClickListener = View.OnClickListener {
        if (ClickThrottle.isRapidRepeat()) return@OnClickListener
        claimRedEnvelope()
    }

    /**
     * Shows the tip images with an entrance animation, then runs a 3-2-1-go countdown before the
     * rain starts. All four countdown views are hidden first so each one can animate in fresh.
     */
    private fun showRainTips() {
        binding.rainTipsLayout.visibility = View.VISIBLE
        binding.rainTipsImage.visibility = View.VISIBLE
        binding.rainTipsImage.startAnimation(
            AnimationUtils.loadAnimation(requireContext(), AttrIds.rainTipsIn)
        )
        binding.rainTipsSubImage.visibility = View.VISIBLE
        binding.rainTipsSubImage.startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(),
                AttrIds.rainTipsIn
            )
        )

        binding.countdownOne.visibility = View.GONE
        binding.countdownTwo.visibility = View.GONE
        binding.countdownThree.visibility = View.GONE
        binding.countdownGo.visibility = View.GONE


        tipTimer?.cancel()
        // Each tick rounds the remaining time to whole seconds. Ticks near 4000, 3000, 2000 and
        // 1000 ms give 4, 3, 2 and 1, which show three, two, one and go in turn. Each branch hides
        // the previous number, and the GONE check keeps a repeated tick from restarting the
        // animation.
        tipTimer = object : CountDownTimer(4000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = round(millisUntilFinished.toDouble() / 1000)
                when {
                    seconds > 3 -> {
                        if (binding.countdownThree.visibility == View.GONE) {
                            binding.countdownThree.visibility = View.VISIBLE
                            binding.countdownThree.startAnimation(
                                AnimationUtils.loadAnimation(
                                    requireContext(),
                                    AttrIds.countdownNumberIn
                                )
                            )
                        }
                    }

                    seconds > 2 -> {
                        binding.countdownThree.visibility = View.GONE
                        if (binding.countdownTwo.visibility == View.GONE) {
                            binding.countdownTwo.visibility = View.VISIBLE
                            binding.countdownTwo.startAnimation(
                                AnimationUtils.loadAnimation(
                                    requireContext(),
                                    AttrIds.countdownNumberIn
                                )
                            )
                        }
                    }

                    seconds > 1 -> {
                        binding.countdownTwo.visibility = View.GONE
                        if (binding.countdownOne.visibility == View.GONE) {
                            binding.countdownOne.visibility = View.VISIBLE
                            binding.countdownOne.startAnimation(
                                AnimationUtils.loadAnimation(
                                    requireContext(),
                                    AttrIds.countdownNumberIn
                                )
                            )
                        }
                    }

                    else -> {
                        binding.countdownOne.visibility = View.GONE

                        if (binding.countdownGo.visibility == View.GONE) {
                            binding.countdownGo.visibility = View.VISIBLE
                            binding.countdownGo.startAnimation(
                                AnimationUtils.loadAnimation(
                                    requireContext(),
                                    AttrIds.countdownNumberIn
                                )
                            )
                        }
                    }
                }
            }

            // Once the countdown is over, the tips are removed and the 60-second rain begins.
            override fun onFinish() {
                binding.countdownGo.visibility = View.GONE
                binding.rainTipsLayout.visibility = View.GONE
                startRainCountdownTimer()
            }
        }.start()
    }

    /**
     * Shows the rain container and rules button and starts a coroutine in lifecycleScope. Every
     * 450 ms it spawns a random or a fixed icon with equal chance. A 60-second timer bounds the
     * rain. Any rainTimer left from before is cancelled first.
     */
    private fun startRainCountdownTimer() {
        rainTimer?.cancel()
        val container = binding.rainContainer
        container.visibility = View.VISIBLE
        binding.rainRulesButton.visibility = View.VISIBLE
        countdownJob = flow<Unit> {
            // The loop ends when countdownJob is cancelled, because delay also throws on
            // cancellation.
            while (currentCoroutineContext().isActive) {
                if ((0..1).random() == 1) {
                    showFloatingIconRandom()
                } else {
                    showFloatingIconFixed()
                }
                delay(450)
            }
        }.launchIn(lifecycleScope)
        countdownJob?.start()

        // Assigning rainTimer here is what lets claimRedEnvelope accept taps during the rain.
        rainTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            // When the rain ends, a claim is attempted, which does nothing if a tap already
            // claimed the id, and the schedule is reloaded.
            override fun onFinish() {
                claimRedEnvelope()
                loadRainStatus()
            }
        }.start()
    }

    /**
     * Public entry point for reloading the schedule. The combinedVisibility observer also calls
     * it.
     */
    fun reloadRainStatus() {
        loadRainStatus()
    }

    /**
     * Returns without action when no rain was joined, no rain is running, or the id was already
     * handled. The check is repeated inside the lock, and the id is recorded before the request,
     * so a second caller sees it. Cancelling rainTimer keeps its onFinish from claiming again. A
     * success shows the result, and any other status shows a toast. Then the rain is reset and the
     * schedule reloaded. A success with null data returns before the reset and reload.
     */
    private fun claimRedEnvelope() {
        val id = receivedResponse?.id ?: return
        if (rainTimer == null) return
        if (id in handledIds) return
        synchronized(this) {
            if (id !in handledIds) {
                rainTimer?.cancel()
                handledIds.add(id)
                val claimRedEnvelopeResultLiveData = viewModel.receiveRedEnvelopeRain(id)
                claimRedEnvelopeResultLiveData.observe(viewLifecycleOwner) {
                    when (it.status) {
                        Resource.Status.SUCCESS -> {
                            val data = it.data ?: return@observe
                            showReceiveResult(data)
                        }

                        else -> {
                            ToastHelper.showToast(requireContext(), ErrorMessage.localize(it.message ?: ""))
                        }
                    }
                    resetRainState()
                    loadRainStatus()
                }
            }
        }
    }

    /**
     * Stops spawning and clears rainTimer, so later taps and timer ends are ignored by
     * claimRedEnvelope. Then it removes every icon and hides the rain views.
     */
    private fun resetRainState() {
        countdownJob?.cancel()
        rainTimer = null
        binding.rainContainer.removeAllViews()
        binding.rainContainer.visibility = View.GONE
        binding.rainRulesButton.visibility = View.GONE
    }

    /**
     * Copies the current configuration with the given language and resolves the drawable through a
     * context built from it, so the image follows appLanguage rather than the device locale.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun loadDrawable(
        drawableResId: Int,
        languageCode: String
    ): Drawable {
        val config = Configuration(resources.configuration)
        val locale = Locale(languageCode)
        config.setLocale(locale)
        val localizedContext = requireContext().createConfigurationContext(config)
        val localizedResources = localizedContext.resources
        return localizedResources.getDrawable(drawableResId, null)
    }

    /**
     * Shows the result overlay. A positive amount shows the formatted amount and a received hint,
     * while zero or less shows the no-amount texts. The count replaces the literal "%s" in the
     * format string. When dataList is null, the adapter keeps its previous rows.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun showReceiveResult(item: ReceiveRedEnvelopeResponse) {
        binding.resultLayout.visibility = View.VISIBLE

        binding.apply {

            if (item.amount > 0.0) {
                resultAmountText.text = ToastHelper.formatMoneyTwoDecimals(item.amount)
                resultHintText.text = getLocalizedString(ResourceIds2.redEnvelopeReceivedHint, appLanguage)
            } else {
                resultAmountText.text = getLocalizedString(ResourceIds2.redEnvelopeNoAmount, appLanguage)
                resultHintText.text = getLocalizedString(ResourceIds2.redEnvelopeNoAmountHint, appLanguage)
            }

            resultCountText.text = getLocalizedString(ResourceIds2.redEnvelopeCountFormat, appLanguage)
                .replace("%s", item.count.toString())

            item.dataList?.let { users -> userAdapter.setUsers(users) }
        }
    }

    /**
     * Compares sTime and nTime, in Unix seconds, against the current time. Example: with sTime
     * 1000 and nTime 5000, now 500 waits 500 s, and now 1200 with status 0 opens the rain with 400
     * s left. Now 1200 with another status waits 3800 s for nTime. After nTime + 600 the panel is
     * hidden. A failed load also hides it. Each call observes a new LiveData.
     */
    private fun loadRainStatus() {
        val queryMultipleRedEnvelopeRainStatusLiveData =
            viewModel.redEnvelopeRainStartAndNext()
        queryMultipleRedEnvelopeRainStatusLiveData.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    val status = it.data ?: return@observe
                    currentRain = status
                    updateMultipleText()
                    // Milliseconds are divided by 1000 to match the schedule's second-based times.
                    val now = System.currentTimeMillis() / 1000L

                    // Every branch with a countdown is reached only while now is before its bound,
                    // so each duration is positive.
                    if (now < status.sTime) {
                        setRainVisibility(false)
                        val duration = (status.sTime - now).toInt()
                        startTimerWithText("", duration)

                    } else if (now < status.sTime + 600 && status.status == 0) {
                        setRainVisibility(true)
                        val text = getString(ResourceIds2.redEnvelopeEndsIn)
                        val duration = (status.sTime + 600 - now).toInt()
                        startTimerWithText(text, duration)

                    } else if (now < status.nTime) {
                        setRainVisibility(false)
                        val duration = (status.nTime - now).toInt()
                        startTimerWithText("", duration)

                    } else if (now < status.nTime + 600) {
                        setRainVisibility(true)
                        val text = getString(ResourceIds2.redEnvelopeEndsIn)
                        val duration = (status.nTime + 600 - now).toInt()
                        startTimerWithText(text, duration)

                    } else {
                        hideRainLayout()
                    }
                }

                else -> hideRainLayout()
            }
        }
    }

    /**
     * Puts the multiple, or 0 when no schedule is loaded, into the format and parses the result as
     * HTML, so the localized text can carry markup.
     */
    private fun updateMultipleText() {
        val raw = getLocalizedString(ResourceIds2.redEnvelopeMultipleFormat, appLanguage)
        val text = raw.replace("%s", "${currentRain?.multiple ?: 0}")
        binding.multipleText.text = HtmlCompat.fromHtml(text, 0)
    }

    /**
     * Replaces any running countdown. Each tick formats the remaining time. For example, 3725400
     * ms rounds to 3725 s, which is 1 h 2 min 5 s. The panel shows the prefix plus "01:02:05", and
     * drops the hour part when hours are 0. The cover text always includes hours, such as
     * "00:02:05".
     */
    private fun startTimerWithText(text: String, duration: Int) {
        startCountdownTimer?.cancel()
        startCountdownTimer = object : CountDownTimer(duration * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                var seconds = round(millisUntilFinished.toDouble() / 1000).toInt()
                val minutes = seconds / 60
                seconds %= 60
                val hours = minutes / 60
                val remainingMinutes = minutes - hours * 60
                val formattedHours = if (hours == 0) "" else hours.formatTwoDigits() + ":"
                val formattedMinutes = remainingMinutes.formatTwoDigits() + ":"
                val formattedSeconds = seconds.formatTwoDigits()

                binding.shortcutCountdownText.text = text + formattedHours + formattedMinutes + formattedSeconds
                // This local text shadows the parameter only from here on, so the panel line above
                // still used the prefix.
                val text = hours.formatTwoDigits() + ":" + formattedMinutes + formattedSeconds
                binding.coverCountdownText.text = text
            }

            // Reloading when the countdown ends moves the panel on to the next schedule state.
            override fun onFinish() {
                loadRainStatus()
            }
        }.start()
    }

    /**
     * Only hides the panel. Timers and any running rain keep going.
     */
    fun hideRainLayout() {
        binding.shortcutPanel.visibility = View.GONE
    }

    /**
     * Same locale-override technique as loadDrawable. String resources follow appLanguage even
     * when the device locale differs.
     */
    private fun getLocalizedString(@StringRes resId: Int, languageCode: String): String {
        val config = Configuration(resources.configuration)
        val locale = Locale(languageCode)
        config.setLocale(locale)
        val localizedContext = requireContext().createConfigurationContext(config)
        return localizedContext.resources.getString(resId)
    }

    // Returns true when the back press was consumed by this fragment
    fun handleBackPress(): Boolean {
        // Checked in this order, so the rules overlay closes before the cover beneath it. While
        // the tips or the rain are showing, the press is consumed and nothing is hidden.
        return when {
            binding.rulesLayout.visibility == View.VISIBLE -> {
                binding.rulesLayout.visibility = View.GONE
                true
            }

            binding.coverLayout.visibility == View.VISIBLE -> {
                binding.coverLayout.visibility = View.GONE
                true
            }

            binding.rainTipsLayout.visibility == View.VISIBLE -> {
                true
            }

            binding.rainContainer.visibility == View.VISIBLE -> {
                true
            }

            else -> {
                false
            }
        }
    }


    /**
     * binding is created here, before any other method of this class can use it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base view returned by super is discarded in favour of the binding root.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = RedEnvelopeShortcutBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Timer and coroutine callbacks touch binding and requireContext, so all of them are stopped
     * before the view goes away.
     */
    override fun onDestroyView() {
        startCountdownTimer?.cancel()
        tipTimer?.cancel()
        rainTimer?.cancel()
        countdownJob?.cancel()
        super.onDestroyView()
    }

    /**
     * True only while coverShown and rainEnabled are both true. Each source recomputes it from its
     * own new value and the other's current value.
     */
    private var combinedVisibility =
        MediatorLiveData<Boolean>()

    /**
     * The sources are added before rainEnabled is set, so that change is seen. coverShown starts
     * false, so nothing reloads until showRainCoverDelayed runs. parentView is captured here,
     * before DragTouchListener reads it. A false starting argument hides the container. Then the
     * first schedule load runs directly.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        combinedVisibility.addSource(coverShown) { covered ->
            combinedVisibility.value =
                covered == true && rainEnabled.value == true
        }

        combinedVisibility.addSource(rainEnabled) { enabled ->
            combinedVisibility.value =
                coverShown.value == true && enabled == true
        }

        rainEnabled.value = true

        combinedVisibility.observe(viewLifecycleOwner) {
            if (it) reloadRainStatus()
        }

        // The panel's parent supplies the right and bottom bounds for dragging.
        parentView = binding.shortcutPanel.parent as FrameLayout

        val showState = arguments?.getBoolean("TAG_STARTING_SHOW_STATE")
        if (showState == false) {
            hideRainContainerLater()
        }
        bindLottieAssets()
        bindClickListeners()
        setupRecyclerView()
        loadRainStatus()
    }

    /**
     * Posted, so it runs after main-thread work already queued.
     */
    fun hideRainContainerLater() {
        Handler(Looper.getMainLooper()).post {
            binding.shortcutContainer.visibility = View.GONE
        }
    }

    /**
     * The shortcut animation folder follows the app locale, while the cover animations, rules
     * buttons, title and tip images follow appLanguage.
     */
    private fun bindLottieAssets() {
        binding.shortcutLottie.imageAssetsFolder =
            "lottie/redEnvelopeShortcut/${AppBootstrap.locale.appLang}"

        binding.coverLottie.imageAssetsFolder =
            "lottie/redEnvelopeCover/$appLanguage"

        binding.coverCountdownLottie.imageAssetsFolder =
            "lottie/redEnvelopeCoverCountdown/$appLanguage"

        val closeDrawableId: Int = DrawableIds.coverRulesEntry
        binding.coverRulesButton.setImageDrawable(
            loadDrawable(closeDrawableId, appLanguage)
        )

        val closeDrawableId2: Int = DrawableIds.rainRulesEntry
        binding.rainRulesButton.setImageDrawable(
            loadDrawable(closeDrawableId2, appLanguage)
        )

        binding.coverTitleText.text = getLocalizedString(ResourceIds2.redEnvelopeCoverTitle, appLanguage)
        binding.rainTipsImage.setImageDrawable(
            loadDrawable(DrawableIds.rainTipsImage, appLanguage)
        )
        binding.rainTipsSubImage.setImageDrawable(
            loadDrawable(DrawableIds.rainTipsSubImage, appLanguage)
        )
    }

    /**
     * The panel starts hidden and appears only once setRainVisibility decides to show it after a
     * schedule load.
     */
    private fun setupRecyclerView() {
        binding.shortcutPanel.visibility = View.GONE
        binding.shortcutCountdownText.visibility = View.GONE
        binding.resultUserList.layoutManager = LinearLayoutManager(requireContext())
        binding.resultUserList.adapter = userAdapter
    }

    /**
     * Wires the close, rules, join and result buttons, the cover countdown animation and dragging
     * for the shortcut panel.
     */
    private fun bindClickListeners() {

        binding.shortcutCloseButton.setOnClickListener {
            // Closed while the rain is active: this rain is not offered again
            if (binding.shortcutLottie.isVisible) {
                currentRain?.id?.let { clickedRainIds.add(it) }
            } else if (binding.shortcutWaitingView.isVisible) {
                // Closed while waiting for the next rain
                shouldShowRain = false
            }
            binding.shortcutPanel.visibility = View.GONE
        }

        binding.coverCloseButton.setOnClickListener {
            binding.coverLayout.visibility = View.GONE
        }

        binding.coverRulesButton.setOnClickListener {
            binding.rulesLayout.visibility = View.VISIBLE
        }

        binding.rulesCloseButton.setOnClickListener {
            binding.rulesLayout.visibility = View.GONE
        }

        // Needs a loaded schedule. The root is brought to front so the cover and rain overlays
        // draw above sibling views. On success, the response is stored for claiming and the tip
        // countdown starts. On failure, a toast is shown.
        binding.joinButton.setOnClickListener {
            val rain = currentRain ?: return@setOnClickListener
            binding.root.bringToFront()
            val liveData = viewModel.joinRedEnvelopeRain(rain.id)
            liveData.observe(viewLifecycleOwner) { resource ->
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        val data = resource.data ?: return@observe
                        receivedResponse = data
                        binding.coverLayout.visibility = View.GONE
                        showRainTips()
                    }

                    else -> {
                        ToastHelper.showToast(requireContext(), ErrorMessage.localize(resource.message))
                    }
                }
            }
        }

        binding.rainRulesButton.setOnClickListener { binding.rulesLayout.visibility = View.VISIBLE }

        binding.resultCloseButton.setOnClickListener { binding.resultLayout.visibility = View.GONE }

        // Hides the cover countdown text while the animation starts and shows it again 300 ms
        // later.
        binding.coverCountdownLottie.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                binding.coverCountdownText.visibility = View.GONE

                Handler(Looper.getMainLooper()).postDelayed({
                    binding.coverCountdownText.visibility = View.VISIBLE
                }, 300)
            }

            override fun onAnimationEnd(animation: Animator) {

            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })

        // Both panel looks can be dragged, and both open the cover when tapped.
        binding.shortcutLottie.setOnTouchListener(DragTouchListener(true))
        binding.shortcutWaitingView.setOnTouchListener(DragTouchListener(true))
    }

    /**
     * Ids of open rains whose panel the user closed. setRainVisibility keeps the panel hidden for
     * them.
     */
    private var clickedRainIds = arrayListOf<Int>()

    /**
     * Moves the shortcut panel with the finger and treats a short touch as a tap. It consumes
     * every event, so the views it is attached to get no other click handling.
     */
    private inner class DragTouchListener(
        private val clickable: Boolean
    ) : View.OnTouchListener {

        private var downX = 0f
        private var downY = 0f
        private var isDragging = false

        // Parent bounds, cached on the first touch down, while the value is still zero.
        private var maxRight = 0
        private var maxBottom = 0

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    // A movement of at most 10 px on both axes counts as a tap. For example, down
                    // at (50,50) and up at (56,48) opens the cover.
                    val deltaX = event.x - downX
                    val deltaY = event.y - downY
                    val isClick = abs(deltaX) <= 10f && abs(deltaY) <= 10f
                    if (isClick && !isDragging && clickable) {
                        handleCoverTap()
                    }
                }

                MotionEvent.ACTION_DOWN -> {
                    isDragging = false
                    downX = event.x
                    downY = event.y
                    if (maxRight == 0) {
                        maxRight = parentView.right
                        maxBottom = parentView.bottom
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    val deltaX = event.x - downX
                    val deltaY = event.y - downY
                    // Every edge moves by the finger's offset from the down point. Each clamp
                    // shifts both edges together, so the size stays the same. For example, left 20
                    // with deltaX -30 gives -10, so right grows by 10 and left becomes 0.
                    var newLeft = binding.shortcutPanel.left + deltaX
                    var newTop = binding.shortcutPanel.top + deltaY
                    var newRight = binding.shortcutPanel.right + deltaX
                    var newBottom = binding.shortcutPanel.bottom + deltaY
                    // Keep the panel inside the parent's bounds
                    if (newLeft < 0f) {
                        newRight += -newLeft
                        newLeft = 0f
                    }
                    if (newTop < 0f) {
                        newBottom += -newTop
                        newTop = 0f
                    }
                    if (newRight > maxRight) {
                        newLeft -= newRight - maxRight
                        newRight = maxRight.toFloat()
                    }
                    if (newBottom > maxBottom) {
                        newTop -= newBottom - maxBottom
                        newBottom = maxBottom.toFloat()
                    }
                    // Once past the threshold, isDragging stays true until the next touch down, so
                    // returning near the start still does not count as a tap.
                    if (abs(deltaX) > 10f || abs(deltaY) > 10f) {
                        isDragging = true
                    }
                    layoutPanel(newLeft.toInt(), newTop.toInt(), newRight.toInt(), newBottom.toInt())
                }
            }
            return true
        }
    }

    /**
     * Throttles repeated taps, asks a logged-out user to log in, and asks a user missing a real
     * name, mobile or bank card to bind a card. Only a complete profile sees the cover, with both
     * animations started.
     */
    private fun handleCoverTap() {
        if (ClickThrottle.isRapidRepeat()) return

        val user = sharedPreferencesManager.userInfo

        if (user == null) {
            showLoginDialog()
            return
        }
        if (user.realUserName.isNullOrEmpty() ||
            user.mobile.isNullOrEmpty() ||
            !user.hasBankCard
        ) {
            showBindCardDialog()
            return
        }

        binding.coverLayout.visibility = View.VISIBLE
        binding.coverLottie.playAnimation()
        binding.coverCountdownLottie.playAnimation()
    }

    /**
     * Confirming starts the add-bank-card flow through resultLauncher.
     */
    private fun showBindCardDialog() {
        ConfirmDialog()
            .setTitle(ResourceIds2.bindBankCardTitle)
            .setDescription(ResourceIds2.bindBankCardMessage)
            .setOnConfirmClickListener(object : ConfirmDialog.ConfirmListener {
                override fun onConfirmClick() {
                    resultLauncher.launch(
                        WalletProcessActivity.newIntent(
                            requireContext(),
                            WalletProcessActivity.Mode.ADD_BANK_CARD
                        )
                    )
                }
            }, ResourceIds2.goToBindBankCard)
            .show(childFragmentManager, "")
    }

    /**
     * Keeps the panel's top at or below startMarginPx, and its bottom at least bottomMarginPx
     * above the container bottom, preserving its height. For example, with container height 2000,
     * margin 100, top 1850 and bottom 1950, the gap is 50, so the panel becomes 1800 to 1900. When
     * both clamps apply, the bottom one is applied last and wins.
     */
    private fun layoutPanel(
        newLeft: Int,
        newTop: Int,
        newRight: Int,
        newBottom: Int
    ) {

        var left = newLeft
        var top = newTop
        var right = newRight
        var bottom = newBottom

        if (top < startMarginPx) {
            top = startMarginPx
            bottom = startMarginPx + (newBottom - newTop)
        }


        val maxBottom = binding.shortcutContainer.height - bottomMarginPx

        // The check uses the requested bottom, not the one possibly moved by the top clamp.
        if (binding.shortcutContainer.height - newBottom < bottomMarginPx) {
            bottom = maxBottom
            top = bottom - (newBottom - newTop)
        }

        binding.shortcutPanel.layout(left, top, right, bottom)

        // layout() alone is undone by the parent's next layout pass. Storing the position as
        // margins keeps it in place.
        val params = binding.shortcutPanel.layoutParams as FrameLayout.LayoutParams
        params.setMargins(left, top, 0, 0)
        binding.shortcutPanel.layoutParams = params
    }

    /**
     * Set in onViewCreated. DragTouchListener uses it on its first touch down.
     */
    private lateinit var parentView: FrameLayout
    /**
     * Makes the default bottom-right placement in setRainVisibility happen only once per view.
     */
    private var layoutAdjusted = false

    companion object

    /**
     * Lists winners in the result overlay.
     */
    private inner class RedEnvelopeUserAdapter :
        RecyclerView.Adapter<RedEnvelopeUserAdapter.UserViewHolder>() {

        private var users = listOf<ReceiveRedEnvelopeResponse.RedEnvelopeUser>()

        @SuppressLint("NotifyDataSetChanged")
        fun setUsers(dataList: List<ReceiveRedEnvelopeResponse.RedEnvelopeUser>) {
            this.users = dataList
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): UserViewHolder {
            val binding = RedEnvelopeUserItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return UserViewHolder(binding)
        }

        override fun getItemCount(): Int {
            // At most four rows are shown, however many users the response holds.
            return if (users.size <= 4) users.size else 4
        }

        override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
            holder.bind(users[position])
        }

        inner class UserViewHolder(
            val binding: RedEnvelopeUserItemBinding
        ) : RecyclerView.ViewHolder(binding.root) {
            fun bind(
                user: ReceiveRedEnvelopeResponse.RedEnvelopeUser
            ) {
                // Replaces the "%s1" and "%s2" placeholders with the name and the formatted
                // amount, then appends the localized suffix after a space.
                var text = getLocalizedString(ResourceIds2.redEnvelopeUserFormat, appLanguage)
                text = text.replace("%s1", user.signName)
                text = text.replace("%s2", ToastHelper.formatMoneyTwoDecimals(user.amount))
                text += " " + getLocalizedString(ResourceIds2.redEnvelopeUserSuffix, appLanguage)
                binding.userText.text = text
            }
        }
    }
}
