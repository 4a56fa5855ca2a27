/*
 * Gives typed access to a ConstraintLayout screen made of a TabLayout, a GlobalToolbar, an
 * AppCompatImageView and a ViewPager2. inflate builds the tree from the layout resource and passes
 * its root to bind. bind finds the four children by ID and constructs the binding, or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;
import com.google.android.material.tabs.TabLayout;

public final class GlobalCommonAdvancedFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final AppCompatImageView viewImageBgTreatment;

  @NonNull
  public final ViewPager2 viewPagerTreatments;

  /**
   * Private, so instances exist only after bind has confirmed that all four children are present.
   */
  private GlobalCommonAdvancedFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull GlobalToolbar toolbar,
      @NonNull AppCompatImageView viewImageBgTreatment, @NonNull ViewPager2 viewPagerTreatments) {
    this.rootView = rootView;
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
  public static GlobalCommonAdvancedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalCommonAdvancedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Attaching happens below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.global_common_advanced_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalCommonAdvancedFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the failure message can name the missing view.
    int id;
    // Lookups run in the order tab_layout, toolbar, view_image_bg_treatment,
    // view_pager_treatments. If both toolbar and view_pager_treatments are absent, the failure
    // names toolbar alone.
    missingId: {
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

      // The root cast runs only after all four lookups succeed. A root that is not a
      // ConstraintLayout fails here with a ClassCastException rather than the NullPointerException
      // below.
      return new GlobalCommonAdvancedFragmentBinding((ConstraintLayout) rootView, tabLayout,
          toolbar, viewImageBgTreatment, viewPagerTreatments);
    }
    // id holds the ID whose lookup returned null, and getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
