/*
 * Binds the sonic settings widget layout, a LinearLayout root with a title switch bar and two
 * minus/plus controls, to three typed fields. inflate builds the tree and hands the root to bind.
 * bind finds the three children by id in order and constructs the binding only if all exist;
 * otherwise it throws a NullPointerException naming the first missing id.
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
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.MinusPlusWidget;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.TitleSwitchBar;

public final class TeethOfflineSettingsSonicWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MinusPlusWidget patternIntensity;

  @NonNull
  public final MinusPlusWidget sonicPulseTime;

  @NonNull
  public final TitleSwitchBar titleBar;

  private TeethOfflineSettingsSonicWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull MinusPlusWidget patternIntensity, @NonNull MinusPlusWidget sonicPulseTime,
      @NonNull TitleSwitchBar titleBar) {
    this.rootView = rootView;
    this.patternIntensity = patternIntensity;
    this.sonicPulseTime = sonicPulseTime;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeethOfflineSettingsSonicWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeethOfflineSettingsSonicWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the result is the layout root, then added manually; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.teeth_offline_settings_sonic_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeethOfflineSettingsSonicWidgetBinding bind(@NonNull View rootView) {
    // Keeps the last attempted id so the failure path below can name it.
    int id;
    missingId: {
      // If patternIntensity is found but sonicPulseTime is not, the break leaves id at
      // R.id.sonicPulseTime and titleBar is never searched.
      id = R.id.patternIntensity;
      MinusPlusWidget patternIntensity = ViewBindings.findChildViewById(rootView, id);
      if (patternIntensity == null) {
        break missingId;
      }

      id = R.id.sonicPulseTime;
      MinusPlusWidget sonicPulseTime = ViewBindings.findChildViewById(rootView, id);
      if (sonicPulseTime == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleSwitchBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // All three children exist here; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new TeethOfflineSettingsSonicWidgetBinding((LinearLayout) rootView, patternIntensity,
          sonicPulseTime, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
