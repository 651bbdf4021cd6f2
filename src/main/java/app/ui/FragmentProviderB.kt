/*
 * Wraps a fragment in a zero-argument function that always returns that same instance.
 */
package app.ui

import androidx.fragment.app.Fragment

internal class FragmentProviderB(
    private val fragment: Fragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
