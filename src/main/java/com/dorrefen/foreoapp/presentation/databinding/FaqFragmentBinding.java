/*
 * Turns the faq_fragment tree into typed references to its recycler list and its two GlobalToolbar
 * views. Inflation and binding are separate steps: the inflate overloads create the tree and
 * optionally add it to a parent, then always pass it to bind. bind looks up each required child in
 * a fixed order and builds the instance only when all three are found, so every field of a
 * returned binding is non-null. A missing child stops the lookup at that point, and the exception
 * names the first id that failed.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.presentation.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

/**
 * Holds its views for as long as the caller keeps the binding; nothing here clears them.
 */
public final class FaqFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView faqRecyclerView;

  @NonNull
  public final GlobalToolbar searchToolbar;

  @NonNull
  public final GlobalToolbar toolbar;

  private FaqFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView faqRecyclerView, @NonNull GlobalToolbar searchToolbar,
      @NonNull GlobalToolbar toolbar) {
    this.rootView = rootView;
    this.faqRecyclerView = faqRecyclerView;
    this.searchToolbar = searchToolbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, so getRoot returns a detached LinearLayout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the actual attach happens below, and only on
    // request.
    View root = inflater.inflate(R.layout.faq_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.faq_recycler_view;
      RecyclerView faqRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (faqRecyclerView == null) {
        break missingId;
      }

      // Checks run in this order, so if search_toolbar and toolbar are both missing, the message
      // names search_toolbar.
      id = R.id.search_toolbar;
      GlobalToolbar searchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; the child lookups do not check this, so the cast
      // here is where a different root type fails.
      return new FaqFragmentBinding((LinearLayout) rootView, faqRecyclerView, searchToolbar,
          toolbar);
    }
    // Reached only through break, so id holds exactly the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
