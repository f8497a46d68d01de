/*
 * Hashes UTF-8 text with MD5 into a 32-character lowercase hex string.
 */
package com.mitefen.oa.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

    /** 字符串（UTF-8）的 MD5，32 位小写十六进制 */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder(32);
            for (byte b : digest) {
                // Each byte yields two hex digits, high nibble first. Masking with 0xF drops sign
                // extension, so byte -1 gives ff.
                sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 is a required algorithm on Java platforms, so its absence is rethrown as an
            // unchecked error.
            throw new IllegalStateException(e);
        }
    }
}
