/*
 * Checks what HomeFragment shows and opens once a user is signed in. That covers the greeting,
 * avatar, announcement, rates and admin state from the database config, the update and problem
 * dialogs, the last order's status line, the slider, and the cards and chips that start other
 * screens. Most tests seed database paths before launching MainActivity and then read the
 * fragment's views directly. Pictures and the carousel list arrive from other threads, so those
 * checks go through await rather than a single idle.
 */
package com.sylafen.conversa2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.sylafen.conversa2.convert.ConvertActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class HomeFragmentTest extends AppTestSupport {

    /**
     * Casts whatever fragment sits in frame_layout, so it fails if another tab is selected when
     * called.
     */
    private static HomeFragment home(MainActivity main) {
        return (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
    }

    /**
     * Signs in first, since MainActivityTest shows that a start with nobody signed in sends the
     * user to Login and finishes.
     */
    private static HomeFragment openHome() throws Exception {
        signIn();
        return home(launch(MainActivity.class));
    }

    /** Idles until the image view shows a picture from the web stand-in, and gives its colour. */
    private static int imageColour(final ImageView image) throws Exception {
        // Polls until the view holds a BitmapDrawable, then reads its top-left pixel, so the
        // assertion compares one solid colour rather than the whole image.
        await(() -> image.getDrawable() instanceof BitmapDrawable);
        return ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0);
    }

    @Test
    public void homeShowsTheGreetingAndTheConfig() throws Exception {
        HomeFragment home = openHome();

        assertEquals("Halo, Rina Saputri", home.b.txtUsername.getText().toString());
        // Compares the avatar's top-left pixel with the colour of the picture WebStandIn serves
        // for it.
        assertEquals(0xFFC62828, imageColour(home.b.pp));
        assertEquals("Selamat datang di Conversa! Penukaran pulsa diproses setiap hari pukul 07.00-22.00 WIB.",
                home.b.txtPengumuman.getText().toString());
        // Each operator's rate sits on its own line, joined by newlines with no trailing one.
        assertEquals("Telkomsel 0.82\nIndosat 0.8\nXL/Axis 0.8\nTri/Three 0.78", home.b.txtRate.getText().toString());
        assertEquals("Admin Online", home.b.txtOnOff.getText().toString());
        assertEquals(R.drawable.online, shadowOf(home.b.imgOnOff.getDrawable()).getCreatedFromResId());
        // With the default data, both dialogs must be closed once the answers have arrived.
        assertFalse(home.loadingbar.isShowing());
        assertFalse(home.updatedialog.isShowing());
    }

    @Test
    public void adminOfflineUnlessStatusIsOne() throws Exception {
        signIn();
        // Written before launch, so the admin state reads "0" from the start.
        db("properties/status").setValue("0");
        HomeFragment home = home(launch(MainActivity.class));

        assertEquals("Admin Offline", home.b.txtOnOff.getText().toString());
        assertEquals(R.drawable.offline, shadowOf(home.b.imgOnOff.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void newerVersionAsksForTheUpdateAndItsButtonOpensTheStore() throws Exception {
        signIn();
        // Storing 56 as the configured version is expected to open the update dialog and its
        // toast.
        db("properties/version").setValue(56);
        MainActivity main = launch(MainActivity.class);
        HomeFragment home = home(main);

        assertTrue(home.updatedialog.isShowing());
        assertEquals("Silahkan Update Aplikasi", ShadowToast.getTextOfLatestToast());
        // The positive button starts the store intent for this package and finishes MainActivity,
        // as the next two asserts check.
        home.updatedialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Uri.parse("market://details?id=com.sylafen.conversa2"), next(main).getData());
        assertTrue(main.isFinishing());
    }

    @Test
    public void answersThatArriveAfterTheTabIsLeftStillApply() throws Exception {
        signIn();
        MainActivity main = launch(MainActivity.class);
        // Order and version are written after launch, so their answers reach listeners while the
        // tabs switch below.
        order("5");
        db("properties/version").setValue(56);
        FragmentManager fragments = main.getSupportFragmentManager();
        main.bottomNavigationView.setSelectedItemId(R.id.tutorial);
        // executePendingTransactions applies each tab switch at once, so the fragment captured
        // below is the one those answers arrive for.
        fragments.executePendingTransactions();
        main.bottomNavigationView.setSelectedItemId(R.id.home);
        fragments.executePendingTransactions();
        // This is the new instance made on returning to home. Leaving it again at once checks that
        // answers arriving after it is gone still reach its views and show the toast.
        HomeFragment home = home(main);
        main.bottomNavigationView.setSelectedItemId(R.id.tutorial);
        fragments.executePendingTransactions();
        idle();

        assertEquals("Silahkan Update Aplikasi", ShadowToast.getTextOfLatestToast());
        assertEquals("Penukaran Terakhir:\nTelkomsel 60000 - Penukaran Berhasil", home.b.txtPenukaran.getText().toString());
    }

    @Test
    public void lastExchangeShowsTheOrderStatus() throws Exception {
        signIn();
        // masalah stays "0" from order(), so the problem dialog must stay closed.
        order("3");
        HomeFragment home = home(launch(MainActivity.class));

        assertEquals("Penukaran Terakhir:\nTelkomsel 60000 - Sedang ditinjau", home.b.txtPenukaran.getText().toString());
        assertFalse(home.masalahDialog.isShowing());
    }

    @Test
    public void statusTextsFollowEachOrderStatus() throws Exception {
        // Each row pairs a stored status with its expected line. "1" and "2" share a text, and "0"
        // gets a line without operator and amount.
        String[][] cases = {
                {"1", "Telkomsel 60000 - Menunggu pulsa dikirim"},
                {"2", "Telkomsel 60000 - Menunggu pulsa dikirim"},
                {"4", "Telkomsel 60000 - Sedang dikirim"},
                {"5", "Telkomsel 60000 - Penukaran Berhasil"},
                {"0", "Tidak ada transaksi berjalan"}};
        signIn();
        for (String[] c : cases) {
            order(c[0]);
            // A fresh MainActivity per case, so each order is read from launch rather than from a
            // change.
            HomeFragment home = home(launch(MainActivity.class));
            assertEquals("Penukaran Terakhir:\n" + c[1], home.b.txtPenukaran.getText().toString());
            int blue = home.getResources().getColor(R.color.blue);
            // Only status "5" gets the blue text colour; every other case must not.
            assertEquals(c[0].equals("5"), home.b.txtPenukaran.getCurrentTextColor() == blue);
        }
    }

    @Test
    public void problemDialogOpensWhatsAppWithTheUserId() throws Exception {
        signIn();
        order("3");
        // Overwrites only the masalah child after order() wrote the whole node, so the problem
        // dialog shows on launch.
        db("Users/" + UID + "/Tpulsa/masalah").setValue("1");
        MainActivity main = launch(MainActivity.class);
        HomeFragment home = home(main);

        assertTrue(home.masalahDialog.isShowing());
        home.masalahDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Uri chat = next(main).getData();
        assertEquals("api.whatsapp.com", chat.getHost());
        // The chat link's query carries the admin number and a text that includes the signed-in
        // uid.
        assertEquals("6281200001111", chat.getQueryParameter("phone"));
        assertTrue(chat.getQueryParameter("text").contains("userid: (" + UID + ")"));
    }

    @Test
    public void sliderShowsTheCarouselAndATapOpensItsUrl() throws Exception {
        signIn();
        MainActivity main = launch(MainActivity.class);
        final HomeFragment home = home(main);
        // The carousel list arrives from another thread, so await polls until the adapter holds
        // three items before the pager is inspected.
        await(() -> home.slideadapter.getCount() == 3);
        idle();

        // The slider's first child is taken to be its ViewPager; the cast fails if that layout
        // changes.
        ViewPager pager = (ViewPager) home.b.slider.getChildAt(0);
        assertEquals(3, pager.getAdapter().getCount());
        View page = pager.getChildAt(0);
        // The first page's pixel colour identifies which image it loaded.
        assertEquals(0xFFE65100, imageColour((ImageView) page.findViewById(R.id.iv_auto_image_slider)));
        page.performClick();
        // The tap starts the link through the application context, so the intent is read from the
        // application's shadow, not the activity's.
        Intent link = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertTrue(link.getDataString().startsWith("https://conversa.example/promo/"));
    }

    @Test
    public void sliderSkipsAnEntryWithoutImageOrUrl() throws Exception {
        // Four entries: the first and last are complete, the second lacks url and the third lacks
        // image, so only 2 should reach the adapter.
        File carousel = File.createTempFile("carousel", ".json");
        Files.write(carousel.toPath(), ("[{\"image\":\"https://conversa.example/a.png\",\"url\":\"https://conversa.example/a\"},"
                + "{\"image\":\"https://conversa.example/b.png\"},{\"url\":\"https://conversa.example/c\"},"
                + "{\"image\":\"https://conversa.example/d.png\",\"url\":\"https://conversa.example/d\"}]").getBytes(StandardCharsets.UTF_8));
        // Setting conversa.carousel to this file's path makes the list come from it, as the count
        // of 2 shows; finally clears it so later tests get the default three items.
        System.setProperty("conversa.carousel", carousel.getPath());
        try {
            final HomeFragment home = openHome();
            await(() -> home.slideadapter.getCount() == 2);
        } finally {
            System.clearProperty("conversa.carousel");
        }
    }

    @Test
    public void operatorCardsOpenConvertWithTheirOperator() throws Exception {
        signIn();
        MainActivity main = launch(MainActivity.class);
        HomeFragment home = home(main);
        // Cards and expected operator names pair up by index.
        View[] cards = {home.b.tselbtn, home.b.isatbtn, home.b.xlbtn, home.b.tribtn};
        String[] operators = {"Telkomsel", "Indosat", "XL/Axis", "Tri"};
        for (int i = 0; i < cards.length; i++) {
            cards[i].performClick();
            Intent convert = shadowOf(main.getApplication()).getNextStartedActivity();
            assertEquals(ConvertActivity.class.getName(), convert.getComponent().getClassName());
            assertEquals(operators[i], convert.getStringExtra("operator"));
        }
        // The user card opens the same screen without any operator extra, so the form starts with
        // none chosen.
        home.b.userCard.performClick();
        Intent convert = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(ConvertActivity.class.getName(), convert.getComponent().getClassName());
        assertNull(convert.getStringExtra("operator"));
    }

    @Test
    public void chipsOpenTermsPrivacyAndWebsite() throws Exception {
        signIn();
        MainActivity main = launch(MainActivity.class);
        HomeFragment home = home(main);
        View[] chips = {home.b.tos, home.b.privacy, home.b.tentang};
        // Each chip opens its page through MainActivity, read back in click order with next(main).
        String[] urls = {"https://conversa.example/syarat-dan-ketentuan", "https://conversa.example/kebijakan-privasi", "https://conversa.example/"};
        for (int i = 0; i < chips.length; i++) {
            chips[i].performClick();
            assertEquals(urls[i], next(main).getDataString());
        }
    }
}
