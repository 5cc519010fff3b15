/*
 * Unchecked exception for interface failures, built either from a message or from a result code
 * that is mapped to text.
 */
package com.minerex.module.utils.network.exception;

/**
 * 错误异常
 */
public class InterfaceFailureException extends RuntimeException {


    public static final int NO_DATA = 2;//无数据


    public InterfaceFailureException(int resultCode) {
        this(getApiExceptionMessage(resultCode));
    }

    public InterfaceFailureException(String detailMessage) {
        super(detailMessage);
    }

    /**
     * 转换错误
     */
    private static String getApiExceptionMessage(int code) {
        String message;
        // Only NO_DATA (2) gets its own message; any other code, such as 0 or 500, yields "error".
        switch (code) {
            case NO_DATA:
                message = "无数据";
                break;
            default:
                message = "error";
                break;

        }
        return message;
    }
}
