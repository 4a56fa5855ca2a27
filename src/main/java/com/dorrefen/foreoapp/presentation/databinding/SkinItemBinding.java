/*
 * Gives callers typed access to the skin_item layout: a RelativeLayout root and its single
 * skin-type TextView. Inflating goes through bind, which must find tv_skin_type under the root
 * before the private constructor runs. The binding exists only when that view is present,
 * otherwise a NullPointerException naming the ID is thrown.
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

public final class SkinItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSkinType;

  private SkinItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvSkinType) {
    this.rootView = rootView;
    this.tvSkinType = tvSkinType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root for bind, even when a parent is
    // given for layout params.
    View root = inflater.inflate(R.layout.skin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkinItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_skin_type;
      TextView tvSkinType = ViewBindings.findChildViewById(rootView, id);
      if (tvSkinType == null) {
        break missingId;
      }

      return new SkinItemBinding((RelativeLayout) rootView, tvSkinType);
    }
    // id can only be R.id.tv_skin_type here, since that is the one lookup. The message carries its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
