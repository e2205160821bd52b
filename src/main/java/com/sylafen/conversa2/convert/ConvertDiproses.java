/*
 * Shows the live state of the signed-in user's order record at Users/<uid>/Tpulsa in Firebase
 * Realtime Database, and lets the user cancel it, correct the payout account or contact the admin.
 * getStatus attaches a listener whose onDataChange copies the record into the activity's fields
 * and updates the views. sendTele and sendNorek build Telegram sendMessage requests from those
 * fields, so their text is only complete after at least one snapshot has arrived. Status "0" is
 * written when leaving for ConvertActivity, status "1" forwards to KirimPulsa, and status "5"
 * launches the Play in-app review that activatereviewinfo prepares. onDestroy detaches the
 * listener that onCreate registered.
 */
package com.sylafen.conversa2.convert;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.sylafen.conversa2.R;
import com.sylafen.conversa2.databinding.ActivityConvertDiprosesBinding;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.NumberFormat;
import java.util.Locale;

import org.json.JSONObject;

public class ConvertDiproses extends AppCompatActivity {

    private DatabaseReference databaseReference, databaseOrder, databasebatal,properties, mDatabase;
    /**
     * Filled by getStatus's onDataChange and null until the first snapshot, except masalah, whose
     * "0" default keeps both problem panels hidden.
     */
    String status,transaksi, operator, jumlahpulsa,oneid,nomortujuan, nomorpengirim, biaya, nomoradmin,masalah="0",bank,norek,nama;
    Double diterima;
    private FirebaseAuth auth;
    SharedPreferences preferences;
    ActivityConvertDiprosesBinding binding;
    /**
     * One shared ACTION_VIEW intent; each admin-contact click replaces its data URI before
     * starting it.
     */
    Intent intent = new Intent(Intent.ACTION_VIEW);
    ReviewManager manager;
    ReviewInfo reviewInfo;
    String telebotid, telechatid;
    /**
     * Kept so that onDestroy removes the same listener instance that getStatus registered.
     */
    ValueEventListener statusListener;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityConvertDiprosesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        auth = FirebaseAuth.getInstance();
        mDatabase = FirebaseDatabase.getInstance().getReference();
        preferences = getSharedPreferences("userdata", MODE_PRIVATE);
        // "kosong" and "0" are the fallbacks when the keys are absent, and they are used as-is in
        // the Telegram and WhatsApp URLs.
        telechatid = preferences.getString("telechatid","kosong");
        telebotid = preferences.getString("telebotid","kosong");
        nomoradmin = preferences.getString("nomoradmin","0");


        binding.batalkan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new MaterialAlertDialogBuilder(ConvertDiproses.this)
                        .setTitle("Batalkan Transaksi ?")
                        .setMessage("Dengan membatalkan transaksi PULSA TIDAK BISA DIKEMBALIKAN lakukan pembatalan transaksi untuk mengubah data rekening penerima, atau jika anda belum mengirim pulsa silahkan batalkan transaksi.")
                        .setPositiveButton("Oke", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // sendTele builds its URL from the current fields at call time,
                                // before batalkan writes status "0" and finishes the screen.
                                sendTele();
                                batalkan();
                                Toast.makeText(ConvertDiproses.this, "Transaksi telah dibatalkan", Toast.LENGTH_SHORT).show();
                            }
                        }).setNegativeButton("Batal", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).show();

            }
        });

        binding.perbaiki.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
               // The Telegram message reads the edited EditText values, not the stored norek and
               // bank. The three writes below then reset masalah to "0", so the next snapshot
               // hides the wrong-account panel.
               sendNorek();

               databasebatal = FirebaseDatabase.getInstance().getReference().child("Users").child(auth.getUid())
                      .child("Tpulsa");
              databasebatal.child("masalah").setValue("0");
             databasebatal.child("norek").setValue(binding.norek.getText().toString());
            databasebatal.child("bank").setValue(binding.bank.getText().toString());

            }
        });
        binding.tukarlagi.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Reuses the cancel path: it writes status "0" and returns to ConvertActivity. The
                // button only becomes visible once status is "5".
                batalkan();
            }
        });
        binding.hubungiadmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The uid is embedded so the admin can find the record. Uri.encode below
                // percent-escapes the newlines, spaces and brackets so the text survives as one
                // query parameter.
                String textToSend = "=================\n" +
                        "userid: (" + auth.getUid() + ")\n "+
                        "=================\n" +
                        "_Kirim tanpa mengedit pesan ini_";

                intent.setData(Uri.parse("http://api.whatsapp.com/send?phone=" + nomoradmin + "&text=" + Uri.encode(textToSend)));
                startActivity(intent);
            }


        });
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConvertDiproses.super.onBackPressed();
            }
        });
        getStatus();
        activatereviewinfo();


    }

    void activatereviewinfo(){

        // The review info is requested asynchronously. If a status "5" snapshot arrives before
        // this completes, startreview finds reviewInfo null and skips the review.
        manager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request= manager.requestReviewFlow();

        request.addOnCompleteListener(task -> {

            if (task.isSuccessful()){
                reviewInfo = task.getResult();

            }else {
                System.out.println("failed review");
            }
        });


    }

    void startreview(){
        // Because the listener fires on every change, this may run more than once while status
        // stays "5".
        if (reviewInfo!=null){

            Task<Void> flow = manager.launchReviewFlow(this,reviewInfo);
            flow.addOnCompleteListener(task -> {
            });
        }
    }

    /**
     * Only the status child is overwritten; the operator, bank, norek and the other children keep
     * their values. finish removes this screen from the back stack, which also triggers
     * onDestroy's listener removal.
     */
    private void batalkan(){

        databasebatal = FirebaseDatabase.getInstance().getReference().child("Users").child(auth.getUid())
                        .child("Tpulsa");
                databasebatal.child("status").setValue("0");
        Intent intent = new Intent(ConvertDiproses.this, ConvertActivity.class);
        intent.putExtra("status","0");
        startActivity(intent);
        finish();
    }

    // Notifies the admin Telegram chat that the order was cancelled
    public void sendTele() {


        // %0A is a URL-encoded newline. Record values pass through encodeParam, so a value such as
        // "A&B" becomes "A%26B" and cannot break the query into extra parameters.
        AndroidNetworking.post("https://api.telegram.org/" + telebotid + "/sendMessage?chat_id=" + telechatid + "&text=ORDER DIBATALKAN TUNGGU ORDER DIBUAT ULANG" +
                        "%0A" +
                        "=======================" +
                        "%0A" +
                        "Tukar Pulsa " + encodeParam(operator) + "" +
                        "%0A" +
                        "Jumlah Pulsa " + encodeParam(jumlahpulsa) +
                        "%0A" +
                        "Ke " + encodeParam(bank) +
                        "%0A" +
                        "Nomor Rekening: " + encodeParam(norek) +
                        "%0A" +
                        "Atas Nama " + encodeParam(nama) +
                        "%0A" +
                        "Total Diterima: " + encodeParam(String.valueOf(diterima))+
                        "%0A" )


                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {

                    @Override
                    public void onResponse(JSONObject response) {

                    }
                    @Override
                    public void onError(ANError anError) {

                    }
                });


    }

    // Notifies the admin Telegram chat of the corrected account data
    public void sendNorek() {


        // With parse_mode=MarkDown, each value is first Markdown-escaped and then URL-encoded, so
        // the added backslashes travel as %5C. The account number has its backticks stripped and
        // is wrapped in backticks so it renders as code. "%.0f" turns 150000.0 into "150000".
        AndroidNetworking.post("https://api.telegram.org/" + telebotid + "/sendMessage?chat_id=" + telechatid + "&text=UPDATE NOREK BARU"+
                        "%0A" +
                        "=======================" +
                        "%0A" +
                        "Tukar Pulsa " + encodeParam(escapeMarkdown(operator)) + "" +
                        "%0A" +
                        "Jumlah Pulsa " + encodeParam(escapeMarkdown(jumlahpulsa)) +
                        "%0A" +
                        "Ke " + encodeParam(escapeMarkdown(binding.bank.getText().toString())) +
                        "%0A" +
                        "Nomor Rekening: `" + encodeParam(binding.norek.getText().toString().replace("`", ""))+"`" +
                        "%0A" +
                        "Atas Nama " + encodeParam(escapeMarkdown(nama)) +
                        "%0A" +
                        "Total Diterima: " + encodeParam(String.format("%.0f",diterima))+
                        "%0A" +
                        "&parse_mode=MarkDown")


                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {

                    @Override
                    public void onResponse(JSONObject response) {

                    }
                    @Override
                    public void onError(ANError anError) {

                    }
                });


    }
    /**
     * String.valueOf turns null into "null". URLEncoder encodes a space as "+", which is then
     * replaced, so "Rp 10.000" becomes "Rp%2010.000".
     */
    private static String encodeParam(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    private static String escapeMarkdown(String value) {
        // Puts a backslash before each _, *, ` or [, so "a_b" becomes "a\_b". The Java literal
        // "\\\\$1" is the regex replacement \\$1: a literal backslash followed by the captured
        // character.
        return String.valueOf(value).replaceAll("([_*`\\[])", "\\\\$1");
    }

    public void getStatus() {
        // The listener fires once with the current record and again on every later change. Every
        // child read below must exist: a missing one makes getValue() return null and toString
        // throw, and diterima must also parse as a double.
        databaseReference = FirebaseDatabase.getInstance().getReference().child("Users").child(auth.getUid())
                .child("Tpulsa");
        statusListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                status = dataSnapshot.child("status").getValue().toString();
                operator = dataSnapshot.child("operator").getValue().toString();
                jumlahpulsa = dataSnapshot.child("jumlahpulsa").getValue().toString();
                masalah = dataSnapshot.child("masalah").getValue().toString();
                bank = dataSnapshot.child("bank").getValue().toString();
                norek = dataSnapshot.child("norek").getValue().toString();
                nama = dataSnapshot.child("nama").getValue().toString();
                diterima = Double.parseDouble(dataSnapshot.child("diterima").getValue().toString());

                // Masalah "1" shows the general problem panel. Masalah "2" shows the wrong-account
                // panel prefilled with the stored norek and bank, so any snapshot arriving while
                // it is shown overwrites the user's unsaved edits. Any other value hides both
                // panels.
                if (masalah.equals("1")){
                    binding.linearmasalah.setVisibility(View.VISIBLE);
                    binding.linearsalahnorek.setVisibility(View.GONE);
                }else if (masalah.equals("2")){
                    binding.linearsalahnorek.setVisibility(View.VISIBLE);
                    binding.linearmasalah.setVisibility(View.GONE);

                    binding.norek.setText(norek);
                    binding.bank.setText(bank);
                }
                else {
                    binding.linearmasalah.setVisibility(View.GONE);
                    binding.linearsalahnorek.setVisibility(View.GONE);
                }
                // Status "4" means money is being sent and the cancel button is hidden. Status "5"
                // means success, so the review starts and "exchange again" is shown. Status "1"
                // forwards to KirimPulsa and closes this screen. Any other value leaves the texts
                // from the layout or from an earlier snapshot.
                try {
                    if (status.equals("4")) {
                        binding.textstatus.setText("Uang Sedang Dikirim");
                        binding.textstatus.setTextColor(ContextCompat.getColor(ConvertDiproses.this, R.color.yellow));
                        binding.peringatan.setText("Pengiriman uang normalnya memakan waktu 1-5 menit, namun bisa lebih lama bila bank/e-money tujuan mengalami gangguan, harap bersabar menunggu.");
                        binding.batalkan.setVisibility(View.GONE);
                    }else if (status.equals("5")){
                        binding.textstatus.setText("Transaksi Berhasil");
                        binding.textstatus.setTextColor(ContextCompat.getColor(ConvertDiproses.this, R.color.green));
                        startreview();
                        binding.peringatan.setTextColor(ContextCompat.getColor(ConvertDiproses.this, R.color.black));
                        binding.peringatan.setText("Transaksi Berhasil Silahkan Cek Bank/e-Money Kamu !");
                        binding.batalkan.setVisibility(View.GONE);
                        binding.tukarlagi.setVisibility(View.VISIBLE);

                    }else if (status.equals("1")){
                        startActivity(new Intent(ConvertDiproses.this,KirimPulsa.class));
                        finish();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                binding.textoperator.setText("Tukar Pulsa " + operator);
                // The Indonesian currency format has its fraction digits forced to zero, so
                // 150000.0 shows as a rupiah amount with dot grouping and no decimals.
                NumberFormat formatRupiah = NumberFormat.getCurrencyInstance(new Locale("id", "ID"));
                formatRupiah.setMinimumFractionDigits(0);
                formatRupiah.setMaximumFractionDigits(0);
                binding.textjumlahpulsa.setText("Jumlah Pulsa " + jumlahpulsa);
                binding.textbank.setText("Ke Bank/e-Money: " + bank);
                binding.textnorek.setText("Nomor Rekening: " + norek);
                binding.textatasnama.setText("Atas nama " + nama);
                binding.textditerima.setText(formatRupiah.format(diterima.doubleValue()));

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

                // The views keep whatever the last successful snapshot set; only the status field
                // is reset.
                status = "0";
                Toast.makeText(ConvertDiproses.this, "error load data", Toast.LENGTH_SHORT).show();


            }

        };

        databaseReference.addValueEventListener(statusListener);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // getStatus always runs in onCreate, so databaseReference is set here. Removing the
        // listener stops callbacks from touching binding after the activity is gone.
        databaseReference.removeEventListener(statusListener);
    }
}
