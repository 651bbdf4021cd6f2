/*
 * Shows a three-step progress row whose step is read once, from the XML currentStep attribute.
 * Steps 1 through currentStep get the blue text color and the active icon; the remaining steps get
 * the dark color and the inactive icon. The step is applied only when attrs are present, and no
 * public setter exists, so the row is fixed after inflation.
 */
package com.yh.dbj.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.binding.StatsRowBinding
import app.res.DrawableIds
import app.res.StyleableAttrs

class ForgetPasswordThreeStepFlow @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

  companion object {
    const val TOTAL_STEPS = 8
  }

  private val activeColor = Color.parseColor("#005ce0")
  private val inactiveColor = Color.parseColor("#2a2a2a")
  private val binding = StatsRowBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    if (attrs != null) {
      val typedArray = getContext().obtainStyledAttributes(attrs, StyleableAttrs.ForgetPasswordThreeStepFlow, 0, 0)
      // Defaults to 1 when the attribute is missing, so only the first step is lit.
      val currentStep = typedArray.getInt(StyleableAttrs.ForgetPasswordThreeStepFlow_currentStep, 1)
      typedArray.recycle()

      setCurrentCheckedStep(currentStep)
    }
  }

  /**
   * Resets all three steps first, then applies cumulative thresholds. With currentStep 2, the
   * first and second steps are active and the third stays inactive. A value of 0 or less leaves
   * all three inactive, and any value above 3 lights all of them.
   */
  private fun setCurrentCheckedStep(currentStep: Int) {
    binding.firstText.setTextColor(inactiveColor)
    binding.secondText.setTextColor(inactiveColor)
    binding.thirdText.setTextColor(inactiveColor)
    binding.firstIcon.setImageResource(DrawableIds.step_inactive)
    binding.secondIcon.setImageResource(DrawableIds.step_inactive)
    binding.thirdIcon.setImageResource(DrawableIds.step_inactive)

    if (currentStep >= 1) {
      binding.firstText.setTextColor(activeColor)
      binding.firstIcon.setImageResource(DrawableIds.step_active)
    }

    if (currentStep >= 2) {
      binding.secondText.setTextColor(activeColor)
      binding.secondIcon.setImageResource(DrawableIds.step_active)
    }

    if (currentStep >= 3) {
      binding.thirdText.setTextColor(activeColor)
      binding.thirdIcon.setImageResource(DrawableIds.step_active)
    }
  }
}
