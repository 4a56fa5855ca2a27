/*
 * Binds the luna4play_smart_cleansing_mode_value_layout, a ConstraintLayout with a duration icon
 * and text, a flag image, an inner phaseLayout, two guidelines, and a tsonic icon, text and
 * divider. inflate builds the tree, and bind resolves the nine required children in a fixed order.
 * bind returns a populated instance or throws a NullPointerException naming the first id it could
 * not find. Compared with Luna4CleansingModeValueLayoutBinding, this set adds the tsonic group and
 * uses a guideline named verticalGuideline.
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

public final class Luna4playSmartCleansingModeValueLayoutBinding implements ViewBinding {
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

  /**
   * Typed as plain View, so any view class under this id passes the lookup, and only View methods
   * are available through this field.
   */
  @NonNull
  public final View tsonicDivider;

  @NonNull
  public final Guideline tsonicGuideline;

  @NonNull
  public final ImageView tsonicIcon;

  @NonNull
  public final TextView tsonicValue;

  @NonNull
  public final Guideline verticalGuideline;

  private Luna4playSmartCleansingModeValueLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView durationIcon, @NonNull TextView durationValue, @NonNull ImageView flag,
      @NonNull ConstraintLayout phaseLayout, @NonNull View tsonicDivider,
      @NonNull Guideline tsonicGuideline, @NonNull ImageView tsonicIcon,
      @NonNull TextView tsonicValue, @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.durationIcon = durationIcon;
    this.durationValue = durationValue;
    this.flag = flag;
    this.phaseLayout = phaseLayout;
    this.tsonicDivider = tsonicDivider;
    this.tsonicGuideline = tsonicGuideline;
    this.tsonicIcon = tsonicIcon;
    this.tsonicValue = tsonicValue;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent form: the root is inflated without container layout params and left unattached.
   */
  @NonNull
  public static Luna4playSmartCleansingModeValueLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Luna4playSmartCleansingModeValueLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result as the layout root that is passed to bind, while parent still shapes
    // its layout params.
    View root = inflater.inflate(R.layout.luna4play_smart_cleansing_mode_value_layout, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Luna4playSmartCleansingModeValueLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // id is reassigned before every lookup so it always names the view that just failed. With only
    // tsonicIcon absent, the six lookups before it succeed and the break carries R.id.tsonicIcon.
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

      id = R.id.tsonicDivider;
      View tsonicDivider = ViewBindings.findChildViewById(rootView, id);
      if (tsonicDivider == null) {
        break missingId;
      }

      id = R.id.tsonicGuideline;
      Guideline tsonicGuideline = ViewBindings.findChildViewById(rootView, id);
      if (tsonicGuideline == null) {
        break missingId;
      }

      id = R.id.tsonicIcon;
      ImageView tsonicIcon = ViewBindings.findChildViewById(rootView, id);
      if (tsonicIcon == null) {
        break missingId;
      }

      id = R.id.tsonicValue;
      TextView tsonicValue = ViewBindings.findChildViewById(rootView, id);
      if (tsonicValue == null) {
        break missingId;
      }

      id = R.id.verticalGuideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout.
      return new Luna4playSmartCleansingModeValueLayoutBinding((ConstraintLayout) rootView,
          durationIcon, durationValue, flag, phaseLayout, tsonicDivider, tsonicGuideline, tsonicIcon,
          tsonicValue, verticalGuideline);
    }
    // getResourceName converts the failing id into its full resource name so the exception says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
