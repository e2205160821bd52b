/*
 * Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served here). It
 * signs in with a Google credential the way the real service reads it: the user is the one that the
 * Google ID token names in its "sub", "name" and "picture" claims. The token's signature is not
 * checked (there is no Google here). Nobody is signed in when the app's process starts.
 */
package com.google.firebase.auth;

import android.app.ActivityThread;
import android.app.Application;
import android.net.Uri;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    private final Application process;
    private FirebaseUser currentUser;

    private FirebaseAuth(Application process) {
        this.process = process;
    }

    public static synchronized FirebaseAuth getInstance() {
        Application current = ActivityThread.currentApplication();
        if (instance == null || instance.process != current) {
            instance = new FirebaseAuth(current);
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public String getUid() {
        return currentUser == null ? null : currentUser.uid;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        try {
            String[] parts = credential.idToken.split("\\.");
            JSONObject claims = new JSONObject(new String(
                    Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP), StandardCharsets.UTF_8));
            String picture = claims.optString("picture", null);
            currentUser = new FirebaseUser(claims.getString("sub"), claims.optString("name", null),
                    picture == null ? null : Uri.parse(picture));
            return Tasks.<AuthResult>forResult(new AuthResult() {
            });
        } catch (RuntimeException | JSONException e) {
            return Tasks.forException(new IllegalArgumentException("The supplied auth credential is malformed", e));
        }
    }
}
