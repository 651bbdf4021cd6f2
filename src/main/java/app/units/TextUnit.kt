package app.units

/**
 * The unit type of a text measurement: [TextUnit.unspecified], [TextUnit.sp] or [TextUnit.em].
 *
 * This `value class` is a wrapper around a [Long] whose value identifies the type.
 *
 * @constructor Constructs a [TextUnit] from the raw [type] value. This does not verify that the
 * value is one of the known types.
 *
 * @property type The raw value identifying the unit type.
 */
@Suppress("NOTHING_TO_INLINE")
@JvmInline
value class TextUnit internal constructor(@PublishedApi internal val type: Long) {
    /**
     * Any raw value other than the three constants prints "Invalid", because the constructor does
     * not check the value it is given.
     */
    override fun toString(): String = describe(type)

    companion object {
        /**
         * Indicates an unset or no [TextUnit].
         */
        val unspecified = pack(0L)

        /**
         * Scale-independent pixel. This is used for sizes of fonts specifically.
         */
        val sp: TextUnit = pack(0x100000000L)

        /**
         * Em space. 1 em space is equivalent to the given font size.
         */
        val em: TextUnit = pack(0x200000000L)
    }
}

@Suppress("NOTHING_TO_INLINE")
private inline fun describe(packedValue: Long) =
    when {
        // Each branch compares the whole raw value, so a value that differs in any bit from a
        // constant matches none of them.
        packedValue.isSame(TextUnit.unspecified.type) -> {
            "Unspecified"
        }
        packedValue.isSame(TextUnit.sp.type) -> {
            "Sp"
        }
        packedValue.isSame(TextUnit.em.type) -> {
            "Em"
        }
        else -> "Invalid"
    }

/**
 * Returns the [TextUnit] for the given raw [type] value.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun pack(type: Long): TextUnit {
    // No check is made here either; any Long becomes a TextUnit.
    return TextUnit(type)
}

/**
 * Whether this raw type value is equal to [other].
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun Long.isSame(other: Long) = this == other
