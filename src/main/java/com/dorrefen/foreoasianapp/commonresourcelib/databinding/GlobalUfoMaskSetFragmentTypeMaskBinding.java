/*
 * Holds typed references to fifteen views of a mask-setting layout whose root is a
 * ConstraintLayout, so callers need no id lookups of their own. Both inflate overloads build the
 * view tree and pass its root to bind. bind resolves each id in a fixed order and then either
 * builds the holder or throws, naming the first id it could not find. Instances are created only
 * through bind and never change after construction.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

/**
 * All fields are final and set once by the private constructor, so a binding always refers to the
 * views of one inflated tree.
 */
public final class GlobalUfoMaskSetFragmentTypeMaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView viewActionAdd1;

  @NonNull
  public final AppCompatImageView viewActionAdd2;

  @NonNull
  public final AppCompatImageView viewActionAdd3;

  @NonNull
  public final AppCompatImageView viewActionAdd4;

  @NonNull
  public final AppCompatImageView viewActionAdd5;

  @NonNull
  public final AppCompatImageView viewActionCustomMask;

  @NonNull
  public final AppCompatImageView viewActionDayMask;

  @NonNull
  public final AppCompatTextView viewActionMaskInfo;

  @NonNull
  public final AppCompatImageView viewActionNightMask;

  @NonNull
  public final AppCompatTextView viewActionReplaceMask;

  @NonNull
  public final AppCompatImageView viewDevice;

  @NonNull
  public final AppCompatImageView viewLed;

  @NonNull
  public final AppCompatImageView viewMask;

  /**
   * The two Space views are bound like every other view, so a layout without them also makes bind
   * throw.
   */
  @NonNull
  public final Space viewSpace1;

  @NonNull
  public final Space viewSpace2;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has come back non-null.
   */
  private GlobalUfoMaskSetFragmentTypeMaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView viewActionAdd1, @NonNull AppCompatImageView viewActionAdd2,
      @NonNull AppCompatImageView viewActionAdd3, @NonNull AppCompatImageView viewActionAdd4,
      @NonNull AppCompatImageView viewActionAdd5, @NonNull AppCompatImageView viewActionCustomMask,
      @NonNull AppCompatImageView viewActionDayMask,
      @NonNull AppCompatTextView viewActionMaskInfo,
      @NonNull AppCompatImageView viewActionNightMask,
      @NonNull AppCompatTextView viewActionReplaceMask, @NonNull AppCompatImageView viewDevice,
      @NonNull AppCompatImageView viewLed, @NonNull AppCompatImageView viewMask,
      @NonNull Space viewSpace1, @NonNull Space viewSpace2) {
    this.rootView = rootView;
    this.viewActionAdd1 = viewActionAdd1;
    this.viewActionAdd2 = viewActionAdd2;
    this.viewActionAdd3 = viewActionAdd3;
    this.viewActionAdd4 = viewActionAdd4;
    this.viewActionAdd5 = viewActionAdd5;
    this.viewActionCustomMask = viewActionCustomMask;
    this.viewActionDayMask = viewActionDayMask;
    this.viewActionMaskInfo = viewActionMaskInfo;
    this.viewActionNightMask = viewActionNightMask;
    this.viewActionReplaceMask = viewActionReplaceMask;
    this.viewDevice = viewDevice;
    this.viewLed = viewLed;
    this.viewMask = viewMask;
    this.viewSpace1 = viewSpace1;
    this.viewSpace2 = viewSpace2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalUfoMaskSetFragmentTypeMaskBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalUfoMaskSetFragmentTypeMaskBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters here, because attachToParent is false; the
    // root is attached on the next line instead, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.global_ufo_mask_set_fragment_type_mask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static GlobalUfoMaskSetFragmentTypeMaskBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out of this labelled block; the normal exit is the return at its
    // end, so the code after the block runs only for a missing view.
    missingId: {
      id = R.id.view_action_add_1;
      // findChildViewById searches below rootView and returns null when nothing matches; its
      // result is cast to the declared type, so a view of another class at this id throws
      // ClassCastException instead of breaking out.
      AppCompatImageView viewActionAdd1 = ViewBindings.findChildViewById(rootView, id);
      if (viewActionAdd1 == null) {
        break missingId;
      }

      id = R.id.view_action_add_2;
      AppCompatImageView viewActionAdd2 = ViewBindings.findChildViewById(rootView, id);
      if (viewActionAdd2 == null) {
        break missingId;
      }

      id = R.id.view_action_add_3;
      AppCompatImageView viewActionAdd3 = ViewBindings.findChildViewById(rootView, id);
      if (viewActionAdd3 == null) {
        break missingId;
      }

      id = R.id.view_action_add_4;
      AppCompatImageView viewActionAdd4 = ViewBindings.findChildViewById(rootView, id);
      if (viewActionAdd4 == null) {
        break missingId;
      }

      id = R.id.view_action_add_5;
      AppCompatImageView viewActionAdd5 = ViewBindings.findChildViewById(rootView, id);
      if (viewActionAdd5 == null) {
        break missingId;
      }

      id = R.id.view_action_custom_mask;
      AppCompatImageView viewActionCustomMask = ViewBindings.findChildViewById(rootView, id);
      if (viewActionCustomMask == null) {
        break missingId;
      }

      id = R.id.view_action_day_mask;
      AppCompatImageView viewActionDayMask = ViewBindings.findChildViewById(rootView, id);
      if (viewActionDayMask == null) {
        break missingId;
      }

      id = R.id.view_action_mask_info;
      AppCompatTextView viewActionMaskInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewActionMaskInfo == null) {
        break missingId;
      }

      id = R.id.view_action_night_mask;
      AppCompatImageView viewActionNightMask = ViewBindings.findChildViewById(rootView, id);
      if (viewActionNightMask == null) {
        break missingId;
      }

      id = R.id.view_action_replace_mask;
      AppCompatTextView viewActionReplaceMask = ViewBindings.findChildViewById(rootView, id);
      if (viewActionReplaceMask == null) {
        break missingId;
      }

      id = R.id.view_device;
      AppCompatImageView viewDevice = ViewBindings.findChildViewById(rootView, id);
      if (viewDevice == null) {
        break missingId;
      }

      id = R.id.view_led;
      AppCompatImageView viewLed = ViewBindings.findChildViewById(rootView, id);
      if (viewLed == null) {
        break missingId;
      }

      id = R.id.view_mask;
      AppCompatImageView viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      id = R.id.view_space1;
      Space viewSpace1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace1 == null) {
        break missingId;
      }

      id = R.id.view_space2;
      Space viewSpace2 = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace2 == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a root that is not a ConstraintLayout fails
      // with ClassCastException once every child has been found.
      return new GlobalUfoMaskSetFragmentTypeMaskBinding((ConstraintLayout) rootView, viewActionAdd1,
          viewActionAdd2, viewActionAdd3, viewActionAdd4, viewActionAdd5, viewActionCustomMask,
          viewActionDayMask, viewActionMaskInfo, viewActionNightMask, viewActionReplaceMask,
          viewDevice, viewLed, viewMask, viewSpace1, viewSpace2);
    }
    // For example, if the first four add views resolve but view_action_add_5 does not, id still
    // holds R.id.view_action_add_5 and its resource name goes into the message; lookups stop at
    // the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
