/*
 * Holds typed references to the views of the sunset_fragment resource, whose root is a
 * ConstraintLayout. The inflate overloads inflate that resource and pass it to bind, which also
 * accepts an already inflated view. bind resolves six children by id in a fixed order and reuses
 * the root itself as sunsetContainer. The binding is built only once every lookup succeeds;
 * otherwise a NullPointerException names the first missing id.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.widget.UfoSunsetLayout;

public final class SunsetFragmentBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout; the same object is also published as
   * sunsetContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonGroup;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView start;

  @NonNull
  public final ConstraintLayout sunsetContainer;

  @NonNull
  public final UfoSunsetLayout sunsetLayout;

  @NonNull
  public final CardView tipCardView;

  private SunsetFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonGroup, @NonNull TextView descriptionView,
      @NonNull NestedScrollView scrollView, @NonNull TextView start,
      @NonNull ConstraintLayout sunsetContainer, @NonNull UfoSunsetLayout sunsetLayout,
      @NonNull CardView tipCardView) {
    this.rootView = rootView;
    this.buttonGroup = buttonGroup;
    this.descriptionView = descriptionView;
    this.scrollView = scrollView;
    this.start = start;
    this.sunsetContainer = sunsetContainer;
    this.sunsetLayout = sunsetLayout;
    this.tipCardView = tipCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SunsetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunsetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent and leaves
    // the attach to the next step. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.sunset_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SunsetFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each id is stored before its lookup, so the code after the block knows which one failed.
    missingId: {
      id = R.id.buttonGroup;
      LinearLayout buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.start;
      TextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // Not looked up: the root is cast and used directly, so this entry can never be the missing
      // view. The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout sunsetContainer = (ConstraintLayout) rootView;

      id = R.id.sunsetLayout;
      UfoSunsetLayout sunsetLayout = ViewBindings.findChildViewById(rootView, id);
      if (sunsetLayout == null) {
        break missingId;
      }

      id = R.id.tipCardView;
      CardView tipCardView = ViewBindings.findChildViewById(rootView, id);
      if (tipCardView == null) {
        break missingId;
      }

      return new SunsetFragmentBinding((ConstraintLayout) rootView, buttonGroup, descriptionView,
          scrollView, start, sunsetContainer, sunsetLayout, tipCardView);
    }
    // Example: when tipCardView is absent, id still holds R.id.tipCardView, and its full resource
    // name, of the form package:id/tipCardView, ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
