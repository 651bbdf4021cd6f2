package util

/** Longest alias the push service accepts. */
private const val MAX_ALIAS_LENGTH = 40

/**
 * Turns an id into a push alias: letters, digits and _-@# are kept, any other character becomes
 * '_', and the result is cut to the 40 characters the push service accepts.
 */
fun formatAlias(id: String): String =
    id.map { if (it.isLetterOrDigit() || it in "_-@#") it else '_' }
        .joinToString("")
        .take(MAX_ALIAS_LENGTH)
