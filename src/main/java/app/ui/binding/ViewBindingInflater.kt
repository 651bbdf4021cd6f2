/*
 * Function object that inflates HomeListBinding into the given optional parent without attaching
 * it.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.HomeListBinding

object ViewBindingInflater :(LayoutInflater, ViewGroup?) ->HomeListBinding{
    override fun invoke(inflater: LayoutInflater, group: ViewGroup?): HomeListBinding {
       return HomeListBinding.inflate(inflater,group,false)
    }
}
