package app.solnero

/**
 * Keeps listeners in insertion order. Adding the same listener twice stores it twice.
 */
internal class SolneRoListenerHolder {
    val listeners = ArrayList<SolneRoListener>()

    fun addListener(listener: SolneRoListener) {
        listeners.add(listener)
    }

    /**
     * Removes only the first matching entry, so a listener added twice needs two removals.
     */
    fun removeListener(listener: SolneRoListener) {
        listeners.remove(listener)
    }
}
