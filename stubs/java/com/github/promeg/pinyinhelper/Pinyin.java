// Stand-in for TinyPinyin (com.github.promeg:tinypinyin), which no registry reachable here serves:
// the one call the project makes, turning a text into its pinyin. This stand-in has no dictionary,
// so each character stands for itself (Latin text is unchanged), joined by the separator.
package com.github.promeg.pinyinhelper;

public final class Pinyin {
    private Pinyin() {
    }

    public static String toPinyin(String str, String separator) {
        if (str == null || str.isEmpty()) return "";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            if (i > 0) sb.append(separator);
            sb.append(Character.toUpperCase(str.charAt(i)));
        }
        return sb.toString();
    }
}
