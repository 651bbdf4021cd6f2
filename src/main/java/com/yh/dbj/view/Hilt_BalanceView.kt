package com.yh.dbj.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.UnsafeCasts

/**
 * Hilt base of BalanceView: injects the view from the view component of its activity when it is
 * constructed (not in the layout editor).
 */
abstract class Hilt_BalanceView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr), GeneratedComponentManagerHolder {

    private var componentManager: ViewComponentManager? = null

    private var injected = false

    init {
        inject()
    }

    override fun componentManager(): ViewComponentManager =
        componentManager ?: ViewComponentManager(this, false).also { componentManager = it }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    protected fun inject() {
        if (!injected && !isInEditMode) {
            injected = true
            (generatedComponent() as BalanceViewInjector).inject(UnsafeCasts.unsafeCast<BalanceView>(this))
        }
    }
}
