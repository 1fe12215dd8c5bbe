/*
 * Unchecked exception that carries only a message, so callers need not declare it.
 */
package com.zj0724.springbootUtil.exception;

/**
 * @Description: 运行时错误
 */
public class ErrorException extends RuntimeException {
    public ErrorException(String message) {
        super(message);
    }
}
