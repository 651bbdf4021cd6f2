/*
 * Top-level forwards to ComparisonsBase and FloatComparisons, so callers can use these helpers
 * without qualifying them.
 */
package app.util.compare

public fun <T> compareBy(vararg selectors: (T) -> Comparable<*>?): Comparator<T> = ComparisonsBase.compareBy(*selectors)


public fun compareValues(a: Comparable<*>?, b: Comparable<*>?): Int = ComparisonsBase.compareValues(a, b)


public fun <T> compareValuesBy(a: T, b: T, vararg selectors: (T) -> Comparable<*>?): Int = ComparisonsBase.compareValuesBy(a, b, *selectors)


public fun <T : Comparable<T>?> naturalOrder(): Comparator<T> = ComparisonsBase.naturalOrder()


/**
 * With no extra arguments, the result is a unchanged.
 */
public fun maxOf(a: Float, vararg other: Float): Float = FloatComparisons.maxOf(a, *other)


public fun minOf(a: Float, vararg other: Float): Float = FloatComparisons.minOf(a, *other)
