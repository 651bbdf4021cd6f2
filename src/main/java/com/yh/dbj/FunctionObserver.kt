/*
 * Adapts a plain function to LiveData's Observer; equality follows the wrapped function object, so
 * two wrappers around one function count as the same observer.
 */
package com.yh.dbj

import androidx.lifecycle.Observer

class FunctionObserver<T>(
    private val function: (T) -> Unit
) : Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }
    override fun equals(other: Any?): Boolean {
        if (other !is FunctionObserver<*>) return false
        // compare references to lambda
        return function == other.function
    }

    override fun hashCode(): Int = function.hashCode()
}
