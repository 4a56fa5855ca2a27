/*
 * Gives typed access to seven child views of a custom dialog layout, among them a nested
 * ConstraintLayout, under a ConstraintLayout root. Construction runs from inflate to bind to the
 * private constructor. bind checks the child IDs in a fixed order and either returns a complete
 * binding or throws, naming the first ID it could not find.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class GlobalDialogCustomViewBinding implements ViewBinding {
  /**
   * Read only through getRoot; bind fills it with the same view it searched, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView viewActionCopy;

  /**
   * A child ConstraintLayout found by ID, separate from rootView even though both have the same
   * type.
   */
  @NonNull
  public final ConstraintLayout viewGroup;

  @NonNull
  public final TextView viewTextMac;

  @NonNull
  public final TextView viewTextMacDetails;

  @NonNull
  public final TextView viewTextSn;

  @NonNull
  public final TextView viewTextSnDetails;

  /**
   * Reachable only from bind, which guarantees every argument was found.
   */
  private GlobalDialogCustomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTip, @NonNull TextView viewActionCopy,
      @NonNull ConstraintLayout viewGroup, @NonNull TextView viewTextMac,
      @NonNull TextView viewTextMacDetails, @NonNull TextView viewTextSn,
      @NonNull TextView viewTextSnDetails) {
    this.rootView = rootView;
    this.tvTip = tvTip;
    this.viewActionCopy = viewActionCopy;
    this.viewGroup = viewGroup;
    this.viewTextMac = viewTextMac;
    this.viewTextMacDetails = viewTextMacDetails;
    this.viewTextSn = viewTextSn;
    this.viewTextSnDetails = viewTextSnDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalDialogCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalDialogCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind expects. A true
    // attachToParent needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.global_dialog_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalDialogCustomViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the view that was missing.
    missingId: {
      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_action_copy;
      TextView viewActionCopy = ViewBindings.findChildViewById(rootView, id);
      if (viewActionCopy == null) {
        break missingId;
      }

      id = R.id.view_group;
      ConstraintLayout viewGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewGroup == null) {
        break missingId;
      }

      id = R.id.view_text_mac;
      TextView viewTextMac = ViewBindings.findChildViewById(rootView, id);
      if (viewTextMac == null) {
        break missingId;
      }

      id = R.id.view_text_mac_details;
      TextView viewTextMacDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewTextMacDetails == null) {
        break missingId;
      }

      id = R.id.view_text_sn;
      TextView viewTextSn = ViewBindings.findChildViewById(rootView, id);
      if (viewTextSn == null) {
        break missingId;
      }

      id = R.id.view_text_sn_details;
      TextView viewTextSnDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewTextSnDetails == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root of another type throws
      // ClassCastException here, not in the loop of checks.
      return new GlobalDialogCustomViewBinding((ConstraintLayout) rootView, tvTip, viewActionCopy,
          viewGroup, viewTextMac, viewTextMacDetails, viewTextSn, viewTextSnDetails);
    }
    // Example: if view_text_mac is missing, the message names view_text_mac even when later IDs
    // such as view_text_sn are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
