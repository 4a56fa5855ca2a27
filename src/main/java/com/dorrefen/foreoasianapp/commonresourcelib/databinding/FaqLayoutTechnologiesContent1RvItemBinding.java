/*
 * Binds the faq_layout_technologies_content1_rv_item layout, whose root is itself the only view: a
 * TextView. bind does no id lookup and instead treats the root as the tvChild field. As a result,
 * getRoot and tvChild refer to the same object.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class FaqLayoutTechnologiesContent1RvItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvChild;

  private FaqLayoutTechnologiesContent1RvItemBinding(@NonNull TextView rootView,
      @NonNull TextView tvChild) {
    this.rootView = rootView;
    this.tvChild = tvChild;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqLayoutTechnologiesContent1RvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqLayoutTechnologiesContent1RvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only influences LayoutParams during inflation; addView does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.faq_layout_technologies_content1_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqLayoutTechnologiesContent1RvItemBinding bind(@NonNull View rootView) {
    // With no child to look up, this explicit null check is what rejects a null rootView, throwing
    // a NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvChild is the root cast to TextView, so text set through either field changes the same
    // view. A root that is not a TextView throws ClassCastException here.
    TextView tvChild = (TextView) rootView;

    return new FaqLayoutTechnologiesContent1RvItemBinding((TextView) rootView, tvChild);
  }
}
