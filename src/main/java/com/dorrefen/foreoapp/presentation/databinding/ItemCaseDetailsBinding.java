/*
 * Wraps the item_case_details layout, a ConstraintLayout with two avatar images and two text
 * views, one pair for the left side and one for the right. Both inflate overloads end in bind, and
 * bind can also take a root that is already inflated. bind looks up all four children by id and
 * builds the binding only when every one is found. If any is absent, it throws a
 * NullPointerException naming the first missing id. The binding keeps final references, so it
 * reflects the view tree as it was when bind ran.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.presentation.R;

public final class ItemCaseDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView viewImageLeftAvatar;

  @NonNull
  public final AppCompatImageView viewImageRightAvatar;

  @NonNull
  public final AppCompatTextView viewTextLeftContent;

  @NonNull
  public final AppCompatTextView viewTextRightContent;

  private ItemCaseDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView viewImageLeftAvatar,
      @NonNull AppCompatImageView viewImageRightAvatar,
      @NonNull AppCompatTextView viewTextLeftContent,
      @NonNull AppCompatTextView viewTextRightContent) {
    this.rootView = rootView;
    this.viewImageLeftAvatar = viewImageLeftAvatar;
    this.viewImageRightAvatar = viewImageRightAvatar;
    this.viewTextLeftContent = viewTextLeftContent;
    this.viewTextRightContent = viewTextRightContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCaseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // always left false here and done by addView below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_case_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCaseDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this labeled block leaves id
    // set to the view that was not found. If several views are missing, the first in this order is
    // the one reported.
    missingId: {
      id = R.id.view_image_left_avatar;
      AppCompatImageView viewImageLeftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (viewImageLeftAvatar == null) {
        break missingId;
      }

      id = R.id.view_image_right_avatar;
      AppCompatImageView viewImageRightAvatar = ViewBindings.findChildViewById(rootView, id);
      if (viewImageRightAvatar == null) {
        break missingId;
      }

      id = R.id.view_text_left_content;
      AppCompatTextView viewTextLeftContent = ViewBindings.findChildViewById(rootView, id);
      if (viewTextLeftContent == null) {
        break missingId;
      }

      id = R.id.view_text_right_content;
      AppCompatTextView viewTextRightContent = ViewBindings.findChildViewById(rootView, id);
      if (viewTextRightContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // four children were found.
      return new ItemCaseDetailsBinding((ConstraintLayout) rootView, viewImageLeftAvatar,
          viewImageRightAvatar, viewTextLeftContent, viewTextRightContent);
    }
    // getResourceName turns the numeric id into a readable name such as
    // package:id/view_text_left_content for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
