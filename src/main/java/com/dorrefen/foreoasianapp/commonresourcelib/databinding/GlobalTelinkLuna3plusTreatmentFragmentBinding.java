/*
 * Holds final references to the six child views of the treatment-fragment layout and to its
 * CoordinatorLayout root. Both inflate methods inflate the layout and pass its root to bind, and
 * bind can also be called on a tree inflated elsewhere. bind looks up each child by id in a fixed
 * order and builds the binding only when all six are found. Otherwise no object is created and a
 * NullPointerException names the first missing id.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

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

public final class GlobalTelinkLuna3plusTreatmentFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressButton buttonStartTreatment;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final RelativeLayout rlLockTreatment;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPagerMassage;

  /**
   * Private, so every instance comes from bind after each view has been checked for null.
   */
  private GlobalTelinkLuna3plusTreatmentFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressButton buttonStartTreatment, @NonNull AppCompatImageView ivBg,
      @NonNull RelativeLayout rlLockTreatment, @NonNull TabLayout tabLayout,
      @NonNull GlobalToolbar toolbar, @NonNull ViewPager2 viewPagerMassage) {
    this.rootView = rootView;
    this.buttonStartTreatment = buttonStartTreatment;
    this.ivBg = ivBg;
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
  public static GlobalTelinkLuna3plusTreatmentFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalTelinkLuna3plusTreatmentFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so parent only supplies layout params here and the
    // attach happens below; attachToParent true needs a non-null parent, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.global_telink_luna3plus_treatment_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalTelinkLuna3plusTreatmentFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each search, so a break leaves it at the view not found; if iv_bg is
    // absent, the tab, toolbar and pager lookups never run and the message names iv_bg.
    missingId: {
      id = R.id.button_start_treatment;
      // The found view is cast to the declared type on assignment, so a view with this id but of
      // another class throws ClassCastException rather than breaking out.
      ProgressButton buttonStartTreatment = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartTreatment == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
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

      // The root itself must be a CoordinatorLayout; any other root type throws ClassCastException
      // here, after all six lookups have passed.
      return new GlobalTelinkLuna3plusTreatmentFragmentBinding((CoordinatorLayout) rootView,
          buttonStartTreatment, ivBg, rlLockTreatment, tabLayout, toolbar, viewPagerMassage);
    }
    // getResourceName gives the package:type/entry name of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
