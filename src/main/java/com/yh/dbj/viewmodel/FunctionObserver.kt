/*
 * Adapts a plain lambda into a LiveData observer that forwards every value to it. Equality and
 * hash code follow the wrapped lambda, so two wrappers around the same lambda compare equal.
 */
package com.yh.dbj.viewmodel

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 為LifeCycle用
 *
 * Wraps a lambda as an Observer, with equality based on that lambda.
 */
class FunctionObserver(private val function: (Any) -> Unit) :
    Observer<Any>, FunctionAdapter {


    override fun getFunctionDelegate(): Function<*> = function


    override fun onChanged(value: Any) {
        function.invoke(value)
    }


    /**
     * Matches any Observer that is also a FunctionAdapter whose delegate equals this lambda,
     * whatever its concrete class.
     */
    override fun equals(other: Any?): Boolean {
        return when{
            other !is Observer<*> -> false
            other !is FunctionAdapter -> false
            function==other.getFunctionDelegate() -> true
            else -> false
        }
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

}
