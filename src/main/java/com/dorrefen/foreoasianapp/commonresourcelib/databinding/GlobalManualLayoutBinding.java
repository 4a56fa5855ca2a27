/*
 * Binds the four views of the global_manual_layout layout to typed fields. The inflate overloads
 * create the layout and call bind. bind resolves the ids in order and throws at the first one that
 * is missing. The resulting binding holds only final, non-null view references under one
 * ConstraintLayout root.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class GlobalManualLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot as the parent of the card, the icons and the title.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up as a CardView, so bind throws a ClassCastException if the view with id cvManualView
   * has another class.
   */
  @NonNull
  public final CardView cvManualView;

  @NonNull
  public final ImageView ivManualArrowIcon;

  @NonNull
  public final ImageView ivManualIcon;

  @NonNull
  public final TextView tvManualtitle;

  /**
   * Private and called only from bind after every lookup succeeded.
   */
  private GlobalManualLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvManualView, @NonNull ImageView ivManualArrowIcon,
      @NonNull ImageView ivManualIcon, @NonNull TextView tvManualtitle) {
    this.rootView = rootView;
    this.cvManualView = cvManualView;
    this.ivManualArrowIcon = ivManualArrowIcon;
    this.ivManualIcon = ivManualIcon;
    this.tvManualtitle = tvManualtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached, so the caller must add it to a container.
   */
  @NonNull
  public static GlobalManualLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is asked not to attach, so it returns the layout root rather than parent. A true
   * attachToParent then needs a non-null parent for addView.
   */
  @NonNull
  public static GlobalManualLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.global_manual_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalManualLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // These ids are in camelCase and match the field names directly, for example tvManualtitle.
      id = R.id.cvManualView;
      CardView cvManualView = ViewBindings.findChildViewById(rootView, id);
      if (cvManualView == null) {
        break missingId;
      }

      id = R.id.ivManualArrowIcon;
      ImageView ivManualArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivManualArrowIcon == null) {
        break missingId;
      }

      id = R.id.ivManualIcon;
      ImageView ivManualIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivManualIcon == null) {
        break missingId;
      }

      id = R.id.tvManualtitle;
      TextView tvManualtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvManualtitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new GlobalManualLayoutBinding((ConstraintLayout) rootView, cvManualView,
          ivManualArrowIcon, ivManualIcon, tvManualtitle);
    }
    // Reports the id of the first failed lookup, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
