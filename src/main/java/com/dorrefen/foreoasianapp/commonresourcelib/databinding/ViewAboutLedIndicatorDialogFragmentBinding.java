/*
 * Binds the LED indicator dialog layout: two text views, next and previous image views, a
 * TabLayout and a ViewPager2 under a FrameLayout root. inflate creates the tree under an optional
 * parent. bind resolves the six children in declaration order and builds the binding only when all
 * six exist. A missing child stops binding with a NullPointerException naming the first absent ID.
 * The root must be a FrameLayout for the final cast to succeed.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.google.android.material.tabs.TabLayout;

/**
 * A view binding class for the layout "view_about_led_indicator_dialog_fragment.xml".
 */
public final class ViewAboutLedIndicatorDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView gitIt;

  @NonNull
  public final ImageView nextMode;

  @NonNull
  public final ImageView prevMode;

  /**
   * tabLayout and viewPager2 are only stored side by side; this binding does not connect the tabs
   * to the pager.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private ViewAboutLedIndicatorDialogFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView descriptionView, @NonNull TextView gitIt, @NonNull ImageView nextMode,
      @NonNull ImageView prevMode, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.descriptionView = descriptionView;
    this.gitIt = gitIt;
    this.nextMode = nextMode;
    this.prevMode = prevMode;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAboutLedIndicatorDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached tree, so getRoot() must be added to a view hierarchy before it can appear
    // on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAboutLedIndicatorDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given, but attachment is left to the flag.
    View root = inflater.inflate(R.layout.view_about_led_indicator_dialog_fragment, parent, false);
    if (attachToParent) {
      // This throws when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAboutLedIndicatorDialogFragmentBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps id at the first view that was not found.
    int id;
    missingId: {
      id = R.id.descriptionView;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.gitIt;
      TextView gitIt = ViewBindings.findChildViewById(rootView, id);
      if (gitIt == null) {
        break missingId;
      }

      id = R.id.nextMode;
      ImageView nextMode = ViewBindings.findChildViewById(rootView, id);
      if (nextMode == null) {
        break missingId;
      }

      id = R.id.prevMode;
      ImageView prevMode = ViewBindings.findChildViewById(rootView, id);
      if (prevMode == null) {
        break missingId;
      }

      // Example: with the four views above found and tabLayout missing, id remains R.id.tabLayout.
      // The message names it even if viewPager2 is also missing.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // This line is reached only after all six lookups succeed, so no @NonNull field receives
      // null.
      return new ViewAboutLedIndicatorDialogFragmentBinding((FrameLayout) rootView, descriptionView,
          gitIt, nextMode, prevMode, tabLayout, viewPager2);
    }
    // getResourceName converts the integer ID into a package:type/entry name, so the exception
    // text identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
