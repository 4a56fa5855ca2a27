/*
 * Inflates the device_led_color_group layout and keeps typed references to its root LinearLayout
 * and five child views: two ColorButtonGroup views, two FrameLayout views and one ImageView. Both
 * inflate overloads end in bind. bind looks up each child by id and passes the results to the
 * private constructor, so a binding exists only once all five views have been found. A caller may
 * also call bind directly on a view it inflated itself, provided the root is a LinearLayout that
 * contains those ids.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.customview.colorbutton.ColorButtonGroup;
import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class DeviceLedColorGroupBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot, while the child views are public final fields
   * set once in the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ColorButtonGroup freeButtonGroup;

  @NonNull
  public final ColorButtonGroup paidButtonGroup;

  @NonNull
  public final FrameLayout paidContainer;

  @NonNull
  public final FrameLayout paidGroupFrame;

  @NonNull
  public final ImageView planIcon;

  private DeviceLedColorGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ColorButtonGroup freeButtonGroup, @NonNull ColorButtonGroup paidButtonGroup,
      @NonNull FrameLayout paidContainer, @NonNull FrameLayout paidGroupFrame,
      @NonNull ImageView planIcon) {
    this.rootView = rootView;
    this.freeButtonGroup = freeButtonGroup;
    this.paidButtonGroup = paidButtonGroup;
    this.paidContainer = paidContainer;
    this.paidGroupFrame = paidGroupFrame;
    this.planIcon = planIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceLedColorGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, LayoutInflater does not turn the root's layout_ attributes
    // into LayoutParams; that happens only when the view is later added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceLedColorGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to LayoutInflater only so it can build LayoutParams from the root's layout_
    // attributes, and attaching is done by hand below. Because of that, parent must be non-null
    // whenever attachToParent is true, or addView is called on null.
    View root = inflater.inflate(R.layout.device_led_color_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceLedColorGroupBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Lookups run in field order, and the first null leaves this block at once; views after it are
    // never searched. For example, if paidContainer is absent, id still holds R.id.paidContainer,
    // and the message below names that entry.
    missingId: {
      id = R.id.freeButtonGroup;
      ColorButtonGroup freeButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (freeButtonGroup == null) {
        break missingId;
      }

      id = R.id.paidButtonGroup;
      ColorButtonGroup paidButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (paidButtonGroup == null) {
        break missingId;
      }

      id = R.id.paidContainer;
      FrameLayout paidContainer = ViewBindings.findChildViewById(rootView, id);
      if (paidContainer == null) {
        break missingId;
      }

      id = R.id.paidGroupFrame;
      FrameLayout paidGroupFrame = ViewBindings.findChildViewById(rootView, id);
      if (paidGroupFrame == null) {
        break missingId;
      }

      id = R.id.planIcon;
      ImageView planIcon = ViewBindings.findChildViewById(rootView, id);
      if (planIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when all
      // five children were found.
      return new DeviceLedColorGroupBinding((LinearLayout) rootView, freeButtonGroup,
          paidButtonGroup, paidContainer, paidGroupFrame, planIcon);
    }
    // getResourceName turns the stored id into a name of the form package:type/entry for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
