/*
 * Shows a short-lived notification at the top of the screen, with an icon picked by success or
 * failure, a title and a message taken from the EnterPriseNotify it is given. onCreateView sets up
 * the window and inflates the binding. onViewCreated then builds the swipe detector, fills the
 * views and schedules dismissal on a main-thread handler. onStart sizes the window once the dialog
 * exists. The notification closes after 2.5 seconds, on an upward swipe or when the fragment
 * pauses. Pending handler callbacks are cleared on pause and destroy so the timed dismissal cannot
 * run after teardown.
 */
package account.select

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.GestureDetectorCompat
import androidx.fragment.app.DialogFragment
import app.binding.ImageTextItemBinding2
import app.common.SwipeGestureListener
import androidx.core.content.ContextCompat
import app.res.AnimRes
import app.res.ColorIds
import app.res.DrawableIds
import com.yh.dbj.bean.livedatabus.EnterPriseNotify

class EnterpriseNotifyDialog(private val enterPriseNotify: EnterPriseNotify) : DialogFragment() {
    private lateinit var binding: ImageTextItemBinding2
    private lateinit var detector: GestureDetectorCompat

    /**
     * Shared by onViewCreated, which posts the delayed dismissal, and by onPause and onDestroy,
     * which clear it; the main looper makes the dismissal run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    private fun onTouch(v: View, event: MotionEvent): Boolean {
        // Returning false when the detector does not consume the event lets the view's own
        // handling, including the click listener, still run.
        return detector.onTouchEvent(event) == true
    }

    private fun onClick(view: View) = Unit

    @SuppressLint("ClickableViewAccessibility")
    private fun bindViews() {
        val title = enterPriseNotify.title
        // Only the icon differs between the two branches: the success icon when isSuccess is true,
        // the fail icon otherwise.
        val (textColor, icon) = if (enterPriseNotify.isSuccess) {
            ColorIds.textColor to DrawableIds.successIcon
        } else {
            ColorIds.textColor to DrawableIds.failIcon
        }

        // The notify title goes to subtitleText and its msg goes to titleText.
        binding.subtitleText.text = title
        binding.subtitleText.setTextColor(ContextCompat.getColor(requireContext(), textColor))
        binding.iconImage.setImageResource(icon)
        binding.titleText.text = enterPriseNotify.msg
        binding.root.setOnTouchListener { v, event -> onTouch(v, event) }
        binding.root.setOnClickListener { onClick(it) }
    }

    private fun dismissSafely() {
        dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A non-focusable window leaves input focus with the screen underneath, so the
        // notification does not block it.
        dialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog?.window?.attributes?.windowAnimations = AnimRes.windowAnim
        // The binding must exist before onViewCreated calls bindViews, because it is a lateinit
        // property.
        binding = ImageTextItemBinding2.inflate(inflater)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacksAndMessages(null)
        // Pausing cancels the timer first and then dismisses right away.
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        val size = resources.displayMetrics.widthPixels
        // -2 is WRAP_CONTENT. For example, a 1080 px wide screen gives 1080 * 0.93 = 1004.4, which
        // truncates to a 1004 px width.
        window?.setLayout((size * 0.93).toInt(), -2)
        window?.setGravity(Gravity.TOP)
    }

    // Swiping up dismisses the notification
    private val swipeListener: SwipeGestureListener = object : SwipeGestureListener() {
        override fun onSwipe(direction: Direction?): Boolean {
            // Only an upward swipe dismisses; every direction still returns the base listener's
            // result.
            if (direction === Direction.UP) dismiss()
            return super.onSwipe(direction)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created before bindViews attaches the touch listener that reads it, since touching
        // earlier would hit an uninitialized lateinit.
        detector = GestureDetectorCompat(context!!, swipeListener)
        bindViews()
        // Auto-dismiss after a short delay
        handler.postDelayed({ dismissSafely() }, 2500L)
    }
}
