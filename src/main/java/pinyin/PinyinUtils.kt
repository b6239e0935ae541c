package pinyin

import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType

/** Chinese text to pinyin (upper case, no tones), for the initials of city lists. */
object PinyinUtils {

    private val format = HanyuPinyinOutputFormat().apply {
        caseType = HanyuPinyinCaseType.UPPERCASE
        toneType = HanyuPinyinToneType.WITHOUT_TONE
    }

    /** Each character as its first reading, or as itself when it has none, joined by separator. */
    @JvmStatic
    fun toPinyin(text: String, separator: String): String =
        text.map { PinyinHelper.toHanyuPinyinStringArray(it, format)?.firstOrNull() ?: it.toString() }
            .joinToString(separator)
}
