/*
 * Forwards each invocation to the supplier and returns the owner it gives.
 */
package app.ui

import androidx.lifecycle.ViewModelStoreOwner

@Suppress("FunctionName")
class ViewModelStoreOwnerHolder(private val supplier: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke() = supplier()

}
