/*
 * Compound ConstraintLayout that inflates the loading progress layout into itself and exposes the
 * generated binding.
 */
package com.yh.dbj.fragment.eventinfo.moredata.common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.LoadingProgressBinding

class ProgressLeftRightItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this view during
     * construction.
     */
    var binding: LoadingProgressBinding = LoadingProgressBinding.inflate(LayoutInflater.from(context), this, true)
}
