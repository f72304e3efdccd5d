/*
 * Hashes a string with MD5 over its UTF-8 bytes and returns the 16-byte digest as text.
 */
package com.priravan.common.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {
    /** 字符串的 MD5，32 位小写十六进制 */
    public static String encode(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)))
                sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 is required on every Java platform, so this branch is not expected; a null input
            // throws NullPointerException at getBytes.
            throw new IllegalStateException(e);
        }
    }
}
