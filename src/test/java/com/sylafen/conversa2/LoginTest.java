/*
 * Drives Login through the terms check, a Google result handed back by hand, and the Firebase
 * sign-in that follows. The success test checks the uid and display name Firebase reports, that
 * MainActivity starts and that Login finishes. The cancel test checks that a failed Google result
 * leaves nobody signed in and the screen open.
 */
package com.sylafen.conversa2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTestSupport {

    /**
     * signinbutton is a ViewGroup, and the click is sent to its first child, as Start does too.
     */
    private static void tapSignIn(Login login) {
        ((ViewGroup) login.binding.signinbutton).getChildAt(0).performClick();
    }

    @Test
    public void signInNeedsTheTermsThenGoogleThenFirebase() throws Exception {
        Login login = launch(Login.class);

        tapSignIn(login);
        assertEquals("Silahkan setujui Syarat dan Ketentuan terlebih dahulu", ShadowToast.getTextOfLatestToast());
        // No activity started for a result shows the unchecked box stopped the flow before Google.
        assertNull(shadowOf(login).getNextStartedActivityForResult());

        login.binding.checkbox.performClick();
        tapSignIn(login);
        ShadowActivity.IntentForResult google = shadowOf(login).getNextStartedActivityForResult();
        // receiveResult matches the intent to its request code and calls onActivityResult with the
        // Google result built by Start.googleAccount.
        shadowOf(login).receiveResult(google.intent, Activity.RESULT_OK, Start.googleAccount(UID, "Rina Saputri"));
        idle();

        assertEquals(UID, FirebaseAuth.getInstance().getUid());
        assertEquals("Rina Saputri", FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
        assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void cancelledGoogleSignInShowsAToastAndStays() {
        Login login = launch(Login.class);
        login.binding.checkbox.performClick();
        tapSignIn(login);
        ShadowActivity.IntentForResult google = shadowOf(login).getNextStartedActivityForResult();

        // A null data intent with RESULT_CANCELED makes the Google task fail, which Login reports
        // with its failure toast.
        shadowOf(login).receiveResult(google.intent, Activity.RESULT_CANCELED, null);
        idle();

        assertEquals("Login gagal, silahkan coba lagi", ShadowToast.getTextOfLatestToast());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertFalse(login.isFinishing());
    }
}
