package app.units

/**
 * Represents the velocity of a pointer on a 2D surface. Velocity is represented in pixels
 * per second.
 *
 * For working with velocity as a vector, you can decompose the velocity into its [x] and
 * [y] components.
 *
 * @property x Velocity along the x axis.
 * @property y Velocity along the y axis.
 */
@Suppress("NOTHING_TO_INLINE")
@JvmInline
value class Velocity(val packedValue: Long) {
    /**
     * The upper 32 bits hold the raw float bits of x, e.g. Velocity(1f, 0f) packs to
     * 0x3F80000000000000 and x reads back 1.0.
     */
    val x: Float
        get() = Float.fromBits((packedValue shr 32).toInt())

    /**
     * Masking keeps only the lower 32 bits, where the raw bits of y are stored.
     */
    val y: Float
        get() = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())

    /**
     * Returns a copy of this velocity with the given components replaced.
     */
    fun copy(x: Float = this.x, y: Float = this.y): Velocity = Velocity(x, y)

    /**
     * Returns a velocity which represents the sum of the x and y components of this velocity
     * and [other].
     */
    inline operator fun plus(other: Velocity) =
        Velocity(x + other.x, y + other.y)

    /**
     * Returns a velocity which represents the difference of the x and y components of this
     * velocity and [other].
     */
    inline operator fun minus(other: Velocity) =
        Velocity(x - other.x, y - other.y)

    /**
     * Returns a velocity which represents each component of this velocity multiplied
     * by the [operand] value.
     */
    inline operator fun times(operand: Float) = Velocity(x * operand, y * operand)

    override fun toString(): String = "($x, $y) px/sec"

    companion object {
        /**
         * A [Velocity] of 0 pixels per second.
         */
        val zero = Velocity(0.0f, 0.0f)
    }
}

/**
 * Returns [Velocity] that is defined by the given [x] and [y] values.
 */
fun Velocity(x: Float, y: Float): Velocity {
    // The raw bits of x go into the high 32 bits, those of y into the low 32 bits.
    val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    // The y mask above is needed because toLong sign-extends; a negative y would otherwise fill
    // the upper 32 bits and overwrite x.
    return Velocity(packed)
}
