package com.yh.dbj.viewmodel

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 為LifeCycle用
 */
private class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
        FunctionAdapter {

    override val functionDelegate: Function<*>
        get() = function

    /**
     * Equality goes by the wrapped function, so two observers built from the same lambda compare
     * equal and one can remove the other.
     */
    override fun equals(other: Any?) =
            other is Observer<*> &&
                    other is FunctionAdapter &&
                    functionDelegate == other.functionDelegate

    override fun hashCode() = functionDelegate.hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}
