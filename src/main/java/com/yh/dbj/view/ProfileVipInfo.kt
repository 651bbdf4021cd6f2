/*
 * Shows a VIP panel with the grade label, then either a top-grade row or a progress panel. In the
 * progress panel, footerDivider's width is the share of the next-grade target already reached.
 * setView does all the work, and nothing is filled in until it is called with a MyVip.
 */
package com.yh.dbj.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.yh.dbj.bean.response.MyVip
import app.binding.DetailRowsBinding
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import app.res.ResourceIds2
import app.common.ToastHelper.CommonUtils

class ProfileVipInfo : ConstraintLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Truncates to at most two decimals, so 12.349 prints as 12.34 and 5.0 as 5; the
     * Chinese-locale symbols keep '.' as the decimal separator.
     */
    private val amountFormat = DecimalFormat("0.##", DecimalFormatSymbols(Locale.CHINA)).apply {
        roundingMode = RoundingMode.DOWN
    }

    private var binding: DetailRowsBinding

    init {
        binding = DetailRowsBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setView(myVip: MyVip) {
        binding.labelTwoText.text = StringBuilder()
            .append(context.getString(ResourceIds2.vipLevelLabel))
            .append(myVip.myGrade)
        // Grade 10 or above shows the row layout and a full-width bar in place of the progress
        // panel.
        if (myVip.myGrade >= 10) {
            binding.rowLayout.visibility = View.VISIBLE
            binding.panelLayout.visibility = View.GONE
            (binding.footerDivider.layoutParams as LayoutParams).matchConstraintPercentWidth = 1f
        } else {
            binding.rowLayout.visibility = View.GONE
            binding.panelLayout.visibility = View.VISIBLE
            binding.labelThreeText.text = "VIP ${myVip.myGrade} ${context.getString(ResourceIds2.vipProgressLabel)}"
            // Each part is capped at its own target, so overshooting one target cannot push the
            // bar past full. For example, recharge 300 of 200 plus bet 50 of 100 gives 200 + 50 =
            // 250 out of 300, a bar about 83% wide.
            val nowAmount = (if (myVip.nowRecharge > myVip.nextRecharge) myVip.nextRecharge else myVip.nowRecharge) +
                (if (myVip.nowBet > myVip.nextBet) myVip.nextBet else myVip.nowBet)
            val nowAmountPair = CommonUtils.createAmountPair(nowAmount)
            binding.labelOneText.text = "${amountFormat.format(nowAmountPair.first)}${nowAmountPair.second}"

            val towardsAmount = myVip.nextRecharge + myVip.nextBet
            val towardsAmountPair = CommonUtils.createAmountPair(towardsAmount)
            binding.valueThreeText.text = "${amountFormat.format(towardsAmountPair.first)}${towardsAmountPair.second}"
            (binding.footerDivider.layoutParams as LayoutParams).matchConstraintPercentWidth = nowAmount.toFloat() / towardsAmount.toFloat()
        }
        // The layout params were changed in place, so a new layout pass is needed for the new
        // width to show.
        binding.footerDivider.requestLayout()
    }
}
