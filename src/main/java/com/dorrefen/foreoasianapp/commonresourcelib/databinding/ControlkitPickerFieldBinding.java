/*
 * Gives typed access to the controlkit_picker_field layout, whose views are inflated into a
 * caller-supplied parent. bind then finds the arrow and option icon ImageViews under that parent,
 * which becomes the binding's root.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class ControlkitPickerFieldBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView optionIcon;

  private ControlkitPickerFieldBinding(@NonNull View rootView, @NonNull ImageView arrow,
      @NonNull ImageView optionIcon) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.optionIcon = optionIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlkitPickerFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent explicitly, since the @NonNull annotation does not stop one at run
    // time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, so the parent, not a new root, is what gets passed to
    // bind.
    inflater.inflate(R.layout.controlkit_picker_field, parent);
    return bind(parent);
  }

  @NonNull
  public static ControlkitPickerFieldBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Both lookups must succeed; if only optionIcon is absent, the arrow already found is
    // discarded and the message names optionIcon.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.optionIcon;
      ImageView optionIcon = ViewBindings.findChildViewById(rootView, id);
      if (optionIcon == null) {
        break missingId;
      }

      return new ControlkitPickerFieldBinding(rootView, arrow, optionIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
