/*
 * Maps each character of a string to one uppercase initial, so the output is as long as the input.
 * ASCII letters are uppercased; every other character is encoded to GB2312 and its area-position
 * code is placed in a table of ranges.
 */
package com.ralsanix.common.utils;

import java.nio.charset.Charset;

/**
 * 汉字转拼音首字母（大写），按 GB2312 一级汉字的区位码区间查找；
 * 英文字母转大写，其他字符（含二级汉字）为 "#"
 */
public class PinyinUtils {
    private static final int[] BOUNDS = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212,
            3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    private static final String LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";
    private static final Charset GB2312 = Charset.forName("GB2312");

    /** 如"广州" -> "GZ" */
    public static String toPinyin(String text) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            sb.append(firstLetter(text.charAt(i)));
        }
        return sb.toString();
    }

    private static char firstLetter(char c) {
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
            return Character.toUpperCase(c);
        }
        byte[] bytes = String.valueOf(c).getBytes(GB2312);
        // Characters GB2312 cannot encode come back as a single replacement byte, so they fail
        // this check and fall through to '#'.
        if (bytes.length == 2) {
            // Each byte minus 160 gives the area and the position. Bytes 0xB0 0xA1 give 16*100+1 =
            // 1601, the start of the 'A' range.
            int code = ((bytes[0] & 0xFF) - 160) * 100 + ((bytes[1] & 0xFF) - 160);
            // LETTERS has 23 entries and BOUNDS has 24, so BOUNDS[i + 1] stays in range. LETTERS
            // skips I, U and V. Codes below 1601 or at 5590 and above match no range.
            for (int i = 0; i < LETTERS.length(); i++) {
                if (code >= BOUNDS[i] && code < BOUNDS[i + 1]) {
                    return LETTERS.charAt(i);
                }
            }
        }
        return '#';
    }
}
