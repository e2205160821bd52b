/*
 * Shared base for the Robolectric tests. It starts WebStandIn once per class and empties its
 * recorded ORDERS and MESSAGES before each test. It also gives helpers to sign in, read and write
 * Realtime Database paths, launch activities and drain the main looper. Firebase callbacks are
 * delivered on the main looper, so most helpers end with idle() to let them run before the caller
 * asserts. await covers answers that come from other threads.
 */
package com.sylafen.conversa2;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import standin.WebStandIn;

/** Runs the app's own classes under Robolectric with the stand-ins of stubs/ (data: stubs/database.json). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
// The JDK's TLS, on which the stand-in web server runs, breaks once Conscrypt is installed.
@ConscryptMode(ConscryptMode.Mode.OFF)
public abstract class AppTestSupport {
    /**
     * LoginTest expects FirebaseAuth to report this value as the uid after signing in with a token
     * whose sub is the same value, so database paths such as Users/UID/Tpulsa are built from it.
     */
    public static final String UID = "104857600001";

    @BeforeClass
    public static void startWebStandIn() throws Exception {
        WebStandIn.start();
    }

    @Before
    public void forgetRequests() {
        // Cleared before each test so that assertions on them see only that test's requests.
        WebStandIn.ORDERS.clear();
        WebStandIn.MESSAGES.clear();
    }

    public static void signIn() throws Exception {
        // Signs in straight from a token built by Start.idToken, skipping the Login screen. The
        // task's result is never checked; only the looper is drained.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(Start.idToken(UID, "Rina Saputri"), null));
        idle();
    }

    public static DatabaseReference db(String path) {
        return FirebaseDatabase.getInstance().getReference().child(path);
    }

    /** Writes the user's current order: operator Telkomsel, 60000, to DANA, with the given status. */
    public static void order(String status) {
        // Field names follow the order record the app writes: biaya is a number and the rest are
        // strings, with status and masalah read back by the tests as "0", "1" and so on.
        Map<String, Object> order = new HashMap<>();
        order.put("operator", "Telkomsel");
        order.put("transaksi", "Tukar Pulsa ke DANA");
        order.put("bank", "DANA");
        order.put("norek", "081299998888");
        order.put("nama", "Rina Saputri");
        order.put("biaya", 2500.0);
        order.put("diterima", "46700");
        order.put("jumlahpulsa", "60000");
        order.put("status", status);
        order.put("masalah", "0");
        // setValue replaces the whole Tpulsa node, so calling this again overwrites the earlier
        // order, including any masalah set since.
        db("Users/" + UID + "/Tpulsa").setValue(order);
    }

    /** The value stored at the path, read as the app reads it. */
    public static Object value(String path) {
        // A one-element array lets the anonymous listener hand its result out. It stays null if
        // the path holds no data or the read is cancelled.
        final Object[] value = new Object[1];
        db(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // The listener fires on the main looper, so draining it here is what fills value[0] before
        // it is returned.
        idle();
        return value[0];
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main thread until the condition holds, for answers that come from other threads. */
    public static void await(Callable<Boolean> condition) throws Exception {
        // 500 rounds of idle plus a 20 ms sleep give about ten seconds before the test fails.
        for (int i = 0; i < 500; i++) {
            idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("condition not met in time");
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup() runs create, start, post-create, resume and visible. The extra idle lets posted
        // database callbacks land before the caller asserts.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    public static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent());
    }

    public static Intent next(Activity activity) {
        // Takes the next started intent off the shadow's queue, so each call returns a later one,
        // or null when none is left.
        return shadowOf(activity).getNextStartedActivity();
    }
}
