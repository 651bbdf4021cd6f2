/*
 * Adapts a one-argument Kotlin function to a LiveData Observer, passing each onChanged value
 * straight to it.
 */
package com.yh.dbj

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** 将 Kotlin lambda 包为 Java [Observer]。 */
internal class ObserverFunctionWrapper(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two wrappers are equal when they wrap the same function, so removing an observer made from
     * that function matches the registered one.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Hashes the delegate to stay consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}
