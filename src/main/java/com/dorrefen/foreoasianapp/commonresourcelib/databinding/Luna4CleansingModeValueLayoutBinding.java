/*
 * Holds typed references to the children of the luna4_cleansing_mode_value_layout resource: a
 * duration icon and text, a flag image, an inner phase layout and a guideline, all under a
 * ConstraintLayout root. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each required child by id and either returns a fully populated instance or throws.
 * Callers read the public fields and use getRoot to place the tree in a container.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class Luna4CleansingModeValueLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView durationIcon;

  @NonNull
  public final TextView durationValue;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final ConstraintLayout phaseLayout;

  @NonNull
  public final Guideline verticalGuideline1;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is non-null once an
   * instance exists.
   */
  private Luna4CleansingModeValueLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView durationIcon, @NonNull TextView durationValue, @NonNull ImageView flag,
      @NonNull ConstraintLayout phaseLayout, @NonNull Guideline verticalGuideline1) {
    this.rootView = rootView;
    this.durationIcon = durationIcon;
    this.durationValue = durationValue;
    this.flag = flag;
    this.phaseLayout = phaseLayout;
    this.verticalGuideline1 = verticalGuideline1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Luna4CleansingModeValueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Luna4CleansingModeValueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that container, while false keeps
    // inflate returning this layout's own root instead of parent, which is what bind needs;
    // attachment is done separately below.
    View root = inflater.inflate(R.layout.luna4_cleansing_mode_value_layout, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Luna4CleansingModeValueLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Lookups run in a fixed order and id is set before each one, so if several children are
    // absent, say flag and phaseLayout, id still holds R.id.flag at the break and only flag is
    // named.
    missingId: {
      id = R.id.durationIcon;
      ImageView durationIcon = ViewBindings.findChildViewById(rootView, id);
      if (durationIcon == null) {
        break missingId;
      }

      id = R.id.durationValue;
      TextView durationValue = ViewBindings.findChildViewById(rootView, id);
      if (durationValue == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.phaseLayout;
      ConstraintLayout phaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (phaseLayout == null) {
        break missingId;
      }

      id = R.id.verticalGuideline1;
      Guideline verticalGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline1 == null) {
        break missingId;
      }

      // The cast assumes the root is itself a ConstraintLayout; a root of any other type fails
      // here with a ClassCastException instead of the missing-view message.
      return new Luna4CleansingModeValueLayoutBinding((ConstraintLayout) rootView, durationIcon,
          durationValue, flag, phaseLayout, verticalGuideline1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
