/*
 * Returns the fragment it was built with on every invocation.
 */
package app.ui

import androidx.fragment.app.Fragment

@Suppress("FunctionName")
class FragmentSupplier(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment

}
