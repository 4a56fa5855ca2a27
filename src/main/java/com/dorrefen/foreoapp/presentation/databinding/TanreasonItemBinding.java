/*
 * Gives callers typed access to the tanreason_item layout: a RelativeLayout root with two
 * TextViews, tv_back_color and tv_tanreason. The inflate overloads hand the root to bind, which
 * finds both views in order before calling the private constructor. An absent view ends in a
 * NullPointerException that names its ID.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.presentation.R;

public final class TanreasonItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvBackColor;

  @NonNull
  public final TextView tvTanreason;

  private TanreasonItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvBackColor,
      @NonNull TextView tvTanreason) {
    this.rootView = rootView;
    this.tvBackColor = tvBackColor;
    this.tvTanreason = tvTanreason;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TanreasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TanreasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here, so it returns the item root that bind needs. The parent
    // is used only for layout params unless addView below attaches it.
    View root = inflater.inflate(R.layout.tanreason_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TanreasonItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_back_color is looked up before tv_tanreason. If both are absent, the exception names
      // tv_back_color.
      id = R.id.tv_back_color;
      TextView tvBackColor = ViewBindings.findChildViewById(rootView, id);
      if (tvBackColor == null) {
        break missingId;
      }

      id = R.id.tv_tanreason;
      TextView tvTanreason = ViewBindings.findChildViewById(rootView, id);
      if (tvTanreason == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; another root type throws
      // ClassCastException.
      return new TanreasonItemBinding((RelativeLayout) rootView, tvBackColor, tvTanreason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
