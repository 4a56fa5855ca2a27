/*
 * Binds the FAQ care toolbar card layout, whose root is a ConstraintLayout, to typed fields.
 * inflate loads the layout and delegates to bind. bind finds the four child views by id in order
 * and throws naming the first absent one. The card container field is the root itself, so getRoot
 * and viewFaqCareCardContainer return the same view.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class GlobalFaqcareToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrowRight;

  @NonNull
  public final ImageView ivFaqLogo;

  @NonNull
  public final TextView tvFaqCareName;

  /**
   * Not looked up by id; bind fills it with the root cast to ConstraintLayout, so it is identical
   * to getRoot().
   */
  @NonNull
  public final ConstraintLayout viewFaqCareCardContainer;

  @NonNull
  public final AppCompatTextView viewFaqCareSubtitle;

  private GlobalFaqcareToolbarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArrowRight, @NonNull ImageView ivFaqLogo,
      @NonNull TextView tvFaqCareName, @NonNull ConstraintLayout viewFaqCareCardContainer,
      @NonNull AppCompatTextView viewFaqCareSubtitle) {
    this.rootView = rootView;
    this.ivArrowRight = ivArrowRight;
    this.ivFaqLogo = ivFaqLogo;
    this.tvFaqCareName = tvFaqCareName;
    this.viewFaqCareCardContainer = viewFaqCareCardContainer;
    this.viewFaqCareSubtitle = viewFaqCareSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalFaqcareToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalFaqcareToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachment happens separately below, so the method
    // returns the inflated view and not parent. attachToParent true with a null parent would fail
    // at addView.
    View root = inflater.inflate(R.layout.global_faqcare_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalFaqcareToolbarLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If iv_faq_logo is absent, id still holds R.id.iv_faq_logo at the break and the exception
    // names it. Lookups after that point are skipped.
    missingId: {
      id = R.id.iv_arrow_right;
      AppCompatImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_faq_logo;
      ImageView ivFaqLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivFaqLogo == null) {
        break missingId;
      }

      id = R.id.tvFaqCareName;
      TextView tvFaqCareName = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqCareName == null) {
        break missingId;
      }

      // A cast placed between lookups without touching id. A root that is not a ConstraintLayout
      // throws ClassCastException, not the missing-view error, and viewFaqCareSubtitle is never
      // checked.
      ConstraintLayout viewFaqCareCardContainer = (ConstraintLayout) rootView;

      id = R.id.viewFaqCareSubtitle;
      AppCompatTextView viewFaqCareSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (viewFaqCareSubtitle == null) {
        break missingId;
      }

      // Both the rootView field and viewFaqCareCardContainer receive the same root object.
      return new GlobalFaqcareToolbarLayoutBinding((ConstraintLayout) rootView, ivArrowRight, ivFaqLogo,
          tvFaqCareName, viewFaqCareCardContainer, viewFaqCareSubtitle);
    }
    // The message carries the full resource name, for example one ending in id/viewFaqCareSubtitle
    // when that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
