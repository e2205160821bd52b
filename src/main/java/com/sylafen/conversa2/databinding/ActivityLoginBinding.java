/*
 * Holds the ConstraintLayout root of activity_login and ten typed references to views inside it,
 * including guidelines, a CardView, a CheckBox and a SignInButton from Google Play services.
 * Callers inflate through one of the two overloads or call bind on an existing tree. bind resolves
 * each child id in a fixed order and either returns a complete binding or throws, naming the first
 * absent id. The fields are final, so one binding always refers to one tree.
 */
package com.sylafen.conversa2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.common.SignInButton;
import com.sylafen.conversa2.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bglogin;

  @NonNull
  public final CheckBox checkbox;

  /**
   * The three Guideline fields are looked up like any other view with an id; bind fails if any of
   * them is removed from the layout.
   */
  @NonNull
  public final Guideline guide20;

  @NonNull
  public final Guideline guide60;

  @NonNull
  public final Guideline guide70;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final CardView logo;

  /**
   * Typed as the SignInButton from Google Play services, so the layout must declare that class
   * under this id.
   */
  @NonNull
  public final SignInButton signinbutton;

  @NonNull
  public final TextView syaratdanketentuan;

  @NonNull
  public final ImageView textlogo;

  /**
   * Parameter order matches the argument list passed at the end of bind.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bglogin,
      @NonNull CheckBox checkbox, @NonNull Guideline guide20, @NonNull Guideline guide60,
      @NonNull Guideline guide70, @NonNull LinearLayout linear1, @NonNull CardView logo,
      @NonNull SignInButton signinbutton, @NonNull TextView syaratdanketentuan,
      @NonNull ImageView textlogo) {
    this.rootView = rootView;
    this.bglogin = bglogin;
    this.checkbox = checkbox;
    this.guide20 = guide20;
    this.guide60 = guide60;
    this.guide70 = guide70;
    this.linear1 = linear1;
    this.logo = logo;
    this.signinbutton = signinbutton;
    this.syaratdanketentuan = syaratdanketentuan;
    this.textlogo = textlogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root has no container to generate layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so the inflater returns the layout's own root rather than parent, and
    // bind looks up children from that root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // A null from any lookup jumps past the return to the throw; the lookups run from bglogin to
    // textlogo, so with both checkbox and logo missing, only checkbox is reported.
    missingId: {
      id = R.id.bglogin;
      ImageView bglogin = ViewBindings.findChildViewById(rootView, id);
      if (bglogin == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.guide20;
      Guideline guide20 = ViewBindings.findChildViewById(rootView, id);
      if (guide20 == null) {
        break missingId;
      }

      id = R.id.guide60;
      Guideline guide60 = ViewBindings.findChildViewById(rootView, id);
      if (guide60 == null) {
        break missingId;
      }

      id = R.id.guide70;
      Guideline guide70 = ViewBindings.findChildViewById(rootView, id);
      if (guide70 == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.logo;
      CardView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.signinbutton;
      SignInButton signinbutton = ViewBindings.findChildViewById(rootView, id);
      if (signinbutton == null) {
        break missingId;
      }

      id = R.id.syaratdanketentuan;
      TextView syaratdanketentuan = ViewBindings.findChildViewById(rootView, id);
      if (syaratdanketentuan == null) {
        break missingId;
      }

      id = R.id.textlogo;
      ImageView textlogo = ViewBindings.findChildViewById(rootView, id);
      if (textlogo == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the outer element to be a
      // ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, bglogin, checkbox, guide20,
          guide60, guide70, linear1, logo, signinbutton, syaratdanketentuan, textlogo);
    }
    // id still holds the failing lookup's value, which getResourceName turns into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
