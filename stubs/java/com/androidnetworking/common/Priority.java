/*
 * Stand-in for Fast Android Networking's Priority (see AndroidNetworking).
 */
package com.androidnetworking.common;

public enum Priority {
    LOW,
    HIGH
}
