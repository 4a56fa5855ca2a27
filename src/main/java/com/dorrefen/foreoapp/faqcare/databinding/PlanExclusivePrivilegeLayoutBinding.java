/*
 * Binds the exclusive privilege layout: a ConstraintLayout root with a subtitle text, its
 * background image, and two custom views for claiming an offer and viewing a coupon code. inflate
 * builds the tree and delegates to bind. bind either finds all four children and returns a binding
 * or throws a NullPointerException naming the first missing id.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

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

import com.dorrefen.foreoapp.faqcare.R;
import com.dorrefen.foreoapp.faqcare.presentation.plan.widget.ClaimYourOfferLayout;
import com.dorrefen.foreoapp.faqcare.presentation.plan.widget.ViewCouponCodeLayout;

public final class PlanExclusivePrivilegeLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view to add to a parent or to return from a host's view
   * creation.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClaimYourOfferLayout claimLayout;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView subtitleBg;

  @NonNull
  public final ViewCouponCodeLayout viewCouponCodeLayout;

  private PlanExclusivePrivilegeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClaimYourOfferLayout claimLayout, @NonNull TextView subtitle,
      @NonNull ImageView subtitleBg,
      @NonNull ViewCouponCodeLayout viewCouponCodeLayout) {
    this.rootView = rootView;
    this.claimLayout = claimLayout;
    this.subtitle = subtitle;
    this.subtitleBg = subtitleBg;
    this.viewCouponCodeLayout = viewCouponCodeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanExclusivePrivilegeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, leaving the inflated root detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanExclusivePrivilegeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's top view and not the parent. The explicit
    // addView happens only for attachToParent true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.plan_exclusive_privilege_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanExclusivePrivilegeLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // A failed lookup jumps past the constructor to the throw below, with id still set to the view
    // that was not found.
    missingId: {
      id = R.id.claimLayout;
      ClaimYourOfferLayout claimLayout = ViewBindings.findChildViewById(rootView, id);
      if (claimLayout == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.subtitleBg;
      ImageView subtitleBg = ViewBindings.findChildViewById(rootView, id);
      if (subtitleBg == null) {
        break missingId;
      }

      id = R.id.viewCouponCodeLayout;
      // The generic lookup is cast to ViewCouponCodeLayout on assignment. A differently typed view
      // with this id throws ClassCastException instead of being reported as missing.
      ViewCouponCodeLayout viewCouponCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewCouponCodeLayout == null) {
        break missingId;
      }

      // Built only after all four children resolved. The cast fails with ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new PlanExclusivePrivilegeLayoutBinding((ConstraintLayout) rootView, claimLayout,
          subtitle, subtitleBg, viewCouponCodeLayout);
    }
    // Converts the failing id to its full resource name so the error message identifies which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
