/*
 * Shows a short-lived banner at the top of the screen reporting the outcome of a pending sport
 * bet. newInstance serialises the platform and order into the arguments. onViewCreated reads them
 * back, builds a swipe detector, fills the status icon, status text and message, then schedules an
 * automatic dismiss on a main-thread handler. The window is full width, top aligned, unfocusable
 * and undimmed. The banner closes on an upward swipe, on back, after the timer, or in onPause,
 * which also clears the pending timer.
 */
package account.select

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.fragment.app.DialogFragment
import app.binding.BadgeItemBinding
import app.common.ErrorMessage
import app.common.SportCacheManager
import app.common.SwipeGestureListener
import app.res.AnimRes
import app.res.BoolIds
import app.res.ResourceIds2
import com.yh.dbj.bean.sport.BetPendingOrder
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.BetStatus
import com.yh.dbj.constant.sport.BetWay

class SportPendingOrderResultDialog : DialogFragment() {
    /**
     * Holds the delayed auto-dismiss runnable, and onPause removes it.
     */
    private val handler = Handler(Looper.getMainLooper())

    // Swiping up dismisses the dialog
    private val swipeListener = object : SwipeGestureListener() {

        // Only an upward swipe dismisses. The superclass result is returned for every direction.
        override fun onSwipe(direction: SwipeGestureListener.Direction): Boolean {
            if (direction == SwipeGestureListener.Direction.UP) {
                dismiss()
            }
            return super.onSwipe(direction)
        }
    }

    /**
     * Set by readArguments in onViewCreated, so reading either field earlier throws.
     */
    private lateinit var sportPlatform: SportPlatform
    private lateinit var betPendingOrder: BetPendingOrder

    private lateinit var binding: BadgeItemBinding

    private lateinit var gestureDetector: GestureDetectorCompat

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back uses dismissAllowingStateLoss, so it cannot fail after the host has saved its
        // state.
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Not focusable means touches outside the banner reach the window behind. With the dim
        // cleared, the screen underneath stays fully visible.
        dialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
        )
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        val attributes = dialog?.window?.attributes
        // The animation is set on the live attributes object before the window is shown.
        attributes?.windowAnimations = AnimRes.topDialogAnimation
        binding = BadgeItemBinding.inflate(inflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs after the dialog exists, which is why the non-null assertion holds here.
        val window = dialog!!.window
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window?.setGravity(Gravity.TOP)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readArguments()
        // The touch listener installed by bindOrderResult reads this detector on every touch, so
        // it must be assigned before the first touch arrives.
        gestureDetector = context?.let { GestureDetectorCompat(it, swipeListener) }!!
        bindOrderResult()
        // Auto-dismiss after 2.5 seconds
        handler.postDelayed(
            {
                // The state-loss variant is used so a timer that fires after the host saved its
                // state does not throw.
                this@SportPendingOrderResultDialog.dismissSafely()
            },
            2_500,
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindOrderResult() {
        // Only CONFIRMED, REJECTED and CANCELED are shown. Any other status returns early, leaving
        // the layout defaults and no touch listener, so only the timer, back or onPause can close
        // it.
        val (errorKindRes, stringRes) = when (betPendingOrder.status) {
            BetStatus.CONFIRMED -> {
                ErrorMessage.ResultKind.SUCCESS to ResourceIds2.betSuccess
            }
            BetStatus.REJECTED, BetStatus.CANCELED -> {
                ErrorMessage.ResultKind.ERROR to ResourceIds2.betFailed
            }
            else -> return
        }
        val getString1 = getString(stringRes)
        binding.run {
            tvStatus.text = getString1
            ivTool.setImageResource(errorKindRes.iconRes)
            // The same text colour is used for both success and failure.
            tvStatus.setTextColor(ContextCompat.getColor(requireContext(), BoolIds.resultTextColor))
        }
        when (betPendingOrder.betWay) {
            BetWay.SINGLE -> {
                val texts = getString(ResourceIds2.singleBet)
                val betDesc = when (sportPlatform) {
                    SportPlatform.PANDA -> {
                        (if (betPendingOrder.desc.contains("(")) {
                            betPendingOrder.desc
                                .subSequence(0, betPendingOrder.desc.indexOf("("))
                                .toString()
                        } else {
                            betPendingOrder.desc
                        }).replace(Regex("\\bv\\b"), "VS")
                    }
                    else -> betPendingOrder.desc
                }
                // Format arguments in order are the platform name, the single-bet label, the
                // description and the status text.
                binding.tvName.text = getString(ResourceIds2.betResultMessage,
                    getString(sportPlatform.bettingRecordPlatformNameStringId),
                    texts,
                    betDesc,
                    getString1
                )
            }
            BetWay.COMBO -> {
                val loseText = getString(ResourceIds2.comboBet)
                // Combo bets show the cached series value in place of a description.
                val seriesValue = SportCacheManager.getSeriesValue(sportPlatform)
                binding.tvName.text = getString(ResourceIds2.betResultMessage,
                    getString(sportPlatform.bettingRecordPlatformNameStringId),
                    loseText,
                    seriesValue,
                    getString1
                )
            }
            else -> {}
        }
        // Returning the detector's result passes unconsumed events on to the root's own handling.
        // The empty click listener makes the root clickable, so it keeps receiving the gesture
        // after ACTION_DOWN.
        binding.root.setOnTouchListener { v, event ->
            gestureDetector.onTouchEvent(event)
        }
        binding.root.setOnClickListener {
        }
    }

    private fun readArguments() {
        // A missing or wrong-typed argument makes these casts throw, so the dialog must be created
        // through newInstance.
        this.sportPlatform = arguments?.get("KEY_SPORT_PLATFORM") as SportPlatform
        this.betPendingOrder = arguments?.get("KEY_BET_PENDING_ORDER") as BetPendingOrder
    }

    /**
     * Logs instead of dismissing when the fragment has no fragment manager.
     */
    private fun DialogFragment.dismissSafely() {
        if (fragmentManager == null) {
            Log.w(
                "SportPendingOrderResultDialogFragment",
                "dismissAllowingStateLoss:" + this + "not associated with a fragment manager"
            )
        } else {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Called by the swipe handler and by onPause, and passes through to the normal dismiss when a
     * manager is present.
     */
    override fun dismiss() {
        if (parentFragmentManager == null) {
            Log.w(
                "SportPendingOrderResultDialogFragment",
                "dismiss:" + this + "not associated with a fragment manager"
            )
        } else {
            super.dismiss()
        }
    }

    override fun onPause() {
        super.onPause()
        // Dismissing first and then clearing the handler stops the banner from outliving the
        // screen and stops a later timer from firing on a gone fragment.
        dismiss()
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        fun newInstance(
            sportPlatform: SportPlatform,
            betPendingOrder: BetPendingOrder,
        ) = SportPendingOrderResultDialog().apply {
            // putSerializable requires both the platform and the order to be Serializable,
            // matching the casts in readArguments.
            arguments = Bundle().apply {
                putSerializable("KEY_SPORT_PLATFORM", sportPlatform)
                putSerializable("KEY_BET_PENDING_ORDER", betPendingOrder)
            }
        }
    }
}
