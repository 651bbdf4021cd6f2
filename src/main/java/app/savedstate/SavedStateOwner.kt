/*
 * A LifecycleOwner that also exposes a registry of type androidx.savedstate.a_2.
 */
package app.savedstate

import androidx.lifecycle.LifecycleOwner

interface SavedStateOwner: LifecycleOwner {
    val savedStateRegistry: androidx.savedstate.a_2
}
