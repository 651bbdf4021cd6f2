/*
 * A tab label holding two text views, of which only one is shown, chosen by showDefaultText. Every
 * method fetches the shown view through getCurrentTextView, which also resets both visibilities,
 * so a change to showDefaultText takes effect at the next setText, setTextColor or
 * animateSelection call. animateSelection sets the selected or normal color and can scale the
 * visible text between 1.0 and 1.125 around its center.
 */
package ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.res.BoolIds
import app.binding.FrameTextBinding

class TabTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null, defStyle: Int=0):LinearLayout(context,attrs,defStyle) {
    private val binding: FrameTextBinding = FrameTextBinding.inflate(LayoutInflater.from(context),this,true)
    private val selectedColor = BoolIds.tabTextSelected
    private val normalColor = BoolIds.tabTextNormal
    private var selectedScale = 1.125f   // 选中时字体变大 1.125 倍
    private var normalScale = 1.0f       // 未选中字体正常

    var showDefaultText = true
    /**
     * Visibility is applied as a side effect on each call, so the hidden view keeps whatever text
     * and color it had when it was last shown.
     */
    private fun getCurrentTextView(): TextView {
        binding.firstText.visibility = if (showDefaultText) VISIBLE else GONE
        binding.secondText.visibility = if (showDefaultText) GONE else VISIBLE
        return if (showDefaultText) binding.firstText else binding.secondText
    }
    /**
     * Resolved once from color resource ids when the view is constructed.
     */
    private var selectedColor2 = ContextCompat.getColor(context,selectedColor)
    private var normalColor2 = ContextCompat.getColor(context,normalColor)

    fun animateSelection(selected: Boolean, needChangeText: Boolean) {
        // 1. 设置缩放动画
        val fromScale: Float
        val toScale: Float
        val toColor:Int
        if (selected) {
            fromScale = normalScale
            toScale = selectedScale
            toColor = selectedColor2
        }
        else {
            fromScale = selectedScale
            toScale = normalScale
            toColor = normalColor2
        }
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
            // 缩放的 Y 轴中心点在自身的 50%（中心点）
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        scaleAnim.setDuration(200)
        scaleAnim.interpolator = DecelerateInterpolator()
        scaleAnim.fillAfter = true
        val currentTextView = getCurrentTextView()
        // needChangeText gates only the scale animation; the color below is applied either way, so
        // passing false recolors the text without resizing it.
        if (needChangeText) currentTextView.startAnimation(scaleAnim)
        currentTextView.setTextColor(toColor)
    }
    fun setText(text:String){
        val currentTextView = getCurrentTextView()
        currentTextView.text = text
    }

    /**
     * Takes a color resource id, not a color value, and resolves it against this view's context.
     */
    fun setTextColor(color:Int){
        val currentTextView = getCurrentTextView()
        currentTextView.setTextColor(ContextCompat.getColor(context, color))
    }

}
