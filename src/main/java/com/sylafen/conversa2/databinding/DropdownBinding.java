/*
 * Binds the dropdown layout, whose only element is a TextView, so getRoot and the textviewemoney
 * field both reach the same widget. bind rejects null and casts the passed view.
 */
package com.sylafen.conversa2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylafen.conversa2.R;

public final class DropdownBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Always the same object as rootView, because bind assigns both from the one view it receives.
   */
  @NonNull
  public final TextView textviewemoney;

  private DropdownBinding(@NonNull TextView rootView, @NonNull TextView textviewemoney) {
    this.rootView = rootView;
    this.textviewemoney = textviewemoney;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownBinding bind(@NonNull View rootView) {
    // Guards against null, since the casts below would pass null through unchanged.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is this view: no child lookup happens, and a root of another type fails the
    // cast with a ClassCastException.
    TextView textviewemoney = (TextView) rootView;

    return new DropdownBinding((TextView) rootView, textviewemoney);
  }
}
