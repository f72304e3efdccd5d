/*
 * Holds two strings, mc and value, with plain getters and setters and no validation.
 */
package com.priravan.common.servicereturn;

public class KeyValue {
    private String mc;
    private String value;

    public String getMc() {
        return mc;
    }

    public void setMc(String mc) {
        this.mc = mc;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
