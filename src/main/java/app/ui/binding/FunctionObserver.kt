/*
 * Wraps a lambda as an Observer that passes each value to it. Equality and hash come from the
 * wrapped function, so two wrappers around the same lambda are equal. An observer that is not a
 * FunctionAdapter never is.
 */
package app.ui.binding

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function :(Any?) -> Unit): Observer<Any?> ,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
         function(value)
    }
    override fun getFunctionDelegate(): Function<*> = function
    override fun equals(other: Any?): Boolean {
        return when{
            other !is Observer<*> -> false
            other !is FunctionAdapter -> false
            else ->functionDelegate == other.functionDelegate
        }
    }

    override fun hashCode(): Int {
       return functionDelegate.hashCode()
    }
}
