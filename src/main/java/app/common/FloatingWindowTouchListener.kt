/*
 * Moves and clicks a floating window. A touch that travels no more than ten pixels counts as a
 * click; larger moves shift the window's layout params, and on release the window snaps to the
 * left or right edge and its position is saved to shared preferences. When
 * FloatingVideoManager.isSuspended is set, screen height serves as the horizontal limit and the
 * vertical clamp is lifted. The last raw touch point is kept between events, so DOWN has to come
 * before MOVE and UP.
 */
package app.common

import android.annotation.SuppressLint
import android.graphics.Point
import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import com.yh.dbj.AppBootstrap
import com.yh.dbj.bean.FloatingWindowParams
import floatingvideo.FloatingVideoManager
import kotlin.math.sqrt

class FloatingWindowTouchListener(
    private val params: FloatingWindowParams,
    private val windowManager: WindowManager,
    private val click: () -> Unit
) : View.OnTouchListener {

    private var lastRawX = 0
    private var lastRawY = 0
    private var touchState: Int? = null
    private var isClick = true
    private val screenSize = getScreenSize(windowManager)

    /**
     * On API 30 and later, it subtracts navigation bar and cutout insets from the window bounds;
     * older versions use the display size.
     */
    fun getScreenSize(windowManager: WindowManager): Point {
        val screenSize = Point()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val metrics = windowManager.currentWindowMetrics
            val insets = metrics.windowInsets.getInsetsIgnoringVisibility(
                WindowInsets.Type.navigationBars() or WindowInsets.Type.displayCutout()
            )
            val width = (insets.left + insets.right)
            val height = (insets.top + insets.bottom)
            metrics.bounds.apply {
                screenSize.set(
                    this.width() - width,
                    this.height() - height
                )
            }
        } else {
            windowManager.defaultDisplay?.getSize(screenSize)
        }

        return screenSize
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                isClick = true
                val tmpLimit = getRightLimit(view)
                // Clamps x so that the window's right edge stays within the screen limit.
                if (tmpLimit < params.x) params.x = tmpLimit

                lastRawX = motionEvent.rawX.toInt()
                lastRawY = motionEvent.rawY.toInt()
                touchState = MotionEvent.ACTION_DOWN
            }

            MotionEvent.ACTION_MOVE -> {
                // While the gesture is still a click, lastRaw isn't updated, so the ten-pixel
                // threshold is measured from the down point and the window doesn't move.
                if (isClick) {
                    if (distance(motionEvent.rawX, lastRawX.toFloat(), motionEvent.rawY, lastRawY.toFloat()) > DEFAULT_SIZE) {
                        isClick = false
                    }
                } else {
                    val rawX = motionEvent.rawX.toInt()
                    val rawY = motionEvent.rawY.toInt()
                    val dx = rawX - lastRawX
                    val dy = rawY - lastRawY

                    lastRawX = rawX
                    lastRawY = rawY
                    // When not suspended, y follows the finger's centre, clamped between
                    // distanceTop and distanceBottom minus the view height. When suspended, both
                    // axes move by the raw delta with no clamp.
                    if (!FloatingVideoManager.isSuspended) {
                        val bottomLimit = params.distanceBottom - view.height
                        val centeredY = motionEvent.rawY - view.height / 2
                        val y = when {
                            centeredY < params.distanceTop -> params.distanceTop.toFloat()
                            centeredY > bottomLimit -> bottomLimit.toFloat()
                            else -> centeredY
                        }
                        params.x += dx
                        params.y = y.toInt()
                    } else {
                        params.x += dx
                        params.y += dy
                    }
                    windowManager.updateViewLayout(view, params)
                }
                touchState = MotionEvent.ACTION_MOVE
            }

            MotionEvent.ACTION_UP -> {
                // A click is consumed by returning true; while isSportDetail is set, a tap falls
                // through to the snap below.
                if (isClick && !FloatingVideoManager.isSportDetail) {
                    //触发了点击事件
                    click()
                    return true
                }
                // Snaps to the nearer side: with a limit of 1080 and a view 300 wide, a release at
                // x 700 puts the window at 780, and one at x 400 puts it at 0.
                params.x = if (motionEvent.rawX > getScreenLimit() / 2) getRightLimit(view) else 0

                AppBootstrap.sharedPreferencesManager.apply {
                    setInt("key_display_move_width_x", params.x)
                    // Stores the last raw touch y, not params.y.
                    setInt("key_display_move_width_y", lastRawY)
                }
                windowManager.updateViewLayout(view, params)
            }
        }
        return false
    }

    fun getRightLimit(v: View) = getScreenLimit() - v.width

    fun getScreenLimit() =
        if (FloatingVideoManager.isSuspended) screenSize.y else screenSize.x

    /**
     * 计算两点间的距离
     * Math.pow(num,2) num平方
     */
    fun distance(
        x1: Float,
        x2: Float,
        y1: Float,
        y2: Float
    ): Int {
        // Euclidean distance, truncated to whole pixels.
        return sqrt(
            Math.pow(
                (x1 - x2).toDouble(),
                2.0
            ).toFloat() + Math.pow((y1 - y2).toDouble(), 2.0).toFloat()
        ).toInt()
    }

    companion object {
        private const val DEFAULT_SIZE = 10
    }
}
