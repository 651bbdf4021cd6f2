package app.pinyin

import di.Dependencies
import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType

/**
 * Pinyin of Chinese text: a text found in an installed word table (di.Dependencies) takes that
 * table's readings; otherwise each Chinese character becomes its first reading (through pinyin4j)
 * in upper case without tone marks, and other characters stay as they are. The readings are
 * joined with [separator].
 */
object PinyinConverter {

    private val format = HanyuPinyinOutputFormat().apply {
        caseType = HanyuPinyinCaseType.UPPERCASE
        toneType = HanyuPinyinToneType.WITHOUT_TONE
    }

    fun toPinyin(text: String, separator: String): String {
        Dependencies.current().tables.firstNotNullOfOrNull { it.table[text] }?.let { readings ->
            return readings.joinToString(separator) { it.uppercase() }
        }
        return text.map { c ->
            PinyinHelper.toHanyuPinyinStringArray(c, format)?.firstOrNull() ?: c.toString()
        }.joinToString(separator)
    }
}
