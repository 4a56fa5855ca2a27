/*
 * Gives typed access to the head_collection_product_list_custom_filters_view layout, a
 * LinearLayout root holding two ImageViews and a MagicIndicator. inflate creates the view tree and
 * passes its root to bind. bind resolves ivFilterView, ivRedDot and view_magic_indicator in that
 * order and constructs the binding only when all three exist; otherwise it throws
 * NullPointerException naming the first absent ID.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class HeadCollectionProductListCustomFiltersViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFilterView;

  @NonNull
  public final ImageView ivRedDot;

  @NonNull
  public final MagicIndicator viewMagicIndicator;

  private HeadCollectionProductListCustomFiltersViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFilterView, @NonNull ImageView ivRedDot,
      @NonNull MagicIndicator viewMagicIndicator) {
    this.rootView = rootView;
    this.ivFilterView = ivFilterView;
    this.ivRedDot = ivRedDot;
    this.viewMagicIndicator = viewMagicIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadCollectionProductListCustomFiltersViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadCollectionProductListCustomFiltersViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done only by addView below, which requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.head_collection_product_list_custom_filters_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadCollectionProductListCustomFiltersViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break reports exactly the view that failed. With
    // ivFilterView present and ivRedDot absent, the second break fires and the message names
    // ivRedDot.
    missingId: {
      id = R.id.ivFilterView;
      ImageView ivFilterView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFilterView == null) {
        break missingId;
      }

      id = R.id.ivRedDot;
      ImageView ivRedDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRedDot == null) {
        break missingId;
      }

      // The resource ID is view_magic_indicator, while the field is named viewMagicIndicator.
      id = R.id.view_magic_indicator;
      MagicIndicator viewMagicIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (viewMagicIndicator == null) {
        break missingId;
      }

      return new HeadCollectionProductListCustomFiltersViewBinding((LinearLayout) rootView,
          ivFilterView, ivRedDot, viewMagicIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
