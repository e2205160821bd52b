/*
 * Robolectric tests for KirimPulsa, the step where the user sends the ordered credit to a
 * receiving number and then confirms it. open seeds an order at status 1 for an operator, launches
 * ConvertActivity and opens KirimPulsa with the intent it starts, so the screen gets what the app
 * passes. Tests cover the number chosen and the per-operator instructions, and the clipboard,
 * dial, SMS and chat actions. They also cover the input checks, the order recorded in the
 * database, the order form captured by WebStandIn.ORDERS, a failing post and cancelling.
 */
package com.sylafen.conversa2.convert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.sylafen.conversa2.AppTestSupport;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import standin.WebStandIn;

public class KirimPulsaTest extends AppTestSupport {

    /** The order of 60000 Telkomsel credit, resumed from ConvertActivity as the app does. */
    private static KirimPulsa open(String operator) throws Exception {
        signIn();
        order("1");
        // The operator is overwritten after seeding, so each call opens the same 60000 order for a
        // different operator.
        db("Users/" + UID + "/Tpulsa/operator").setValue(operator);
        ConvertActivity convert = launch(ConvertActivity.class);
        // ConvertActivity is launched only after the order and operator are set, so the intent it
        // starts, taken by next(), matches this order.
        return launch(KirimPulsa.class, next(convert));
    }

    private static void confirm(KirimPulsa kirim, String jumlah, String pengirim) {
        // Fills the amount sent and the sender's number, then taps terkirim1; tests leave either
        // field empty to exercise the checks.
        kirim.binding.jumlahdikirim.setText(jumlah);
        kirim.binding.nomorpengirim.setText(pengirim);
        kirim.binding.terkirim1.performClick();
    }

    @Test
    public void showsTheNumberToSendToAndHowToSend() throws Exception {
        KirimPulsa kirim = open("Telkomsel");

        assertEquals("Pulsa yg harus dikirim 60000", kirim.binding.harusdikirim.getText().toString());
        // The first number is at 950000 of its 1000000 limit, so the second one takes the 60000.
        assertEquals("081211110002", kirim.binding.nomor.getText().toString());
        // For Telkomsel the caratsel instructions show, while the Indosat ones and the SMS button
        // stay hidden.
        assertEquals(View.VISIBLE, kirim.binding.caratsel.getVisibility());
        assertEquals(View.GONE, kirim.binding.caraisat.getVisibility());
        assertEquals(View.GONE, kirim.binding.kirimviasms.getVisibility());

        // Tapping salinlayout copies the shown number to the clipboard and confirms with a toast.
        kirim.binding.salinlayout.performClick();
        ClipboardManager clipboard = (ClipboardManager) kirim.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("081211110002", clipboard.getText().toString());
        assertEquals("Nomor Tersalin", ShadowToast.getTextOfLatestToast());

        // The dial intent prefills a code holding the number and the amount; its closing # reaches
        // the data string encoded as %23.
        kirim.binding.kirimviatelp.performClick();
        Intent dial = next(kirim);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:*858*081211110002*60000%23", dial.getDataString());

        // The help chat text names the operator, the amount and the number to send to.
        kirim.binding.bantuanwa.performClick();
        Uri chat = next(kirim).getData();
        assertEquals("6281200001111", chat.getQueryParameter("phone"));
        assertEquals("Halo admin saya butuh bantuan untuk kirim pulsa Telkomsel sebesar 60000 ke nomor 081211110002",
                chat.getQueryParameter("text"));
    }

    @Test
    public void fullStockWhenEveryNumberWouldPassTheLimit() throws Exception {
        signIn();
        // With the Telkomsel limit set to 60000, no number can take the order's 60000, so the
        // screen shows Full Stock instead of a number.
        db("properties/batas_tsel").setValue(60000);
        KirimPulsa kirim = open("Telkomsel");

        assertEquals("Full Stock", kirim.binding.nomor.getText().toString());
    }

    @Test
    public void dialAndSmsBeforeTheOrderHasLoadedDoNotCrash() throws Exception {
        signIn();
        order("1");
        // Built without the intent from ConvertActivity, so the order's operator is never loaded
        // and stays null; dial and SMS must still start their intents.
        KirimPulsa kirim = Robolectric.buildActivity(KirimPulsa.class).create().start().resume().get();
        assertNull(kirim.operator);

        kirim.binding.kirimviatelp.performClick();
        assertEquals(Intent.ACTION_DIAL, next(kirim).getAction());
        kirim.binding.kirimviasms.performClick();
        assertEquals(Intent.ACTION_SENDTO, next(kirim).getAction());
    }

    @Test
    public void smsOperatorsSendByTheirSmsForm() throws Exception {
        // Each case is the operator, the expected number, the SMS recipient and the SMS body; each
        // body puts the number before the 60000 amount.
        String[][] cases = {{"Indosat", "085711110001", "151", "TRANSFERPULSA 085711110001 60000"},
                {"XL/Axis", "081911110001", "168", "BAGI 081911110001 60000"}};
        for (String[] c : cases) {
            KirimPulsa kirim = open(c[0]);
            assertEquals(c[1], kirim.binding.nomor.getText().toString());
            // Each SMS operator shows its own instructions panel and hides the other one.
            assertEquals(c[0].equals("Indosat") ? View.VISIBLE : View.GONE, kirim.binding.caraisat.getVisibility());
            assertEquals(c[0].equals("XL/Axis") ? View.VISIBLE : View.GONE, kirim.binding.caraxl.getVisibility());
            kirim.binding.kirimviasms.performClick();
            Intent sms = next(kirim);
            assertEquals(Intent.ACTION_SENDTO, sms.getAction());
            assertEquals("smsto:" + c[2], sms.getDataString());
            assertEquals(c[3], sms.getStringExtra("sms_body"));
        }
    }

    @Test
    public void confirmingRecordsTheOrderAndSendsItsForm() throws Exception {
        final KirimPulsa kirim = open("Telkomsel");
        confirm(kirim, "60000", "081355554444");
        // Confirming ends with a web post on another thread, so the test polls until the screen
        // has started its next activity before reading the results.
        await(() -> shadowOf(kirim).peekNextStartedActivity() != null);

        Map<?, ?> order = (Map<?, ?>) value("Users/" + UID + "/Tpulsa");
        // The order moves to status 3 and keeps the amounts, the sender and the receiving number
        // as strings; the shared order count jmlorder reads 121.
        assertEquals("3", order.get("status"));
        assertEquals("60000", order.get("jumlahpulsa"));
        assertEquals("46700", order.get("diterima"));
        assertEquals("081355554444", order.get("nomorpengirim"));
        assertEquals("081211110002", order.get("nomortujuan"));
        assertEquals("121", value("properties/jmlorder"));

        // The posted form carries the user's payout details, a fee of 2500 and a total of 46700
        // matching diterima, with jumlahorder equal to the stored jmlorder.
        Map<String, String> form = WebStandIn.ORDERS.get(0);
        assertEquals("Telkomsel", form.get("operator"));
        assertEquals("60000", form.get("jumlahpulsa"));
        assertEquals("081355554444", form.get("nomorpengirim"));
        assertEquals("DANA", form.get("bank"));
        assertEquals("081299998888", form.get("norek"));
        assertEquals("Rina Saputri", form.get("nama"));
        assertEquals("2500", form.get("biaya"));
        assertEquals("46700", form.get("totalditerima"));
        assertEquals(UID, form.get("userid"));
        assertEquals("081211110002", form.get("nomortujuan"));
        assertEquals("121", form.get("jumlahorder"));
        // After the post the screen opens ConvertDiproses and finishes.
        assertEquals(ConvertDiproses.class.getName(), next(kirim).getComponent().getClassName());
        assertTrue(kirim.isFinishing());
    }

    @Test
    public void confirmingChecksBothFieldsAndASwappedAmount() throws Exception {
        KirimPulsa kirim = open("Telkomsel");
        // An empty amount is rejected with a toast naming both fields.
        confirm(kirim, "", "081355554444");
        assertEquals("Silahkan isi Jumlah Terkirim dan Nomor Pengirim", ShadowToast.getTextOfLatestToast());
        // ConvertActivity, which opened this screen, centred Toasty's toasts.
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());
        // An amount of 2500000 is rejected as a likely swap of the amount and the sender's number.
        confirm(kirim, "2500000", "081355554444");
        assertEquals("Sepertinya kamu tertukar antara Nomor Pengirim dan Jumlah Pulsa\nSilahkan isi dengan benar",
                ShadowToast.getTextOfLatestToast());
        // An empty sender number gets the same toast as an empty amount.
        confirm(kirim, "60000", "");
        assertEquals("Silahkan isi Jumlah Terkirim dan Nomor Pengirim", ShadowToast.getTextOfLatestToast());
        // None of the rejected attempts changed the order, which stays at status 1.
        assertEquals("1", value("Users/" + UID + "/Tpulsa/status"));
    }

    @Test
    public void failedOrderFormShowsTheErrorAndStays() throws Exception {
        signIn();
        // Pointing orderurl at an endpoint WebStandIn does not accept makes the form post fail, so
        // no order is recorded.
        db("properties/orderurl").setValue("https://localhost/api/unknown.php");
        final KirimPulsa kirim = open("Telkomsel");
        confirm(kirim, "60000", "081355554444");

        // The failure toast arrives from the network thread, so it is awaited; afterwards no form
        // was recorded and the screen stays open for another try.
        await(() -> "Internet Tidak Stabil..\nSilahkan Coba Lagi".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, WebStandIn.ORDERS.size());
        assertFalse(kirim.isFinishing());
    }

    @Test
    public void cancellingBeforeSendingReturnsToTheForm() throws Exception {
        KirimPulsa kirim = open("Telkomsel");
        // Cancelling before any credit is reported sent asks for confirmation; the positive button
        // resets the status to 0 and returns to ConvertActivity with a status extra of 0.
        kirim.binding.batalkan.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        assertEquals("0", value("Users/" + UID + "/Tpulsa/status"));
        Intent form = next(kirim);
        assertEquals(ConvertActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("0", form.getStringExtra("status"));
        assertTrue(kirim.isFinishing());
    }
}
