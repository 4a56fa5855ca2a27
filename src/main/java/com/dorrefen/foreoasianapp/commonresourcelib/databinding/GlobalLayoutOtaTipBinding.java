/*
 * Binds the OTA-tip layout, whose root is a CardView with one required TextView. Both inflate
 * overloads route through bind, which either returns a binding or throws a NullPointerException
 * naming tv_tip_3.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class GlobalLayoutOtaTipBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvTip3;

  private GlobalLayoutOtaTipBinding(@NonNull CardView rootView, @NonNull TextView tvTip3) {
    this.rootView = rootView;
    this.tvTip3 = tvTip3;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalLayoutOtaTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalLayoutOtaTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only to derive layout params; attaching happens separately, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.global_layout_ota_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalLayoutOtaTipBinding bind(@NonNull View rootView) {
    // Look up the required child; if it is missing it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_tip_3;
      TextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3 == null) {
        break missingId;
      }

      // This cast assumes the layout root is a CardView; any other root type throws
      // ClassCastException here.
      return new GlobalLayoutOtaTipBinding((CardView) rootView, tvTip3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
