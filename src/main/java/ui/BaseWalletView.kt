package ui

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Container of the wallet's deposit state views; each inflates its own layout into it.
 */
open class BaseWalletView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs)
