/*
 * Binds the profile spinner layout, whose ConstraintLayout root is also exposed as layoutParent.
 * inflate produces the tree and passes its root to bind. bind casts the root and then requires the
 * right icon and the content text, throwing with the name of the first one missing, so a returned
 * binding always has all three references set.
 */
package com.dorrefen.foreoapp.presentation.databinding;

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

import com.dorrefen.foreoapp.presentation.R;

public final class LayoutMyProfileSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, so layoutParent and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final ImageView rightItemIcon;

  @NonNull
  public final TextView textItemContent;

  private LayoutMyProfileSpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutParent, @NonNull ImageView rightItemIcon,
      @NonNull TextView textItemContent) {
    this.rootView = rootView;
    this.layoutParent = layoutParent;
    this.rightItemIcon = rightItemIcon;
    this.textItemContent = textItemContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyProfileSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyProfileSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflated ConstraintLayout itself is returned and parent only provides layout
    // params; it is added to parent by hand when attachToParent is true, which requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.layout_my_profile_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyProfileSpinnerBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    ConstraintLayout layoutParent = (ConstraintLayout) rootView;

    int id;
    // The root cast above runs before any lookup, so a wrong root type throws ClassCastException
    // even when both children exist.
    missingId: {
      id = R.id.right_item_icon;
      ImageView rightItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightItemIcon == null) {
        break missingId;
      }

      id = R.id.text_item_content;
      TextView textItemContent = ViewBindings.findChildViewById(rootView, id);
      if (textItemContent == null) {
        break missingId;
      }

      return new LayoutMyProfileSpinnerBinding((ConstraintLayout) rootView, layoutParent,
          rightItemIcon, textItemContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
