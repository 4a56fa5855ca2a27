/*
 * Binds the luna5_led_settings_fragment layout, exposing only its toolbar and a ViewStub named
 * pagerStub. inflate builds the layout and hands its root to bind, which requires both children
 * before constructing the binding. The stub is stored as found, and this class never inflates it.
 * Once inflated, a ViewStub removes itself from the tree, so this field would then refer to a
 * detached view.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

public final class Luna5LedSettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewStub pagerStub;

  @NonNull
  public final GlobalToolbar toolbar;

  private Luna5LedSettingsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub pagerStub, @NonNull GlobalToolbar toolbar) {
    this.rootView = rootView;
    this.pagerStub = pagerStub;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Luna5LedSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Luna5LedSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false so the layout root comes back for bind; attachment, if requested,
    // is done by addView below.
    View root = inflater.inflate(R.layout.luna5_led_settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Luna5LedSettingsFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // If pagerStub is missing, the block exits before toolbar is searched, and the message names
    // pagerStub.
    missingId: {
      id = R.id.pagerStub;
      ViewStub pagerStub = ViewBindings.findChildViewById(rootView, id);
      if (pagerStub == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new Luna5LedSettingsFragmentBinding((ConstraintLayout) rootView, pagerStub, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
