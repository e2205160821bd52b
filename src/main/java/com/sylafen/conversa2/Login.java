/*
 * Gates sign-in behind the terms checkbox, starts Google's sign-in screen for a result, and trades
 * the returned Google ID token for a Firebase credential. Control runs from the button click set
 * up in onCreate, to onActivityResult keyed by RC_SIGN_IN, to firebaseAuthWithGoogle. On success
 * that method opens MainActivity and finishes this screen. A failure at either the Google or the
 * Firebase step shows the same toast and leaves the screen open, so the user can tap again.
 */
package com.sylafen.conversa2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.sylafen.conversa2.databinding.ActivityLoginBinding;

/**
 * Sign-in screen: once the terms are accepted, Google Sign-In gives an ID token, which signs the
 * user in to Firebase. HomeFragment opens this screen when nobody is signed in.
 */
public class Login extends AppCompatActivity {
    /**
     * Request code that lets onActivityResult pick out the Google sign-in result; results arriving
     * with any other code are ignored there.
     */
    private static final int RC_SIGN_IN = 100;
    ActivityLoginBinding binding;
    GoogleSignInClient googleSignInClient;
    private FirebaseAuth auth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        auth = FirebaseAuth.getInstance();
        // requestIdToken asks Google for the ID token that firebaseAuthWithGoogle hands to
        // Firebase, issued for the web client id read from resources.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        googleSignInClient = GoogleSignIn.getClient(this, gso);

        binding.signinbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An unchecked box stops here with a toast and starts no activity, so no result
                // ever reaches onActivityResult.
                if (!binding.checkbox.isChecked()) {
                    Toast.makeText(Login.this, "Silahkan setujui Syarat dan Ketentuan terlebih dahulu", Toast.LENGTH_SHORT).show();
                } else {
                    startActivityForResult(googleSignInClient.getSignInIntent(), RC_SIGN_IN);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when the intent carries a failed status, including
                // a null data intent after the user backs out, which lands in the catch below.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                firebaseAuthWithGoogle(account.getIdToken());
            } catch (ApiException e) {
                Toast.makeText(Login.this, "Login gagal, silahkan coba lagi", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void firebaseAuthWithGoogle(String idToken) {
        // The second argument is the access token, left null because the ID token alone makes the
        // credential.
        AuthCredential credential = GoogleAuthProvider.getCredential(idToken, null);
        // Passing this activity scopes the listener to it, so the callback is dropped once the
        // activity stops.
        auth.signInWithCredential(credential).addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(@NonNull Task<AuthResult> task) {
                if (task.isSuccessful()) {
                    startActivity(new Intent(Login.this, MainActivity.class));
                    // Finishing takes the login screen off the back stack, so Back from
                    // MainActivity does not return here.
                    finish();
                } else {
                    Toast.makeText(Login.this, "Login gagal, silahkan coba lagi", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
