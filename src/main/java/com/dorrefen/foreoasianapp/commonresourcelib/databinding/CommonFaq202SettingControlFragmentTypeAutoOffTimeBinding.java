package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.NumberSeekbarLayout;

public final class CommonFaq202SettingControlFragmentTypeAutoOffTimeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final NumberSeekbarLayout durationSeekbar;

  private CommonFaq202SettingControlFragmentTypeAutoOffTimeBinding(@NonNull CardView rootView,
      @NonNull NumberSeekbarLayout durationSeekbar) {
    this.rootView = rootView;
    this.durationSeekbar = durationSeekbar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFaq202SettingControlFragmentTypeAutoOffTimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFaq202SettingControlFragmentTypeAutoOffTimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind gets the layout root; attaching happens next only
    // when requested.
    View root = inflater.inflate(R.layout.common_faq202_setting_control_fragment_type_auto_off_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFaq202SettingControlFragmentTypeAutoOffTimeBinding bind(@NonNull View rootView
      ) {
    int id;
    // With a single lookup, id can only hold durationSeekbar's id once the code after this block
    // runs. The error message therefore always names that view.
    missingId: {
      id = R.id.durationSeekbar;
      NumberSeekbarLayout durationSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (durationSeekbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a CardView.
      return new CommonFaq202SettingControlFragmentTypeAutoOffTimeBinding((CardView) rootView,
          durationSeekbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
