/*
 * Builds the current time as a java.sql.Date and formats a Date as full date-time text.
 */
package com.priravan.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {
    /** 当前时间，java.sql.Date */
    public static java.sql.Date getNowSQLDate() {
        // The value keeps the current time of day in milliseconds, although java.sql.Date's
        // toString prints only the date part.
        return new java.sql.Date(System.currentTimeMillis());
    }

    /** yyyy-MM-dd HH:mm:ss */
    public static String date2fullstring(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }
}
