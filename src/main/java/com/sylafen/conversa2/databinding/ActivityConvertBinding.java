/*
 * Wraps the view tree of the activity_convert layout in one object: the root LinearLayout plus a
 * typed, non-null field for each of 24 child views. A caller either inflates the layout through
 * one of the two inflate methods or hands an already inflated tree to bind. Both paths end in
 * bind, which looks up every id in a fixed order. It then either builds the object through the
 * private constructor or throws, naming the first id it could not find. All fields are final, so
 * one instance keeps referring to the same views for its whole life.
 */
package com.sylafen.conversa2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.sylafen.conversa2.R;

/**
 * Implementing ViewBinding makes the root reachable through that interface's getRoot, alongside
 * the typed fields below.
 */
public final class ActivityConvertBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; held privately and exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView atasnama;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView biayatext;

  @NonNull
  public final Button btnlanjut;

  @NonNull
  public final Button btnlanjutwa;

  @NonNull
  public final CardView card;

  @NonNull
  public final RadioButton isatradio;

  @NonNull
  public final AutoCompleteTextView jumlah;

  @NonNull
  public final TextView keteranganWa;

  @NonNull
  public final EditText lainnya;

  @NonNull
  public final LinearLayout lanjutViaWa;

  @NonNull
  public final TextInputLayout layoutatasnama;

  @NonNull
  public final TextInputLayout layoutjumlah;

  @NonNull
  public final TextInputLayout layoutnorek;

  @NonNull
  public final TextInputLayout layouttotal;

  @NonNull
  public final AutoCompleteTextView norek;

  @NonNull
  public final AutoCompleteTextView pilihtukar;

  @NonNull
  public final ScrollView prosesawal;

  @NonNull
  public final TextView ratetext;

  @NonNull
  public final TextView text;

  @NonNull
  public final AutoCompleteTextView total;

  @NonNull
  public final RadioButton triradio;

  @NonNull
  public final RadioButton tselradio;

  @NonNull
  public final RadioButton xlradio;

  /**
   * Private, so bind is the only way to create an instance; it just copies references and relies
   * on bind for every null check.
   */
  private ActivityConvertBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView atasnama, @NonNull ImageView back, @NonNull TextView biayatext,
      @NonNull Button btnlanjut, @NonNull Button btnlanjutwa, @NonNull CardView card,
      @NonNull RadioButton isatradio, @NonNull AutoCompleteTextView jumlah,
      @NonNull TextView keteranganWa, @NonNull EditText lainnya, @NonNull LinearLayout lanjutViaWa,
      @NonNull TextInputLayout layoutatasnama, @NonNull TextInputLayout layoutjumlah,
      @NonNull TextInputLayout layoutnorek, @NonNull TextInputLayout layouttotal,
      @NonNull AutoCompleteTextView norek, @NonNull AutoCompleteTextView pilihtukar,
      @NonNull ScrollView prosesawal, @NonNull TextView ratetext, @NonNull TextView text,
      @NonNull AutoCompleteTextView total, @NonNull RadioButton triradio,
      @NonNull RadioButton tselradio, @NonNull RadioButton xlradio) {
    this.rootView = rootView;
    this.atasnama = atasnama;
    this.back = back;
    this.biayatext = biayatext;
    this.btnlanjut = btnlanjut;
    this.btnlanjutwa = btnlanjutwa;
    this.card = card;
    this.isatradio = isatradio;
    this.jumlah = jumlah;
    this.keteranganWa = keteranganWa;
    this.lainnya = lainnya;
    this.lanjutViaWa = lanjutViaWa;
    this.layoutatasnama = layoutatasnama;
    this.layoutjumlah = layoutjumlah;
    this.layoutnorek = layoutnorek;
    this.layouttotal = layouttotal;
    this.norek = norek;
    this.pilihtukar = pilihtukar;
    this.prosesawal = prosesawal;
    this.ratetext = ratetext;
    this.text = text;
    this.total = total;
    this.triradio = triradio;
    this.tselradio = tselradio;
    this.xlradio = xlradio;
  }

  /**
   * Returns the same LinearLayout on every call; the covariant return type spares callers a cast
   * from View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is left
   * unattached.
   */
  @NonNull
  public static ActivityConvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. The parent here only supplies layout params
    // for the root. Attaching by hand below keeps root as the layout's own root, whereas inflating
    // with attach set would return the parent instead.
    View root = inflater.inflate(R.layout.activity_convert, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout lacking any required id fails at inflation time
    // with bind's exception.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout, or the cast in the return throws
   * ClassCastException after every lookup has already succeeded.
   */
  @NonNull
  public static ActivityConvertBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error below.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error path, with id still holding the id that failed.
    missingId: {
      id = R.id.atasnama;
      // findChildViewById searches the views under rootView and returns null when none carries
      // this id. A view of another class under the id fails the assignment's cast instead of
      // returning null.
      AutoCompleteTextView atasnama = ViewBindings.findChildViewById(rootView, id);
      if (atasnama == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.biayatext;
      TextView biayatext = ViewBindings.findChildViewById(rootView, id);
      if (biayatext == null) {
        break missingId;
      }

      id = R.id.btnlanjut;
      Button btnlanjut = ViewBindings.findChildViewById(rootView, id);
      if (btnlanjut == null) {
        break missingId;
      }

      id = R.id.btnlanjutwa;
      Button btnlanjutwa = ViewBindings.findChildViewById(rootView, id);
      if (btnlanjutwa == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.isatradio;
      RadioButton isatradio = ViewBindings.findChildViewById(rootView, id);
      if (isatradio == null) {
        break missingId;
      }

      id = R.id.jumlah;
      AutoCompleteTextView jumlah = ViewBindings.findChildViewById(rootView, id);
      if (jumlah == null) {
        break missingId;
      }

      id = R.id.keterangan_wa;
      TextView keteranganWa = ViewBindings.findChildViewById(rootView, id);
      if (keteranganWa == null) {
        break missingId;
      }

      id = R.id.lainnya;
      EditText lainnya = ViewBindings.findChildViewById(rootView, id);
      if (lainnya == null) {
        break missingId;
      }

      id = R.id.lanjut_via_wa;
      LinearLayout lanjutViaWa = ViewBindings.findChildViewById(rootView, id);
      if (lanjutViaWa == null) {
        break missingId;
      }

      id = R.id.layoutatasnama;
      TextInputLayout layoutatasnama = ViewBindings.findChildViewById(rootView, id);
      if (layoutatasnama == null) {
        break missingId;
      }

      id = R.id.layoutjumlah;
      TextInputLayout layoutjumlah = ViewBindings.findChildViewById(rootView, id);
      if (layoutjumlah == null) {
        break missingId;
      }

      id = R.id.layoutnorek;
      TextInputLayout layoutnorek = ViewBindings.findChildViewById(rootView, id);
      if (layoutnorek == null) {
        break missingId;
      }

      id = R.id.layouttotal;
      TextInputLayout layouttotal = ViewBindings.findChildViewById(rootView, id);
      if (layouttotal == null) {
        break missingId;
      }

      id = R.id.norek;
      AutoCompleteTextView norek = ViewBindings.findChildViewById(rootView, id);
      if (norek == null) {
        break missingId;
      }

      id = R.id.pilihtukar;
      AutoCompleteTextView pilihtukar = ViewBindings.findChildViewById(rootView, id);
      if (pilihtukar == null) {
        break missingId;
      }

      id = R.id.prosesawal;
      ScrollView prosesawal = ViewBindings.findChildViewById(rootView, id);
      if (prosesawal == null) {
        break missingId;
      }

      id = R.id.ratetext;
      TextView ratetext = ViewBindings.findChildViewById(rootView, id);
      if (ratetext == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.total;
      AutoCompleteTextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.triradio;
      RadioButton triradio = ViewBindings.findChildViewById(rootView, id);
      if (triradio == null) {
        break missingId;
      }

      id = R.id.tselradio;
      RadioButton tselradio = ViewBindings.findChildViewById(rootView, id);
      if (tselradio == null) {
        break missingId;
      }

      // Last of the 24 lookups; getting past it means every required child view was found.
      id = R.id.xlradio;
      RadioButton xlradio = ViewBindings.findChildViewById(rootView, id);
      if (xlradio == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block, so every argument passed here is
      // non-null.
      return new ActivityConvertBinding((LinearLayout) rootView, atasnama, back, biayatext,
          btnlanjut, btnlanjutwa, card, isatradio, jumlah, keteranganWa, lainnya, lanjutViaWa,
          layoutatasnama, layoutjumlah, layoutnorek, layouttotal, norek, pilihtukar, prosesawal,
          ratetext, text, total, triradio, tselradio, xlradio);
    }
    // Turns the numeric id into its resource name in package:type/entry form, e.g.
    // com.sylafen.conversa2:id/atasnama, so the message names the view as the layout does.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with btnlanjut missing, the three lookups before it succeed and id is left as
    // R.id.btnlanjut, so the message ends in com.sylafen.conversa2:id/btnlanjut. Lookups after the
    // first miss are never tried, so one call reports only one missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
