/*
 * Wraps a fragment as a function object that always returns that same instance.
 */
package app.ui

import androidx.fragment.app.Fragment

private class FragmentProvider(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
