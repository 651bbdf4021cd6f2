/*
 * Gives one shared timestamp for debouncing clicks. The one-second check always restamps, while
 * the half-second check restamps only when it passes.
 */
package app.common

object ClickThrottle {

    private var lastTime = 0L

    fun isRapidRepeat(): Boolean {
        val now = System.currentTimeMillis()
        val flag = (now - lastTime) < 1000
        lastTime = now

        return flag
    }

    fun isWithinHalfSecond(): Boolean {
        val now = System.currentTimeMillis()
        val flag = (now - lastTime) < 500
        if (!flag) {
            lastTime = now
        }

        return flag
    }
}
