/*
 * Shows one row of a match statistic: a title, the home and away numbers in their fixed colors,
 * and a distribution bar fed the same two values. setScores keeps the two texts and the bar in
 * step, while setTitleText sets the title on its own.
 */
package com.yh.dbj.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.binding.MatchDataAnalysisDistributedItemBinding
import app.res.BoolIds

class MatchDataAnalysisDistributedItemView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    val binding: MatchDataAnalysisDistributedItemBinding


    init {
        // Inflate layout with ViewBinding
        binding = MatchDataAnalysisDistributedItemBinding.inflate(LayoutInflater.from(context), this, true)
    }


    /**
     * Colors are reapplied on every call. Values are not checked, so negatives pass straight to
     * the texts and to distributionBar.setValues.
     */
    fun setScores(home: Int, away: Int) {
        binding.homeValueText.setTextColor(ContextCompat.getColor(this.context, BoolIds.v))
        binding.awayValueText.setTextColor(ContextCompat.getColor(this.context, BoolIds.c))
        binding.homeValueText.setText(home.toString())
        binding.awayValueText.setText(away.toString())
        // update the distribution view with both values
        binding.distributionBar.setValues(home, away)
    }

    fun setTitleText(title: String) {
        binding.titleText.setText(title)
    }

}
