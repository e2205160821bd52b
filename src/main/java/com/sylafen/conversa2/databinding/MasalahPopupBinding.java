/*
 * Wraps the LinearLayout root of R.layout.masalah_popup with no child fields. inflate inflates the
 * layout detached, adds it to parent only on request, and passes the root to bind, which checks it
 * and casts it.
 */
package com.sylafen.conversa2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylafen.conversa2.R;

public final class MasalahPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MasalahPopupBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MasalahPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasalahPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and then added by hand, so this call returns the
    // LinearLayout itself.
    View root = inflater.inflate(R.layout.masalah_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasalahPopupBinding bind(@NonNull View rootView) {
    // Needed because a cast of null succeeds. Without this check, a null root would be stored and
    // later returned by getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MasalahPopupBinding((LinearLayout) rootView);
  }
}
