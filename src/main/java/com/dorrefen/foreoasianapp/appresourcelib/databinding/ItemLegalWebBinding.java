/*
 * Binds the item_legal_web layout, a ConstraintLayout root holding a right arrow, a title, and top
 * and bottom lines. The root is exposed twice, through getRoot and as constMedicalDevice, and both
 * refer to the same object. Each inflate overload hands off to bind, which either fills every
 * field or throws an exception naming the first missing child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.R;

public final class ItemLegalWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constMedicalDevice;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final TextView tvLegalWebTitle;

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewTopLine;

  private ItemLegalWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constMedicalDevice, @NonNull ImageView ivArrowRight,
      @NonNull TextView tvLegalWebTitle, @NonNull View viewBottomLine, @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.constMedicalDevice = constMedicalDevice;
    this.ivArrowRight = ivArrowRight;
    this.tvLegalWebTitle = tvLegalWebTitle;
    this.viewBottomLine = viewBottomLine;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLegalWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLegalWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view equal to the layout root, and the parent, if any,
    // only provides layout params before the optional manual addView. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_legal_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLegalWebBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with id holding that view's ID.
    int id;
    missingId: {
      // Taken by casting the root rather than through findChildViewById, which searches only the
      // root's descendants and so cannot return the root itself. A root of any other type throws
      // ClassCastException here, before any child is checked.
      ConstraintLayout constMedicalDevice = (ConstraintLayout) rootView;

      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.tv_legal_web_title;
      TextView tvLegalWebTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalWebTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      // Checked last, so when both lines are missing the message names view_bottom_line.
      id = R.id.view_top_line;
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      return new ItemLegalWebBinding((ConstraintLayout) rootView, constMedicalDevice, ivArrowRight,
          tvLegalWebTitle, viewBottomLine, viewTopLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
