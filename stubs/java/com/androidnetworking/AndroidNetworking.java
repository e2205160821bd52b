/*
 * Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking, not served
 * here), with the members the app calls. Requests go out for real through OkHttp, off the main
 * thread; the answer comes back to the listener on the main thread.
 */
package com.androidnetworking;

import com.androidnetworking.common.ANRequest;

public class AndroidNetworking {
    public static ANRequest.Builder get(String url) {
        return new ANRequest.Builder("GET", url);
    }

    public static ANRequest.Builder post(String url) {
        return new ANRequest.Builder("POST", url);
    }
}
