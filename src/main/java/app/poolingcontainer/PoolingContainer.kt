/*
 * Keeps pooling-container listeners on a view in a holder that is created on first use and stored
 * as a view tag. It also reports whether a view, or any of its ancestors, carries the
 * pooling-container Boolean tag. Adding and removing both go through that same holder.
 */
package app.poolingcontainer

import android.annotation.SuppressLint
import android.view.View
import androidx.core.view.ancestors
import androidx.customview.poolingcontainer.PoolingContainerListener
import androidx.customview.poolingcontainer.R

val holderTagKey: Int = R.id.pooling_container_listener_holder_tag

val isPoolingContainerTagKey: Int = R.id.is_pooling_container_tag

@SuppressLint("ExecutorRegistration")
fun View.addPoolingContainerListener(listener: PoolingContainerListener) {
    poolingContainerListenerHolder().addListener(listener)
}

private fun View.poolingContainerListenerHolder(): PoolingContainerListenerHolder {
    val tagKey = holderTagKey
    // A missing tag gives null and a new holder is stored; a tag of another type makes this cast
    // throw.
    val existingHolder = getTag(tagKey) as PoolingContainerListenerHolder?
    if (existingHolder != null) {
        return existingHolder
    }
    val newHolder = PoolingContainerListenerHolder()
    setTag(tagKey, newHolder)
    return newHolder
}

fun View.isPoolingContainer(): Boolean = getTag(isPoolingContainerTagKey) as? Boolean ?: false

/**
 * Returns `true` if any ancestor of this [View] is marked as a pooling container.
 */
val View.isWithinPoolingContainer: Boolean
    get() {
        // Only parents are walked, not the view itself; parents that are not Views fail the safe
        // cast and are skipped.
        val iterator = ancestors.iterator()
        while (true) {
            if (!iterator.hasNext()) {
                return false
            }

            if ((iterator.next() as? View)?.isPoolingContainer() == true) {
                return true
            }
        }
    }

@SuppressLint("ExecutorRegistration")
fun View.removePoolingContainerListener(listener: PoolingContainerListener) {
    poolingContainerListenerHolder().removeListener(listener)
}
