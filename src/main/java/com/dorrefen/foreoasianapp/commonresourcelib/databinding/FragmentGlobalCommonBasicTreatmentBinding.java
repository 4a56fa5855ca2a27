/*
 * Connects the views of the fragment_global_common_basic_treatment layout to typed public fields,
 * so callers reach them without doing their own lookups. Both inflate overloads end in bind, and a
 * caller with an already inflated root can call bind directly. bind looks up seven child views by
 * id in a fixed order and throws a NullPointerException naming the first one it cannot find, so an
 * instance exists only when every field is filled.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class FragmentGlobalCommonBasicTreatmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSaveTreatmentSetting;

  @NonNull
  public final TextView btnStopTreatmentSetting;

  @NonNull
  public final AppCompatCheckBox checkboxDoNotShowAgain;

  @NonNull
  public final ConstraintLayout clDoNotShowAgainLayout;

  @NonNull
  public final RecyclerView rvBasicTreatment;

  @NonNull
  public final TextView tvBasicTreatmentTitle;

  @NonNull
  public final LinearLayout unlockView;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * references it receives without checking them.
   */
  private FragmentGlobalCommonBasicTreatmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSaveTreatmentSetting, @NonNull TextView btnStopTreatmentSetting,
      @NonNull AppCompatCheckBox checkboxDoNotShowAgain,
      @NonNull ConstraintLayout clDoNotShowAgainLayout, @NonNull RecyclerView rvBasicTreatment,
      @NonNull TextView tvBasicTreatmentTitle, @NonNull LinearLayout unlockView) {
    this.rootView = rootView;
    this.btnSaveTreatmentSetting = btnSaveTreatmentSetting;
    this.btnStopTreatmentSetting = btnStopTreatmentSetting;
    this.checkboxDoNotShowAgain = checkboxDoNotShowAgain;
    this.clDoNotShowAgainLayout = clDoNotShowAgainLayout;
    this.rvBasicTreatment = rvBasicTreatment;
    this.tvBasicTreatmentTitle = tvBasicTreatmentTitle;
    this.unlockView = unlockView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlobalCommonBasicTreatmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlobalCommonBasicTreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to LayoutInflater with attachToRoot false so it can shape layout
    // params, while attaching is left to addView below; attachToParent true with a null parent
    // fails at that call.
    View root = inflater.inflate(R.layout.fragment_global_common_basic_treatment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlobalCommonBasicTreatmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be named below.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the view that was
    // missing; reaching the return means all seven views were found.
    missingId: {
      id = R.id.btn_save_treatment_setting;
      TextView btnSaveTreatmentSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveTreatmentSetting == null) {
        break missingId;
      }

      id = R.id.btn_stop_treatment_setting;
      TextView btnStopTreatmentSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnStopTreatmentSetting == null) {
        break missingId;
      }

      id = R.id.checkboxDoNotShowAgain;
      AppCompatCheckBox checkboxDoNotShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (checkboxDoNotShowAgain == null) {
        break missingId;
      }

      id = R.id.clDoNotShowAgainLayout;
      ConstraintLayout clDoNotShowAgainLayout = ViewBindings.findChildViewById(rootView, id);
      if (clDoNotShowAgainLayout == null) {
        break missingId;
      }

      id = R.id.rv_basic_treatment;
      RecyclerView rvBasicTreatment = ViewBindings.findChildViewById(rootView, id);
      if (rvBasicTreatment == null) {
        break missingId;
      }

      id = R.id.tv_basic_treatment_title;
      TextView tvBasicTreatmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicTreatmentTitle == null) {
        break missingId;
      }

      id = R.id.unlock_view;
      LinearLayout unlockView = ViewBindings.findChildViewById(rootView, id);
      if (unlockView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentGlobalCommonBasicTreatmentBinding((ConstraintLayout) rootView,
          btnSaveTreatmentSetting, btnStopTreatmentSetting, checkboxDoNotShowAgain,
          clDoNotShowAgainLayout, rvBasicTreatment, tvBasicTreatmentTitle, unlockView);
    }
    // Example: if both buttons and the checkbox are found but clDoNotShowAgainLayout is not, id
    // still holds R.id.clDoNotShowAgainLayout and its full resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
