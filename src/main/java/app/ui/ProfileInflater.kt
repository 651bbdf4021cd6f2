/*
 * Inflates LabelPairBinding from its layout without attaching it to the given parent.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.LabelPairBinding

object ProfileInflater : Function2<LayoutInflater, ViewGroup?, LabelPairBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?): LabelPairBinding {
        return LabelPairBinding.inflate(p1, p2, false)
    }

}
