/*
 * Binds the efficacy_introduction_left_image layout, exposing its ConstraintLayout root, a bottom
 * Barrier, a divider view, and an AppCompat image with name and description texts. inflate creates
 * the tree, and bind looks up the five children by id, building the binding only when each one is
 * present. Its members and lookups match the right-image binding one for one. The two differ only
 * in which layout resource inflate loads and which class they return.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class EfficacyIntroductionLeftImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper rather than a drawn widget, yet bind still requires it;
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView efficacyDesc;

  @NonNull
  public final AppCompatImageView efficacyImage;

  @NonNull
  public final AppCompatTextView efficacyName;

  private EfficacyIntroductionLeftImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bottomBarrier, @NonNull View divider,
      @NonNull AppCompatTextView efficacyDesc, @NonNull AppCompatImageView efficacyImage,
      @NonNull AppCompatTextView efficacyName) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.divider = divider;
    this.efficacyDesc = efficacyDesc;
    this.efficacyImage = efficacyImage;
    this.efficacyName = efficacyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EfficacyIntroductionLeftImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EfficacyIntroductionLeftImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Loads efficacy_introduction_left_image. Passing parent with attach set to false gives the
    // root layout params without attaching it, and attachToParent true then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.efficacy_introduction_left_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EfficacyIntroductionLeftImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is bottomBarrier, divider, efficacyDesc, efficacyImage, efficacyName. id tracks
    // the current one, so a break leaves the missing view's id in it.
    missingId: {
      id = R.id.bottomBarrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.efficacyDesc;
      // The element with this id must be an AppCompatTextView or a subclass; otherwise this
      // assignment throws ClassCastException.
      AppCompatTextView efficacyDesc = ViewBindings.findChildViewById(rootView, id);
      if (efficacyDesc == null) {
        break missingId;
      }

      id = R.id.efficacyImage;
      AppCompatImageView efficacyImage = ViewBindings.findChildViewById(rootView, id);
      if (efficacyImage == null) {
        break missingId;
      }

      id = R.id.efficacyName;
      AppCompatTextView efficacyName = ViewBindings.findChildViewById(rootView, id);
      if (efficacyName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout.
      return new EfficacyIntroductionLeftImageBinding((ConstraintLayout) rootView, bottomBarrier,
          divider, efficacyDesc, efficacyImage, efficacyName);
    }
    // For example, a missing efficacyName reaches here with id equal to R.id.efficacyName, and its
    // full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
