package app.common

import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

/**
 * Turns a view (such as the balance refresh icon) round its centre while something loads.
 */
object AnimationHelper {
    private const val SPIN_DURATION_MS = 800L

    /** Spins once per SPIN_DURATION_MS until stopSpin; a view already spinning keeps its animation. */
    fun startSpin(view: View) {
        if (view.animation != null && view.animation.hasStarted() && !view.animation.hasEnded()) {
            return
        }
        val rotate = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = SPIN_DURATION_MS
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        }
        view.startAnimation(rotate)
    }

    fun stopSpin(view: View) {
        view.clearAnimation()
    }
}
