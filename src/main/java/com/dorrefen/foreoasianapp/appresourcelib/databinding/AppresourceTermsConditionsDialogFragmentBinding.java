/*
 * Binds the terms-and-conditions dialog layout, a LinearLayout root holding a RecyclerView and an
 * AppResourceToolbar, to typed fields. inflate creates the layout and delegates to bind, which
 * looks up the recycler first and the toolbar second, and throws with the resource name of the
 * first one that is missing.
 */
package com.dorrefen.foreoasianapp.appresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.R;
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar;

/**
 * getRoot is narrowed to LinearLayout, so callers get the root's actual type without casting.
 */
public final class AppresourceTermsConditionsDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView termsConditionsRecyclerView;

  @NonNull
  public final AppResourceToolbar toolbar;

  private AppresourceTermsConditionsDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView termsConditionsRecyclerView, @NonNull AppResourceToolbar toolbar) {
    this.rootView = rootView;
    this.termsConditionsRecyclerView = termsConditionsRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppresourceTermsConditionsDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppresourceTermsConditionsDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false because LayoutInflater returns the parent instead of the layout
    // root when it attaches; addView below attaches it when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.appresource_terms_conditions_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppresourceTermsConditionsDialogFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.termsConditionsRecyclerView;
      RecyclerView termsConditionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppResourceToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The unchecked cast needs the inflated root to be a LinearLayout; any other root type
      // throws ClassCastException after both children are found.
      return new AppresourceTermsConditionsDialogFragmentBinding((LinearLayout) rootView,
          termsConditionsRecyclerView, toolbar);
    }
    // If the recycler is missing, id still holds its id and the toolbar is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
