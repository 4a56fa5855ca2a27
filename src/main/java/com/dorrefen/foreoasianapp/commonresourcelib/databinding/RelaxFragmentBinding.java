/*
 * Gives typed access to the views of the relax_fragment layout, whose root is a ConstraintLayout
 * holding a UfoRelaxLayout, a NestedScrollView, a LinearLayout, two TextViews and a CardView. The
 * inflate overloads build the view tree and hand it to bind, which resolves every required child
 * in a fixed order and stops at the first one it cannot find. Once built, the fields are final and
 * point into that one view tree.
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
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.widget.UfoRelaxLayout;

public final class RelaxFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonGroup;

  @NonNull
  public final TextView descriptionView;

  /**
   * Not a child lookup: bind assigns the root ConstraintLayout here, so relaxContainer and
   * getRoot() return the same instance.
   */
  @NonNull
  public final ConstraintLayout relaxContainer;

  @NonNull
  public final UfoRelaxLayout relaxLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView start;

  @NonNull
  public final CardView tipCardView;

  private RelaxFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonGroup, @NonNull TextView descriptionView,
      @NonNull ConstraintLayout relaxContainer, @NonNull UfoRelaxLayout relaxLayout,
      @NonNull NestedScrollView scrollView, @NonNull TextView start,
      @NonNull CardView tipCardView) {
    this.rootView = rootView;
    this.buttonGroup = buttonGroup;
    this.descriptionView = descriptionView;
    this.relaxContainer = relaxContainer;
    this.relaxLayout = relaxLayout;
    this.scrollView = scrollView;
    this.start = start;
    this.tipCardView = tipCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static RelaxFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelaxFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching, so the inflater uses parent only to build layout
    // params and the explicit addView below does the attaching; attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.relax_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelaxFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      // Cast rather than looked up, so a layout whose root is not a ConstraintLayout fails here
      // with ClassCastException instead of the missing-view error.
      ConstraintLayout relaxContainer = (ConstraintLayout) rootView;

      id = R.id.relaxLayout;
      UfoRelaxLayout relaxLayout = ViewBindings.findChildViewById(rootView, id);
      if (relaxLayout == null) {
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

      id = R.id.tipCardView;
      CardView tipCardView = ViewBindings.findChildViewById(rootView, id);
      if (tipCardView == null) {
        break missingId;
      }

      return new RelaxFragmentBinding((ConstraintLayout) rootView, buttonGroup, descriptionView,
          relaxContainer, relaxLayout, scrollView, start, tipCardView);
    }
    // id still holds the last id tried, so if descriptionView is absent after buttonGroup was
    // found, the message names descriptionView's resource, in the package:type/entry form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
