/*
 * Gives typed access to a FrameLayout whose only required child is a title TextView. inflate
 * creates the layout and passes it to bind, which throws if the title is missing and otherwise
 * wraps the root and the title.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.presentation.R;

/**
 * The single field is non-null for every instance, because bind is the only caller of the
 * constructor.
 */
public final class HomeLayoutAdapterMenuTitleItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvMenuItemTitle;

  private HomeLayoutAdapterMenuTitleItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvMenuItemTitle) {
    this.rootView = rootView;
    this.tvMenuItemTitle = tvMenuItemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutAdapterMenuTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutAdapterMenuTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root rather than parent; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.home_layout_adapter_menu_title_item, parent, false);
    // attachToParent true with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutAdapterMenuTitleItemBinding bind(@NonNull View rootView) {
    // With one required view, no labelled block is needed: the null branch throws at once, naming
    // this id.
    int id = R.id.tvMenuItemTitle;
    TextView tvMenuItemTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvMenuItemTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout, otherwise the cast throws ClassCastException.
    return new HomeLayoutAdapterMenuTitleItemBinding((FrameLayout) rootView, tvMenuItemTitle);
  }
}
