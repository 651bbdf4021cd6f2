/*
 * Float maxOf and minOf fold the extra values into the first with Math.max or Math.min. An empty
 * vararg returns a, and any NaN makes the result NaN.
 */
package app.util.compare

public open class FloatComparisons: ComparisonsBase() {
    companion object {
        @JvmStatic
        public fun maxOf(a: Float, vararg other: Float): Float =
            other.fold(a) { result, f -> Math.max(result, f) }

        @JvmStatic
        public fun minOf(a: Float, vararg other: Float): Float =
            other.fold(a) { result, f -> Math.min(result, f) }
    }
}
