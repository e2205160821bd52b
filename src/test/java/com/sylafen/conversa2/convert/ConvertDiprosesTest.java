/*
 * Robolectric tests for ConvertDiproses, the screen that follows an order stored under
 * Users/UID/Tpulsa after it is placed. Each test seeds an order in a given status, lets
 * ConvertActivity start its next screen, and opens ConvertDiproses with that intent. It then
 * writes to the database and runs idle() so the screen's live listener reacts before views,
 * started intents and stored values are checked. Messages to the admin go out through a web
 * request off the main thread, so tests wait on WebStandIn.MESSAGES rather than reading it at
 * once.
 */
package com.sylafen.conversa2.convert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.sylafen.conversa2.AppTestSupport;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import standin.WebStandIn;

public class ConvertDiprosesTest extends AppTestSupport {

    /** The intent with which ConvertActivity resumes the order in the given state, as the app does. */
    private static Intent resume(String status) throws Exception {
        signIn();
        // The order is seeded before ConvertActivity is launched so that the screen it goes on to
        // start matches this status; next() hands back that started intent for the caller to
        // launch.
        order(status);
        return next(launch(ConvertActivity.class));
    }

    private static ConvertDiproses open(String status) throws Exception {
        return launch(ConvertDiproses.class, resume(status));
    }

    private static String status() {
        // Statuses are written as strings throughout these tests, so the stored value is read back
        // as a String.
        return (String) value("Users/" + UID + "/Tpulsa/status");
    }

    @Test
    public void showsTheOrderAndFollowsItsStatusLive() throws Exception {
        ConvertDiproses diproses = open("3");
        // The first checks read the order's fields as the screen formats them, each behind its
        // Indonesian label.
        assertEquals("Tukar Pulsa Telkomsel", diproses.binding.textoperator.getText().toString());
        assertEquals("Jumlah Pulsa 60000", diproses.binding.textjumlahpulsa.getText().toString());
        assertEquals("Ke Bank/e-Money: DANA", diproses.binding.textbank.getText().toString());
        assertEquals("Nomor Rekening: 081299998888", diproses.binding.textnorek.getText().toString());
        assertEquals("Atas nama Rina Saputri", diproses.binding.textatasnama.getText().toString());
        // The received amount is shown with the Rp prefix and a dot grouping the thousands.
        assertEquals("Rp46.700", diproses.binding.textditerima.getText().toString());

        // Changing only the status must update the open screen in place; idle() lets the listener
        // deliver the write before the status text and the hidden cancel button are checked.
        db("Users/" + UID + "/Tpulsa/status").setValue("4");
        idle();
        assertEquals("Uang Sedang Dikirim", diproses.binding.textstatus.getText().toString());
        assertEquals(View.GONE, diproses.binding.batalkan.getVisibility());

        // At status 5 the screen shows success and offers tukarlagi to start a new exchange.
        db("Users/" + UID + "/Tpulsa/status").setValue("5");
        idle();
        assertEquals("Transaksi Berhasil", diproses.binding.textstatus.getText().toString());
        assertEquals("Transaksi Berhasil Silahkan Cek Bank/e-Money Kamu !", diproses.binding.peringatan.getText().toString());
        assertEquals(View.VISIBLE, diproses.binding.tukarlagi.getVisibility());
    }

    @Test
    public void orderBackToWaitingForCreditReturnsToKirimPulsa() throws Exception {
        ConvertDiproses diproses = open("3");
        // Moving back to status 1 must start KirimPulsa, and isFinishing confirms this screen
        // closes instead of staying behind it.
        db("Users/" + UID + "/Tpulsa/status").setValue("1");
        idle();

        assertEquals(KirimPulsa.class.getName(), next(diproses).getComponent().getClassName());
        assertTrue(diproses.isFinishing());
    }

    @Test
    public void problemPanelsFollowMasalah() throws Exception {
        ConvertDiproses diproses = open("3");
        // masalah drives the problem panels apart from the status: 1 shows the general panel
        // without the wrong-account one, 2 shows the wrong-account panel, 0 hides both.
        db("Users/" + UID + "/Tpulsa/masalah").setValue("1");
        idle();
        assertEquals(View.VISIBLE, diproses.binding.linearmasalah.getVisibility());
        assertEquals(View.GONE, diproses.binding.linearsalahnorek.getVisibility());

        db("Users/" + UID + "/Tpulsa/masalah").setValue("2");
        idle();
        assertEquals(View.VISIBLE, diproses.binding.linearsalahnorek.getVisibility());
        // The wrong-account panel is prefilled with the account number and bank currently stored.
        assertEquals("081299998888", diproses.binding.norek.getText().toString());
        assertEquals("DANA", diproses.binding.bank.getText().toString());

        db("Users/" + UID + "/Tpulsa/masalah").setValue("0");
        idle();
        assertEquals(View.GONE, diproses.binding.linearmasalah.getVisibility());
        assertEquals(View.GONE, diproses.binding.linearsalahnorek.getVisibility());
    }

    @Test
    public void fixingTheAccountTellsTheAdminAndUpdatesTheOrder() throws Exception {
        ConvertDiproses diproses = open("3");
        // Fixing needs the wrong-account panel open first, then new values typed into its fields
        // before perbaiki is tapped.
        db("Users/" + UID + "/Tpulsa/masalah").setValue("2");
        idle();
        diproses.binding.norek.setText("1234567890");
        diproses.binding.bank.setText("BCA");
        diproses.binding.perbaiki.performClick();
        // The admin message is posted by a web request on another thread, so the test polls until
        // WebStandIn has recorded it.
        await(() -> WebStandIn.MESSAGES.size() == 1);

        Map<String, String> message = WebStandIn.MESSAGES.get(0);
        assertEquals("-1001122334455", message.get("chat_id"));
        // The message opens with a fixed header line and quotes the new account number between
        // backticks after the new bank.
        assertTrue(message.get("text").startsWith("UPDATE NOREK BARU\n"));
        assertTrue(message.get("text").contains("Ke BCA\nNomor Rekening: `1234567890`"));
        Map<?, ?> order = (Map<?, ?>) value("Users/" + UID + "/Tpulsa");
        // Besides the message, the order itself clears masalah to 0 and stores the new account and
        // bank.
        assertEquals("0", order.get("masalah"));
        assertEquals("1234567890", order.get("norek"));
        assertEquals("BCA", order.get("bank"));
    }

    @Test
    public void confirmedCancelTellsTheAdminAndReturnsToTheForm() throws Exception {
        ConvertDiproses diproses = open("3");
        // Cancelling opens a confirmation dialog; its positive button, clicked next, carries the
        // cancellation out.
        diproses.binding.batalkan.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        // The status reset and the return to ConvertActivity with a status extra of 0 are visible
        // right after idle(); the admin message is awaited separately.
        assertEquals("0", status());
        Intent form = next(diproses);
        assertEquals(ConvertActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("0", form.getStringExtra("status"));
        await(() -> WebStandIn.MESSAGES.size() == 1);
        // The cancellation message carries a fixed header and then the order's operator, amount
        // and bank.
        assertTrue(WebStandIn.MESSAGES.get(0).get("text").startsWith("ORDER DIBATALKAN TUNGGU ORDER DIBUAT ULANG\n"));
        assertTrue(WebStandIn.MESSAGES.get(0).get("text").contains("Tukar Pulsa Telkomsel\nJumlah Pulsa 60000\nKe DANA"));
    }

    @Test
    public void tukarLagiStartsAgainWithoutTellingTheAdmin() throws Exception {
        // The order opens at status 5, where tukarlagi is shown.
        ConvertDiproses diproses = open("5");
        diproses.binding.tukarlagi.performClick();
        // The pause gives any stray admin request time to land, so the zero-message check below
        // cannot pass merely because a request is still in flight.
        Thread.sleep(300);
        idle();

        assertEquals("0", status());
        assertEquals(ConvertActivity.class.getName(), next(diproses).getComponent().getClassName());
        assertEquals(0, WebStandIn.MESSAGES.size());
    }

    @Test
    public void closedScreenNoLongerFollowsTheOrder() throws Exception {
        // A controller is kept so the test can drive pause, stop and destroy itself.
        ActivityController<ConvertDiproses> controller = Robolectric.buildActivity(ConvertDiproses.class, resume("5")).setup();
        controller.get().binding.tukarlagi.performClick();
        controller.pause().stop().destroy();
        idle();
        // Taking the intent started by tukarlagi here leaves only later starts for the null check
        // below.
        assertEquals(ConvertActivity.class.getName(), next(controller.get()).getComponent().getClassName());

        // Reseeding the order at status 1 would send a live screen to KirimPulsa, as the second
        // test shows; after destroy no activity may start.
        order("1");
        idle();
        assertNull(next(controller.get()));
    }

    @Test
    public void contactAdminAndBack() throws Exception {
        ConvertDiproses diproses = open("3");
        // hubungiadmin opens a chat link whose phone is the admin's number and whose text names
        // the user id in parentheses.
        diproses.binding.hubungiadmin.performClick();
        Uri chat = next(diproses).getData();
        assertEquals("6281200001111", chat.getQueryParameter("phone"));
        assertTrue(chat.getQueryParameter("text").contains("userid: (" + UID + ")"));

        // back simply closes the screen.
        diproses.binding.back.performClick();
        assertTrue(diproses.isFinishing());
    }
}
