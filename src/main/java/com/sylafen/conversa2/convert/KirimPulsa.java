/*
 * Shows a user's pending airtime transfer, tells them which receiving number to send it to, and
 * records what they report having sent. onCreate calls getUserData, which reads the user's Tpulsa
 * record (operator, amount, fee, payout account) and then calls getData, which reads the shared
 * properties node (rates, numbers, balances, limits, order URL). getData then picks the rate and
 * the receiving number for the operator and enables the continue button. Continuing runs proses2,
 * which writes status "3" and the sent details to the user record, then sendTele, which bumps the
 * order counter and posts the order. Cancelling sets status "0" and returns to ConvertActivity.
 */
package com.sylafen.conversa2.convert;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.sylafen.conversa2.R;
import com.sylafen.conversa2.databinding.ActivityKirimPulsaBinding;
import com.onesignal.OneSignal;

import es.dmoral.toasty.Toasty;

import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Locale;

public class KirimPulsa extends AppCompatActivity {

    /**
     * operator, bank, nama and norek come from the user's Tpulsa record; nomoradmin and the
     * numbered nomor* fields come from properties; the unnumbered nomortsel, nomortri, nomorisat
     * and nomorxl hold the number chosen by the matching getNomor method.
     */
    String bank, nama, norek, nomoradmin, operator, nomortsel, nomortsel1, nomortsel2, nomortsel3, nomortsel4, nomortri, nomortri1, nomortri2, nomortri3, nomortri4, nomorisat, nomorisat1, nomorisat2, nomorisat3, nomorisat4, nomorxl, nomorxl1, nomorxl2;
    /**
     * biaya and jumlahpulsa come from the user record; each batas* is a per-operator ceiling and
     * each saldo* is the current balance of one receiving number, all parsed from properties.
     */
    int biaya, jumlahpulsa, batastsel, batastri, batasisat, batasxl, saldoxl4, saldoxl3, saldoxl2, saldoxl1, saldotri4, saldotri3, saldotri2, saldotri1, saldotsel4, saldotsel3, saldotsel2, saldotsel1, saldoisat4, saldoisat3, saldoisat2, saldoisat1;
    /**
     * rate is copied from one of the four per-operator rates in getData and stays null until then.
     */
    Double rateisat, ratetsel, ratetri, ratexl, rate;
    DatabaseReference databaseUser, databaseReference, databasebatal, databaseaddorder, databaseProses;
    /**
     * jumlahorder is the jmlorder counter as read once in getData; orderurl is the POST target
     * used by sendTele; kode starts empty and is set from the bank name in getUserData.
     */
    String notifurl, telebotid, telechatid, onesignalUUID, orderurl, status, jumlahorder, kode = "";
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    /**
     * Shown just before proses2 runs and dismissed in both sendTele network callbacks.
     */
    AlertDialog loadingbar;
    Button lanjutkan1, lanjutkan2;
    Locale locale = new Locale("id", "ID");
    /**
     * Indonesian rupiah currency formatter; onCreate sets both fraction-digit limits to zero so
     * amounts show without decimals.
     */
    NumberFormat format = NumberFormat.getCurrencyInstance(locale);
    /**
     * Shared by the WhatsApp help button, which replaces its data URI on every click.
     */
    Intent intent = new Intent(Intent.ACTION_VIEW);
    ActivityKirimPulsaBinding binding;
    private FirebaseAuth auth;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityKirimPulsaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // If the OneSignal lookup throws, onesignalUUID stays null and proses2 writes that null as
        // oneID.
        try {
            onesignalUUID = OneSignal.getDeviceState().getUserId();
        } catch (Exception e) {
            e.printStackTrace();
        }

        auth = FirebaseAuth.getInstance();
        status = getIntent().getStringExtra("status");

        preferences = getSharedPreferences("userdata", Context.MODE_PRIVATE);

        // The dialog is cancelable, so the user can close it while the order request is still
        // running.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(KirimPulsa.this);
        alertDialog.setCancelable(true);
        alertDialog.setView(R.layout.loading);
        loadingbar = alertDialog.create();

        lanjutkan1 = findViewById(R.id.terkirim1);
        // Kept disabled until getData has loaded the rate, order counter and order URL, which
        // proses2 and sendTele read.
        lanjutkan1.setEnabled(false);
        lanjutkan1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String jumlahdikirim = binding.jumlahdikirim.getText().toString();
                String nomorpengirim = binding.nomorpengirim.getText().toString();
                if (jumlahdikirim.isEmpty() || nomorpengirim.isEmpty()) {
                    Toasty.error(KirimPulsa.this, "Silahkan isi Jumlah Terkirim dan Nomor Pengirim", Toast.LENGTH_LONG).show();
                } else {
                    try {
                        // parseInt throws on non-digit text or values outside int range; the catch
                        // below shows the same message as for empty fields.
                        int jumlah = Integer.parseInt(jumlahdikirim);
                        // Very large amounts usually mean the phone number was typed into the amount field
                        if (jumlah > 2000000) {
                            Toasty.error(KirimPulsa.this, "Sepertinya kamu tertukar antara Nomor Pengirim dan Jumlah Pulsa\nSilahkan isi dengan benar", Toast.LENGTH_LONG).show();
                        } else {
                            // From here the dialog stays up until sendTele's request either
                            // succeeds or fails.
                            loadingbar.show();
                            proses2();
                        }

                    } catch (Exception exception) {
                        Toasty.error(KirimPulsa.this, "Silahkan isi Jumlah Terkirim dan Nomor Pengirim", Toast.LENGTH_LONG).show();
                        exception.printStackTrace();
                    }
                }
            }
        });

        // Starts the load chain: user record, then properties, then number selection.
        getUserData();

        format.setMinimumFractionDigits(0);
        format.setMaximumFractionDigits(0);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.salinlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies whatever the number field shows, which is the chosen receiving number or
                // "Full Stock".
                clipboard.setText(binding.nomor.getText().toString());
                Toast.makeText(KirimPulsa.this, "Nomor Tersalin", Toast.LENGTH_SHORT).show();
            }
        });

        binding.batalkan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the positive button cancels; the negative button does nothing beyond
                // closing the dialog.
                new MaterialAlertDialogBuilder(KirimPulsa.this)
                        .setTitle("Batalkan Transaksi ?")
                        .setMessage("Dengan membatalkan transaksi pulsa tidak akan dikembalikan, lakukan pembatalan transaksi untuk mengubah data rekening penerima, atau jika anda belum mengirim pulsa silahkan batalkan transaksi.")
                        .setPositiveButton("Oke", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                batalkan();
                                Toast.makeText(KirimPulsa.this, "Transaksi telah dibatalkan", Toast.LENGTH_SHORT).show();
                            }
                        })
                        .setNegativeButton("Batal", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                            }
                        })
                        .show();
            }
        });

        binding.kirimviatelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String kodeUssd = "";
                if ("Telkomsel".equalsIgnoreCase(operator)) {
                    // The '#' is sent encoded as %23 because a raw '#' would be parsed as a URI
                    // fragment and dropped; with an amount of 10000 this dials
                    // *858*<number>*10000#.
                    kodeUssd = "tel:*858*" + binding.nomor.getText() + "*" + jumlahpulsa + Uri.encode("#");
                } else if ("Tri".equalsIgnoreCase(operator)) {
                    kodeUssd = "tel:*323*1*" + binding.nomor.getText() + "*" + jumlahpulsa + Uri.encode("#");
                } else if ("Indosat".equalsIgnoreCase(operator)) {
                    // The Indosat code carries no number or amount, so the user completes the
                    // transfer in the operator's menu.
                    kodeUssd = "tel:*123*151" + Uri.encode("#");
                }
                // ACTION_DIAL only fills in the dialer; the user still presses call, so no call
                // permission is needed. For XL/Axis no code is set and the URI is just the empty
                // string.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(kodeUssd));
                startActivity(intent);
            }
        });

        binding.kirimviasms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String isiSms = "";
                String nomorSms = "";
                // Only XL/Axis and Indosat get SMS text; getUserData hides this button for
                // Telkomsel and Tri.
                if ("XL/Axis".equalsIgnoreCase(operator)) {
                    nomorSms = "168";
                    isiSms = "BAGI " + binding.nomor.getText() + " " + jumlahpulsa;
                } else if ("Indosat".equalsIgnoreCase(operator)) {
                    nomorSms = "151";
                    isiSms = "TRANSFERPULSA " + binding.nomor.getText() + " " + jumlahpulsa;
                }

                Intent smsIntent = new Intent(Intent.ACTION_SENDTO);
                // The smsto: URI sets the recipient and the sms_body extra fills in the message in
                // the messaging app.
                smsIntent.setData(Uri.parse("smsto:" + Uri.encode(nomorSms)));
                smsIntent.putExtra("sms_body", isiSms);

                startActivity(smsIntent);
            }
        });

        binding.bantuanwa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a WhatsApp link to the admin number from properties, with the operator,
                // amount and chosen number encoded into the prefilled text.
                intent.setData(Uri.parse("http://api.whatsapp.com/send?phone=" + nomoradmin + "&text=" + Uri.encode("Halo admin saya butuh bantuan untuk kirim pulsa " + operator + " sebesar " + jumlahpulsa + " ke nomor " + binding.nomor.getText())));
                startActivity(intent);
            }
        });

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calls the superclass back handling directly, so an onBackPressed override in
                // this class would not run.
                KirimPulsa.super.onBackPressed();
            }
        });
    }

    /**
     * Sets the record's status to "0", opens ConvertActivity with the same status extra and
     * finishes so this screen leaves the back stack.
     */
    private void batalkan() {

        databasebatal = FirebaseDatabase.getInstance().getReference().child("Users").child(auth.getUid()).child("Tpulsa");
        databasebatal.child("status").setValue("0");

        Intent i = new Intent(KirimPulsa.this, ConvertActivity.class);
        i.putExtra("status", "0");
        startActivity(i);
        finish();
    }


    public void proses2() {
        // Payout is rate times the reported amount minus the fee, e.g. rate 0.8, amount 50000, fee
        // 2500 gives 40000 - 2500 = 37500.
        double total = (rate * Double.parseDouble(binding.jumlahdikirim.getText().toString())) - biaya;

        databaseProses = FirebaseDatabase.getInstance().getReference().child("Users").child(auth.getUid()).child("Tpulsa");
        // Each setValue is a separate write to the user's Tpulsa record; none of them waits for
        // the others or for sendTele.
        databaseProses.child("status").setValue("3");
        databaseProses.child("jumlahpulsa").setValue(binding.jumlahdikirim.getText().toString());
        // %.0f rounds to a whole number, so 37500.4 is stored as "37500".
        databaseProses.child("diterima").setValue(String.format("%.0f", total));
        databaseProses.child("nomorpengirim").setValue(binding.nomorpengirim.getText().toString());
        databaseProses.child("nomortujuan").setValue(binding.nomor.getText().toString());
        databaseProses.child("oneID").setValue(onesignalUUID);

        // Runs right after the writes are issued, so the order is posted even if those writes have
        // not finished.
        sendTele();
    }


    public void sendTele() {
        // Adds one to the counter read in getData, e.g. "41" becomes 42, which is stored back as
        // "42" and sent as jumlahorder; a retry after an error gives the same 42 because the
        // counter is not read again.
        int ordertambah = Integer.parseInt(jumlahorder) + 1;

        databaseaddorder = FirebaseDatabase.getInstance().getReference().child("properties");
        databaseaddorder.child("jmlorder").setValue(String.valueOf(ordertambah));

        String userid = auth.getUid();
        Calendar.getInstance().getTime();

        // Same payout formula as proses2, here parsing the amount as an int, so both store the
        // same rounded value.
        String total = String.format("%.0f", (Integer.parseInt(binding.jumlahdikirim.getText().toString()) * rate) - biaya);
        // Posts the order as form fields; this screen only closes once the server answers.
        AndroidNetworking.post(orderurl)
                .addBodyParameter("operator", operator)
                .addBodyParameter("jumlahpulsa", binding.jumlahdikirim.getText().toString())
                .addBodyParameter("nomorpengirim", binding.nomorpengirim.getText().toString())
                .addBodyParameter("bank", bank)
                .addBodyParameter("norek", norek)
                .addBodyParameter("nama", nama)
                .addBodyParameter("biaya", String.valueOf(biaya))
                .addBodyParameter("totalditerima", total)
                .addBodyParameter("userid", userid)
                .addBodyParameter("nomortujuan", binding.nomor.getText().toString())
                .addBodyParameter("jumlahorder", String.valueOf(ordertambah))
                .setPriority(Priority.HIGH)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        // Logs the target URL together with the server's reply.
                        System.out.println(orderurl + " - " + response);
                        Toast.makeText(KirimPulsa.this, "Memproses Penukaran", Toast.LENGTH_SHORT).show();
                        loadingbar.dismiss();
                        // On success ConvertDiproses replaces this screen.
                        startActivity(new Intent(KirimPulsa.this, ConvertDiproses.class));
                        finish();

                    }

                    @Override
                    public void onError(ANError error) {
                        // On failure the dialog closes and the user stays here to try again, which
                        // repeats the Firebase writes in proses2.
                        loadingbar.dismiss();
                        System.out.println(orderurl + " - " + error);
                        Toasty.error(KirimPulsa.this, "Internet Tidak Stabil..\nSilahkan Coba Lagi", Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Reads properties once; every value goes through getValue().toString(), so a missing key
     * throws a NullPointerException and a non-numeric rate, balance or limit throws while parsing.
     */
    public void getData() {
        databaseReference = FirebaseDatabase.getInstance().getReference().child("properties");
        databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                telebotid = snapshot.child("bot").getValue().toString();
                telechatid = snapshot.child("chatid").getValue().toString();
                jumlahorder = snapshot.child("jmlorder").getValue().toString();
                notifurl = snapshot.child("notif_url").getValue().toString();
                orderurl = snapshot.child("orderurl").getValue().toString();
                rateisat = Double.parseDouble(snapshot.child("rateisat").getValue().toString());
                ratetsel = Double.parseDouble(snapshot.child("ratetsel").getValue().toString());
                ratetri = Double.parseDouble(snapshot.child("ratetri").getValue().toString());
                ratexl = Double.parseDouble(snapshot.child("ratexl").getValue().toString());
                nomoradmin = snapshot.child("nomoradmin").getValue().toString();
                nomortsel1 = snapshot.child("nomortsel1").getValue().toString();
                nomortsel2 = snapshot.child("nomortsel2").getValue().toString();
                nomortsel3 = snapshot.child("nomortsel3").getValue().toString();
                nomortsel4 = snapshot.child("nomortsel4").getValue().toString();
                // The first Tri, Indosat and XL numbers are stored under keys with no "1" suffix,
                // unlike Telkomsel's nomortsel1.
                nomortri1 = snapshot.child("nomortri").getValue().toString();
                nomortri2 = snapshot.child("nomortri2").getValue().toString();
                nomortri3 = snapshot.child("nomortri3").getValue().toString();
                nomortri4 = snapshot.child("nomortri4").getValue().toString();
                nomorisat1 = snapshot.child("nomorisat").getValue().toString();
                nomorisat2 = snapshot.child("nomorisat2").getValue().toString();
                nomorisat3 = snapshot.child("nomorisat3").getValue().toString();
                nomorisat4 = snapshot.child("nomorisat4").getValue().toString();
                nomorxl1 = snapshot.child("nomorxl").getValue().toString();
                nomorxl2 = snapshot.child("nomorxl2").getValue().toString();
                saldoisat1 = Integer.parseInt(snapshot.child("saldo_isat").getValue().toString());
                saldoisat2 = Integer.parseInt(snapshot.child("saldo_isat2").getValue().toString());
                saldoisat3 = Integer.parseInt(snapshot.child("saldo_isat3").getValue().toString());
                saldoisat4 = Integer.parseInt(snapshot.child("saldo_isat4").getValue().toString());
                saldotsel1 = Integer.parseInt(snapshot.child("saldo_tsel1").getValue().toString());
                saldotsel2 = Integer.parseInt(snapshot.child("saldo_tsel2").getValue().toString());
                saldotsel3 = Integer.parseInt(snapshot.child("saldo_tsel3").getValue().toString());
                saldotsel4 = Integer.parseInt(snapshot.child("saldo_tsel4").getValue().toString());
                saldotri1 = Integer.parseInt(snapshot.child("saldo_tri1").getValue().toString());
                saldotri2 = Integer.parseInt(snapshot.child("saldo_tri2").getValue().toString());
                saldotri3 = Integer.parseInt(snapshot.child("saldo_tri3").getValue().toString());
                saldotri4 = Integer.parseInt(snapshot.child("saldo_tri4").getValue().toString());
                saldoxl1 = Integer.parseInt(snapshot.child("saldo_xl1").getValue().toString());
                saldoxl2 = Integer.parseInt(snapshot.child("saldo_xl2").getValue().toString());
                batasisat = Integer.parseInt(snapshot.child("batas_isat").getValue().toString());
                batastsel = Integer.parseInt(snapshot.child("batas_tsel").getValue().toString());
                batastri = Integer.parseInt(snapshot.child("batas_tri").getValue().toString());
                batasxl = Integer.parseInt(snapshot.child("batas_xl").getValue().toString());
                // Enabled once properties are loaded; the getNomor call below disables it again if
                // every number is full.
                lanjutkan1.setEnabled(true);

                // getData is only called from getUserData's callback, so operator is already set
                // here; the matching branch chooses both the receiving number and the rate.
                if (operator.equalsIgnoreCase("Indosat")) {
                    getNomorIsat();
                    rate = rateisat;
                } else if (operator.equalsIgnoreCase("Telkomsel")) {
                    getNomorTsel();
                    rate = ratetsel;
                } else if (operator.equalsIgnoreCase("Tri")) {
                    getNomorTri();
                    rate = ratetri;
                } else if (operator.equalsIgnoreCase("XL/Axis")) {
                    rate = ratexl;
                    getNomorXL();
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Toast.makeText(KirimPulsa.this, "error mengambil config", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void getUserData() {
        // Reads Users/<uid>/Tpulsa once; auth.getUid() is the signed-in user's id.
        databaseUser = FirebaseDatabase.getInstance().getReference().child("Users").child(auth.getUid()).child("Tpulsa");
        databaseUser.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                operator = snapshot.child("operator").getValue().toString();
                biaya = Integer.parseInt(snapshot.child("biaya").getValue().toString());
                jumlahpulsa = Integer.parseInt(snapshot.child("jumlahpulsa").getValue().toString());
                nama = snapshot.child("nama").getValue().toString();
                norek = snapshot.child("norek").getValue().toString();
                bank = snapshot.child("bank").getValue().toString();
                binding.harusdikirim.setText("Pulsa yg harus dikirim " + jumlahpulsa);

                // Hides the send option the operator has no code for; Indosat keeps both buttons.
                if (operator.equalsIgnoreCase("Telkomsel")) {
                    binding.kirimviasms.setVisibility(View.GONE);
                } else if (operator.equalsIgnoreCase("Tri")) {
                    binding.kirimviasms.setVisibility(View.GONE);
                } else if (operator.equalsIgnoreCase("XL/Axis")) {
                    binding.kirimviatelp.setVisibility(View.GONE);
                }


                // Matches the bank name ignoring case, with or without one trailing space, so
                // "DANA " counts.
                if (bank.equalsIgnoreCase("dana") || bank.equalsIgnoreCase("dana ")) {
                    kode = "3901";
                }
                if (bank.equalsIgnoreCase("ovo") || bank.equalsIgnoreCase("ovo ")) {
                    kode = "39358";
                }
                // Called here so that operator and jumlahpulsa are set before getData picks a
                // number.
                getData();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Toast.makeText(KirimPulsa.this, "error mengambil userdata", Toast.LENGTH_SHORT).show();
            }
        });
    }

    // Picks the first receiving number whose balance stays under the limit after this transfer
    public void getNomorTsel() {
        // Uses strict less-than: with limit 500000, balance 480000 and amount 20000 the total is
        // 500000, so the next number is tried.
        if ((jumlahpulsa + saldotsel1) < batastsel) {
            nomortsel = nomortsel1;
        } else if ((jumlahpulsa + saldotsel2) < batastsel) {
            nomortsel = nomortsel2;
        } else if ((jumlahpulsa + saldotsel3) < batastsel) {
            nomortsel = nomortsel3;
        } else if ((jumlahpulsa + saldotsel4) < batastsel) {
            nomortsel = nomortsel4;
        } else {
            // When no number has room, "Full Stock" replaces the number and the continue button is
            // disabled.
            nomortsel = "Full Stock";
            lanjutkan1.setEnabled(false);
        }
        binding.nomor.setText(String.valueOf(nomortsel));
        // Only the Telkomsel instructions stay visible.
        binding.caratsel.setVisibility(View.VISIBLE);
        binding.caratri.setVisibility(View.GONE);
        binding.caraxl.setVisibility(View.GONE);
        binding.caraisat.setVisibility(View.GONE);
    }

    /**
     * Same first-fit check as getNomorTsel over the four Indosat balances, against the Indosat
     * limit.
     */
    public void getNomorIsat() {
        if ((jumlahpulsa + saldoisat1) < batasisat) {
            nomorisat = nomorisat1;
        } else if ((jumlahpulsa + saldoisat2) < batasisat) {
            nomorisat = nomorisat2;
        } else if ((jumlahpulsa + saldoisat3) < batasisat) {
            nomorisat = nomorisat3;
        } else if ((jumlahpulsa + saldoisat4) < batasisat) {
            nomorisat = nomorisat4;
        } else {
            nomorisat = "Full Stock";
            lanjutkan1.setEnabled(false);
        }
        binding.nomor.setText(String.valueOf(nomorisat));
        binding.caratsel.setVisibility(View.GONE);
        binding.caratri.setVisibility(View.GONE);
        binding.caraxl.setVisibility(View.GONE);
        binding.caraisat.setVisibility(View.VISIBLE);
    }

    /**
     * Same first-fit check over the four Tri balances, against the Tri limit.
     */
    public void getNomorTri() {
        if ((jumlahpulsa + saldotri1) < batastri) {
            nomortri = nomortri1;
        } else if ((jumlahpulsa + saldotri2) < batastri) {
            nomortri = nomortri2;
        } else if ((jumlahpulsa + saldotri3) < batastri) {
            nomortri = nomortri3;
        } else if ((jumlahpulsa + saldotri4) < batastri) {
            nomortri = nomortri4;
        } else {
            nomortri = "Full Stock";
            lanjutkan1.setEnabled(false);
        }
        binding.nomor.setText(String.valueOf(nomortri));
        binding.caratsel.setVisibility(View.GONE);
        binding.caratri.setVisibility(View.VISIBLE);
        binding.caraxl.setVisibility(View.GONE);
        binding.caraisat.setVisibility(View.GONE);
    }

    /**
     * XL/Axis has only two receiving numbers to try before it reports "Full Stock".
     */
    public void getNomorXL() {
        if ((jumlahpulsa + saldoxl1) < batasxl) {
            nomorxl = nomorxl1;
        } else if ((jumlahpulsa + saldoxl2) < batasxl) {
            nomorxl = nomorxl2;
        } else {
            nomorxl = "Full Stock";
            lanjutkan1.setEnabled(false);
        }
        binding.nomor.setText(String.valueOf(nomorxl));
        binding.caratsel.setVisibility(View.GONE);
        binding.caratri.setVisibility(View.GONE);
        binding.caraxl.setVisibility(View.VISIBLE);
        binding.caraisat.setVisibility(View.GONE);
    }
}
