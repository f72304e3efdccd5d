/*
 * Reads a whole input stream into memory and returns it as standard Base64 text.
 */
package com.priravan.common.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Base64;

public class Base64Util {
    /** 读完输入流并返回其 Base64 编码 */
    public static String encode(InputStream in) {
        // Try-with-resources closes the caller's stream even when reading fails, so the caller
        // must not reuse it.
        try (InputStream is = in) {
            return Base64.getEncoder().encodeToString(is.readAllBytes());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
