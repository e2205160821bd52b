/*
 * Stand-in for Firebase Authentication's FirebaseUser (see FirebaseAuth).
 */
package com.google.firebase.auth;

import android.net.Uri;

/**
 * Unlike Firebase's abstract FirebaseUser, this concrete stub exposes no getUid.
 */
public class FirebaseUser {
    final String uid;
    private final String displayName;
    private final Uri photoUrl;

    FirebaseUser(String uid, String displayName, Uri photoUrl) {
        this.uid = uid;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }
}
