/*
 * Binds the section that holds two lists, featured and lifestyle, under one ConstraintLayout.
 * inflate creates the layout and then calls bind, and bind can wrap a tree the caller already has.
 * bind looks up featuredRecyclerView before lifestyleRecyclerView and builds the binding only when
 * both are found. Otherwise it throws, naming the first missing id. Adapters and layout managers
 * for the two lists are left to the code that uses the binding.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.presentation.R;

public final class HomepageMultiitemGridLifestyleAndFeaturedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both lists have the same type, so only their ids tell them apart in bind; swapping the ids in
   * the layout would silently swap these fields.
   */
  @NonNull
  public final RecyclerView featuredRecyclerView;

  @NonNull
  public final RecyclerView lifestyleRecyclerView;

  private HomepageMultiitemGridLifestyleAndFeaturedBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView featuredRecyclerView, @NonNull RecyclerView lifestyleRecyclerView) {
    this.rootView = rootView;
    this.featuredRecyclerView = featuredRecyclerView;
    this.lifestyleRecyclerView = lifestyleRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageMultiitemGridLifestyleAndFeaturedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Gives a detached section with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageMultiitemGridLifestyleAndFeaturedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching is the separate step below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.homepage_multiitem_grid_lifestyle_and_featured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageMultiitemGridLifestyleAndFeaturedBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    missingId: {
      // Searched first, so when both lists are missing the message names featuredRecyclerView.
      id = R.id.featuredRecyclerView;
      RecyclerView featuredRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (featuredRecyclerView == null) {
        break missingId;
      }

      id = R.id.lifestyleRecyclerView;
      RecyclerView lifestyleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (lifestyleRecyclerView == null) {
        break missingId;
      }

      // Casting the root after both lookups means a wrong root type throws ClassCastException only
      // once both lists have been found.
      return new HomepageMultiitemGridLifestyleAndFeaturedBinding((ConstraintLayout) rootView,
          featuredRecyclerView, lifestyleRecyclerView);
    }
    // id is the last one assigned before the break; a missing lifestyleRecyclerView puts
    // R.id.lifestyleRecyclerView's name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
