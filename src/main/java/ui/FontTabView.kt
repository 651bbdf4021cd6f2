/*
 * A tab label that inflates its layout into itself. On setSelect it swaps the label's typeface,
 * scales the label between 1.0 and 1.125 over 200 ms, and sets the selected or unselected color.
 * setText changes only the text and leaves selection styling to the next setSelect call.
 */
package ui

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.common.FontManager
import app.res.BoolIds
import app.binding.FrameCounterBinding

class FontTabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    LinearLayout(context, attrs, defStyle) {
    private val binding = FrameCounterBinding.inflate(LayoutInflater.from(context), this, true)
    private val selectedColor = BoolIds.fontTabSelected
    private val normalColor = Color.parseColor("#a4acfb")
    private val selectedColor2 = ContextCompat.getColor(context, selectedColor)
    private val normalColor2 = normalColor
    private val selectedScale = 1.125f   // 选中时字体变大 1.125 倍
    private val normalScale = 1.0f       // 未选中字体正常

    /**
     * Each call animates from the opposite state, so calling it with true twice replays the grow
     * from 1.0 to 1.125 rather than leaving the label still.
     */
    fun setSelect(selected: Boolean) {
        // 1. 设置缩放动画
        val fromScale: Float
        val toScale: Float
        val toColor: Int
        var target: Typeface?
        if (selected) {
            fromScale = normalScale
            toScale = selectedScale
            toColor = selectedColor2
            target = FontManager.fontRegular
        } else {
            fromScale = selectedScale
            toScale = normalScale
            toColor = normalColor2
            target = FontManager.fontMedium
        }
        // The typeface changes at once, before the animation starts, so the font switch itself is
        // not animated.
        binding.firstText.typeface = target
        val scaleAnim = ScaleAnimation(
            // 开始时 x 方向的缩放比例
            fromScale,
            // 结束时 x 方向的缩放比例
            toScale,
            // 开始时 y 方向的缩放比例
            fromScale,
            // 结束时 y 方向的缩放比例
            toScale,
            // 缩放的 X 轴中心点在自身的 50%（中心点）
            Animation.RELATIVE_TO_SELF, 0.5f,
            // 缩放的 Y 轴中心点在自身的 100%（底边中心点）
            Animation.RELATIVE_TO_SELF, 1f
        )

        scaleAnim.duration = 200
        scaleAnim.interpolator = DecelerateInterpolator()
        // fillAfter keeps the final scale after the 200 ms run; without it the label would snap
        // back to 1.0 and a selected tab would look the same size as the others.
        scaleAnim.fillAfter = true
        binding.firstText.startAnimation(scaleAnim)
        // 未选中时 #A4ACFB
        binding.firstText.setTextColor(toColor)

    }

    fun setText(text: String) {
        binding.firstText.text = text
    }
}
