/*
 * Exercises ConvertActivity's exchange form: fields unlocking step by step, the payout preview,
 * the order of the validation checks and their toasts, the order written to Users/UID/Tpulsa, the
 * chat route, and how an open order sends the user straight on. Tests fill the form through its
 * view ids and pick a bank by calling the picker's item listener with an index. currentOrder reads
 * the result back and is null whenever no order was written.
 */
package com.sylafen.conversa2.convert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.onesignal.OneSignal;
import com.sylafen.conversa2.AppTestSupport;
import com.sylafen.conversa2.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.Map;

public class ConvertActivityTest extends AppTestSupport {

    /**
     * A null operator leaves the extra out so the form starts with none chosen; signIn runs first
     * because the order path uses the uid.
     */
    private static ConvertActivity open(String operator) throws Exception {
        signIn();
        Intent intent = new Intent();
        if (operator != null) {
            intent.putExtra("operator", operator);
        }
        return launch(ConvertActivity.class, intent);
    }

    private static AutoCompleteTextView field(ConvertActivity convert, int id) {
        return convert.findViewById(id);
    }

    private static String text(ConvertActivity convert, int id) {
        return ((TextView) convert.findViewById(id)).getText().toString();
    }

    private static void pickBank(ConvertActivity convert, int index) {
        // Calls the dropdown's item listener with the index as both position and id, skipping the
        // popup. Index 0 is the first bank and 13 the one that shows the free-text field.
        field(convert, R.id.pilihtukar).getOnItemClickListener().onItemClick(null, null, index, index);
    }

    /** A complete Telkomsel order to DANA of 50000, which previews 50000 x 0.82 - 2500 = 38500. */
    private static ConvertActivity filledForm() throws Exception {
        // Fields are set in the order the form unlocks them: bank, then account number, name and
        // amount.
        ConvertActivity convert = open("Telkomsel");
        pickBank(convert, 0);
        field(convert, R.id.norek).setText("081299998888");
        field(convert, R.id.atasnama).setText("Rina Saputri");
        field(convert, R.id.jumlah).setText("50000");
        return convert;
    }

    private static Map<?, ?> currentOrder() {
        // Reads the stored node back as a Map, or null when no order was written.
        return (Map<?, ?>) value("Users/" + UID + "/Tpulsa");
    }

    @Test
    public void formUnlocksStepByStepAndPreviewsThePayout() throws Exception {
        ConvertActivity convert = open("Telkomsel");
        // The operator extra pre-checks its radio button and enables the bank picker, while later
        // fields stay disabled until the one before is filled.
        assertTrue(((RadioButton) convert.findViewById(R.id.tselradio)).isChecked());
        assertTrue(field(convert, R.id.pilihtukar).isEnabled());
        assertFalse(convert.findViewById(R.id.layoutnorek).isEnabled());

        AutoCompleteTextView banks = field(convert, R.id.pilihtukar);
        // Renders adapter row 0 to confirm that index 0, used by pickBank, is the expected bank.
        assertEquals("DANA", ((TextView) banks.getAdapter().getView(0, null, (ViewGroup) banks.getParent())).getText().toString());
        pickBank(convert, 0);
        assertTrue(convert.findViewById(R.id.layoutnorek).isEnabled());
        field(convert, R.id.norek).setText("081299998888");
        assertTrue(convert.findViewById(R.id.layoutatasnama).isEnabled());
        field(convert, R.id.atasnama).setText("Rina Saputri");
        assertTrue(convert.findViewById(R.id.layoutjumlah).isEnabled());
        field(convert, R.id.jumlah).setText("50000");

        assertTrue(convert.findViewById(R.id.btnlanjut).isEnabled());
        // 41000 is 50000 x 0.82; the preview shows the rate as a percentage and amounts with dot
        // separators.
        assertEquals("Rate Telkomsel (82.0%): Rp41.000", text(convert, R.id.ratetext));
        assertEquals("Biaya Admin: Rp2.500", text(convert, R.id.biayatext));
        // 38500 = 41000 - 2500.
        assertEquals("Rp38.500", text(convert, R.id.total));
    }

    @Test
    public void previewBelowTheMinimumShowsTheHint() throws Exception {
        ConvertActivity convert = open("Telkomsel");
        // Worked: 25000 x 0.82 = 20500, less 2500 gives 18000, and the minimum hint line is
        // appended at this amount.
        field(convert, R.id.jumlah).setText("25000");

        assertEquals("Rate Telkomsel (82.0%): Rp20.500\n(Minimal Telkomsel = 25000)", text(convert, R.id.ratetext));
        assertEquals("Rp18.000", text(convert, R.id.total));
    }

    @Test
    public void unavailableOperatorDisablesTheBankPickerAndDropsTheBank() throws Exception {
        signIn();
        // Marking this operator unavailable before the form opens means switching to it disables
        // the bank picker with a toast.
        db("properties/status_isat").setValue("0");
        ConvertActivity convert = filledForm();
        ((RadioButton) convert.findViewById(R.id.isatradio)).setChecked(true);

        assertFalse(field(convert, R.id.pilihtukar).isEnabled());
        assertEquals("Tukar Pulsa Indosat sedang tidak tersedia atau cek koneksi kamu", ShadowToast.getTextOfLatestToast());
        // The amount is set again after the switch; the continue check then stops at the bank,
        // because the switch dropped it.
        field(convert, R.id.jumlah).setText("50000");
        convert.findViewById(R.id.btnlanjut).performClick();
        assertEquals("Silahkan Pilih Bank/e-Money", ShadowToast.getTextOfLatestToast());
        // Nothing reaches the database when a check fails.
        assertNull(currentOrder());
    }

    @Test
    public void otherBankShowsTheFreeTextField() throws Exception {
        ConvertActivity convert = open("Telkomsel");
        View lainnya = convert.findViewById(R.id.lainnya);
        // Index 13 shows the free-text field, and any other index, here 5, hides it again.
        pickBank(convert, 13);
        assertEquals(View.VISIBLE, lainnya.getVisibility());
        pickBank(convert, 5);
        assertEquals(View.GONE, lainnya.getVisibility());
    }

    @Test
    public void checksRunInOrderAndShowTheFirstFailure() throws Exception {
        // Opened with no operator so the very first check fails.
        ConvertActivity convert = open(null);
        View lanjut = convert.findViewById(R.id.btnlanjut);

        lanjut.performClick();
        assertEquals("Silahkan Pilih Operator", ShadowToast.getTextOfLatestToast());
        ((RadioButton) convert.findViewById(R.id.tselradio)).setChecked(true);
        lanjut.performClick();
        assertEquals("Silahkan Pilih Bank/e-Money", ShadowToast.getTextOfLatestToast());
        // Any bank passes these checks; index 1 is used.
        pickBank(convert, 1);
        lanjut.performClick();
        assertEquals("Silahkan isi nomor rekening", ShadowToast.getTextOfLatestToast());
        field(convert, R.id.norek).setText("081299998888");
        lanjut.performClick();
        assertEquals("Silahkan isi Nama", ShadowToast.getTextOfLatestToast());
        field(convert, R.id.atasnama).setText("Rina Saputri");
        lanjut.performClick();
        assertEquals("Silahkan isi jumlah pulsa", ShadowToast.getTextOfLatestToast());
        // 24999 is one below the minimum and 1000001 one above the maximum, so both boundary
        // checks are hit.
        field(convert, R.id.jumlah).setText("24999");
        lanjut.performClick();
        assertEquals("Minimal Penukaran Telkomsel 25000", ShadowToast.getTextOfLatestToast());
        field(convert, R.id.jumlah).setText("1000001");
        lanjut.performClick();
        assertEquals("Maksimal Penukaran 1.000.000", ShadowToast.getTextOfLatestToast());
        // No screen opened and nothing was written for any of the failed attempts.
        assertNull(next(convert));
        assertNull(currentOrder());
    }

    @Test
    public void orderIsWrittenToTheDatabaseAndKirimPulsaOpens() throws Exception {
        ConvertActivity convert = filledForm();
        convert.findViewById(R.id.btnlanjut).performClick();
        // The write lands through the main looper, so the test idles before reading back.
        idle();

        Map<?, ?> order = currentOrder();
        assertEquals("Telkomsel", order.get("operator"));
        assertEquals("Tukar Pulsa ke DANA", order.get("transaksi"));
        assertEquals("DANA", order.get("bank"));
        assertEquals("081299998888", order.get("norek"));
        assertEquals("Rina Saputri", order.get("nama"));
        // The fee comes back as a Long, since the database returns whole numbers as Long.
        assertEquals(2500L, order.get("biaya"));
        assertEquals("38500", order.get("diterima"));
        assertEquals("50000", order.get("jumlahpulsa"));
        // A new order starts at status "1", which openOrderResumesWhereItStands shows leads to
        // KirimPulsa.
        assertEquals("1", order.get("status"));
        assertEquals("0", order.get("masalah"));
        assertEquals(KirimPulsa.class.getName(), next(convert).getComponent().getClassName());
        assertTrue(convert.isFinishing());
    }

    @Test
    public void otherBankOrderUsesTheTypedName() throws Exception {
        ConvertActivity convert = filledForm();
        // Picking index 13 after the form is full swaps only the bank; the typed name then fills
        // both bank and transaksi.
        pickBank(convert, 13);
        ((TextView) convert.findViewById(R.id.lainnya)).setText("Bank Jago");
        convert.findViewById(R.id.btnlanjut).performClick();

        assertEquals("Bank Jago", currentOrder().get("bank"));
        assertEquals("Tukar Pulsa ke Bank Jago", currentOrder().get("transaksi"));
    }

    @Test
    public void orderByWhatsAppOpensTheAdminChat() throws Exception {
        ConvertActivity convert = filledForm();
        // The chat route opens the admin chat but writes no order, as the last assert checks.
        convert.findViewById(R.id.btnlanjutwa).performClick();

        Uri chat = next(convert).getData();
        assertEquals("api.whatsapp.com", chat.getHost());
        assertEquals("6281200001111", chat.getQueryParameter("phone"));
        assertEquals("*CONVERT Telkomsel*\nJumlah Pulsa: 50000\nke DANA - Rina Saputri\nNo.HP/Rekening: 081299998888\n\n"
                + "Total Diterima Rp38.500\n\n_Tunggu admin mengirimkan nomor tujuan pengiriman pulsa_", chat.getQueryParameter("text"));
        assertNull(currentOrder());
    }

    @Test
    public void openOrderResumesWhereItStands() throws Exception {
        signIn();
        // Statuses "1" and "2" resume at KirimPulsa, "3" and "5" at ConvertDiproses, and each
        // passes its status on as an extra.
        String[][] cases = {{"1", KirimPulsa.class.getName()}, {"2", KirimPulsa.class.getName()},
                {"3", ConvertDiproses.class.getName()}, {"5", ConvertDiproses.class.getName()}};
        for (String[] c : cases) {
            order(c[0]);
            // Launched without an operator extra, so the open order alone decides where it goes.
            ConvertActivity convert = launch(ConvertActivity.class);
            Intent resumed = next(convert);
            assertEquals(c[1], resumed.getComponent().getClassName());
            assertEquals(c[0], resumed.getStringExtra("status"));
            assertTrue(convert.isFinishing());
        }
    }

    @Test
    public void noOpenOrderKeepsTheForm() throws Exception {
        signIn();
        // Status "0" counts as no open order, so the form stays open and the loading dialog is
        // closed.
        order("0");
        ConvertActivity convert = launch(ConvertActivity.class);

        assertNull(next(convert));
        assertFalse(convert.isFinishing());
        assertFalse(convert.loadingbar.isShowing());
    }

    @Test
    public void pushIsSetUpWithTheConfiguredAppIdAndItsUserIdGoesWithTheOrder() throws Exception {
        signIn();
        // The app id handed to OneSignal is read from properties/onesignal, written here before
        // the form opens.
        db("properties/onesignal").setValue("9f8e7d6c-0000-4000-8000-00000000f021");
        ConvertActivity convert = filledForm();

        // OneSignal keeps the app id until its remote params arrive, which they never do here.
        Method delayedInit = OneSignal.class.getDeclaredMethod("getDelayedInitParams");
        // setAccessible is needed because the methods are looked up with getDeclaredMethod and are
        // not called through public API.
        delayedInit.setAccessible(true);
        Object params = delayedInit.invoke(null);
        Method appId = params.getClass().getDeclaredMethod("getAppId");
        appId.setAccessible(true);
        assertEquals("9f8e7d6c-0000-4000-8000-00000000f021", appId.invoke(params));

        convert.findViewById(R.id.btnlanjut).performClick();
        // The order carries the OneSignal device user id under oneID, whatever value it has in
        // this run.
        assertEquals(OneSignal.getDeviceState().getUserId(), currentOrder().get("oneID"));
    }
}
