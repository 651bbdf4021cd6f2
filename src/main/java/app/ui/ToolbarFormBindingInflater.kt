/*
 * Inflates a ToolbarFormBinding without attaching it to the container, usable wherever a
 * binding-inflater function is expected.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ToolbarFormBinding

object ToolbarFormBindingInflater : (LayoutInflater, ViewGroup?) -> ToolbarFormBinding {

    override fun invoke(inflater: LayoutInflater, container: ViewGroup?): ToolbarFormBinding {
        return ToolbarFormBinding.inflate(inflater, container, false)
    }
}
