/*
 * Binds the views of the global_bear_family_advanced_fragment layout to typed, non-null fields, so
 * callers do not need repeated id lookups. A caller either uses inflate, which builds the view
 * tree and passes its root to bind, or calls bind directly on a root it already has. bind looks up
 * six required views in a fixed order and builds the binding only when every one is found.
 * Otherwise it throws an exception that names the first missing id. The instance holds only final
 * references, so it never changes after construction.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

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

public final class GlobalBearFamilyAdvancedFragmentBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts whatever view it receives to ConstraintLayout, so a root of any
   * other type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton buttonStartTreatment;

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
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private GlobalBearFamilyAdvancedFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton buttonStartTreatment, @NonNull RelativeLayout rlLockTreatment,
      @NonNull TabLayout tabLayout, @NonNull GlobalToolbar toolbar,
      @NonNull AppCompatImageView viewImageBgTreatment, @NonNull ViewPager2 viewPagerTreatments) {
    this.rootView = rootView;
    this.buttonStartTreatment = buttonStartTreatment;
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
  public static GlobalBearFamilyAdvancedFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalBearFamilyAdvancedFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root while still letting parent
    // supply its layout params; attaching is then done by hand below. With attachToParent true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.global_bear_family_advanced_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalBearFamilyAdvancedFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_start_treatment;
      ProgressButton buttonStartTreatment = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartTreatment == null) {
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

      // Reached only after all six lookups returned non-null; the cast still requires the root to
      // be a ConstraintLayout, otherwise a ClassCastException is thrown here.
      return new GlobalBearFamilyAdvancedFragmentBinding((ConstraintLayout) rootView,
          buttonStartTreatment, rlLockTreatment, tabLayout, toolbar, viewImageBgTreatment,
          viewPagerTreatments);
    }
    // getResourceName turns the saved int id into its readable resource name; for example, if only
    // the toolbar is absent, id still equals R.id.toolbar and the message ends with "id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
