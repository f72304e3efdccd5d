/*
 * Adds a String result to BaseReturn; the value is null until set.
 */
package com.priravan.common.servicereturn;

public class StringReturn extends BaseReturn {
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
