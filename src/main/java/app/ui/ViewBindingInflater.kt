/*
 * Inflates the login binding with the container as parent but not attached to it; the container
 * may be null.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.LoginBinding

@Suppress("FunctionName")
object ViewBindingInflater : (LayoutInflater, ViewGroup?) -> LoginBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?): LoginBinding {
        return LoginBinding.inflate(inflater, container, false)
    }

}
