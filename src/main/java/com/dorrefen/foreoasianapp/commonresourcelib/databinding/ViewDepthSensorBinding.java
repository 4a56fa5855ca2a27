package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

/**
 * A view binding class for the {@code view_depth_sensor.xml} layout file.
 * <p>
 * This class holds the view references, providing a safe and efficient way to
 * access views defined in the XML.
 */
public final class ViewDepthSensorBinding implements ViewBinding {

  /**
   * The view the layout's views were bound from.
   */
  private final View rootView;

  /**
   * All three fields are found below rootView by id, and none is null once an instance exists.
   */
  public final ProgressBar depthProgressBar;

  public final TextView sensorDepthText;

  public final SwitchCompat sensorSwitch;

  private ViewDepthSensorBinding(@NonNull View rootView, @NonNull ProgressBar depthProgressBar,
      @NonNull TextView sensorDepthText, @NonNull SwitchCompat sensorSwitch) {
    this.rootView = rootView;
    this.depthProgressBar = depthProgressBar;
    this.sensorDepthText = sensorDepthText;
    this.sensorSwitch = sensorSwitch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDepthSensorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because this layout is inflated straight into parent, and there is no
    // standalone inflate overload.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, inflate attaches the layout's children to parent.
    // Calling this twice on one parent adds the views twice.
    inflater.inflate(R.layout.view_depth_sensor, parent);
    // parent itself becomes the binding root, so getRoot returns the caller's ViewGroup and not a
    // new view.
    return bind(parent);
  }

  @NonNull
  public static ViewDepthSensorBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.depthProgressBar;
      ProgressBar depthProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (depthProgressBar == null) {
        break missingId;
      }

      id = R.id.sensorDepthText;
      TextView sensorDepthText = ViewBindings.findChildViewById(rootView, id);
      if (sensorDepthText == null) {
        break missingId;
      }

      id = R.id.sensorSwitch;
      SwitchCompat sensorSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sensorSwitch == null) {
        break missingId;
      }

      // No cast here, so any View type can serve as the root.
      return new ViewDepthSensorBinding(rootView, depthProgressBar, sensorDepthText, sensorSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
