/*
 * Holds typed references to six required children of
 * premium_treatment_mode_preview_dialog_fragment, among them a TabLayout and a ViewPager2, plus
 * its ConstraintLayout root. The constructor is private, so an instance comes only from bind,
 * called directly or through either inflate overload. bind looks the children up one by one in a
 * fixed order. Any absent child aborts the search with a NullPointerException naming its ID, so a
 * returned instance has no null field.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrefen.foreoapp.faqcare.R;
import com.google.android.material.tabs.TabLayout;

public final class PremiumTreatmentModePreviewDialogFragmentBinding implements ViewBinding {
  /**
   * The same object bind received, narrowed to ConstraintLayout; getRoot exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomGroup;

  @NonNull
  public final ImageView close;

  @NonNull
  public final AppCompatButton subscribeButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager2 viewPager2;

  private PremiumTreatmentModePreviewDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomGroup, @NonNull ImageView close,
      @NonNull AppCompatButton subscribeButton, @NonNull TabLayout tabLayout,
      @NonNull TextView title, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.bottomGroup = bottomGroup;
    this.close = close;
    this.subscribeButton = subscribeButton;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumTreatmentModePreviewDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumTreatmentModePreviewDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call returns the inflated root that bind expects. Attaching
    // happens separately through addView, which needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.premium_treatment_mode_preview_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumTreatmentModePreviewDialogFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottomGroup;
      ConstraintLayout bottomGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomGroup == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.subscribeButton;
      AppCompatButton subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      // tabLayout and viewPager2 are looked up independently. bind does not connect them, so any
      // pairing of tabs with pages is left to the caller.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new PremiumTreatmentModePreviewDialogFragmentBinding((ConstraintLayout) rootView,
          bottomGroup, close, subscribeButton, tabLayout, title, viewPager2);
    }
    // Example: if tabLayout is missing, id was last set to R.id.tabLayout before the break, so
    // that name is reported, and title and viewPager2 are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
