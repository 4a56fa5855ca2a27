/*
 * Binds the product_banner_display_case_tab_selector_view layout. inflate builds it unattached and
 * optionally adds it to a parent, and bind looks up a divider view and two TextViews by id. Any
 * missing child ends bind with a NullPointerException naming its id. The root is cast to
 * LinearLayout, so the layout's top element must be one.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;

public final class ProductBannerDisplayCaseTabSelectorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup; only its presence is
   * checked.
   */
  @NonNull
  public final View dividingLine;

  @NonNull
  public final TextView tvLeftDescription;

  @NonNull
  public final TextView tvRightDescription;

  private ProductBannerDisplayCaseTabSelectorViewBinding(@NonNull LinearLayout rootView,
      @NonNull View dividingLine, @NonNull TextView tvLeftDescription,
      @NonNull TextView tvRightDescription) {
    this.rootView = rootView;
    this.dividingLine = dividingLine;
    this.tvLeftDescription = tvLeftDescription;
    this.tvRightDescription = tvRightDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductBannerDisplayCaseTabSelectorViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductBannerDisplayCaseTabSelectorViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_banner_display_case_tab_selector_view, parent, false);
    // Attaching only after inflation lets bind receive the inflated root rather than the parent.
    // Parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductBannerDisplayCaseTabSelectorViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.dividingLine;
      View dividingLine = ViewBindings.findChildViewById(rootView, id);
      if (dividingLine == null) {
        break missingId;
      }

      id = R.id.tvLeftDescription;
      TextView tvLeftDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftDescription == null) {
        break missingId;
      }

      id = R.id.tvRightDescription;
      TextView tvRightDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRightDescription == null) {
        break missingId;
      }

      return new ProductBannerDisplayCaseTabSelectorViewBinding((LinearLayout) rootView,
          dividingLine, tvLeftDescription, tvRightDescription);
    }
    // Only reachable via a break. If both text views were missing, id holds tvLeftDescription,
    // which is checked first, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
