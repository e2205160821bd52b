/*
 * Collects a request to turn phone credit into a bank or e-money payout: the user picks an
 * operator, a payout destination, an account number, a name and an amount, and the screen shows
 * the computed payout while they type. On create, getData reads the shared "properties" node from
 * Firebase Realtime Database into the rate, minimum, status and fee fields, initializes OneSignal,
 * preselects an operator from the launching intent, and only then calls getStatus. getStatus reads
 * the user's own "Tpulsa" node and, if an order is already in progress there, forwards to the
 * matching follow-up screen. Submitting either writes the order under that same node (kirimOrder)
 * or opens a WhatsApp chat with the admin number (kirimOrderViaWA).
 */
package com.sylafen.conversa2.convert;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.sylafen.conversa2.R;
import com.sylafen.conversa2.databinding.ActivityConvertBinding;
import com.onesignal.OneSignal;

import es.dmoral.toasty.Toasty;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.Objects;

public class ConvertActivity extends AppCompatActivity {
    /**
     * status is assigned by both getData (from properties) and getStatus (from the user's node),
     * so it holds whichever read finished last; the four per-operator flags are compared only
     * against "0" by the radio listeners.
     */
    String status, statusTri = "0", statusTsel = "0", statusIsat = "0", statusXL = "0";
    String lanjutWa = "0";
    AutoCompleteTextView spinB;
    /**
     * rate is the active operator's rate, copied from one of the four per-operator rates when its
     * radio is checked; it is a fraction, so 0.5 means half the credit amount is paid out and is
     * shown as 50.0%.
     */
    double rate = 0, rateisat = 0, ratetsel = 0, ratexl = 0, ratetri = 0;
    String bank;
    /**
     * Admin fee in rupiah, loaded from "biayabank" and subtracted from the gross payout in the
     * amount watcher.
     */
    double biaya;
    String urltutor;
    /**
     * Minimum accepted amount for the active operator; it keeps 20000 only until a radio listener
     * copies in that operator's value.
     */
    int minimal = 20000;
    String telebotid,telechatid,urlnotif;
    String onesignal;
    String onesignalUUID;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    /**
     * Per-operator minimums filled by getData; they are 0 until that read completes.
     */
    int minimalisat, minimaltri, minimaltsel, minimalxl;

    private DatabaseReference mDatabase;
    private DatabaseReference databaseReference, databaseOrder, properties;

    Locale locale = new Locale("id", "ID");
    /**
     * Indonesian-locale currency formatter shared by all the displayed amounts; onCreate limits it
     * to whole rupiah.
     */
    NumberFormat format = NumberFormat.getCurrencyInstance(locale);
    AlertDialog loadingbar;
    private ActivityConvertBinding binding;
    private FirebaseAuth auth;
    String operator;

    /**
     * Dropdown positions map directly onto this array, since onItemClick indexes it by position;
     * the last entry is the one that reveals the free-text bank field.
     */
    String[] banklist = {"DANA", "GOPAY", "OVO", "SHOPEEPAY", "LINKAJA","BCA", "BRI", "BNI", "MANDIRI", "BTPN", "CIMB Niaga", "Permata Bank", "SeaBank", "Lainnya"};
    String nomoradmin;
    /**
     * Reused by kirimOrderViaWA, which overwrites its data URI on every call.
     */
    Intent intent = new Intent(Intent.ACTION_VIEW);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityConvertBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        auth = FirebaseAuth.getInstance();
        // spinB is looked up by the same id that the binding exposes as pilihtukar, so both refer
        // to one dropdown.
        spinB = findViewById(R.id.pilihtukar);

        preferences = getSharedPreferences("userdata", MODE_PRIVATE);
        // This locally stored value is overwritten by getData with the remote "onesignal" key
        // before it is passed to OneSignal.
        onesignal = preferences.getString("onesignal", "error");


        // Zero fraction digits make the formatter print whole rupiah with no decimal part.
        format.setMinimumFractionDigits(0);
        format.setMaximumFractionDigits(0);

        ArrayAdapter<String> adapterBank = new ArrayAdapter<>(this, R.layout.dropdown, banklist);
        binding.pilihtukar.setAdapter(adapterBank);

        // Choosing a destination unlocks the account-number field; choosing "Lainnya" also shows a
        // text box whose contents kirimOrder and kirimOrderViaWA later store in place of the word
        // "Lainnya".
        binding.pilihtukar.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                bank = banklist[i];
                binding.layoutnorek.setEnabled(true);

                if (bank.equalsIgnoreCase("lainnya")) {
                    binding.lainnya.setVisibility(View.VISIBLE);
                    binding.lainnya.setHint("Masukan Nama Bank/e-Money");
                } else {
                    binding.lainnya.setVisibility(View.GONE);
                }
            }
        });

        mDatabase = FirebaseDatabase.getInstance().getReference();

        // The loading dialog cannot be cancelled, and only getStatus's callbacks or a cancelled
        // config read dismiss it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setView(R.layout.loading);
        loadingbar = builder.create();
        loadingbar.show();


        // The first three watchers form a chain in which each field unlocks the next: an account
        // number longer than 6 characters enables the name, a name longer than 2 enables the
        // amount, and an amount longer than 4 enables the continue button. The chain checks only
        // length, so the button handlers still enforce the numeric limits.
        binding.norek.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.layoutatasnama.setEnabled(s.toString().length() > 6);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.atasnama.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.layoutjumlah.setEnabled(s.toString().length() > 2);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.jumlah.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.btnlanjut.setEnabled(s.toString().length() > 4);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // A second watcher on the same field recomputes the breakdown once the amount has more
        // than 3 characters. With rate 0.5, a fee of 5000 and an input of 50000, the gross amount
        // is 25000, the payout shown in total is 20000, and ratetext shows 50.0% with the gross
        // amount.
        binding.jumlah.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 3) {

                    double ratepersen = rate * 100;
                    double temp = Integer.parseInt(binding.jumlah.getText().toString()) * rate;
                    // "%.0f" rounds to a whole number before the int parse. For example, 0.85 ×
                    // 20001 = 17000.85 becomes "17001".
                    String pengurangan = String.format("%.0f", temp - biaya);
                    String rateux = String.format("%.0f", temp);
                    int finalditerima = Integer.parseInt(pengurangan);
                    int finalrate = Integer.parseInt(rateux);

                    String diterima = format.format(finalditerima);
                    String tesfinal = format.format(finalrate);
                    String minimalx = format.format(minimal);
                    String biayax = format.format(biaya);


                    binding.ratetext.setText("Rate " + operator + " (" + ratepersen + "%): " + tesfinal);
                    binding.biayatext.setText("Biaya Admin: " + biayax);
                    binding.total.setText(diterima);

                    // This compares the net payout after the fee, not the typed amount, with the
                    // minimum. Only when the payout is below it is a note appended; the equal and
                    // above branches leave the text that was already set.
                    if (finalditerima==minimal){
                        binding.ratetext.setText("Rate " + operator + " (" + ratepersen + "%): " + tesfinal);
                    }else if (finalditerima<minimal){
                        binding.ratetext.setText("Rate " + operator + " (" + ratepersen + "%): " + tesfinal+"\n" + "(Minimal " + operator + " = " + minimal + ")");
                    }else {
                        binding.ratetext.setText("Rate " + operator + " (" + ratepersen + "%): " + tesfinal);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The checks run in order and only the first failure shows a toast. The typed amount must
        // lie between minimal and 1,000,000 inclusive before kirimOrder runs.
        binding.btnlanjut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String jumlah = binding.jumlah.getText().toString();
                String rek = binding.norek.getText().toString();
                String atas = binding.atasnama.getText().toString();
                if (operator == null || operator.matches("")) {
                    Toast.makeText(ConvertActivity.this, "Silahkan Pilih Operator", Toast.LENGTH_SHORT).show();
                } else if (bank == null || bank.matches(""))
                    Toast.makeText(ConvertActivity.this, "Silahkan Pilih Bank/e-Money", Toast.LENGTH_SHORT).show();
                else if (rek.matches(""))
                    Toast.makeText(ConvertActivity.this, "Silahkan isi nomor rekening", Toast.LENGTH_SHORT).show();
                else if (atas.matches(""))
                    Toast.makeText(ConvertActivity.this, "Silahkan isi Nama", Toast.LENGTH_SHORT).show();
                else if (jumlah.matches(""))
                    Toast.makeText(ConvertActivity.this, "Silahkan isi jumlah pulsa", Toast.LENGTH_SHORT).show();
                else if (Integer.parseInt(jumlah) < minimal) {
                    Toast.makeText(ConvertActivity.this, "Minimal Penukaran " + operator + " " + minimal, Toast.LENGTH_SHORT).show();
                } else if (Integer.parseInt(jumlah) > 1000000) {
                    Toast.makeText(ConvertActivity.this, "Maksimal Penukaran 1.000.000", Toast.LENGTH_SHORT).show();
                } else kirimOrder();
            }
        });

        // Same checks as the continue button, but a passing request goes to the WhatsApp route
        // instead of the database.
        binding.btnlanjutwa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String jumlah = binding.jumlah.getText().toString();
                String rek = binding.norek.getText().toString();
                String atas = binding.atasnama.getText().toString();
                if (operator == null || operator.matches("")) {
                    Toast.makeText(ConvertActivity.this, "Silahkan Pilih Operator", Toast.LENGTH_SHORT).show();
                } else if (bank == null || bank.matches(""))
                    Toast.makeText(ConvertActivity.this, "Silahkan Pilih Bank/e-Money", Toast.LENGTH_SHORT).show();
                else if (rek.matches(""))
                    Toast.makeText(ConvertActivity.this, "Silahkan isi nomor rekening", Toast.LENGTH_SHORT).show();
                else if (atas.matches(""))
                    Toast.makeText(ConvertActivity.this, "Silahkan isi Nama", Toast.LENGTH_SHORT).show();
                else if (jumlah.matches(""))
                    Toast.makeText(ConvertActivity.this, "Silahkan isi jumlah pulsa", Toast.LENGTH_SHORT).show();
                else if (Integer.parseInt(jumlah) < minimal) {
                    Toast.makeText(ConvertActivity.this, "Minimal Penukaran " + operator + " " + minimal, Toast.LENGTH_SHORT).show();
                } else if (Integer.parseInt(jumlah) > 1000000) {
                    Toast.makeText(ConvertActivity.this, "Maksimal Penukaran 1.000.000", Toast.LENGTH_SHORT).show();
                } else kirimOrderViaWA();
            }
        });

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Each operator listener acts only when its radio becomes checked. It copies that
        // operator's rate and minimum into the active fields and clears the amount, which also
        // disables the continue button through the length watcher. It then re-enables the
        // destination picker before the availability check can disable it again.
        binding.xlradio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    rate = ratexl;
                    operator = "XL/Axis";
                    minimal = minimalxl;
                    binding.ratetext.setText("Rate " + operator + " (" + rate * 100 + "%): ");
                    binding.jumlah.setText("");
                    binding.total.setText("");
                    binding.pilihtukar.setEnabled(true);
                    binding.biayatext.setText("Biaya Admin: " + format.format(biaya));

                    // Status "0" disables the bank picker and drops the chosen bank. The field
                    // defaults are "0", so every operator reads as unavailable until getData has
                    // loaded.
                    if (statusXL.equals("0")) {
                        Toast.makeText(ConvertActivity.this, "Tukar Pulsa " + operator + " sedang tidak tersedia atau cek koneksi kamu", Toast.LENGTH_SHORT).show();
                        binding.pilihtukar.setEnabled(false);
                        bank = null;
                        binding.pilihtukar.setText("", false);
                    }

                }
            }
        });

        // Same steps as the listener above, using the tsel rate, minimum and status fields.
        binding.tselradio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    rate = ratetsel;
                    operator = "Telkomsel";
                    minimal = minimaltsel;
                    binding.ratetext.setText("Rate " + operator + " (" + rate * 100 + "%): ");
                    binding.jumlah.setText("");
                    binding.total.setText("");
                    binding.pilihtukar.setEnabled(true);
                    binding.biayatext.setText("Biaya Admin: " + format.format(biaya));

                    if (statusTsel.equals("0")) {
                        Toast.makeText(ConvertActivity.this, "Tukar Pulsa " + operator + " sedang tidak tersedia atau cek koneksi kamu", Toast.LENGTH_SHORT).show();
                        binding.pilihtukar.setEnabled(false);
                        bank = null;
                        binding.pilihtukar.setText("", false);
                    }
                }
            }
        });

        // Same steps as the listener above, using the tri rate, minimum and status fields.
        binding.triradio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (b) {
                    rate = ratetri;
                    operator = "Tri";
                    minimal = minimaltri;
                    binding.ratetext.setText("Rate " + operator + " (" + rate * 100 + "%): ");
                    binding.jumlah.setText("");
                    binding.total.setText("");
                    binding.pilihtukar.setEnabled(true);
                    binding.biayatext.setText("Biaya Admin: " + format.format(biaya));
                    if (statusTri.equals("0")) {
                        Toast.makeText(ConvertActivity.this, "Tukar Pulsa " + operator + " sedang tidak tersedia atau cek koneksi kamu", Toast.LENGTH_SHORT).show();
                        binding.pilihtukar.setEnabled(false);
                        bank = null;
                        binding.pilihtukar.setText("", false);
                    }
                }
            }
        });

        // Same steps as the listener above, using the isat rate, minimum and status fields.
        binding.isatradio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (b) {
                    rate = rateisat;
                    operator = "Indosat";
                    minimal = minimalisat;
                    binding.ratetext.setText("Rate " + operator + " (" + rate * 100 + "%): ");
                    binding.jumlah.setText("");
                    binding.total.setText("");
                    binding.pilihtukar.setEnabled(true);
                    binding.biayatext.setText("Biaya Admin: " + format.format(biaya));
                    if (statusIsat.equals("0")) {
                        Toast.makeText(ConvertActivity.this, "Tukar Pulsa " + operator + " sedang tidak tersedia atau cek koneksi kamu", Toast.LENGTH_SHORT).show();
                        binding.pilihtukar.setEnabled(false);
                        bank = null;
                        binding.pilihtukar.setText("", false);
                    }
                }
            }
        });

        // The read is asynchronous, so an operator picked before it returns gets rate 0 and
        // minimum 0 until it is picked again.
        getData();

        format.setMinimumFractionDigits(0);
        format.setMaximumFractionDigits(0);


        // Sets the gravity in Toasty's shared configuration, which only affects Toasty toasts; the
        // plain Toast calls in this class are unaffected.
        Toasty.Config.getInstance().setGravity(Gravity.CENTER, 0, 0).apply();
    }

    /**
     * Reads the user's order node once. Status "1" or "2" opens KirimPulsa and "3" to "5" opens
     * ConvertDiproses, each receiving the status as an extra while this screen finishes; any other
     * value keeps the user here. requireNonNull throws if no user is signed in.
     */
    public void getStatus() {

        databaseReference = FirebaseDatabase.getInstance().getReference().child("Users").child(Objects.requireNonNull(auth.getUid())).child("Tpulsa");
        databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                try {
                    status = snapshot.child("status").getValue().toString();

                    if (status.equals("1") || status.equals("2")) {
                        Intent intent = new Intent(ConvertActivity.this, KirimPulsa.class);
                        intent.putExtra("status", status);
                        startActivity(intent);
                        finish();
                    }else if (status.equals("3")||status.equals("4")||status.equals("5")){
                        Intent intent = new Intent(ConvertActivity.this, ConvertDiproses.class);
                        intent.putExtra("status", status);
                        startActivity(intent);
                        finish();
                    }
                    // The dialog is dismissed on every path, including right after forwarding to
                    // another screen.
                    loadingbar.dismiss();

                } catch (Exception e) {
                    // A missing "status" child makes getValue() return null, and its toString
                    // throws; that lands here and is treated as no order, "0".
                    status = "0";
                    e.printStackTrace();
                    loadingbar.dismiss();
                }


            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                loadingbar.dismiss();
            }
        });
    }

    /**
     * Stores the order directly in the user's "Tpulsa" node, where getStatus will find it on the
     * next visit.
     */
    public void kirimOrder() {
        // Strips the currency formatting from the displayed payout, so a total such as "Rp 20.000"
        // is stored as "20000".
        String diterima = binding.total.getText().toString().replaceAll("[^0-9]", "");
        int jumlah = Integer.parseInt(binding.jumlah.getText().toString());
        // Replaces the "Lainnya" placeholder with the typed bank name before it is used in the
        // transaction text and the bank field.
        if (bank.equalsIgnoreCase("lainnya")){
            bank = binding.lainnya.getText().toString();
        }
        if (binding.jumlah.getText().toString().matches("")) {
            Toast.makeText(ConvertActivity.this, "Minimal Penukaran Pulsa " + minimal, Toast.LENGTH_SHORT).show();
        } else if (jumlah < minimal) {
            Toast.makeText(ConvertActivity.this, "Minimal Penukaran Pulsa " + minimal, Toast.LENGTH_SHORT).show();
        } else {
            databaseOrder = FirebaseDatabase.getInstance().getReference().child("Users").child(auth.getUid()).child("Tpulsa");

            // Each child is written by its own setValue call rather than one combined update.
            databaseOrder.child("operator").setValue(operator);
            databaseOrder.child("transaksi").setValue("Tukar Pulsa ke " + bank);
            databaseOrder.child("bank").setValue(bank);
            databaseOrder.child("norek").setValue(binding.norek.getText().toString());
            databaseOrder.child("nama").setValue(binding.atasnama.getText().toString());
            databaseOrder.child("biaya").setValue(biaya);
            databaseOrder.child("diterima").setValue(diterima);
            databaseOrder.child("jumlahpulsa").setValue(binding.jumlah.getText().toString());
            // onesignalUUID is set inside getData's try block, so it is null if that block failed
            // before reaching it.
            databaseOrder.child("oneID").setValue(onesignalUUID);
            // Status "1" is the value getStatus routes to KirimPulsa, so reopening this screen
            // forwards there instead of accepting a second order.
            databaseOrder.child("status").setValue("1");
            databaseOrder.child("masalah").setValue("0");


            // KirimPulsa is started here without the "status" extra that getStatus passes.
            startActivity(new Intent(ConvertActivity.this, KirimPulsa.class));
            finish();
        }
    }

    /**
     * Sends the order as a prefilled WhatsApp message to the admin number from getData; nothing is
     * written to the database, and this screen stays open.
     */
    public void kirimOrderViaWA() {
        String total = binding.total.getText().toString();
        int jumlah = Integer.parseInt(binding.jumlah.getText().toString());
        if (bank.equalsIgnoreCase("lainnya")){
            bank = binding.lainnya.getText().toString();
        }
        if (binding.jumlah.getText().toString().matches("")) {
            Toast.makeText(ConvertActivity.this, "Minimal Penukaran Pulsa " + minimal, Toast.LENGTH_SHORT).show();
        } else if (jumlah < minimal) {
            Toast.makeText(ConvertActivity.this, "Minimal Penukaran Pulsa " + minimal, Toast.LENGTH_SHORT).show();
        } else {
            // Asterisks and underscores are WhatsApp bold and italic markup. total is the
            // formatted display string, unlike the digits-only value kirimOrder stores.
            String pesan = "*CONVERT " + operator + "*\nJumlah Pulsa: " + binding.jumlah.getText().toString() + "\nke " + bank + " - " + binding.atasnama.getText().toString() + "\nNo.HP/Rekening: " + binding.norek.getText().toString() + "\n\n" + "Total Diterima " + total + "\n\n_Tunggu admin mengirimkan nomor tujuan pengiriman pulsa_";
            // Uri.encode keeps the newlines, spaces and symbols of the message intact inside the
            // query parameter.
            intent.setData(Uri.parse("http://api.whatsapp.com/send?phone=" + nomoradmin + "&text=" + Uri.encode(pesan)));
            startActivity(intent);
        }
    }

    /**
     * Reads the shared config once, parsing rates as doubles and minimums as ints and keeping the
     * statuses as strings. Operator preselection and the order check both wait for this read.
     */
    public void getData() {
        properties = FirebaseDatabase.getInstance().getReference().child("properties");
        properties.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                status = snapshot.child("status").getValue().toString();
                biaya = Double.parseDouble(snapshot.child("biayabank").getValue().toString());
                nomoradmin = snapshot.child("nomoradmin").getValue().toString();
                telebotid = snapshot.child("bot").getValue().toString();
                telechatid = snapshot.child("chatid").getValue().toString();
                urlnotif = snapshot.child("newurl").getValue().toString();
                onesignal = snapshot.child("onesignal").getValue().toString();
                lanjutWa = snapshot.child("convert_via_wa").getValue().toString();

                rateisat = Double.parseDouble(snapshot.child("rateisat").getValue().toString());
                ratetsel = Double.parseDouble(snapshot.child("ratetsel").getValue().toString());
                ratetri = Double.parseDouble(snapshot.child("ratetri").getValue().toString());
                ratexl = Double.parseDouble(snapshot.child("ratexl").getValue().toString());

                statusIsat = snapshot.child("status_isat").getValue().toString();
                statusTri = snapshot.child("status_tri").getValue().toString();
                statusTsel = snapshot.child("status_tsel").getValue().toString();
                statusXL = snapshot.child("status_xl").getValue().toString();

                minimalisat = Integer.parseInt(snapshot.child("minimalisat").getValue().toString());
                minimaltri = Integer.parseInt(snapshot.child("minimaltri").getValue().toString());
                minimaltsel = Integer.parseInt(snapshot.child("minimaltsel").getValue().toString());
                minimalxl = Integer.parseInt(snapshot.child("minimalxl").getValue().toString());


                // Saves the admin number and notification settings into the same "userdata"
                // preferences file that onCreate reads.
                editor = preferences.edit();
                editor.putString("nomoradmin", nomoradmin);
                editor.putString("telebotid", telebotid);
                editor.putString("telechatid", telechatid);
                editor.putString("urlnotif", urlnotif);
                editor.apply();


                try {
                    // OneSignal Initialization
                    OneSignal.setAppId(onesignal);
                    OneSignal.initWithContext(ConvertActivity.this);

                    onesignalUUID = OneSignal.getDeviceState().getUserId();

                    // An operator extra of "0" means nothing is preselected. Any other known name
                    // checks the matching radio, whose listener then applies the rates loaded
                    // above. Missing extras throw inside the try, which is caught, so getStatus
                    // still runs.
                    Bundle extras = getIntent().getExtras();
                    String operatorExtra = extras.getString("operator", "");
                    if (Objects.equals(operatorExtra, "0")) {
                    } else {
                        operator = operatorExtra;
                        if (Objects.equals(operator, "Telkomsel")) {
                            binding.tselradio.setChecked(true);
                        } else if (Objects.equals(operator, "Indosat")) {
                            binding.isatradio.setChecked(true);
                        } else if (Objects.equals(operator, "Tri")) {
                            binding.triradio.setChecked(true);
                        } else if (Objects.equals(operator, "XL/Axis")) {
                            binding.xlradio.setChecked(true);
                        }
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Chaining the order check after the config read keeps the loading dialog up until
                // both reads have finished.
                getStatus();

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // On failure the dialog is dismissed but getStatus is never called, so no existing
                // order is checked.
                Toast.makeText(ConvertActivity.this, "error mengambil config", Toast.LENGTH_SHORT).show();
                loadingbar.dismiss();
            }
        });
    }
}
