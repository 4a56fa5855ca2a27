/*
 * Binds the find-device guide layout, a LinearLayout root holding an image, a button, a
 * GlobalToolbar and a description TextView. inflate builds the tree and hands its root to bind.
 * bind looks each view up by id in a fixed order and returns a holder only when all four are
 * found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

public final class FaqFindMyDeviceGuideFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFindDevice;

  @NonNull
  public final Button startBtButton;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final TextView tvDesc;

  private FaqFindMyDeviceGuideFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFindDevice, @NonNull Button startBtButton,
      @NonNull GlobalToolbar toolbar, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivFindDevice = ivFindDevice;
    this.startBtButton = startBtButton;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqFindMyDeviceGuideFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqFindMyDeviceGuideFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params here. parent.addView below does the
    // attaching when asked, and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.faq_find_my_device_guide_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqFindMyDeviceGuideFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_find_device;
      ImageView ivFindDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivFindDevice == null) {
        break missingId;
      }

      id = R.id.start_bt_button;
      Button startBtButton = ViewBindings.findChildViewById(rootView, id);
      if (startBtButton == null) {
        break missingId;
      }

      // The lookup is generic and takes its type from the assignment, so a view with this id that
      // is not a GlobalToolbar causes a ClassCastException rather than a null result.
      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout top element, and it runs only after all four lookups
      // have succeeded.
      return new FaqFindMyDeviceGuideFragmentBinding((LinearLayout) rootView, ivFindDevice,
          startBtButton, toolbar, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
