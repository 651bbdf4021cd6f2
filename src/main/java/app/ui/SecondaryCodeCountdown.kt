/*
 * Counts down 60 seconds on the secondary code button, relabelling it every 500 ms and restoring
 * it to a clickable state at the end.
 */
package app.ui

import android.os.CountDownTimer
import app.res.StringIds
import kotlin.math.ceil

@Suppress("FunctionName")
class SecondaryCodeCountdown(private val loginFragment: LoginFragment) : CountDownTimer(1000L * 60, 500) {
    // Set after the first tick; picks the label shown once the countdown ends.
    private var ticked: Boolean = false

    override fun onFinish() {
        // Skips the reset when the fragment's binding no longer exists.
        val binding = loginFragment.binding ?: return
        binding.secondaryCodeButton.isEnabled = true
        binding.secondaryCodeButton.isActivated = false
        binding.secondaryCodeButton.setText(if (ticked) StringIds.resendCode else StringIds.getCode)
    }

    override fun onTick(millisUntilFinished: Long) {
        ticked = true
        // Rounding up means 30,200 ms left shows 31 seconds and 200 ms shows 1.
        val seconds = ceil(millisUntilFinished / 1000.0).toInt()
        loginFragment.binding?.secondaryCodeButton?.text = loginFragment.getString(StringIds.countdownSeconds, seconds)
    }

}
