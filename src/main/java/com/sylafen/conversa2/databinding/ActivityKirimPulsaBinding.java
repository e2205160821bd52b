/*
 * Wraps the root LinearLayout of the activity_kirim_pulsa layout together with twenty-one typed
 * references to views inside it, so callers reach each widget through a field instead of repeated
 * id lookups. Either inflate overload creates the view tree and hands it to bind, which resolves
 * every required child by id and builds the object only when all of them are present. bind can
 * also be called directly on a tree inflated elsewhere. All fields are final and set once in the
 * private constructor, so a binding describes a single view tree for its whole life.
 */
package com.sylafen.conversa2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylafen.conversa2.R;

import kr.co.prnd.readmore.ReadMoreTextView;

/**
 * Instances come only from bind, because the constructor is private; the public fields are the
 * looked-up views and getRoot returns the outer container.
 */
public final class ActivityKirimPulsaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView bantuanwa;

  @NonNull
  public final Button batalkan;

  /**
   * caraisat, caratri, caratsel and caraxl use the ReadMoreTextView widget from an outside
   * library; if the layout declares a different class under one of these ids, the assignment in
   * bind fails with a ClassCastException rather than returning null.
   */
  @NonNull
  public final ReadMoreTextView caraisat;

  @NonNull
  public final ReadMoreTextView caratri;

  @NonNull
  public final ReadMoreTextView caratsel;

  @NonNull
  public final ReadMoreTextView caraxl;

  @NonNull
  public final TextView harusdikirim;

  @NonNull
  public final TextView info1;

  /**
   * jumlahdikirim and nomorpengirim are typed as AutoCompleteTextView, so the layout must keep
   * that class or a subclass under these ids.
   */
  @NonNull
  public final AutoCompleteTextView jumlahdikirim;

  @NonNull
  public final Button kirimviasms;

  @NonNull
  public final Button kirimviatelp;

  @NonNull
  public final LinearLayout konfirmasi;

  @NonNull
  public final TextView nomor;

  @NonNull
  public final AutoCompleteTextView nomorpengirim;

  @NonNull
  public final ScrollView proseskirim;

  @NonNull
  public final LinearLayout salin;

  @NonNull
  public final ConstraintLayout salinlayout;

  @NonNull
  public final Button terkirim1;

  @NonNull
  public final Button terkirim2;

  @NonNull
  public final TextView text;

  /**
   * Takes the views in field order; bind passes them by position, so reordering these parameters
   * needs the same change in the call at the end of bind.
   */
  private ActivityKirimPulsaBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView bantuanwa, @NonNull Button batalkan, @NonNull ReadMoreTextView caraisat,
      @NonNull ReadMoreTextView caratri, @NonNull ReadMoreTextView caratsel,
      @NonNull ReadMoreTextView caraxl, @NonNull TextView harusdikirim, @NonNull TextView info1,
      @NonNull AutoCompleteTextView jumlahdikirim, @NonNull Button kirimviasms,
      @NonNull Button kirimviatelp, @NonNull LinearLayout konfirmasi, @NonNull TextView nomor,
      @NonNull AutoCompleteTextView nomorpengirim, @NonNull ScrollView proseskirim,
      @NonNull LinearLayout salin, @NonNull ConstraintLayout salinlayout, @NonNull Button terkirim1,
      @NonNull Button terkirim2, @NonNull TextView text) {
    this.rootView = rootView;
    this.back = back;
    this.bantuanwa = bantuanwa;
    this.batalkan = batalkan;
    this.caraisat = caraisat;
    this.caratri = caratri;
    this.caratsel = caratsel;
    this.caraxl = caraxl;
    this.harusdikirim = harusdikirim;
    this.info1 = info1;
    this.jumlahdikirim = jumlahdikirim;
    this.kirimviasms = kirimviasms;
    this.kirimviatelp = kirimviatelp;
    this.konfirmasi = konfirmasi;
    this.nomor = nomor;
    this.nomorpengirim = nomorpengirim;
    this.proseskirim = proseskirim;
    this.salin = salin;
    this.salinlayout = salinlayout;
    this.terkirim1 = terkirim1;
    this.terkirim2 = terkirim2;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKirimPulsaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the root element have no container to build
    // layout parameters from and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKirimPulsaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, but
    // attachment is always false here; attaching by hand below means bind receives the inflated
    // root itself, since inflating with attachment would return the parent instead.
    View root = inflater.inflate(R.layout.activity_kirim_pulsa, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws a NullPointerException; the
      // parent is optional only when attachToParent is false.
      parent.addView(root);
    }
    // Attachment happens before bind, so if a required view is missing the root is already in
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityKirimPulsaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Every lookup that finds null breaks out of this labeled block to the throw below; only
    // falling through to the return means all children were found. The checks run in declaration
    // order, so if both back and text are missing, only back is reported.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the descendants of rootView, so an id carried only by the root
      // itself is not found here.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bantuanwa;
      TextView bantuanwa = ViewBindings.findChildViewById(rootView, id);
      if (bantuanwa == null) {
        break missingId;
      }

      id = R.id.batalkan;
      Button batalkan = ViewBindings.findChildViewById(rootView, id);
      if (batalkan == null) {
        break missingId;
      }

      id = R.id.caraisat;
      ReadMoreTextView caraisat = ViewBindings.findChildViewById(rootView, id);
      if (caraisat == null) {
        break missingId;
      }

      id = R.id.caratri;
      ReadMoreTextView caratri = ViewBindings.findChildViewById(rootView, id);
      if (caratri == null) {
        break missingId;
      }

      id = R.id.caratsel;
      ReadMoreTextView caratsel = ViewBindings.findChildViewById(rootView, id);
      if (caratsel == null) {
        break missingId;
      }

      id = R.id.caraxl;
      ReadMoreTextView caraxl = ViewBindings.findChildViewById(rootView, id);
      if (caraxl == null) {
        break missingId;
      }

      id = R.id.harusdikirim;
      TextView harusdikirim = ViewBindings.findChildViewById(rootView, id);
      if (harusdikirim == null) {
        break missingId;
      }

      id = R.id.info1;
      TextView info1 = ViewBindings.findChildViewById(rootView, id);
      if (info1 == null) {
        break missingId;
      }

      id = R.id.jumlahdikirim;
      AutoCompleteTextView jumlahdikirim = ViewBindings.findChildViewById(rootView, id);
      if (jumlahdikirim == null) {
        break missingId;
      }

      id = R.id.kirimviasms;
      Button kirimviasms = ViewBindings.findChildViewById(rootView, id);
      if (kirimviasms == null) {
        break missingId;
      }

      id = R.id.kirimviatelp;
      Button kirimviatelp = ViewBindings.findChildViewById(rootView, id);
      if (kirimviatelp == null) {
        break missingId;
      }

      id = R.id.konfirmasi;
      LinearLayout konfirmasi = ViewBindings.findChildViewById(rootView, id);
      if (konfirmasi == null) {
        break missingId;
      }

      id = R.id.nomor;
      TextView nomor = ViewBindings.findChildViewById(rootView, id);
      if (nomor == null) {
        break missingId;
      }

      id = R.id.nomorpengirim;
      AutoCompleteTextView nomorpengirim = ViewBindings.findChildViewById(rootView, id);
      if (nomorpengirim == null) {
        break missingId;
      }

      id = R.id.proseskirim;
      ScrollView proseskirim = ViewBindings.findChildViewById(rootView, id);
      if (proseskirim == null) {
        break missingId;
      }

      id = R.id.salin;
      LinearLayout salin = ViewBindings.findChildViewById(rootView, id);
      if (salin == null) {
        break missingId;
      }

      id = R.id.salinlayout;
      ConstraintLayout salinlayout = ViewBindings.findChildViewById(rootView, id);
      if (salinlayout == null) {
        break missingId;
      }

      id = R.id.terkirim1;
      Button terkirim1 = ViewBindings.findChildViewById(rootView, id);
      if (terkirim1 == null) {
        break missingId;
      }

      id = R.id.terkirim2;
      Button terkirim2 = ViewBindings.findChildViewById(rootView, id);
      if (terkirim2 == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast assumes the layout's outer element is a LinearLayout; any other root type raises
      // a ClassCastException here even when every child was found.
      return new ActivityKirimPulsaBinding((LinearLayout) rootView, back, bantuanwa, batalkan,
          caraisat, caratri, caratsel, caraxl, harusdikirim, info1, jumlahdikirim, kirimviasms,
          kirimviatelp, konfirmasi, nomor, nomorpengirim, proseskirim, salin, salinlayout, terkirim1,
          terkirim2, text);
    }
    // id still holds the value from the failing lookup, for example R.id.salin, and
    // getResourceName turns it into a readable resource name so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
