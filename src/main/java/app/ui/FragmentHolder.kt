/*
 * Exposes a fixed fragment through a no-argument function call.
 */
package app.ui

import androidx.fragment.app.Fragment

@Suppress("FunctionName")
class FragmentHolder(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment

}
