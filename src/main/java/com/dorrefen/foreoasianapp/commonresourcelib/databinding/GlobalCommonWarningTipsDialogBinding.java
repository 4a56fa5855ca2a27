/*
 * Binds the global_common_warning_tips_dialog layout. inflate builds the tree from resources, and
 * bind resolves the agree button, list, title, check box and scroll container by id.
 * rootContentView is not looked up. bind takes the root itself, so rootContentView and getRoot
 * return the same object. A missing required id ends in a NullPointerException naming that id.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class GlobalCommonWarningTipsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonAgree;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same object as the private rootView, exposed publicly under this name.
   */
  @NonNull
  public final ConstraintLayout rootContentView;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatCheckBox viewCheckBox;

  @NonNull
  public final NestedScrollView viewGroupScroll;

  private GlobalCommonWarningTipsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonAgree, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout rootContentView, @NonNull AppCompatTextView textTitle,
      @NonNull AppCompatCheckBox viewCheckBox, @NonNull NestedScrollView viewGroupScroll) {
    this.rootView = rootView;
    this.buttonAgree = buttonAgree;
    this.recyclerView = recyclerView;
    this.rootContentView = rootContentView;
    this.textTitle = textTitle;
    this.viewCheckBox = viewCheckBox;
    this.viewGroupScroll = viewGroupScroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalCommonWarningTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalCommonWarningTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the lines below so that bind always receives the layout root.
    View root = inflater.inflate(R.layout.global_common_warning_tips_dialog, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in this order: button_agree, recyclerView, text_title, view_check_box,
   * view_group_scroll. The first absent one is reported.
   */
  @NonNull
  public static GlobalCommonWarningTipsDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.button_agree;
      TextView buttonAgree = ViewBindings.findChildViewById(rootView, id);
      if (buttonAgree == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup happens here: the root is reused, so this step cannot break out and leaves id
      // unchanged. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootContentView = (ConstraintLayout) rootView;

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_check_box;
      AppCompatCheckBox viewCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckBox == null) {
        break missingId;
      }

      id = R.id.view_group_scroll;
      NestedScrollView viewGroupScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupScroll == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as rootContentView.
      return new GlobalCommonWarningTipsDialogBinding((ConstraintLayout) rootView, buttonAgree,
          recyclerView, rootContentView, textTitle, viewCheckBox, viewGroupScroll);
    }
    // Only an id assigned before a failed lookup can reach this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
