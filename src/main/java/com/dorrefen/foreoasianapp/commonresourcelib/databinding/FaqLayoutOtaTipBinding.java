/*
 * Binds the faq_layout_ota_tip layout, a CardView root with one required TextView. inflate builds
 * the tree and bind checks for that single child before creating the binding. With only one
 * lookup, the missing-id check is inline rather than a labeled block.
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

public final class FaqLayoutOtaTipBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvTip3;

  private FaqLayoutOtaTipBinding(@NonNull CardView rootView, @NonNull TextView tvTip3) {
    this.rootView = rootView;
    this.tvTip3 = tvTip3;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqLayoutOtaTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no container LayoutParams and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqLayoutOtaTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.faq_layout_ota_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqLayoutOtaTipBinding bind(@NonNull View rootView) {
    // Only tv_tip_3 is required; if it is absent, the exception names it by its resource name.
    int id = R.id.tv_tip_3;
    TextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
    if (tvTip3 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast assumes the root element is a CardView; otherwise ClassCastException is thrown.
    return new FaqLayoutOtaTipBinding((CardView) rootView, tvTip3);
  }
}
