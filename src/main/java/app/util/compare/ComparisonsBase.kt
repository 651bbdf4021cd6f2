/*
 * Lexicographic ordering helpers. compareBy wraps a list of selectors in a Comparator, and
 * compareValuesBy applies them to one pair; both go through compareValuesByImpl, which tries each
 * selector in turn and stops at the first that tells the values apart. compareValues orders the
 * two selected values and puts null before any non-null.
 */
package app.util.compare

/**
 * The comparison helpers that the top-level functions of this package forward to; they work as
 * the ones of the same names in kotlin.comparisons.
 */
public open class ComparisonsBase {
    companion object {
        @JvmStatic
        public fun <T> compareBy(vararg selectors: (T) -> Comparable<*>?): Comparator<T> {
            // Zero selectors throw IllegalArgumentException here, when the comparator is built,
            // not when it first compares.
            require(selectors.size > 0)
            return Comparator { a, b -> compareValuesByImpl(a, b, selectors) }
        }

        @JvmStatic
        public fun <T> compareValuesBy(a: T, b: T, vararg selectors: (T) -> Comparable<*>?): Int {
            require(selectors.size > 0)
            return compareValuesByImpl(a, b, selectors)
        }

        private fun <T> compareValuesByImpl(a: T, b: T, selectors: Array<out (T) -> Comparable<*>?>): Int {
            for (fn in selectors) {
                val diff = compareValues(fn(a), fn(b))
                // E.g. selectors (age, name) on (30, "Bo") and (30, "Al"): age gives 0, so name
                // decides and the result is positive.
                if (diff != 0) return diff
            }
            return 0
        }

        /** Nulls sort first. */
        @JvmStatic
        public fun compareValues(a: Comparable<*>?, b: Comparable<*>?): Int {
            if (a === b) return 0
            if (a == null) return -1
            if (b == null) return 1
            @Suppress("UNCHECKED_CAST")
            return (a as Comparable<Any>).compareTo(b)
        }

        @JvmStatic
        public fun <T : Comparable<T>?> naturalOrder(): Comparator<T> {
            @Suppress("UNCHECKED_CAST")
            return NaturalOrder as Comparator<T>
        }
    }
}
