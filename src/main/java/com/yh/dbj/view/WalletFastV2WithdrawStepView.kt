package com.yh.dbj.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The fast (V2) withdraw's step strip in the withdraw layout (WalletWithdrawBinding.stepView); the
 * code calls none of its own members.
 */
class WalletFastV2WithdrawStepView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
