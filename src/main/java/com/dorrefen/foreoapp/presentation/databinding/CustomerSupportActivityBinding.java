/*
 * Binds the customer_support_activity layout, a ConstraintLayout root holding an empty-state
 * layout and a toolbar. inflate creates the tree and bind looks up both children by id. bind
 * builds the binding only when both exist; otherwise it throws a NullPointerException that names
 * the missing id.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.presentation.R;
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar;
import com.dorrefen.foreoasianapp.appresourcelib.customview.GlobalEmptyLayout;

public final class CustomerSupportActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GlobalEmptyLayout emptyLayout;

  /**
   * The toolbar here is typed AppResourceToolbar, so the view under R.id.toolbar in this layout
   * must be of that class or bind fails on the cast.
   */
  @NonNull
  public final AppResourceToolbar toolbar;

  private CustomerSupportActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull GlobalEmptyLayout emptyLayout, @NonNull AppResourceToolbar toolbar) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerSupportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerSupportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root for bind, while
    // parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.customer_support_activity, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerSupportActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The empty layout is checked first, so if both children are missing, emptyLayout is the id
      // reported.
      id = R.id.emptyLayout;
      GlobalEmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppResourceToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CustomerSupportActivityBinding((ConstraintLayout) rootView, emptyLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
