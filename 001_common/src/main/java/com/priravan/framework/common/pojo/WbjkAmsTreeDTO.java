/*
 * Declares a class with no fields or methods of its own.
 */
package com.priravan.framework.common.pojo;

public class WbjkAmsTreeDTO {
}
