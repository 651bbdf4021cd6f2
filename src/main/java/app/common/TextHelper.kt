/*
 * String helpers for display text: quote stripping, width-based truncation and decoding of a fixed
 * set of HTML entities. The two truncation routines share one measuring pass, which counts
 * characters below code 128 as width 1 and all others as width 2. They differ only in where the
 * cut is placed.
 */
package app.common

import android.text.TextUtils
import timber.log.Timber

object TextHelper {

    private val ALNUM_PATTERN = Regex("^[a-zA-Z0-9]+$")
    private val CHINESE_ENGLISH_PATTERN = Regex("^[\\u4E00-\\u9FA5A-Za-z()]+$")

    fun stripQuotes(text: String): String {
        val firstColon = text.indexOf("\"", 0)
        Timber.tag("Poman").d("firstColon $firstColon")

        // Applies only when the first double quote is at index 0 or 1. It then removes that quote,
        // one character near the end and every backslash.
        if (firstColon in 0..1) {
            return text
                .removeRange(firstColon, firstColon + 1)
                .removeRange(text.lastIndex - 1, text.lastIndex)
                .replace("\\", "")
        }

        return text
    }

    fun truncateWithEllipsis(content: String, maxLen: Int): String {
        if (TextUtils.isEmpty(content)) {
            return content
        }

        var visualLen = 0
        var cutoff = 0
        val text = content

        text.forEachIndexed { idx, ch ->
            visualLen += if (ch.code < 128) 1 else 2
            // cutoff records the last index where the running width hits maxLen exactly, or maxLen
            // + 1 on a wide character. For example, "ab中文" with maxLen 3 gives widths 1, 2, 4 and
            // 6, so 中 at index 2 sets cutoff to 2 and the result is "ab…".
            if (visualLen == maxLen || (ch.code >= 128 && visualLen == maxLen + 1)) {
                cutoff = idx
            }
        }

        if (visualLen <= maxLen) return text
        return text.substring(0, cutoff) + "…"
    }

    fun truncateWithoutEllipsis(content: String, maxLen: Int): String {
        if (TextUtils.isEmpty(content)) {
            return content
        }

        var visualLen = 0
        var cutoff = 0
        val text = content

        text.forEachIndexed { idx, ch ->
            visualLen += if (ch.code < 128) 1 else 2
            if (visualLen == maxLen || (ch.code >= 128 && visualLen == maxLen + 1)) {
                cutoff = idx
            }
        }

        if (visualLen <= maxLen) return text

        // Pure ASCII (alphanumeric) or Chinese/English mix
        if (ALNUM_PATTERN.matches(text) || CHINESE_ENGLISH_PATTERN.matches(text)) {
            return text.substring(0, cutoff)
        }

        return text.substring(0, cutoff + 1)
    }

    fun unescapeHtml(data: String): String {
        if (data.isEmpty()) return ""

        // Only these fixed entities are decoded, one pass each in this order, so "&amp;lt;"
        // becomes "<" rather than "&lt;".
        return data
            .replace("&quot;", "\"")
            .replace("&apos;", "'")
            .replace("&#39;", "'")
            .replace("&amp;", "&")
            .replace("&lt;", "<")
            .replace("&gt;", ">")
            .replace("&#64;", "@")
            .replace("&#169;", "©")
            .replace("&#174;", "®")
            .replace("&#8482;", "™")
            .replace("&#165;", "¥")
            .replace("&#162;", "¢")
            .replace("&#163;", "￡")
            .replace("&#191;", "¿")
            .replace("&#161;", "¡")
            .replace("&#180;", "´")
            .replace("&#182;", "¶")
            .replace("&#183;", "·")
            .replace("&#215;", "×")
            .replace("&#247;", "÷")
            .replace("&#176;", "°")
            .replace("&#177;", "±")
            .replace("&#178;", "²")
            .replace("&#179;", "³")
    }
}
