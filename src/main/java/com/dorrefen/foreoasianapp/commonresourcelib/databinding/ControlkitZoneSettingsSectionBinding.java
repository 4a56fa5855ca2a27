/*
 * Binds the controlkit_zone_settings_section layout, merged into a caller's parent, to a text view
 * for the total duration and a ZoneGroup widget. inflate adds the views to the parent and binds
 * the parent, which becomes the root. bind looks up the two children and throws, naming the first
 * one it cannot find.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.controlkit.ZoneGroup;

public final class ControlkitZoneSettingsSectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView totalDurationView;

  /**
   * Typed as ZoneGroup, so the view with this id must be that widget or a subclass; a different
   * view type fails in bind with a ClassCastException, not with the missing-view exception.
   */
  @NonNull
  public final ZoneGroup zoneGroup;

  private ControlkitZoneSettingsSectionBinding(@NonNull View rootView,
      @NonNull TextView totalDurationView, @NonNull ZoneGroup zoneGroup) {
    this.rootView = rootView;
    this.totalDurationView = totalDurationView;
    this.zoneGroup = zoneGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlkitZoneSettingsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check, since the non-null annotation is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.controlkit_zone_settings_section, parent);
    return bind(parent);
  }

  @NonNull
  public static ControlkitZoneSettingsSectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.totalDurationView;
      TextView totalDurationView = ViewBindings.findChildViewById(rootView, id);
      if (totalDurationView == null) {
        break missingId;
      }

      id = R.id.zoneGroup;
      ZoneGroup zoneGroup = ViewBindings.findChildViewById(rootView, id);
      if (zoneGroup == null) {
        break missingId;
      }

      return new ControlkitZoneSettingsSectionBinding(rootView, totalDurationView, zoneGroup);
    }
    // If totalDurationView is present but zoneGroup is not, id still holds R.id.zoneGroup here and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
