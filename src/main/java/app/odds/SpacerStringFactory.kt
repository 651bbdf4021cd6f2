/*
 * Supplies a two-space spacer string; INSTANCE is the shared internal instance.
 */
package app.odds

internal class SpacerStringFactory : () -> String {
    override fun invoke(): String {
        return "  "
    }

    companion object {
        val INSTANCE: () -> String = SpacerStringFactory()
    }
}
