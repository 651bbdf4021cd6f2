/*
 * Shows a short-lived, non-focusable banner at the top of the screen with a pending enterprise
 * withdrawal's title and message, highlighting the bracketed part of the message. newInstance puts
 * the payload into the arguments, and onViewCreated reads it back, builds the swipe detector,
 * binds the text and schedules a dismiss after 2500 ms on a main-thread handler. An upward swipe,
 * the back button, onPause or the timer closes the banner, and a tap opens the withdrawal process
 * screen. onPause clears every pending handler callback, so the timer cannot run after the
 * fragment has paused.
 */
package account.select

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.view.GestureDetectorCompat
import androidx.fragment.app.DialogFragment
import app.binding.ListItemBinding2
import app.common.ClickThrottle
import app.common.SwipeGestureListener
import androidx.core.content.ContextCompat
import app.res.AnimRes
import app.res.BoolIds
import com.yh.dbj.MineProcessActivity
import com.yh.dbj.bean.livedatabus.EnterPriseWithdrawWaitConfirm

class FastWithdrawStateDialogFragment : DialogFragment() {
    companion object {
        /**
         * Keeps the banner window from taking input focus, which stays with the window beneath it.
         */
        private const val notFocusableFlag = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE


        /**
         * The key written here must match the one read in onViewCreated, and the payload must be
         * Serializable.
         */
        fun newInstance(enterPriseWithdrawWaitConfirm: EnterPriseWithdrawWaitConfirm) =
            FastWithdrawStateDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("KEY_ENTER_PRISE_WITHDRAW", enterPriseWithdrawWaitConfirm)
                }
            }

    }

    private var withdrawConfirm: EnterPriseWithdrawWaitConfirm? = null

    private lateinit var binding: ListItemBinding2
    private lateinit var detector: GestureDetectorCompat
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Only an upward swipe dismisses; every direction still returns the base listener's result.
     */
    private val swipeListener = object : SwipeGestureListener() {
        override fun onSwipe(direction: Direction): Boolean {
            when (direction) {
                Direction.UP -> {
                    dismiss()
                }
                else -> {
                }
            }
            return super.onSwipe(direction)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindContent() {
        binding.detailText.text = withdrawConfirm?.title ?: ""
        val s = withdrawConfirm?.msg ?: ""
        val spannableStringBuilder = SpannableStringBuilder(s)
        // The full-width bracket is preferred and the ASCII one is used only when it is absent;
        // the closing side is looked up separately, so a mixed pair such as "【x]" still matches.
        val indexStart = spannableStringBuilder.indexOf("【").let {
            if (it < 0) {
                spannableStringBuilder.indexOf("[")
            } else it
        }
        val indexEnd = spannableStringBuilder.indexOf("】").let {
            if (it < 0) {
                spannableStringBuilder.indexOf("]")
            } else it
        }
        // Highlight the bracketed part only when both brackets are present
        if (indexStart >= 0 && indexEnd > indexStart) {
            spannableStringBuilder.apply {
                // The underline leaves out both brackets while the colour covers them: for "Go
                // 【Details】", start is 3 and end is 11, so characters 4 to 10 are underlined and 3
                // to 11 are coloured.
                setSpan(UnderlineSpan(), indexStart + 1, indexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(requireContext(), BoolIds.highlightColor)
                    ), indexStart, indexEnd + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        binding.nameText.text = spannableStringBuilder
        // The detector's return value decides whether the touch is consumed; when it returns true,
        // the view's own click handling does not run for that event.
        binding.root.setOnTouchListener { _, event ->
            detector.onTouchEvent(event)
        }
        binding.root.setOnClickListener {
            // When ClickThrottle reports a rapid repeat, the tap is dropped and no activity is
            // started.
            if (ClickThrottle.isRapidRepeat()) return@setOnClickListener
            val intent = MineProcessActivity.newIntent(
                requireContext(), MineProcessActivity.ProcessType.WITHDRAW
            )
            startActivity(intent)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back dismisses with state loss allowed, and only logs when the fragment is no longer
        // attached to a fragment manager.
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                if (fragmentManager == null) {
                    Log.w(
                        "FastWithdrawStateDialogFragment",
                        "dismissAllowingStateLoss:${this}not associated with a fragment manager"
                    )
                } else {
                    dismissAllowingStateLoss()
                }
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The window is styled here, before the content is returned: transparent so the layout
        // draws its own shape, no dimming behind it, and a custom animation.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setFlags(notFocusableFlag, notFocusableFlag)
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog?.window?.attributes?.windowAnimations = AnimRes.dialogAnimation
        binding = ListItemBinding2.inflate(inflater)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // The banner never outlives a pause; the handler is cleared too, so the delayed dismiss
        // cannot fire later.
        dismiss()
        handler.removeCallbacksAndMessages(null)
    }

    override fun onStart() {
        super.onStart()
        dialog!!.window?.apply {
            val displayMetrics = resources.displayMetrics
            // The width is 93% of the screen, so 1080 px gives 1004 px, with height wrapping the
            // content and the banner pinned to the top.
            setLayout((0.93 * displayMetrics.widthPixels.toDouble()).toInt(), FrameLayout.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.TOP)
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        withdrawConfirm =
            arguments?.get("KEY_ENTER_PRISE_WITHDRAW") as EnterPriseWithdrawWaitConfirm
        detector = context?.let { GestureDetectorCompat(it, swipeListener) }!!
        bindContent()

        // The same guarded dismissal as back, run once 2500 ms after the view is created.
        handler.postDelayed(
            {
                if (fragmentManager == null) {
                    Log.w(
                        "FastWithdrawStateDialogFragment",
                        "dismissAllowingStateLoss:${this}not associated with a fragment manager"
                    )
                } else {
                    dismissAllowingStateLoss()
                }
            }, 2500L
        )

    }
}
