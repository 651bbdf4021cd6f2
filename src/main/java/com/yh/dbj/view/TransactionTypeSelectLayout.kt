/*
 * A grid of transaction-type tabs with a dismiss area, reporting the chosen TransactionType to one
 * OnTypeSelectedListener. selectedType is the only selection state. Each click handler stores its
 * type through setSelectedType, which recomputes every tab's isSelected, and then notifies the
 * listener. Tabs can be taken out of the grid: the RECYCLE tab by FeatureToggle at construction,
 * and the DIVIDEND tab through setDate(false). Nothing in this class puts a removed tab back.
 */
package com.yh.dbj.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.TabGridBinding
import com.yh.dbj.bean.request.TransactionTypesItem
import config.FeatureToggle

class TransactionTypeSelectLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    interface OnTypeSelectedListener {
        fun onTypeSelected(dateType: TransactionTypesItem.TransactionType)
        fun onDismiss()
    }

    private var selectedType: TransactionTypesItem.TransactionType? = null
    private var listener: OnTypeSelectedListener? = null
    /**
     * Assigned in init before setupViews and updateSelection, which both read it.
     */
    private var binding: TabGridBinding

    init {
        binding =
            TabGridBinding.inflate(LayoutInflater.from(context), this, true)
        setupViews()
        updateSelection()
    }

    private fun setupViews() {
        // When FeatureToggle is off, the RECYCLE tab is removed from the grid. It still receives
        // its text and click listener below, but is no longer shown.
        if (!FeatureToggle.isEnabled()){
            binding.gridLayout.removeView(binding.tabSix)
        }
        // Binding names do not follow the enum: tabOne ALL, tabTwo BONUS, tabThree DEPOSIT,
        // tabFour DIVIDEND, tabFive LIVE, tabSix RECYCLE, tabSeven TRANSLATE, tabEight WITHDRAW.
        // The click wiring and updateSelection use the same pairing, so a change must be made in
        // all three places.
        binding.tabOne.setText(TransactionTypesItem.TransactionType.ALL.titleId)
        binding.tabThree.setText(TransactionTypesItem.TransactionType.DEPOSIT.titleId)
        binding.tabEight.setText(TransactionTypesItem.TransactionType.WITHDRAW.titleId)
        binding.tabSeven.setText(TransactionTypesItem.TransactionType.TRANSLATE.titleId)
        binding.tabTwo.setText(TransactionTypesItem.TransactionType.BONUS.titleId)
        binding.tabFour.setText(TransactionTypesItem.TransactionType.DIVIDEND.titleId)
        binding.tabFive.setText(TransactionTypesItem.TransactionType.LIVE.titleId)
        binding.tabSix.setText(TransactionTypesItem.TransactionType.RECYCLE.titleId)

        // Clicks on contentLayout dismiss without changing the selection.
        binding.contentLayout.setOnClickListener(::onDismissClick)
        binding.tabOne.setOnClickListener(::onAllClick)
        binding.tabThree.setOnClickListener(::onDepositClick)
        binding.tabEight.setOnClickListener(::onWithdrawClick)
        binding.tabSeven.setOnClickListener(::onTranslateClick)
        binding.tabTwo.setOnClickListener(::onBonusClick)
        binding.tabFour.setOnClickListener(::onDividendClick)
        binding.tabFive.setOnClickListener(::onLiveClick)
        binding.tabSix.setOnClickListener(::onRecycleClick)
    }

    fun onDismissClick(view: View) {
        listener?.onDismiss()
    }

    /**
     * Every handler keeps the same order: store the type and refresh the highlights first, then
     * tell the listener, which is skipped while null.
     */
    fun onAllClick(view: View) {
        val type = TransactionTypesItem.TransactionType.ALL
        setSelectedType(type)
        listener?.onTypeSelected(type)
    }

    fun onDepositClick(view: View) {
        val type = TransactionTypesItem.TransactionType.DEPOSIT
        setSelectedType(type)
        listener?.onTypeSelected(type)
    }

    fun onWithdrawClick(view: View) {
        val type = TransactionTypesItem.TransactionType.WITHDRAW
        setSelectedType(type)
        listener?.onTypeSelected(type)
    }

    fun onTranslateClick(view: View) {
        val type = TransactionTypesItem.TransactionType.TRANSLATE
        setSelectedType(type)
        listener?.onTypeSelected(type)
    }

    fun onBonusClick(view: View) {
        val type = TransactionTypesItem.TransactionType.BONUS
        setSelectedType(type)
        listener?.onTypeSelected(type)
    }

    fun onDividendClick(view: View) {
        val type = TransactionTypesItem.TransactionType.DIVIDEND
        setSelectedType(type)
        listener?.onTypeSelected(type)
    }

    fun onLiveClick(view: View) {
        val type = TransactionTypesItem.TransactionType.LIVE
        setSelectedType(type)
        listener?.onTypeSelected(type)
    }
    fun onRecycleClick(view: View) {
        val type = TransactionTypesItem.TransactionType.RECYCLE
        setSelectedType(type)
        listener?.onTypeSelected(type)
    }

    /**
     * At most one tab is selected, since each compares against a different constant, and none is
     * selected while selectedType is null. Removed tabs are still updated, just not shown.
     */
    private fun updateSelection() {
        binding.tabOne.isSelected = selectedType == TransactionTypesItem.TransactionType.ALL
        binding.tabThree.isSelected = selectedType == TransactionTypesItem.TransactionType.DEPOSIT
        binding.tabEight.isSelected = selectedType == TransactionTypesItem.TransactionType.WITHDRAW
        binding.tabSeven.isSelected = selectedType == TransactionTypesItem.TransactionType.TRANSLATE
        binding.tabTwo.isSelected = selectedType == TransactionTypesItem.TransactionType.BONUS
        binding.tabFour.isSelected = selectedType == TransactionTypesItem.TransactionType.DIVIDEND
        binding.tabFive.isSelected = selectedType == TransactionTypesItem.TransactionType.LIVE
        binding.tabSix.isSelected = selectedType == TransactionTypesItem.TransactionType.RECYCLE
    }
    /**
     * Only false has an effect, removing the DIVIDEND tab (tabFour). Passing true later does not
     * restore it.
     */
    fun setDate(showDate: Boolean) {
        if (!showDate){
            binding.gridLayout.removeView(binding.tabFour)
        }
    }

    fun setOnTypeSelectedListener(listener: OnTypeSelectedListener) {
        this.listener = listener
    }

    /**
     * Does not notify the listener, so a caller can preset a choice. For example, DEPOSIT
     * highlights only tabThree.
     */
    fun setSelectedType(type: TransactionTypesItem.TransactionType) {
        this.selectedType = type
        updateSelection()
    }
}
