/*
 * Stand-in for TinyPinyin (com.github.promeg.pinyinhelper.Pinyin), written for this project: it is not
 * served by Maven Central. isChinese tells a CJK ideograph; toPinyin gives its pinyin in capitals without
 * tone marks (e.g. 中 -> ZHONG), looked up in the platform's ICU Han-to-Latin transliteration table;
 * any other character is returned as it is.
 */
package com.github.promeg.pinyinhelper;

import android.icu.text.Transliterator;

public final class Pinyin {
    private static Transliterator hanToLatin;

    private Pinyin() {
    }

    /** True for characters of the CJK Unified Ideographs block (U+4E00 to U+9FA5). */
    public static boolean isChinese(char c) {
        return c >= '\u4E00' && c <= '\u9FA5';
    }

    public static String toPinyin(char c) {
        if (!isChinese(c)) {
            return String.valueOf(c);
        }
        return transliterator().transliterate(String.valueOf(c)).trim();
    }

    private static synchronized Transliterator transliterator() {
        if (hanToLatin == null) {
            hanToLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII; Any-Upper");
        }
        return hanToLatin;
    }
}
