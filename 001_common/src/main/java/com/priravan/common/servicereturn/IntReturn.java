/*
 * Adds an int result to BaseReturn; an unset value reads as 0.
 */
package com.priravan.common.servicereturn;

public class IntReturn extends BaseReturn {
    private int value;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
