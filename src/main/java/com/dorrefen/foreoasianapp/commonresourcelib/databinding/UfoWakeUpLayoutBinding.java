/*
 * Gives typed access to the wake-up settings layout: duration, light intensity, repeat, wake-up
 * time and a prompt inside a bubble view. inflate creates the tree and passes the root to bind.
 * bind performs six child lookups in a fixed order, uses the root itself as the wake-up group, and
 * constructs the binding only when every lookup succeeds. A missing child ends binding with a
 * NullPointerException naming that child's resource. A layout edit that drops or renames one of
 * these IDs therefore fails at bind time rather than later, when the view is used.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.customview.shapeofview.shapes.BubbleView;
import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.NumberSeekbarLayout;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.widget.UfoSelectValueView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.TryNowSegmentLayout;

/**
 * A view binding class for the layout "ufo_wake_up_layout.xml".
 */
public final class UfoWakeUpLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberSeekbarLayout durationSeekbar;

  @NonNull
  public final TryNowSegmentLayout lightIntensity;

  @NonNull
  public final UfoSelectValueView repeat;

  /**
   * This is the same object as rootView; bind assigns the cast root here instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout wakeUpGroup;

  @NonNull
  public final UfoSelectValueView wakeUpTime;

  @NonNull
  public final TextView wakeupPrompt;

  @NonNull
  public final BubbleView wakeupPromptLayout;

  private UfoWakeUpLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberSeekbarLayout durationSeekbar, @NonNull TryNowSegmentLayout lightIntensity,
      @NonNull UfoSelectValueView repeat, @NonNull ConstraintLayout wakeUpGroup,
      @NonNull UfoSelectValueView wakeUpTime, @NonNull TextView wakeupPrompt,
      @NonNull BubbleView wakeupPromptLayout) {
    this.rootView = rootView;
    this.durationSeekbar = durationSeekbar;
    this.lightIntensity = lightIntensity;
    this.repeat = repeat;
    this.wakeUpGroup = wakeUpGroup;
    this.wakeUpTime = wakeUpTime;
    this.wakeupPrompt = wakeupPrompt;
    this.wakeupPromptLayout = wakeupPromptLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UfoWakeUpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UfoWakeUpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters; attachment is left to the flag check below.
    View root = inflater.inflate(R.layout.ufo_wake_up_layout, parent, false);
    if (attachToParent) {
      // This throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UfoWakeUpLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps id at the first view that was not found.
    int id;
    missingId: {
      id = R.id.durationSeekbar;
      NumberSeekbarLayout durationSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (durationSeekbar == null) {
        break missingId;
      }

      id = R.id.lightIntensity;
      TryNowSegmentLayout lightIntensity = ViewBindings.findChildViewById(rootView, id);
      if (lightIntensity == null) {
        break missingId;
      }

      id = R.id.repeat;
      UfoSelectValueView repeat = ViewBindings.findChildViewById(rootView, id);
      if (repeat == null) {
        break missingId;
      }

      // This step sits between lookups but does no lookup, so a failure after it still reports one
      // of the later IDs. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout wakeUpGroup = (ConstraintLayout) rootView;

      id = R.id.wakeUpTime;
      UfoSelectValueView wakeUpTime = ViewBindings.findChildViewById(rootView, id);
      if (wakeUpTime == null) {
        break missingId;
      }

      id = R.id.wakeupPrompt;
      TextView wakeupPrompt = ViewBindings.findChildViewById(rootView, id);
      if (wakeupPrompt == null) {
        break missingId;
      }

      // Example: if durationSeekbar, lightIntensity, repeat, wakeUpTime and wakeupPrompt are found
      // but this view is not, id stays R.id.wakeupPromptLayout. The message then ends with that
      // resource's name.
      id = R.id.wakeupPromptLayout;
      BubbleView wakeupPromptLayout = ViewBindings.findChildViewById(rootView, id);
      if (wakeupPromptLayout == null) {
        break missingId;
      }

      return new UfoWakeUpLayoutBinding((ConstraintLayout) rootView, durationSeekbar,
          lightIntensity, repeat, wakeUpGroup, wakeUpTime, wakeupPrompt, wakeupPromptLayout);
    }
    // getResourceName turns the numeric ID into its full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
