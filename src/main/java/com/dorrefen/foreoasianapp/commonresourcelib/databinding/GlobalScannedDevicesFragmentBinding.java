/*
 * Gives typed access to a screen layout with a RecyclerView, a ProgressBar and a GlobalToolbar
 * under a LinearLayout root. Inflating always goes through bind, which looks up the three children
 * in a fixed order. It stops at the first one missing and throws a NullPointerException naming
 * that id. The fields are final and set once in the private constructor, so a built binding keeps
 * referring to the same view instances.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

public final class GlobalScannedDevicesFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView scannedDevicesView;

  @NonNull
  public final ProgressBar scanningProgressView;

  @NonNull
  public final GlobalToolbar toolbar;

  private GlobalScannedDevicesFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView scannedDevicesView, @NonNull ProgressBar scanningProgressView,
      @NonNull GlobalToolbar toolbar) {
    this.rootView = rootView;
    this.scannedDevicesView = scannedDevicesView;
    this.scanningProgressView = scanningProgressView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalScannedDevicesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalScannedDevicesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand after inflating, so the returned binding wraps the layout root,
    // not the parent.
    View root = inflater.inflate(R.layout.global_scanned_devices_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalScannedDevicesFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be named in the error.
    int id;
    // The return inside this block is the only way past the throw below; each failed lookup breaks
    // out with id already set.
    missingId: {
      id = R.id.scanned_devices_view;
      RecyclerView scannedDevicesView = ViewBindings.findChildViewById(rootView, id);
      if (scannedDevicesView == null) {
        break missingId;
      }

      id = R.id.scanning_progress_view;
      ProgressBar scanningProgressView = ViewBindings.findChildViewById(rootView, id);
      if (scanningProgressView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // GlobalToolbar is found by id like the framework views; a view with this id but a different
      // type would fail the generic assignment.
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new GlobalScannedDevicesFragmentBinding((LinearLayout) rootView, scannedDevicesView,
          scanningProgressView, toolbar);
    }
    // Example: if scanning_progress_view is absent, the RecyclerView is found, the break leaves id
    // at the progress bar's id, and the toolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
