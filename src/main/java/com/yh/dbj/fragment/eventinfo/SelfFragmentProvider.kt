/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package com.yh.dbj.fragment.eventinfo

import androidx.fragment.app.Fragment

class SelfFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
