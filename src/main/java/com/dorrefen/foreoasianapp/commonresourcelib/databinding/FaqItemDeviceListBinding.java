/*
 * Binds the faq_item_device_list layout, whose RelativeLayout root holds a Bluetooth icon, a
 * device image and a title text. The root is also exposed as rlRoot, so the binding carries it
 * twice, once privately for getRoot and once as a public field. Both inflate overloads end in
 * bind, which throws on the first missing child ID.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class FaqItemDeviceListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bluetoothIcon;

  @NonNull
  public final ImageView ivDeviceImg;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself rather than
   * looking it up.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvDeviceTitle;

  private FaqItemDeviceListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bluetoothIcon, @NonNull ImageView ivDeviceImg,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvDeviceTitle) {
    this.rootView = rootView;
    this.bluetoothIcon = bluetoothIcon;
    this.ivDeviceImg = ivDeviceImg;
    this.rlRoot = rlRoot;
    this.tvDeviceTitle = tvDeviceTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqItemDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqItemDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, and the parent only supplies layout params. attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.faq_item_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqItemDeviceListBinding bind(@NonNull View rootView) {
    int id;
    // Icon and image are checked first. ViewBindings.findChildViewById searches only the root's
    // descendants, so the root cannot be found by its own ID here and is cast directly below.
    missingId: {
      id = R.id.bluetooth_icon;
      ImageView bluetoothIcon = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothIcon == null) {
        break missingId;
      }

      id = R.id.iv_device_img;
      ImageView ivDeviceImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceImg == null) {
        break missingId;
      }

      // The root view itself is the rlRoot layout
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      // A root that is not a RelativeLayout has already failed at the cast above with
      // ClassCastException, before the title is looked up.
      id = R.id.tv_device_title;
      TextView tvDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTitle == null) {
        break missingId;
      }

      return new FaqItemDeviceListBinding((RelativeLayout) rootView, bluetoothIcon, ivDeviceImg,
          rlRoot, tvDeviceTitle);
    }
    // Reports the ID left in id, the first of icon, image and title found to be missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
