// Stand-in for TinyPinyin (com.github.promeg:tinypinyin), which no registry reachable here serves:
// the one call the project makes, turning a text into its pinyin, upper case and joined by the
// separator as TinyPinyin gives it. It hands each Chinese character on to pinyin4j (served by Maven
// Central); any other character stands for itself.
package com.github.promeg.pinyinhelper;

public final class Pinyin {
    private Pinyin() {
    }

    public static String toPinyin(String str, String separator) {
        if (str == null || str.isEmpty()) return "";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            if (i > 0) sb.append(separator);
            char c = str.charAt(i);
            String[] readings = net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(c);
            sb.append(readings == null || readings.length == 0
                    ? String.valueOf(Character.toUpperCase(c))
                    : readings[0].replaceAll("[0-9]", "").toUpperCase());
        }
        return sb.toString();
    }
}
