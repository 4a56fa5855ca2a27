package com.dorrefen.foreoasianapp.appresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrefen.foreoasianapp.appresourcelib.R;

/**
 * A view binding for the layout 'overlay_bottom_navigation.xml'. Provides direct references to all
 * the required views.
 * <p>
 * You would not typically construct this class yourself. You can obtain an instance through
 * {@link #bind(View)}, or through {@link #inflate(LayoutInflater)} by using an inflater.
 */
public final class OverlayBottomNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root; this layout has no other bound views.
   */
  @NonNull
  public final LinearLayout overlayItemsContainer;

  private OverlayBottomNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout overlayItemsContainer) {
    this.rootView = rootView;
    this.overlayItemsContainer = overlayItemsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.overlay_bottom_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Never fails on a missing view, since nothing is looked up. Only a null rootView or a root that
   * is not a LinearLayout throws.
   */
  @NonNull
  public static OverlayBottomNavigationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout overlayItemsContainer = (LinearLayout) rootView;

    return new OverlayBottomNavigationBinding((LinearLayout) rootView, overlayItemsContainer);
  }
}
