/*
 * Gives typed access to the plan highlights layout, a ConstraintLayout root with twelve required
 * children, among them a RecyclerView, a Guideline and a status bar view from the shared resource
 * library. The two inflate overloads create the view tree and pass it to bind(), which resolves
 * each child by id in a fixed order and builds the binding through the private constructor. The
 * lookup stops at the first absent id and throws a NullPointerException naming it, so bind() never
 * returns a partial binding.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;
import com.dorrefen.foreoasianapp.appresourcelib.customview.FakeStatusBarView;

/**
 * Instances come only from bind(), so every public field refers to a view inside the root returned
 * by getRoot().
 */
public final class FragmentPlanHighlightsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  /**
   * Guideline is a View subclass placed in the view tree, so it is found by id like any other
   * child.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivPlanLogo;

  @NonNull
  public final AppCompatImageView ivScrollDown;

  @NonNull
  public final RecyclerView rvPerks;

  /**
   * The view at R.id.statusBar must be a FakeStatusBarView or a subclass; any other class there
   * makes the assignment in bind() throw ClassCastException.
   */
  @NonNull
  public final FakeStatusBarView statusBar;

  @NonNull
  public final AppCompatTextView tvFindOutMore;

  @NonNull
  public final AppCompatTextView tvFooterHint;

  @NonNull
  public final AppCompatTextView tvPlanSubtitle;

  @NonNull
  public final AppCompatTextView tvPlanTitle;

  private FragmentPlanHighlightsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivBackground, @NonNull ImageView ivDevice,
      @NonNull ImageView ivPlanLogo, @NonNull AppCompatImageView ivScrollDown,
      @NonNull RecyclerView rvPerks, @NonNull FakeStatusBarView statusBar,
      @NonNull AppCompatTextView tvFindOutMore, @NonNull AppCompatTextView tvFooterHint,
      @NonNull AppCompatTextView tvPlanSubtitle, @NonNull AppCompatTextView tvPlanTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.guideline = guideline;
    this.ivBackground = ivBackground;
    this.ivDevice = ivDevice;
    this.ivPlanLogo = ivPlanLogo;
    this.ivScrollDown = ivScrollDown;
    this.rvPerks = rvPerks;
    this.statusBar = statusBar;
    this.tvFindOutMore = tvFindOutMore;
    this.tvFooterHint = tvFooterHint;
    this.tvPlanSubtitle = tvPlanSubtitle;
    this.tvPlanTitle = tvPlanTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanHighlightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so it can create layout params. Attaching happens
    // separately at addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_plan_highlights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. Because the cast comes after all twelve lookups, a wrong
   * root type shows up as ClassCastException, not as a missing id.
   */
  @NonNull
  public static FragmentPlanHighlightsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups stop at the first null. For example, with ivPlanLogo and tvPlanTitle both absent,
    // the exception names ivPlanLogo (the fifth id), and tvPlanTitle (the twelfth) is never tried.
    missingId: {
      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      // R.id names here mix camelCase and snake_case while the fields are all camelCase, so a
      // rename in the layout must also be made in the R.id reference on the matching line.
      id = R.id.iv_device;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.ivPlanLogo;
      ImageView ivPlanLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanLogo == null) {
        break missingId;
      }

      id = R.id.iv_scroll_down;
      AppCompatImageView ivScrollDown = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollDown == null) {
        break missingId;
      }

      id = R.id.rvPerks;
      RecyclerView rvPerks = ViewBindings.findChildViewById(rootView, id);
      if (rvPerks == null) {
        break missingId;
      }

      id = R.id.statusBar;
      FakeStatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_find_out_more;
      AppCompatTextView tvFindOutMore = ViewBindings.findChildViewById(rootView, id);
      if (tvFindOutMore == null) {
        break missingId;
      }

      id = R.id.tv_footer_hint;
      AppCompatTextView tvFooterHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterHint == null) {
        break missingId;
      }

      id = R.id.tvPlanSubtitle;
      AppCompatTextView tvPlanSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanSubtitle == null) {
        break missingId;
      }

      id = R.id.tvPlanTitle;
      AppCompatTextView tvPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      return new FragmentPlanHighlightsBinding((ConstraintLayout) rootView, btnClose, guideline,
          ivBackground, ivDevice, ivPlanLogo, ivScrollDown, rvPerks, statusBar, tvFindOutMore,
          tvFooterHint, tvPlanSubtitle, tvPlanTitle);
    }
    // getResourceName gives the id's full name, of the form package:id/rvPerks, so the message
    // points at the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
