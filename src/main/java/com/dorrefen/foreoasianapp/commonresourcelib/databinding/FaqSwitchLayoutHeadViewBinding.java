/*
 * Binds the faq_switch_layout_head_view layout, whose root is a RelativeLayout, to two ImageViews,
 * a CheckBox and a TextView. The two inflate overloads build the view tree and hand its root to
 * bind, and bind can also be used alone on a view that is already inflated. bind checks the four
 * children in a fixed order and builds the binding only once all of them are found.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class FaqSwitchLayoutHeadViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconHint;

  @NonNull
  public final ImageView iconTitle;

  @NonNull
  public final CheckBox layoutSwitch;

  @NonNull
  public final TextView tvTitle;

  private FaqSwitchLayoutHeadViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconHint, @NonNull ImageView iconTitle, @NonNull CheckBox layoutSwitch,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iconHint = iconHint;
    this.iconTitle = iconTitle;
    this.layoutSwitch = layoutSwitch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqSwitchLayoutHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqSwitchLayoutHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns this layout's root and not parent, which is what bind
    // needs. Parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.faq_switch_layout_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqSwitchLayoutHeadViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The first absent child among iconHint, iconTitle, layoutSwitch and tvTitle stops the
    // lookups. For example, if layoutSwitch is missing, tvTitle is never searched and the
    // exception names layoutSwitch.
    missingId: {
      id = R.id.iconHint;
      ImageView iconHint = ViewBindings.findChildViewById(rootView, id);
      if (iconHint == null) {
        break missingId;
      }

      id = R.id.iconTitle;
      ImageView iconTitle = ViewBindings.findChildViewById(rootView, id);
      if (iconTitle == null) {
        break missingId;
      }

      id = R.id.layoutSwitch;
      CheckBox layoutSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitch == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FaqSwitchLayoutHeadViewBinding((RelativeLayout) rootView, iconHint, iconTitle,
          layoutSwitch, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
