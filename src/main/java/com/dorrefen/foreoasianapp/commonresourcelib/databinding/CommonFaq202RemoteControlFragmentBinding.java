/*
 * Binds the FAQ remote-control fragment layout's toolbar, content container, status text and time
 * text to typed fields. Both inflate overloads route through bind. bind finds the four required
 * children in a fixed order and only then builds the instance. Otherwise it throws with the first
 * missing id, so callers never see a null field.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

public final class CommonFaq202RemoteControlFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be a ConstraintLayout, because bind casts to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first, so if several views are missing, the error names btnStatue.
   */
  @NonNull
  public final TextView btnStatue;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final TextView tvShowTime;

  private CommonFaq202RemoteControlFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnStatue, @NonNull LinearLayout llContent, @NonNull GlobalToolbar toolbar,
      @NonNull TextView tvShowTime) {
    this.rootView = rootView;
    this.btnStatue = btnStatue;
    this.llContent = llContent;
    this.toolbar = toolbar;
    this.tvShowTime = tvShowTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFaq202RemoteControlFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent layout params are applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFaq202RemoteControlFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens through addView only when
    // requested. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.common_faq202_remote_control_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFaq202RemoteControlFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup overwrites id first, so on a break id points at the view that was not found. The
    // throw after the block turns it into a readable resource name.
    missingId: {
      id = R.id.btnStatue;
      TextView btnStatue = ViewBindings.findChildViewById(rootView, id);
      if (btnStatue == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvShowTime;
      TextView tvShowTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTime == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The ConstraintLayout cast is the last check
      // that can fail.
      return new CommonFaq202RemoteControlFragmentBinding((ConstraintLayout) rootView, btnStatue,
          llContent, toolbar, tvShowTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
