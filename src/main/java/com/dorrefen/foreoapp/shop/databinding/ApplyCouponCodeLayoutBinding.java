package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;
import com.github.mmin18.widget.RealtimeBlurView;

/**
 * A view binding for the apply_coupon_code_layout.xml layout resource.
 */
public final class ApplyCouponCodeLayoutBinding implements ViewBinding {
  /**
   * The same ConstraintLayout as applyRoot. getRoot returns this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /** The apply button */
  @NonNull
  public final TextView applyButton;

  /** The container of the apply button */
  @NonNull
  public final FrameLayout applyButtonGroup;

  /** The apply layout container */
  @NonNull
  public final ConstraintLayout applyLayout;

  /** The apply layout root view */
  @NonNull
  public final ConstraintLayout applyRoot;

  /** The coupon code text view */
  @NonNull
  public final TextView couponCode;

  /** Blur view over the coupon code */
  @NonNull
  public final RealtimeBlurView couponCodeBlur;

  /** Coupon code text */
  @NonNull
  public final TextView couponCodeText;

  /** Coupon image */
  @NonNull
  public final AppCompatImageView couponImage;

  /** Extra off label */
  @NonNull
  public final TextView extraOffLabel;

  /** Savings label */
  @NonNull
  public final TextView saveLabel;

  /** The savings layout container */
  @NonNull
  public final ConstraintLayout saveLayout;

  /**
   * Private. Arguments are positional and must stay in step with the call at the end of bind.
   * rootView and applyRoot receive the same view.
   */
  private ApplyCouponCodeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applyButton, @NonNull FrameLayout applyButtonGroup,
      @NonNull ConstraintLayout applyLayout, @NonNull ConstraintLayout applyRoot,
      @NonNull TextView couponCode, @NonNull RealtimeBlurView couponCodeBlur,
      @NonNull TextView couponCodeText, @NonNull AppCompatImageView couponImage,
      @NonNull TextView extraOffLabel, @NonNull TextView saveLabel,
      @NonNull ConstraintLayout saveLayout) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.applyButtonGroup = applyButtonGroup;
    this.applyLayout = applyLayout;
    this.applyRoot = applyRoot;
    this.couponCode = couponCode;
    this.couponCodeBlur = couponCodeBlur;
    this.couponCodeText = couponCodeText;
    this.couponImage = couponImage;
    this.extraOffLabel = extraOffLabel;
    this.saveLabel = saveLabel;
    this.saveLayout = saveLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@link ApplyCouponCodeLayoutBinding} from the {@link
   * LayoutInflater} associated with the given {@link Context}.
   *
   * @param inflater The {@link LayoutInflater} used to resolve the inflater's associated {@link
   * Context} and inflate the layout resource, in conjunction with the {@link ViewGroup}
   * specified by parent. The provided inflater must be non-{@code null} and must provide a
   * non-{@code null} {@link Context}.
   * @return A new instance of {@link ApplyCouponCodeLayoutBinding} that wraps the inflated
   * view.
   * @throws NullPointerException if either the provided inflater or the inflater's {@link
   * Context} is {@code null}.
   */
  @NonNull
  public static ApplyCouponCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link ApplyCouponCodeLayoutBinding} from the {@link
   * LayoutInflater} associated with the given {@link Context}.
   *
   * <p>The view resolved from {@code R.layout.apply_coupon_code_layout} is inflated with any
   * {@link LayoutParams} resolved against the provided {@code parent}, and is inserted in
   * {@code parent} only if {@code attachToParent} is {@code true}.
   *
   * @param inflater The {@link LayoutInflater} used to resolve the inflater's associated {@link
   * Context} and inflate the layout resource, in conjunction with the {@code parent} {@link
   * ViewGroup}. The provided inflater must be non-{@code null} and must provide a non-
   * {@code null} {@link Context}.
   * @param parent The {@link ViewGroup} that optionally contains the inflated view and resolves
   * {@link LayoutParams}. Must be non-{@code null} if {@code attachToParent} is {@code true}.
   * @param attachToParent {@code true} if the inflated view should be inserted into the
   * {@code parent} {@link ViewGroup}, {@code false} otherwise.
   * @return A new instance of {@link ApplyCouponCodeLayoutBinding} that wraps the inflated
   * view.
   * @throws NullPointerException if either the provided inflater or the inflater's {@link
   * Context} is {@code null}.
   */
  @NonNull
  public static ApplyCouponCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view itself. parent is used only to resolve
    // LayoutParams for the new root.
    View root = inflater.inflate(R.layout.apply_coupon_code_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, after inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided view hierarchy to a new instance of {@link
   * ApplyCouponCodeLayoutBinding}.
   *
   * @param rootView The view hierarchy to bind to.
   * @return A new instance of {@link ApplyCouponCodeLayoutBinding} which wraps the provided
   * view.
   * @throws NullPointerException if the provided view is {@code null} or a required view is
   * missing.
   */
  @NonNull
  public static ApplyCouponCodeLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID held in id, which is then reported.
    int id;
    // Lookups run in field order and stop at the first miss. With couponCode and saveLayout both
    // absent, only couponCode is reported.
    missingId: {
      id = R.id.applyButton;
      // Each assignment fixes the expected type. A view found under the ID with a different class
      // throws ClassCastException instead of the missing-view NullPointerException.
      TextView applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.applyButtonGroup;
      FrameLayout applyButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (applyButtonGroup == null) {
        break missingId;
      }

      id = R.id.applyLayout;
      ConstraintLayout applyLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyLayout == null) {
        break missingId;
      }

      // applyRoot is rootView cast, not searched for, so it never sets id or breaks out. A root
      // that is not a ConstraintLayout throws ClassCastException here, after the first three views
      // were found.
      ConstraintLayout applyRoot = (ConstraintLayout) rootView;

      id = R.id.couponCode;
      TextView couponCode = ViewBindings.findChildViewById(rootView, id);
      if (couponCode == null) {
        break missingId;
      }

      id = R.id.couponCodeBlur;
      // The view under couponCodeBlur must be a RealtimeBlurView from the mmin18 blur library, or
      // the assignment fails with ClassCastException.
      RealtimeBlurView couponCodeBlur = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeBlur == null) {
        break missingId;
      }

      id = R.id.couponCodeText;
      TextView couponCodeText = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeText == null) {
        break missingId;
      }

      id = R.id.couponImage;
      AppCompatImageView couponImage = ViewBindings.findChildViewById(rootView, id);
      if (couponImage == null) {
        break missingId;
      }

      id = R.id.extraOffLabel;
      TextView extraOffLabel = ViewBindings.findChildViewById(rootView, id);
      if (extraOffLabel == null) {
        break missingId;
      }

      id = R.id.saveLabel;
      TextView saveLabel = ViewBindings.findChildViewById(rootView, id);
      if (saveLabel == null) {
        break missingId;
      }

      id = R.id.saveLayout;
      ConstraintLayout saveLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveLayout == null) {
        break missingId;
      }

      // rootView is cast a second time. The constructor gets the same object as both rootView and
      // applyRoot.
      return new ApplyCouponCodeLayoutBinding((ConstraintLayout) rootView, applyButton,
          applyButtonGroup, applyLayout, applyRoot, couponCode, couponCodeBlur, couponCodeText,
          couponImage, extraOffLabel, saveLabel, saveLayout);
    }
    // id still holds the ID that was missing, so the message names it, for example
    // "package:id/saveLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
