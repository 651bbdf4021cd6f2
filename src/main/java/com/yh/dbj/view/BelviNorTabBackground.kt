/*
 * Inflates a banner layout and divides it into equal tab columns, using a tab count read from the
 * view's XML attributes. For counts above 1, setTotalTabsCount sets the banner icon's width to one
 * column's share of the parent. It pins the banner guideline to the left edge and fills the banner
 * content with vertical guidelines at each column boundary.
 */
package com.yh.dbj.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.binding.BannerBinding
import com.yh.dbj.R

class BelviNorTabBackground @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: BannerBinding

    private var tabCount = 1
    private var tabWidthPercent: Float = (1f / 1)

    init {
        binding = BannerBinding.inflate(LayoutInflater.from(context), this, true)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BelviNorTabBackground)
        tabCount = typedArray.getInteger(R.styleable.BelviNorTabBackground_tabCount, 1)
        // A count of 1, the default, leaves the inflated layout unchanged.
        if (1 < tabCount) {
            setTotalTabsCount(tabCount)
        }
        typedArray.recycle()
    }

    private fun setTotalTabsCount(count: Int) {
        tabCount = count
        // Example: count 4 gives 0.25, so the icon spans a quarter of the width.
        tabWidthPercent = if (count > 0) 1f / count else 0f
        val layoutParams = binding.bannerIcon.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.matchConstraintPercentWidth = tabWidthPercent
        val guidelineParams = binding.bannerGuideline.layoutParams as ConstraintLayout.LayoutParams
        guidelineParams.guidePercent = 0f
        binding.bannerGuideline.setLayoutParams(guidelineParams)
        binding.bannerContent.removeAllViews()
        // This adds count - 1 guidelines: for count 4 they sit at 0.25, 0.5 and 0.75. The range is
        // empty when count is 1 or less.
        for (i in 1..<count) {
            val guideline = Guideline(context)
            guideline.setId(generateViewId())
            val params = ConstraintLayout.LayoutParams(0, 0)
            // Orientation 1 is ConstraintLayout.LayoutParams.VERTICAL, so each guideline marks a
            // horizontal position.
            params.orientation = 1
            guideline.setLayoutParams(params)
            guideline.setGuidelinePercent(tabWidthPercent * i)
            binding.bannerContent.addView(guideline)
        }
    }
}
