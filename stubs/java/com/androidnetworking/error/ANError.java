/*
 * Stand-in for Fast Android Networking's ANError (see AndroidNetworking): an answer outside 2xx, or
 * the failure that stopped the request.
 */
package com.androidnetworking.error;

public class ANError extends Exception {
    public ANError(String message, Throwable cause) {
        super(message, cause);
    }
}
