package app.util.compare

/**
 * A comparator that compares Comparable objects in reverse natural order.
 *
 * @see Comparable
 */
object ReverseOrder : Comparator<Comparable<Any>> {
    /**
     * Swapping operands inverts the order without negating, avoiding overflow at Int.MIN_VALUE.
     */
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)
    override fun reversed(): Comparator<Comparable<Any>> = NaturalOrder
}
