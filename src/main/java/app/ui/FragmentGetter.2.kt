package app.ui

import androidx.fragment.app.Fragment

class FragmentGetter(
    private val fragment:Fragment
):()->Fragment{

    override fun invoke(): Fragment{
        // Always returns the same fragment passed in.
        return fragment
    }
}
