/*
 * Binds a menu title item whose FrameLayout root holds one TextView, looked up once in bind and
 * exposed as a final field; both inflate overloads end in bind.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;

public final class LayoutAdapterMenuTitleItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvMenuItemTitle;

  private LayoutAdapterMenuTitleItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvMenuItemTitle) {
    this.rootView = rootView;
    this.tvMenuItemTitle = tvMenuItemTitle;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterMenuTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterMenuTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since addView is called on it without
    // a check.
    View root = inflater.inflate(R.layout.layout_adapter_menu_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterMenuTitleItemBinding bind(@NonNull View rootView) {
    // With a single child there is no labeled block: a failed lookup throws at once, naming
    // tvMenuItemTitle.
    int id = R.id.tvMenuItemTitle;
    TextView tvMenuItemTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvMenuItemTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new LayoutAdapterMenuTitleItemBinding((FrameLayout) rootView, tvMenuItemTitle);
  }
}
