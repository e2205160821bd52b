/*
 * Builds the home screen for a signed-in user: it greets them by name and photo, then loads
 * settings and rates from the Realtime Database "properties" node, the user's latest exchange from
 * "Users/<uid>/Tpulsa", and slider images from a JSON endpoint. A signed-out user is sent to Login
 * and the host activity is finished. Values read from "properties" overwrite the fields that the
 * click listener and dialog buttons use, so the links, package id and admin number keep their
 * defaults until that read returns. A loading dialog stays up until the settings read succeeds or
 * fails, and the database callbacks show the update and problem dialogs.
 */
package com.sylafen.conversa2;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.bumptech.glide.Glide;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.sylafen.conversa2.convert.ConvertActivity;
import com.sylafen.conversa2.databinding.FragmentHomeBinding;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.IndicatorView.draw.controller.DrawController;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import es.dmoral.toasty.Toasty;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends Fragment {
    int version;
    /**
     * getData fills these from the "properties" node. getUserData also overwrites status with the
     * user's exchange status, so its value depends on which read returned last.
     */
    String pengumuman, rateisat, ratetri, ratetsel, ratexl, status, nomoradmin;
    private long pressedTime;
    private DatabaseReference properties;
    SliderAdapterLogin slideadapter;
    SliderView sliderView;
    AlertDialog loadingbar,updatedialog,masalahDialog;
    private FirebaseAuth auth;
    private DatabaseReference databaseOrder,mDatabase,databaseReference;
    /**
     * Compared with the "version" value from the database: any larger stored value, for example 56
     * against 55, shows the update dialog.
     */
    int localver = 55;
    /**
     * Defaults the click listener and update button use until getData replaces them with "pkgid",
     * "snk", "privacy" and "website" from the database.
     */
    String pkgid = "com.sylafen.conversa2", tos = "https://www.google.com/search?q=conversa",privacy="https://www.google.com/search?q=conversa",
    websiteurl="https://www.google.com/search?q=conversa";
    /**
     * View binding created in onCreateView; every view access below goes through it.
     */
    FragmentHomeBinding b;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        b = FragmentHomeBinding.inflate(inflater, container, false);
        return b.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Only a signed-in user gets the greeting and the database reads, because getUserData
        // builds its path from auth.getUid().
        auth = FirebaseAuth.getInstance();
        if (auth.getCurrentUser() != null) {
            String fullname =auth.getCurrentUser().getDisplayName();
            b.txtUsername.setText("Halo, "+fullname);
            // get profile photo
            Uri photoUri = auth.getCurrentUser().getPhotoUrl();
            Glide.with(this)
                    .load(photoUri)
                    .into(b.pp);
            // Both reads are asynchronous and their callbacks run after onViewCreated returns. By
            // then the loadingbar, updatedialog and masalahDialog fields below have been assigned.
            getData();
            getUserData();
        } else {
            // With no user, the return below skips the rest of setup, so no dialogs, listeners or
            // slider are created.
            startActivity(new Intent(getActivity(), Login.class));
            getActivity().finish();
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(true);
        // Cancelable loading dialog, shown at once and dismissed by either callback of getData or
        // by getUserData's onCancelled.
        builder.setView(R.layout.loading);
        loadingbar = builder.create();
        loadingbar.show();

        AlertDialog.Builder masalahbuilder = new AlertDialog.Builder(getActivity());
        masalahbuilder.setCancelable(true);
        masalahbuilder.setView(R.layout.masalah_popup);
        masalahbuilder.setPositiveButton("Hubungi Admin Disini", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    // The message holds the user's uid between separator lines and is URL-encoded
                    // into the text parameter. nomoradmin stays null until getData has returned.
                    String userid = "=================\n" + "userid: (" + auth.getUid() + ")" + "\n =================\n_Kirim tanpa mengedit pesan ini_";
                    Intent myIntent = new Intent(Intent.ACTION_VIEW);
                    myIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + nomoradmin + "&text=" + Uri.encode(userid)));
                    startActivity(myIntent);
                } catch (NullPointerException e) {
                    // If building or starting the intent throws NullPointerException, the dialog
                    // is only dismissed.
                    masalahDialog.dismiss();
                }
            }
        });
        masalahDialog = masalahbuilder.create();

        AlertDialog.Builder updatealert = new AlertDialog.Builder(getActivity());
        // Not cancelable, so back presses and outside taps do not close it; only the update
        // button, which also finishes the activity, leaves it.
        updatealert.setCancelable(false);
        updatealert.setView(R.layout.update_popup);
        updatealert.setPositiveButton("Update Sekarang", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                // pkgid is the database value once getData has run, otherwise the built-in
                // default.
                intent.setData(Uri.parse("market://details?id=" + pkgid));
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    // no store app available, open the store page in a browser instead
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + pkgid));
                    startActivity(intent);
                }
                // The host activity is finished whichever page was opened.
                getActivity().finish();
            }
        });
        updatedialog = updatealert.create();

        // One shared listener handles all eight clickable views and picks the action by view id.
        b.tos.setOnClickListener(mListener);
        b.privacy.setOnClickListener(mListener);
        b.tentang.setOnClickListener(mListener);
        b.tselbtn.setOnClickListener(mListener);
        b.tribtn.setOnClickListener(mListener);
        b.isatbtn.setOnClickListener(mListener);
        b.xlbtn.setOnClickListener(mListener);
        b.userCard.setOnClickListener(mListener);
        sliderView = b.slider;
        // The adapter starts empty; getImageSlider adds items when the endpoint responds.
        slideadapter = new SliderAdapterLogin(getActivity());
        sliderView.setSliderAdapter(slideadapter);

        sliderView.setIndicatorAnimation(IndicatorAnimationType.WORM); //set indicator animation
        sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        sliderView.setAutoCycleDirection(2);
        sliderView.setScrollTimeInSec(3); //set scroll delay in seconds
        sliderView.setAutoCycle(true);
        sliderView.startAutoCycle();

        sliderView.setOnIndicatorClickListener(new DrawController.ClickListener() {
            @Override
            public void onIndicatorClicked(int position) {
                Log.i("GGG", "onIndicatorClicked: " + sliderView.getCurrentPagePosition());
            }
        });

        getImageSlider();
    }

    /**
     * The four operator buttons open ConvertActivity with an "operator" extra naming the carrier,
     * and userCard opens it with no extra. The three link views open tos, privacy or websiteurl,
     * using whatever those fields hold at click time.
     */
    private View.OnClickListener mListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.xlbtn: {
                    Intent intent = new Intent(getActivity().getApplicationContext(), ConvertActivity.class);
                    intent.putExtra("operator","XL/Axis");
                    startActivity(intent);
                    break;
                }
                case R.id.tribtn: {
                    Intent intent = new Intent(getActivity().getApplicationContext(), ConvertActivity.class);
                    intent.putExtra("operator","Tri");
                    startActivity(intent);
                    break;
                }
                case R.id.tselbtn: {
                    Intent intent = new Intent(getActivity().getApplicationContext(), ConvertActivity.class);
                    intent.putExtra("operator","Telkomsel");
                    startActivity(intent);
                    break;
                }
                case R.id.isatbtn: {
                    Intent intent = new Intent(getActivity().getApplicationContext(), ConvertActivity.class);
                    intent.putExtra("operator","Indosat");
                    startActivity(intent);
                    break;
                }
                case R.id.userCard: {

                    Intent intent = new Intent(getActivity().getApplicationContext(), ConvertActivity.class);
                    startActivity(intent);
                    break;
                }
                case R.id.tentang: {
                    Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(websiteurl));
                    startActivity(myIntent);
                    break;
                }
                case R.id.tos: {
                    Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(tos));
                    startActivity(myIntent);
                    break;
                }
                case R.id.privacy: {
                    Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(privacy));
                    startActivity(myIntent);
                    break;
                }
            }
        }
    };
    //retrive data from firebase
    public void getData() {
        // Reads the node once rather than subscribing, so later changes are only picked up when
        // onViewCreated runs again.
        properties = FirebaseDatabase.getInstance().getReference().child("properties");
        properties.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Every key read here is expected in the node, and "version" must also parse as an
                // int.
                rateisat = snapshot.child("rateisat").getValue().toString();
                ratetri = snapshot.child("ratetri").getValue().toString();
                ratetsel = snapshot.child("ratetsel").getValue().toString();
                ratexl = snapshot.child("ratexl").getValue().toString();
                status = snapshot.child("status").getValue().toString();
                nomoradmin = snapshot.child("nomoradmin").getValue().toString();
                pengumuman = snapshot.child("pengumuman").getValue().toString();
                tos = snapshot.child("snk").getValue().toString();
                privacy = snapshot.child("privacy").getValue().toString();
                websiteurl = snapshot.child("website").getValue().toString();
                version = Integer.parseInt(snapshot.child("version").getValue().toString());
                pkgid = snapshot.child("pkgid").getValue().toString();
                // Only "1" switches the indicator to online; any other value keeps the layout's
                // default look.
                if (status.equals("1")) {
                    b.imgOnOff.setImageResource(R.drawable.online);
                    b.txtOnOff.setText("Admin Online");
                }
                // Example: a stored version of 56 with localver 55 shows the non-cancelable update
                // dialog and an error toast. A stored version of 55 or lower shows nothing.
                if(localver < version){
                    updatedialog.show();
                    Toasty.error(b.getRoot().getContext().getApplicationContext(), "Silahkan Update Aplikasi", Toast.LENGTH_SHORT).show();
                }
                b.txtPengumuman.setText(pengumuman);
                // One line per operator, for example "Telkomsel " followed by the ratetsel value.
                // Tri is labelled "Tri/Three" here but only "Tri" in the extra sent to
                // ConvertActivity.
                b.txtRate.setText("Telkomsel "+ratetsel+"\nIndosat "+rateisat+"\nXL/Axis "+ratexl+"\nTri/Three "+ratetri);
                // Dismissing last keeps the loading dialog up until every field above has been
                // applied.
                loadingbar.dismiss();
            }

            @Override
            public void onCancelled(DatabaseError error) {
                Toasty.error(b.getRoot().getContext().getApplicationContext(), "error mengambil config", Toast.LENGTH_SHORT).show();
                loadingbar.dismiss();
            }
        });
    }
    //retrive data from firebase
    public void getUserData() {
        // The user's latest exchange record lives under their uid and is read once.
        databaseReference = FirebaseDatabase.getInstance().getReference().child("Users").child(auth.getUid()).child("Tpulsa");
        databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                String operator;
                String jumlahPulsa;
                String masalah;
                String temp;
                // A missing child throws inside this try and lands in the catch, which shows the
                // no-transaction text. An absent record is therefore shown like a status outside 1
                // to 5.
                try {
                    operator = snapshot.child("operator").getValue().toString();
                    jumlahPulsa = snapshot.child("jumlahpulsa").getValue().toString();
                    masalah = snapshot.child("masalah").getValue().toString();
                    status = snapshot.child("status").getValue().toString();
                    // Status codes map to stages: 1 or 2 waiting for credit to be sent, 3 under
                    // review, 4 being sent, 5 done. For example, operator "Tri", jumlahpulsa
                    // "10000" and status "4" give "Penukaran Terakhir:\nTri 10000 - Sedang
                    // dikirim".
                    if(status.equals("1") || status.equals("2")){
                         temp = "Penukaran Terakhir:\n"+operator+" "+jumlahPulsa+" - Menunggu pulsa dikirim";
                    }else if(status.equals("3")){
                        temp = "Penukaran Terakhir:\n"+operator+" "+jumlahPulsa+" - Sedang ditinjau";
                    }else if(status.equals("4")){
                        temp = "Penukaran Terakhir:\n"+operator+" "+jumlahPulsa+" - Sedang dikirim";
                    }else if(status.equals("5")){
                        // Only status 5 sets the blue colour; the other branches leave the current
                        // text colour as it is.
                        b.txtPenukaran.setTextColor(b.txtPenukaran.getResources().getColor(R.color.blue));
                        temp = "Penukaran Terakhir:\n"+operator+" "+jumlahPulsa+" - Penukaran Berhasil";
                    }else{
                        temp = "Penukaran Terakhir:\nTidak ada transaksi berjalan";
                    }
                    b.txtPenukaran.setText(temp);

                    // A masalah value of "1" opens the problem dialog with its contact-admin
                    // button; any other value closes it.
                    if(masalah.equals("1")){
                        masalahDialog.show();
                    }else {
                        masalahDialog.dismiss();
                    }
                } catch (Exception e) {
                    b.txtPenukaran.setText("Penukaran Terakhir:\nTidak ada transaksi berjalan");
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
                Toasty.error(b.getRoot().getContext().getApplicationContext(), "error mengambil config", Toast.LENGTH_SHORT).show();
                // Also dismisses the shared loading dialog, which getData's callbacks otherwise
                // close.
                loadingbar.dismiss();
            }
        });
    }
    void getImageSlider(){
        // Fetched at low priority. Each array element is expected to carry "image" and "url"
        // strings.
        AndroidNetworking.get("https://conversa.example/api/carousel.php")
                .setPriority(Priority.LOW)
                .build()
                .getAsJSONArray(new JSONArrayRequestListener() {
                    @Override
                    public void onResponse(JSONArray response) {
                        // The catch is per item, so a malformed element is skipped and the rest
                        // are still added in array order.
                        for (int i = 0; i < response.length(); i++) {
                            try {
                                SliderData sliderData = new SliderData();
                                JSONObject obj = response.getJSONObject(i);
                                sliderData.setImgUrl(obj.getString("image"));
                                sliderData.setUrl(obj.getString("url"));
                                slideadapter.addItem(sliderData);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(ANError anError) {

                    }
                });
    }
}
