/*
 * Holds typed references to the four child views of the faq_devices_care_fragment layout under its
 * LinearLayout root. Both inflate overloads load the layout and then hand the root to bind, which
 * can also be called directly on a view inflated elsewhere. bind searches the views in a fixed
 * order and builds the holder only if every one is present; otherwise it throws, naming the first
 * missing id. All fields are final and set once by the private constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

public final class FaqDevicesCareFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeviceCareTopBg;

  @NonNull
  public final View line1;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final TextView tvTitltCare;

  private FaqDevicesCareFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeviceCareTopBg, @NonNull View line1, @NonNull GlobalToolbar toolbar,
      @NonNull TextView tvTitltCare) {
    this.rootView = rootView;
    this.ivDeviceCareTopBg = ivDeviceCareTopBg;
    this.line1 = line1;
    this.toolbar = toolbar;
    this.tvTitltCare = tvTitltCare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqDevicesCareFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqDevicesCareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater size the root with the parent's
    // layout params but return the layout root, not the parent; attachToParent true then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.faq_devices_care_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqDevicesCareFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so breaking out leaves it holding the first missing view's id;
    // e.g. if line_1 is absent, ivDeviceCareTopBg was found and toolbar and tv_titlt_care are
    // never searched.
    missingId: {
      id = R.id.iv_device_care_top_bg;
      ImageView ivDeviceCareTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceCareTopBg == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_titlt_care;
      TextView tvTitltCare = ViewBindings.findChildViewById(rootView, id);
      if (tvTitltCare == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FaqDevicesCareFragmentBinding((LinearLayout) rootView, ivDeviceCareTopBg, line1,
          toolbar, tvTitltCare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
