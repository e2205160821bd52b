package com.sylafen.conversa2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import standin.WebStandIn;

/**
 * Starts the app as its users do, under Robolectric: the launcher activity with the stand-ins of
 * stubs/ running, then sign-in through Login (Google's part is handed back here), then Home. Saves
 * a PNG of each screen under target/ and prints its path.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The JDK's TLS, on which the stand-in web server runs, breaks once Conscrypt is installed.
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        WebStandIn.start();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        Activity login = launch(shadowOf(main).getNextStartedActivity());
        save(login, "start-1-login.png");

        login.findViewById(R.id.checkbox).performClick();
        ((ViewGroup) login.findViewById(R.id.signinbutton)).getChildAt(0).performClick();
        ShadowActivity.IntentForResult google = shadowOf(login).getNextStartedActivityForResult();
        shadowOf(login).receiveResult(google.intent, Activity.RESULT_OK, googleAccount("104857600001", "Rina Saputri"));
        shadowOf(Looper.getMainLooper()).idle();

        Activity home = launch(shadowOf(login).getNextStartedActivity());
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        save(home, "start-2-home.png");
    }

    /** Google's part of sign-in: the result intent of a signed-in Google account with its ID token. */
    public static Intent googleAccount(String sub, String name) throws Exception {
        GoogleSignInAccount account = GoogleSignInAccount.zaa(sub, idToken(sub, name), sub + "@gmail.com", name, null, null,
                null, Long.MAX_VALUE / 1000, sub, new java.util.HashSet<>());
        return new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
    }

    /** A Google ID token (unsigned here) with the claims that name the account. */
    public static String idToken(String sub, String name) throws Exception {
        String claims = new JSONObject().put("iss", "https://accounts.google.com").put("sub", sub)
                .put("name", name).put("picture", "https://conversa.example/img/akun.png").toString();
        return base64("{\"alg\":\"RS256\",\"typ\":\"JWT\"}") + "." + base64(claims) + "." + base64("signature");
    }

    private static String base64(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void save(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target", name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved: " + file.getAbsolutePath());
    }
}
