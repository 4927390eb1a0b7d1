/*
 * Common envelope of every backend answer: {"c": code, "m": message, "d": data}. c is 0 on success
 * and a business error code otherwise; m is the server's message. Each subclass declares its own d
 * with getD()/setD() in the shape its screen reads.
 */
package com.seldarel.model;

public class BaseResponseModel {

    private int c;
    private String m;

    public int getC() {
        return c;
    }

    public String getM() {
        return m;
    }
}
