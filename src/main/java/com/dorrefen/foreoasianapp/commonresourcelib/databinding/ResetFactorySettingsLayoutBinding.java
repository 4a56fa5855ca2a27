/*
 * Binds the reset_factory_settings_layout view tree, a ConstraintLayout with two ImageViews and
 * two TextViews, to four typed fields. inflate builds the tree and optionally attaches it, then
 * bind looks up the four children in order and either returns the filled binding or throws naming
 * the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class ResetFactorySettingsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView rightText;

  /**
   * Private so instances come only from bind, which passes only views whose lookups returned
   * non-null from the same tree.
   */
  private ResetFactorySettingsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView leftIcon, @NonNull TextView leftText, @NonNull ImageView rightIcon,
      @NonNull TextView rightText) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.leftText = leftText;
    this.rightIcon = rightIcon;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetFactorySettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetFactorySettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; when attachToParent is true, parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.reset_factory_settings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetFactorySettingsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.leftText;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.rightText;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the root is cast here, so a layout
      // root of another type throws ClassCastException.
      return new ResetFactorySettingsLayoutBinding((ConstraintLayout) rootView, leftIcon, leftText,
          rightIcon, rightText);
    }
    // For example, with leftIcon and leftText present but rightIcon absent, the break leaves id at
    // R.id.rightIcon and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
