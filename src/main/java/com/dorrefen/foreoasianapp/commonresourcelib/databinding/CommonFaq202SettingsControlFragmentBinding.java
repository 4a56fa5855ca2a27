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

public final class CommonFaq202SettingsControlFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final GlobalToolbar toolbar;

  private CommonFaq202SettingsControlFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSave, @NonNull LinearLayout llContent, @NonNull GlobalToolbar toolbar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.llContent = llContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFaq202SettingsControlFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFaq202SettingsControlFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so that bind gets the layout root; the parent still supplies layout
    // params when one is given.
    View root = inflater.inflate(R.layout.common_faq202_settings_control_fragment, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFaq202SettingsControlFragmentBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error message.
    int id;
    // For example, with btn_save and ll_content present but toolbar missing, the third check
    // breaks out and the message names toolbar.
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CommonFaq202SettingsControlFragmentBinding((ConstraintLayout) rootView, btnSave,
          llContent, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null because every exposed field is declared non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
