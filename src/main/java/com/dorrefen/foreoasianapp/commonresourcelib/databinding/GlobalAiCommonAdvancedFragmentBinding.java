/*
 * Binds the advanced treatment screen, whose ConstraintLayout root holds a progress start button,
 * a lock text and lock container, a tab layout, a custom toolbar, a background image and a
 * ViewPager2 of treatments. Inflation runs through the two inflate overloads into bind. bind must
 * find all seven views by id before it builds the holder. The first failed lookup stops the search
 * and becomes a NullPointerException naming that id.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.ProgressButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Linking tabLayout with viewPagerTreatments is left to callers; this holder only stores the
 * views.
 */
public final class GlobalAiCommonAdvancedFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton buttonStartTreatment;

  @NonNull
  public final TextView lockTextView;

  @NonNull
  public final RelativeLayout rlLockTreatment;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final AppCompatImageView viewImageBgTreatment;

  @NonNull
  public final ViewPager2 viewPagerTreatments;

  /**
   * Arguments arrive in the order bind resolves them, which matches the order the fields are
   * declared.
   */
  private GlobalAiCommonAdvancedFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton buttonStartTreatment, @NonNull TextView lockTextView,
      @NonNull RelativeLayout rlLockTreatment, @NonNull TabLayout tabLayout,
      @NonNull GlobalToolbar toolbar, @NonNull AppCompatImageView viewImageBgTreatment,
      @NonNull ViewPager2 viewPagerTreatments) {
    this.rootView = rootView;
    this.buttonStartTreatment = buttonStartTreatment;
    this.lockTextView = lockTextView;
    this.rlLockTreatment = rlLockTreatment;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewImageBgTreatment = viewImageBgTreatment;
    this.viewPagerTreatments = viewPagerTreatments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalAiCommonAdvancedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalAiCommonAdvancedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attachToParent is true, so the returned root is
    // the layout's own view and not the parent. The parent, if given, only shapes its layout
    // params, and it must be non-null when attaching.
    View root = inflater.inflate(R.layout.global_ai_common_advanced_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalAiCommonAdvancedFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported below.
    int id;
    // Any null lookup breaks out of this block and skips the constructor, leaving id set to the
    // view that was not found.
    missingId: {
      id = R.id.button_start_treatment;
      ProgressButton buttonStartTreatment = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartTreatment == null) {
        break missingId;
      }

      id = R.id.lockTextView;
      TextView lockTextView = ViewBindings.findChildViewById(rootView, id);
      if (lockTextView == null) {
        break missingId;
      }

      id = R.id.rlLockTreatment;
      RelativeLayout rlLockTreatment = ViewBindings.findChildViewById(rootView, id);
      if (rlLockTreatment == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // A view of another class under the toolbar id fails this assignment with ClassCastException
      // rather than taking the null branch.
      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_image_bg_treatment;
      AppCompatImageView viewImageBgTreatment = ViewBindings.findChildViewById(rootView, id);
      if (viewImageBgTreatment == null) {
        break missingId;
      }

      id = R.id.view_pager_treatments;
      ViewPager2 viewPagerTreatments = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTreatments == null) {
        break missingId;
      }

      return new GlobalAiCommonAdvancedFragmentBinding((ConstraintLayout) rootView,
          buttonStartTreatment, lockTextView, rlLockTreatment, tabLayout, toolbar,
          viewImageBgTreatment, viewPagerTreatments);
    }
    // For example, if tab_layout is the first absent view, id still holds R.id.tab_layout when the
    // block exits, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
