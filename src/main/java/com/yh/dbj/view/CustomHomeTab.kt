/*
 * Shows an animation view above a label whose look follows a selected state. The init block reads
 * the label and two animation resources from XML attributes and parks the inactive animation on
 * its last frame. setActive then swaps and plays the matching animation whenever the state
 * changes.
 */
package com.yh.dbj.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding.LottieLinearBinding
import app.res.DrawableRes
import app.res.StyleableAttrs

class CustomHomeTab @JvmOverloads constructor(context: Context, attrs: AttributeSet? =null, defStyleAttr: Int=0):
    LinearLayout(context, attrs, defStyleAttr) {

    val binding = LottieLinearBinding.inflate(LayoutInflater.from(context), this, true)
    private var activeAnimationRes = 0
    private var inactiveAnimationRes = 0
    private var active = false

    /**
     * Only a real change plays anything: false to true plays the active animation, and true to
     * false plays the inactive one. False to false parks the inactive animation at progress 1
     * without playing. True while already active returns before touching the view.
     */
    fun setActive(active: Boolean) {
        if (active && this.active) return
        binding.animationView.cancelAnimation()
        binding.animationView.clearAnimation()
        binding.animationView.pauseAnimation()
        if (active && !this.active) {
            binding.animationView.setAnimation(activeAnimationRes)
            binding.animationView.playAnimation()
        } else if (!active && this.active) {
            binding.animationView.setAnimation(inactiveAnimationRes)
            binding.animationView.playAnimation()
        } else if (!active) {
            binding.animationView.setAnimation(inactiveAnimationRes)
            binding.animationView.setProgress(1f)
        }
        binding.textView.isSelected = active
        this.active = active
    }

    /**
     * Runs after the property initializers above, so binding already exists and the resource
     * fields are not reset to 0 later; in the layout editor nothing is read and both fields stay
     * 0.
     */
    init {
        if (!isInEditMode) {
            val ta = context.obtainStyledAttributes(attrs, StyleableAttrs.x,0,0)
            val labelRes = ta.getResourceId(StyleableAttrs.y, android.R.string.unknownName)
            binding.textView.setText(labelRes)
            activeAnimationRes =ta.getResourceId(StyleableAttrs.z, DrawableRes.u)
            inactiveAnimationRes = ta.getResourceId(StyleableAttrs.A, DrawableRes.v)
            binding.animationView.setAnimation(inactiveAnimationRes)
            binding.animationView.setProgress(1f)
            ta.recycle()
        }
    }


}
