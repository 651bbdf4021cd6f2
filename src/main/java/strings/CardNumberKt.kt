package strings

/** The last [count] characters (all of them when shorter). */
fun String.lastDigits(count: Int): String = takeLast(count)

/** Every character but the last [count] replaced by '*'. */
fun String.maskAllButLast(count: Int): String =
    if (length <= count) this else "*".repeat(length - count) + takeLast(count)
