/*
 * Connects a registry of type androidx.savedstate.a_2 to a SavedStateOwner's lifecycle and
 * forwards restore and save bundles to it. performAttach is allowed only while the owner is
 * INITIALIZED, and it adds a Recreator observer, passes the lifecycle to the registry and sets
 * attached.
 */
package app.savedstate

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.savedstate.Recreator

class Restarter (val owner: SavedStateOwner) {

    var attached = false

    val savedStateRegistry = androidx.savedstate.a_2()

    fun performAttach() {
        val lifecycle = owner.lifecycle

        if (lifecycle.currentState != Lifecycle.State.INITIALIZED) {
            throw IllegalStateException(
                "Restarter must be created only during " +
                        "owner's initialization stage"
            )
        }

        lifecycle.addObserver(
            Recreator(
                owner
            )
        )

        savedStateRegistry.e(lifecycle)

        attached = true
    }

    fun performRestore(savedState: Bundle?) {
        // A first call made after the owner has left INITIALIZED therefore throws from
        // performAttach, not from the check below.
        if (!attached) {
            performAttach()
        }

        val lifecycle = owner.lifecycle

        // STARTED and RESUMED owners throw here, while states ranked below STARTED pass.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            throw IllegalStateException(
                "performRestore cannot be called when owner is ${lifecycle.currentState}"
            )
        }

        savedStateRegistry.f(savedState)
    }

    fun saveState(outBundle: Bundle) {
        savedStateRegistry.g(outBundle)
    }

    companion object {
        @JvmStatic
        fun create(owner: SavedStateOwner): Restarter {
            return Restarter(owner)
        }
    }
}
