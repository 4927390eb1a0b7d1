/*
 * Tells whether a server response code means success ("000000").
 */
package com.chuanglan.alivedetected;

public class CodeValidator {

    public static final String SUCCESS_CODE = "000000";

    public static boolean isSuccess(String code) {
        return SUCCESS_CODE.equals(code);
    }
}
