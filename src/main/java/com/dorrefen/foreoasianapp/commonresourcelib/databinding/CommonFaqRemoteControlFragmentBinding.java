/*
 * Binds the common_faq_remote_control_fragment layout, a ConstraintLayout with a LinearLayout
 * llContent and a GlobalToolbar, to typed fields. inflate creates the tree and passes its root to
 * bind, which checks both children and either builds the instance or throws naming the absent ID.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

public final class CommonFaqRemoteControlFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final GlobalToolbar toolbar;

  private CommonFaqRemoteControlFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llContent, @NonNull GlobalToolbar toolbar) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns the same view that bind received, stored directly in the field.
    return rootView;
  }

  @NonNull
  public static CommonFaqRemoteControlFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFaqRemoteControlFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so that bind gets the layout root even when the
    // caller wants it added to parent.
    View root = inflater.inflate(R.layout.common_faq_remote_control_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFaqRemoteControlFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the failure path can name the missing view.
    int id;
    // With only two lookups, order alone decides the error. If both ll_content and toolbar are
    // absent, the message names ll_content because the block exits at the first miss.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new CommonFaqRemoteControlFragmentBinding((ConstraintLayout) rootView, llContent,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
