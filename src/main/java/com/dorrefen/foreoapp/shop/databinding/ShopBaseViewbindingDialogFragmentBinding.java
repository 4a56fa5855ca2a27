/*
 * Binds the shop_base_viewbinding_dialog_fragment layout. inflate loads the layout and passes its
 * root to bind, which looks up three required descendants by ID and returns them with the
 * FrameLayout root as one holder of final fields. If any view is missing, binding stops with an
 * exception that names its ID, so a partly filled binding is never returned.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorrefen.foreoapp.shop.R;

public final class ShopBaseViewbindingDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout fragmentContent;

  @NonNull
  public final FrameLayout viewGroupFullScreenLoading;

  @NonNull
  public final LottieAnimationView viewLottieAnimation;

  private ShopBaseViewbindingDialogFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout fragmentContent, @NonNull FrameLayout viewGroupFullScreenLoading,
      @NonNull LottieAnimationView viewLottieAnimation) {
    this.rootView = rootView;
    this.fragmentContent = fragmentContent;
    this.viewGroupFullScreenLoading = viewGroupFullScreenLoading;
    this.viewLottieAnimation = viewLottieAnimation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopBaseViewbindingDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopBaseViewbindingDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is done by hand below, so
    // attachToParent true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.shop_base_viewbinding_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopBaseViewbindingDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup leaves this labeled block and jumps to the error path. Because id is
    // reassigned before each lookup, it holds the first missing ID in field order. For example, if
    // fragment_content is found but view_group_full_screen_loading is not, the message names
    // view_group_full_screen_loading and the Lottie lookup never runs.
    missingId: {
      id = R.id.fragment_content;
      LinearLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      id = R.id.view_group_full_screen_loading;
      FrameLayout viewGroupFullScreenLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupFullScreenLoading == null) {
        break missingId;
      }

      id = R.id.view_lottie_animation;
      LottieAnimationView viewLottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (viewLottieAnimation == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded. A root that is not a FrameLayout
      // throws ClassCastException here.
      return new ShopBaseViewbindingDialogFragmentBinding((FrameLayout) rootView, fragmentContent,
          viewGroupFullScreenLoading, viewLottieAnimation);
    }
    // getResourceName gives the full package:type/entry name, so the message reads like "Missing
    // required view with ID: <package>:id/fragment_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
