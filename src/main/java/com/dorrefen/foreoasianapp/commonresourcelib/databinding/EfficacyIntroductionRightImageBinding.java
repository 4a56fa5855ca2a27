/*
 * Binds the efficacy_introduction_right_image layout, exposing its ConstraintLayout root, a bottom
 * Barrier, a divider view, an AppCompat image, and name and description texts. Both inflate
 * overloads build the tree and pass it to bind. bind looks up the five children by id and
 * constructs the binding only if all are found; otherwise it throws, naming the first missing id.
 * Apart from the layout resource and class name, its members and lookup order are the same as the
 * left-image binding.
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

public final class EfficacyIntroductionRightImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A layout helper rather than a visible widget, but still a required child: without it in the
   * layout, bind throws.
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

  private EfficacyIntroductionRightImageBinding(@NonNull ConstraintLayout rootView,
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
  public static EfficacyIntroductionRightImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EfficacyIntroductionRightImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Loads efficacy_introduction_right_image. The parent is used only for layout params;
    // attaching happens in the branch below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.efficacy_introduction_right_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EfficacyIntroductionRightImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The five lookups run bottomBarrier, divider, efficacyDesc, efficacyImage, efficacyName. Each
    // sets id first, so the first null leaves that view's id behind for the error message.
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
      AppCompatTextView efficacyDesc = ViewBindings.findChildViewById(rootView, id);
      if (efficacyDesc == null) {
        break missingId;
      }

      id = R.id.efficacyImage;
      // The element with this id must be an AppCompatImageView or a subclass for the assignment to
      // succeed.
      AppCompatImageView efficacyImage = ViewBindings.findChildViewById(rootView, id);
      if (efficacyImage == null) {
        break missingId;
      }

      id = R.id.efficacyName;
      AppCompatTextView efficacyName = ViewBindings.findChildViewById(rootView, id);
      if (efficacyName == null) {
        break missingId;
      }

      // Only reached once all five lookups succeed; the cast assumes a ConstraintLayout root.
      return new EfficacyIntroductionRightImageBinding((ConstraintLayout) rootView, bottomBarrier,
          divider, efficacyDesc, efficacyImage, efficacyName);
    }
    // For example, a missing divider arrives here with id equal to R.id.divider, and the exception
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
