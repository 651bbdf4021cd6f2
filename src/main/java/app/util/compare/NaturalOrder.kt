package app.util.compare

/**
 * A comparator that compares [Comparable] objects in natural order.
 *
 * @see Comparable
 * @see naturalOrder
 */
object NaturalOrder : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = a.compareTo(b)
    /**
     * Reversing gives ReverseOrder, whose reverse is this object again.
     */
    override fun reversed(): Comparator<Comparable<Any>> = ReverseOrder
}
