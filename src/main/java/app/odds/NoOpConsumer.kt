/*
 * A string callback that ignores its input, shared through INSTANCE.
 */
package app.odds

class NoOpConsumer : (String) -> Unit {
    override fun invoke(t: String) {
        // do nothing.
    }

    companion object {
        val INSTANCE: (String) -> Unit = NoOpConsumer()
    }
}
