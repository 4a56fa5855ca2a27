/*
 * Wraps a screen layout: a ConstraintLayout root holding a TabLayoutListView and an
 * AppResourceToolbar. The inflate overloads build the tree and delegate to bind. bind resolves the
 * two children and also exposes the root a second time as rootLayout. If a child is missing, it
 * throws with that child's resource name.
 */
package com.dorrefen.foreoasianapp.appresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.R;
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar;
import com.dorrefen.foreoasianapp.appresourcelib.customview.tablayout.TabLayoutListView;

public final class LegalAndRegulatoryFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TabLayoutListView tbListView;

  @NonNull
  public final AppResourceToolbar toolbar;

  private LegalAndRegulatoryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull TabLayoutListView tbListView,
      @NonNull AppResourceToolbar toolbar) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.tbListView = tbListView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegalAndRegulatoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegalAndRegulatoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the new root detached while still taking layout params from parent. A true
    // attachToParent requires parent to be non-null.
    View root = inflater.inflate(R.layout.legal_and_regulatory_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegalAndRegulatoryFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    missingId: {
      // rootLayout is the root itself cast, not looked up, so it can never be missing. rootLayout
      // and getRoot() therefore return the same object, and a non-ConstraintLayout root throws
      // ClassCastException before any lookup runs.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tb_list_view;
      TabLayoutListView tbListView = ViewBindings.findChildViewById(rootView, id);
      if (tbListView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppResourceToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Both lookups succeeded by this point, and the root has already been cast once above.
      return new LegalAndRegulatoryFragmentBinding((ConstraintLayout) rootView, rootLayout,
          tbListView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
