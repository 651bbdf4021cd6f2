package app.sport.ui

/**
 * Injects a SportFragment; the fragment component implements it and Hilt_SportFragment calls it.
 */
interface SportFragmentInjector {
    fun inject(fragment: SportFragment)
}
