/*
 * Formats Date values in json-lib output as one fixed 24-hour text pattern and leaves every other
 * value unchanged.
 */
package com.priravan.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

import net.sf.json.JsonConfig;
import net.sf.json.processors.JsonValueProcessor;

/** json-lib 中日期按 yyyy-MM-dd HH:mm:ss 输出 */
public class DateJsonValueProcessor implements JsonValueProcessor {
    public Object processArrayValue(Object value, JsonConfig jsonConfig) {
        return process(value);
    }

    public Object processObjectValue(String key, Object value, JsonConfig jsonConfig) {
        return process(value);
    }

    private Object process(Object value) {
        // Subclasses such as java.sql.Date and Timestamp also pass instanceof Date; a new
        // formatter per call avoids sharing SimpleDateFormat, which is not thread-safe, and uses
        // the default time zone.
        return value instanceof Date ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format((Date) value) : value;
    }
}
