/*
 * Binds the global_device_common_caution_dialog layout, rooted in a ConstraintLayout, to ten
 * public view fields: texts, titles, spacers, a check box, a scroll container and a Group. inflate
 * builds the tree and delegates to bind. bind finds each child by id in declaration order and
 * either constructs the binding or throws a NullPointerException naming the first id it did not
 * find. No view is optional, so every id listed in bind must exist somewhere below the root.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class GlobalDeviceCommonCautionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonAgree;

  /**
   * Group is a ConstraintLayout helper that sits in the hierarchy as a view, so bind finds it by
   * id and requires it like the others.
   */
  @NonNull
  public final Group group;

  /**
   * Space views hold no content but are still required: removing either one from the layout makes
   * bind throw.
   */
  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final AppCompatTextView textTitle1;

  @NonNull
  public final AppCompatTextView textTitle2;

  @NonNull
  public final AppCompatCheckBox viewCheckBox;

  @NonNull
  public final NestedScrollView viewGroupScroll;

  @NonNull
  public final AppCompatTextView viewTextContent1;

  @NonNull
  public final AppCompatTextView viewTextContent2;

  private GlobalDeviceCommonCautionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonAgree, @NonNull Group group, @NonNull Space space1,
      @NonNull Space space2, @NonNull AppCompatTextView textTitle1,
      @NonNull AppCompatTextView textTitle2, @NonNull AppCompatCheckBox viewCheckBox,
      @NonNull NestedScrollView viewGroupScroll, @NonNull AppCompatTextView viewTextContent1,
      @NonNull AppCompatTextView viewTextContent2) {
    this.rootView = rootView;
    this.buttonAgree = buttonAgree;
    this.group = group;
    this.space1 = space1;
    this.space2 = space2;
    this.textTitle1 = textTitle1;
    this.textTitle2 = textTitle2;
    this.viewCheckBox = viewCheckBox;
    this.viewGroupScroll = viewGroupScroll;
    this.viewTextContent1 = viewTextContent1;
    this.viewTextContent2 = viewTextContent2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalDeviceCommonCautionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, with no parent-specific layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalDeviceCommonCautionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; when attachToParent is true, addView attaches the root
    // instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.global_device_common_caution_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalDeviceCommonCautionDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the view that was not found.
    int id;
    // For example, if button_agree, group and space1 are found but space2 is missing, id equals
    // R.id.space2 when the block is left, and the later lookups such as text_title1 are never
    // attempted.
    missingId: {
      id = R.id.button_agree;
      TextView buttonAgree = ViewBindings.findChildViewById(rootView, id);
      if (buttonAgree == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.text_title1;
      AppCompatTextView textTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle1 == null) {
        break missingId;
      }

      id = R.id.text_title2;
      AppCompatTextView textTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle2 == null) {
        break missingId;
      }

      id = R.id.view_check_box;
      // The assignment casts the lookup result, so a view with this id that is not an
      // AppCompatCheckBox fails with ClassCastException, not with the missing-view exception.
      AppCompatCheckBox viewCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckBox == null) {
        break missingId;
      }

      id = R.id.view_group_scroll;
      NestedScrollView viewGroupScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupScroll == null) {
        break missingId;
      }

      id = R.id.view_text_content1;
      AppCompatTextView viewTextContent1 = ViewBindings.findChildViewById(rootView, id);
      if (viewTextContent1 == null) {
        break missingId;
      }

      id = R.id.view_text_content2;
      AppCompatTextView viewTextContent2 = ViewBindings.findChildViewById(rootView, id);
      if (viewTextContent2 == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root is cast to ConstraintLayout here, so
      // a different root type throws ClassCastException.
      return new GlobalDeviceCommonCautionDialogBinding((ConstraintLayout) rootView, buttonAgree,
          group, space1, space2, textTitle1, textTitle2, viewCheckBox, viewGroupScroll,
          viewTextContent1, viewTextContent2);
    }
    // Runs only after a break. getResourceName converts id into its full resource name so that the
    // message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
