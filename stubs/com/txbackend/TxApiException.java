/*
 * Part of the stand-in for the app's HTTP API server (see TxBackend): a business failure that a
 * route throws; it is answered as {"c": code, "m": message}.
 */
package com.txbackend;

public class TxApiException extends Exception {
    public final int code;

    public TxApiException(int code, String message) {
        super(message);
        this.code = code;
    }
}
