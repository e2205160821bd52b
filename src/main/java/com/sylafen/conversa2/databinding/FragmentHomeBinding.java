/*
 * Inflates or wraps the view tree of R.layout.fragment_home and holds typed references to its
 * LinearLayout root and 23 of its child views. Both inflate overloads end in bind, which looks up
 * every child by ID and only then calls the private constructor, so any instance it returns has
 * every public field set. If a lookup fails, bind throws instead of returning a partial object.
 * The fields are final and set once, so callers read them directly after inflation, and the class
 * keeps no other state.
 */
package com.sylafen.conversa2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.sylafen.conversa2.R;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.smarteist.autoimageslider.SliderView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same LinearLayout that bind
   * received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bell;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final LinearLayout divider;

  @NonNull
  public final ImageView imgOnOff;

  @NonNull
  public final CardView isatbtn;

  @NonNull
  public final TextView pengumum;

  @NonNull
  public final CircularImageView pp;

  /**
   * privacy, tentang and tos are each looked up on their own below the root, apart from chipGroup,
   * so this code does not require them to sit inside that group.
   */
  @NonNull
  public final Chip privacy;

  @NonNull
  public final SliderView slider;

  @NonNull
  public final ImageView star;

  @NonNull
  public final Chip tentang;

  @NonNull
  public final Chip tos;

  @NonNull
  public final CardView tribtn;

  @NonNull
  public final CardView tselbtn;

  @NonNull
  public final TextView txtConvert;

  @NonNull
  public final TextView txtJudulrate;

  @NonNull
  public final TextView txtOnOff;

  @NonNull
  public final TextView txtPengumuman;

  @NonNull
  public final TextView txtPenukaran;

  @NonNull
  public final TextView txtRate;

  @NonNull
  public final TextView txtUsername;

  @NonNull
  public final CardView userCard;

  @NonNull
  public final CardView xlbtn;

  /**
   * Private, so bind is the only way to build an instance. It stores each argument as given and
   * checks none of them, relying on bind's null checks.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView bell,
      @NonNull ChipGroup chipGroup, @NonNull LinearLayout divider, @NonNull ImageView imgOnOff,
      @NonNull CardView isatbtn, @NonNull TextView pengumum, @NonNull CircularImageView pp,
      @NonNull Chip privacy, @NonNull SliderView slider, @NonNull ImageView star,
      @NonNull Chip tentang, @NonNull Chip tos, @NonNull CardView tribtn,
      @NonNull CardView tselbtn, @NonNull TextView txtConvert, @NonNull TextView txtJudulrate,
      @NonNull TextView txtOnOff, @NonNull TextView txtPengumuman, @NonNull TextView txtPenukaran,
      @NonNull TextView txtRate, @NonNull TextView txtUsername, @NonNull CardView userCard,
      @NonNull CardView xlbtn) {
    this.rootView = rootView;
    this.bell = bell;
    this.chipGroup = chipGroup;
    this.divider = divider;
    this.imgOnOff = imgOnOff;
    this.isatbtn = isatbtn;
    this.pengumum = pengumum;
    this.pp = pp;
    this.privacy = privacy;
    this.slider = slider;
    this.star = star;
    this.tentang = tentang;
    this.tos = tos;
    this.tribtn = tribtn;
    this.tselbtn = tselbtn;
    this.txtConvert = txtConvert;
    this.txtJudulrate = txtJudulrate;
    this.txtOnOff = txtOnOff;
    this.txtPengumuman = txtPengumuman;
    this.txtPenukaran = txtPenukaran;
    this.txtRate = txtRate;
    this.txtUsername = txtUsername;
    this.userCard = userCard;
    this.xlbtn = xlbtn;
  }

  /**
   * For the one-argument inflate this root has no parent, so the caller must add it to a hierarchy
   * itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root's layout_* attributes have no parent to
   * resolve against, and the view is left detached.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If a parent is passed with attachToParent false, LayoutInflater still uses it to build the
   * root's LayoutParams, and no add takes place. When attachToParent is true, parent must be
   * non-null, since addView is called on it.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the call returns the inflated root rather than
    // parent. bind needs that root to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Adding after inflation puts root after any children parent already has.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the expected IDs, not only one made by inflate. rootView
   * itself must be a LinearLayout, or the cast fails with ClassCastException, but only after all
   * the lookups succeed.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The labelled block lets each failed check jump to the lines after it. id is declared outside
    // the block, so after the jump it still holds the ID that failed.
    missingId: {
      id = R.id.bell;
      // findChildViewById searches the views below rootView rather than rootView itself.
      ImageView bell = ViewBindings.findChildViewById(rootView, id);
      if (bell == null) {
        break missingId;
      }

      // For example, if bell is found but this lookup returns null, id already holds
      // R.id.chipGroup when the break runs. The error then names chipGroup, and the 21 later IDs
      // are never checked.
      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.divider;
      LinearLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_on_off;
      ImageView imgOnOff = ViewBindings.findChildViewById(rootView, id);
      if (imgOnOff == null) {
        break missingId;
      }

      id = R.id.isatbtn;
      CardView isatbtn = ViewBindings.findChildViewById(rootView, id);
      if (isatbtn == null) {
        break missingId;
      }

      id = R.id.pengumum;
      TextView pengumum = ViewBindings.findChildViewById(rootView, id);
      if (pengumum == null) {
        break missingId;
      }

      id = R.id.pp;
      CircularImageView pp = ViewBindings.findChildViewById(rootView, id);
      if (pp == null) {
        break missingId;
      }

      id = R.id.privacy;
      Chip privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.slider;
      SliderView slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.tentang;
      Chip tentang = ViewBindings.findChildViewById(rootView, id);
      if (tentang == null) {
        break missingId;
      }

      id = R.id.tos;
      Chip tos = ViewBindings.findChildViewById(rootView, id);
      if (tos == null) {
        break missingId;
      }

      id = R.id.tribtn;
      CardView tribtn = ViewBindings.findChildViewById(rootView, id);
      if (tribtn == null) {
        break missingId;
      }

      id = R.id.tselbtn;
      CardView tselbtn = ViewBindings.findChildViewById(rootView, id);
      if (tselbtn == null) {
        break missingId;
      }

      id = R.id.txt_convert;
      TextView txtConvert = ViewBindings.findChildViewById(rootView, id);
      if (txtConvert == null) {
        break missingId;
      }

      id = R.id.txt_judulrate;
      TextView txtJudulrate = ViewBindings.findChildViewById(rootView, id);
      if (txtJudulrate == null) {
        break missingId;
      }

      id = R.id.txt_on_off;
      TextView txtOnOff = ViewBindings.findChildViewById(rootView, id);
      if (txtOnOff == null) {
        break missingId;
      }

      id = R.id.txt_pengumuman;
      TextView txtPengumuman = ViewBindings.findChildViewById(rootView, id);
      if (txtPengumuman == null) {
        break missingId;
      }

      id = R.id.txt_penukaran;
      TextView txtPenukaran = ViewBindings.findChildViewById(rootView, id);
      if (txtPenukaran == null) {
        break missingId;
      }

      id = R.id.txt_rate;
      TextView txtRate = ViewBindings.findChildViewById(rootView, id);
      if (txtRate == null) {
        break missingId;
      }

      id = R.id.txt_username;
      TextView txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      id = R.id.userCard;
      CardView userCard = ViewBindings.findChildViewById(rootView, id);
      if (userCard == null) {
        break missingId;
      }

      id = R.id.xlbtn;
      CardView xlbtn = ViewBindings.findChildViewById(rootView, id);
      if (xlbtn == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null. The cast of rootView to LinearLayout
      // happens only here.
      return new FragmentHomeBinding((LinearLayout) rootView, bell, chipGroup, divider, imgOnOff,
          isatbtn, pengumum, pp, privacy, slider, star, tentang, tos, tribtn, tselbtn, txtConvert,
          txtJudulrate, txtOnOff, txtPengumuman, txtPenukaran, txtRate, txtUsername, userCard,
          xlbtn);
    }
    // getResourceName turns the int ID into its full resource name, such as package:id/entry, for
    // the message. It throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception also leaves inflate, since inflate returns bind's result directly, so no
    // binding exists on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
