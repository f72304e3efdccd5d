/*
 * Unchecked business error that carries only a message, with no cause.
 */
package com.priravan.common.exception;

/**
 * 业务异常，消息直接返回给服务调用方。
 */
public class PriravanException extends RuntimeException {
    public PriravanException(String message) {
        super(message);
    }
}
