/*
 * Binds the faq_home_list_add_device_item layout, a CardView root holding a logo image and a
 * start-use text, to two non-null fields. The inflate overloads create the card and pass it to
 * bind, which throws if either view is missing.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class FaqHomeListAddDeviceItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvStartUse;

  private FaqHomeListAddDeviceItemBinding(@NonNull CardView rootView, @NonNull ImageView ivLogo,
      @NonNull TextView tvStartUse) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvStartUse = tvStartUse;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqHomeListAddDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqHomeListAddDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. A non-null parent only shapes the layout params, and addView
    // attaches only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.faq_home_list_add_device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqHomeListAddDeviceItemBinding bind(@NonNull View rootView) {
    int id;
    // The logo is checked first. If it is missing, id still holds iv_logo, the break skips the
    // text lookup, and the exception names the logo.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_start_use;
      TextView tvStartUse = ViewBindings.findChildViewById(rootView, id);
      if (tvStartUse == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a CardView.
      return new FaqHomeListAddDeviceItemBinding((CardView) rootView, ivLogo, tvStartUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
