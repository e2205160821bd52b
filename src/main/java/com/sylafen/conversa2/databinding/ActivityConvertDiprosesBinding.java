/*
 * Wraps the view tree of the activity_convert_diproses layout: the root LinearLayout and 22
 * required child views, each held in a typed final field. As in the other binding, the two inflate
 * methods and bind all funnel into bind. Bind resolves the ids one after another and either builds
 * the instance or throws an exception naming the first id that was absent. Several ids, such as
 * back, norek, layoutnorek and text, are also used by the activity_convert binding. Lookups only
 * search the tree handed to bind, so the shared ids do not clash.
 */
package com.sylafen.conversa2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.sylafen.conversa2.R;

/**
 * Instances exist only through bind, so holding one means all 22 child views were present and of
 * the declared classes.
 */
public final class ActivityConvertDiprosesBinding implements ViewBinding {
  /**
   * The tree root given to bind; returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, set once from a null-checked lookup and never reassigned.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final AutoCompleteTextView bank;

  @NonNull
  public final Button batalkan;

  @NonNull
  public final Button hubungiadmin;

  @NonNull
  public final TextInputLayout layoutbank;

  @NonNull
  public final TextInputLayout layoutnorek;

  @NonNull
  public final LinearLayout linearmasalah;

  /**
   * Typed as ConstraintLayout, so a layout that puts another view class under this id makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout linearsalahnorek;

  @NonNull
  public final AutoCompleteTextView norek;

  @NonNull
  public final Button perbaiki;

  @NonNull
  public final TextView peringatan;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textatasnama;

  @NonNull
  public final TextView textbank;

  @NonNull
  public final TextView textbiaya;

  @NonNull
  public final TextView textditerima;

  @NonNull
  public final TextView textjumlahpulsa;

  @NonNull
  public final TextView textnorek;

  @NonNull
  public final TextView textnoreksalah;

  @NonNull
  public final TextView textoperator;

  @NonNull
  public final TextView textstatus;

  @NonNull
  public final Button tukarlagi;

  /**
   * Private and check-free; it trusts bind to pass only non-null views, in the parameter order
   * shown.
   */
  private ActivityConvertDiprosesBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull AutoCompleteTextView bank, @NonNull Button batalkan, @NonNull Button hubungiadmin,
      @NonNull TextInputLayout layoutbank, @NonNull TextInputLayout layoutnorek,
      @NonNull LinearLayout linearmasalah, @NonNull ConstraintLayout linearsalahnorek,
      @NonNull AutoCompleteTextView norek, @NonNull Button perbaiki, @NonNull TextView peringatan,
      @NonNull TextView text, @NonNull TextView textatasnama, @NonNull TextView textbank,
      @NonNull TextView textbiaya, @NonNull TextView textditerima, @NonNull TextView textjumlahpulsa,
      @NonNull TextView textnorek, @NonNull TextView textnoreksalah, @NonNull TextView textoperator,
      @NonNull TextView textstatus, @NonNull Button tukarlagi) {
    this.rootView = rootView;
    this.back = back;
    this.bank = bank;
    this.batalkan = batalkan;
    this.hubungiadmin = hubungiadmin;
    this.layoutbank = layoutbank;
    this.layoutnorek = layoutnorek;
    this.linearmasalah = linearmasalah;
    this.linearsalahnorek = linearsalahnorek;
    this.norek = norek;
    this.perbaiki = perbaiki;
    this.peringatan = peringatan;
    this.text = text;
    this.textatasnama = textatasnama;
    this.textbank = textbank;
    this.textbiaya = textbiaya;
    this.textditerima = textditerima;
    this.textjumlahpulsa = textjumlahpulsa;
    this.textnorek = textnorek;
    this.textnoreksalah = textnoreksalah;
    this.textoperator = textoperator;
    this.textstatus = textstatus;
    this.tukarlagi = tukarlagi;
  }

  /**
   * Same object on every call, typed as LinearLayout rather than View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, so the root's layout params are not resolved against
   * any container.
   */
  @NonNull
  public static ActivityConvertDiprosesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConvertDiprosesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build the root's layout params; attaching is left to the branch
    // below, so root stays the layout's own root.
    View root = inflater.inflate(R.layout.activity_convert_diproses, parent, false);
    // With attachToParent true, parent must not be null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding immediately after inflating surfaces a missing id at once rather than on first field
    // access.
    return bind(root);
  }

  /**
   * Requires a LinearLayout root; any other root class throws ClassCastException at the cast,
   * after all lookups have passed.
   */
  @NonNull
  public static ActivityConvertDiprosesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error below.
    int id;
    // Breaking out of this block skips the return and lands on the error path, with id left at the
    // failing lookup.
    missingId: {
      id = R.id.back;
      // Returns null when no view under rootView has the id; a view of the wrong class instead
      // fails the cast on assignment.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bank;
      AutoCompleteTextView bank = ViewBindings.findChildViewById(rootView, id);
      if (bank == null) {
        break missingId;
      }

      id = R.id.batalkan;
      Button batalkan = ViewBindings.findChildViewById(rootView, id);
      if (batalkan == null) {
        break missingId;
      }

      id = R.id.hubungiadmin;
      Button hubungiadmin = ViewBindings.findChildViewById(rootView, id);
      if (hubungiadmin == null) {
        break missingId;
      }

      id = R.id.layoutbank;
      TextInputLayout layoutbank = ViewBindings.findChildViewById(rootView, id);
      if (layoutbank == null) {
        break missingId;
      }

      id = R.id.layoutnorek;
      TextInputLayout layoutnorek = ViewBindings.findChildViewById(rootView, id);
      if (layoutnorek == null) {
        break missingId;
      }

      id = R.id.linearmasalah;
      LinearLayout linearmasalah = ViewBindings.findChildViewById(rootView, id);
      if (linearmasalah == null) {
        break missingId;
      }

      id = R.id.linearsalahnorek;
      ConstraintLayout linearsalahnorek = ViewBindings.findChildViewById(rootView, id);
      if (linearsalahnorek == null) {
        break missingId;
      }

      // R.id.norek is shared with the activity_convert layout; the search stays inside rootView,
      // so only this tree's view is found.
      id = R.id.norek;
      AutoCompleteTextView norek = ViewBindings.findChildViewById(rootView, id);
      if (norek == null) {
        break missingId;
      }

      id = R.id.perbaiki;
      Button perbaiki = ViewBindings.findChildViewById(rootView, id);
      if (perbaiki == null) {
        break missingId;
      }

      id = R.id.peringatan;
      TextView peringatan = ViewBindings.findChildViewById(rootView, id);
      if (peringatan == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textatasnama;
      TextView textatasnama = ViewBindings.findChildViewById(rootView, id);
      if (textatasnama == null) {
        break missingId;
      }

      id = R.id.textbank;
      TextView textbank = ViewBindings.findChildViewById(rootView, id);
      if (textbank == null) {
        break missingId;
      }

      id = R.id.textbiaya;
      TextView textbiaya = ViewBindings.findChildViewById(rootView, id);
      if (textbiaya == null) {
        break missingId;
      }

      id = R.id.textditerima;
      TextView textditerima = ViewBindings.findChildViewById(rootView, id);
      if (textditerima == null) {
        break missingId;
      }

      id = R.id.textjumlahpulsa;
      TextView textjumlahpulsa = ViewBindings.findChildViewById(rootView, id);
      if (textjumlahpulsa == null) {
        break missingId;
      }

      id = R.id.textnorek;
      TextView textnorek = ViewBindings.findChildViewById(rootView, id);
      if (textnorek == null) {
        break missingId;
      }

      id = R.id.textnoreksalah;
      TextView textnoreksalah = ViewBindings.findChildViewById(rootView, id);
      if (textnoreksalah == null) {
        break missingId;
      }

      id = R.id.textoperator;
      TextView textoperator = ViewBindings.findChildViewById(rootView, id);
      if (textoperator == null) {
        break missingId;
      }

      id = R.id.textstatus;
      TextView textstatus = ViewBindings.findChildViewById(rootView, id);
      if (textstatus == null) {
        break missingId;
      }

      // Final lookup; passing it means all 22 views are in hand.
      id = R.id.tukarlagi;
      Button tukarlagi = ViewBindings.findChildViewById(rootView, id);
      if (tukarlagi == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded, so none of the constructor arguments is null.
      return new ActivityConvertDiprosesBinding((LinearLayout) rootView, back, bank, batalkan,
          hubungiadmin, layoutbank, layoutnorek, linearmasalah, linearsalahnorek, norek, perbaiki,
          peringatan, text, textatasnama, textbank, textbiaya, textditerima, textjumlahpulsa,
          textnorek, textnoreksalah, textoperator, textstatus, tukarlagi);
    }
    // getResourceName gives the package:type/entry form, e.g. com.sylafen.conversa2:id/tukarlagi,
    // so the message names the view by its layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // If, say, bank is absent, the lookup for back succeeds, the one for bank breaks out, and the
    // message ends in com.sylafen.conversa2:id/bank. No later id is checked, so only the first gap
    // is ever reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
