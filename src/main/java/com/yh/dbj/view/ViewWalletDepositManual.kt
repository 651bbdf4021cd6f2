/*
 * A panel whose single operation button forwards clicks to an OnOperationClickListener. The view
 * itself is the button's click listener.
 */
package com.yh.dbj.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ViewWalletDepositManualBinding

class ViewWalletDepositManual @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs), View.OnClickListener {

    private var listener: OnOperationClickListener? = null
    private val binding: ViewWalletDepositManualBinding =
        ViewWalletDepositManualBinding.inflate(LayoutInflater.from(context), this, true)

    interface OnOperationClickListener {
        fun onOperationClick()
    }

    init {
        binding.operationButton.setOnClickListener(this)
    }


    override fun onClick(v: View) {
        // Identity check because this view is the shared OnClickListener. Clicks are dropped while
        // no listener is set.
        if (v === binding.operationButton) {
            listener?.onOperationClick()
        }
    }

    fun setOnOperationClickListener(listener: OnOperationClickListener) {
        this.listener = listener
    }

}
