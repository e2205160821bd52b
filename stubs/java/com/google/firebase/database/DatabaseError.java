/*
 * Stand-in for the Firebase Realtime Database's DatabaseError. The in-memory database of this
 * stand-in (see FirebaseDatabase) has no rules or network, so it never cancels a listener.
 */
package com.google.firebase.database;

public class DatabaseError {
}
