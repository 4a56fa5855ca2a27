/*
 * Inflates the device_led_control_card layout and binds its root LinearLayout to four custom
 * control views: colors, efficacy, header and intensity. Control flows from either inflate
 * overload into bind, and from bind into the private constructor. bind searches for each view by
 * id in a fixed order and throws at the first one it cannot find. Once built, a binding holds
 * these references in final fields that never change.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.smartcontrol.DeviceControlHeaderView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.smartcontrol.DeviceDiscreteIntensityView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.smartcontrol.DeviceEfficacyView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.smartcontrol.DeviceLedColorGroupView;

public final class DeviceLedControlCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each child field is filled only by bind after a non-null lookup, so code that holds a binding
   * can use these views without null checks.
   */
  @NonNull
  public final DeviceLedColorGroupView colors;

  @NonNull
  public final DeviceEfficacyView efficacy;

  @NonNull
  public final DeviceControlHeaderView header;

  @NonNull
  public final DeviceDiscreteIntensityView intensity;

  private DeviceLedControlCardBinding(@NonNull LinearLayout rootView,
      @NonNull DeviceLedColorGroupView colors, @NonNull DeviceEfficacyView efficacy,
      @NonNull DeviceControlHeaderView header, @NonNull DeviceDiscreteIntensityView intensity) {
    this.rootView = rootView;
    this.colors = colors;
    this.efficacy = efficacy;
    this.header = header;
    this.intensity = intensity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceLedControlCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: the view is not added to any parent, and its layout_
    // attributes stay unresolved until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceLedControlCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to LayoutInflater as false and handled just below. This lets parent
    // supply LayoutParams without being attached, but parent must not be null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.device_led_control_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceLedControlCardBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so that when control breaks out of the labeled block it still
    // identifies the failed view.
    int id;
    // The four lookups run as colors, efficacy, header, intensity. If colors is found but efficacy
    // is not, id is R.id.efficacy, header and intensity are never searched, and the exception
    // names efficacy.
    missingId: {
      id = R.id.colors;
      DeviceLedColorGroupView colors = ViewBindings.findChildViewById(rootView, id);
      if (colors == null) {
        break missingId;
      }

      id = R.id.efficacy;
      DeviceEfficacyView efficacy = ViewBindings.findChildViewById(rootView, id);
      if (efficacy == null) {
        break missingId;
      }

      id = R.id.header;
      DeviceControlHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.intensity;
      DeviceDiscreteIntensityView intensity = ViewBindings.findChildViewById(rootView, id);
      if (intensity == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DeviceLedControlCardBinding((LinearLayout) rootView, colors, efficacy, header,
          intensity);
    }
    // Builds a readable name such as package:id/entry from the failed id, so the error points at
    // the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
