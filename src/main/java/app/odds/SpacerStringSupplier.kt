/*
 * Public supplier of the same two-space spacer, shared through INSTANCE.
 */
package app.odds

class SpacerStringSupplier : () -> String {
    override fun invoke(): String {
        return "  "
    }

    companion object {
        val INSTANCE: () -> String = SpacerStringSupplier()
    }
}
