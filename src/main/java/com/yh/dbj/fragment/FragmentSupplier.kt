/*
 * Exposes a fixed fragment as a function returning that instance.
 */
package com.yh.dbj.fragment

import androidx.fragment.app.Fragment

class FragmentSupplier(
    private val fragment: Fragment,
) : Function0<Fragment> {

    override fun invoke(): Fragment = fragment

}
