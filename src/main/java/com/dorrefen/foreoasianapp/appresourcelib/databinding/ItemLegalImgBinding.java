/*
 * Wraps the item_legal_img layout, a ConstraintLayout holding an icon, a guideline, a title and a
 * top line, so callers reach those four children through typed final fields instead of repeated
 * lookups. Both inflate overloads end in bind, which resolves every child once and throws if any
 * is absent, so a binding built this way never holds a null view.
 */
package com.dorrefen.foreoasianapp.appresourcelib.databinding;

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

import com.dorrefen.foreoasianapp.appresourcelib.R;

public final class ItemLegalImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLegalImgIcon;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final TextView tvLegalImgTitle;

  @NonNull
  public final View viewTopLine;

  private ItemLegalImgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLegalImgIcon,
      @NonNull Guideline middleGuideline, @NonNull TextView tvLegalImgTitle,
      @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.ivLegalImgIcon = ivLegalImgIcon;
    this.middleGuideline = middleGuideline;
    this.tvLegalImgTitle = tvLegalImgTitle;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLegalImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLegalImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root itself, and
    // the parent, when given, only supplies layout params. Attaching is then done by hand below,
    // and passing attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_legal_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLegalImgBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with id holding that view's ID.
    int id;
    // Children are checked in field order, and the first absent one stops the search. For example,
    // if the title is missing, id is left at R.id.tv_legal_img_title and the top line is never
    // looked up.
    missingId: {
      id = R.id.iv_legal_img_icon;
      ImageView ivLegalImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLegalImgIcon == null) {
        break missingId;
      }

      id = R.id.middle_guideline;
      Guideline middleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (middleGuideline == null) {
        break missingId;
      }

      id = R.id.tv_legal_img_title;
      TextView tvLegalImgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalImgTitle == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      return new ItemLegalImgBinding((ConstraintLayout) rootView, ivLegalImgIcon, middleGuideline,
          tvLegalImgTitle, viewTopLine);
    }
    // Turns the numeric id into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
