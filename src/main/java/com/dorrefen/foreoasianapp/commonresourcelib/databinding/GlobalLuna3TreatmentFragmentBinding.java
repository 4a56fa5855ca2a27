/*
 * Builds a typed holder for the views of the treatment screen layout: a CoordinatorLayout root
 * plus seven required child views, each kept in a final field. Callers either use inflate, which
 * inflates the layout resource and passes its root to bind, or call bind directly on a view tree
 * they already have. bind resolves every child before it calls the private constructor, so an
 * instance either exists with all fields set or is never created. Instances hold no other state.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.ProgressButton;
import com.google.android.material.tabs.TabLayout;

public final class GlobalLuna3TreatmentFragmentBinding implements ViewBinding {
  /**
   * Holds the same view object that was passed to bind, cast to CoordinatorLayout; getRoot hands
   * it back unchanged.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressButton buttonStartTreatment;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final TextView lockTextView;

  @NonNull
  public final RelativeLayout rlLockTreatment;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPagerMassage;

  /**
   * Private, so bind is the only way to build an instance, and bind passes a constructor argument
   * only after its lookup returned non-null.
   */
  private GlobalLuna3TreatmentFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressButton buttonStartTreatment, @NonNull AppCompatImageView ivBg,
      @NonNull TextView lockTextView, @NonNull RelativeLayout rlLockTreatment,
      @NonNull TabLayout tabLayout, @NonNull GlobalToolbar toolbar,
      @NonNull ViewPager2 viewPagerMassage) {
    this.rootView = rootView;
    this.buttonStartTreatment = buttonStartTreatment;
    this.ivBg = ivBg;
    this.lockTextView = lockTextView;
    this.rlLockTreatment = rlLockTreatment;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPagerMassage = viewPagerMassage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalLuna3TreatmentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached; the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalLuna3TreatmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself; a non-null
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.global_luna3_treatment_fragment, parent, false);
    // Attaching is done by hand after inflation, so attachToParent true with a null parent throws
    // a NullPointerException at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalLuna3TreatmentFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the view it was
    // looking for; the return inside runs only when all seven lookups succeed.
    missingId: {
      id = R.id.button_start_treatment;
      ProgressButton buttonStartTreatment = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartTreatment == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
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

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager_massage;
      ViewPager2 viewPagerMassage = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMassage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CoordinatorLayout, even when every
      // child was found.
      return new GlobalLuna3TreatmentFragmentBinding((CoordinatorLayout) rootView,
          buttonStartTreatment, ivBg, lockTextView, rlLockTreatment, tabLayout, toolbar,
          viewPagerMassage);
    }
    // getResourceName gives the full package-qualified id name. Lookups stop at the first gap, so
    // if iv_bg and toolbar are both absent the message names only iv_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
