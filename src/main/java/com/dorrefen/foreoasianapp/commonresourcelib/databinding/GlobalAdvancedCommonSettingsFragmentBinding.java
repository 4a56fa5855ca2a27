/*
 * Gives typed access to the global_advanced_common_settings_fragment layout. inflate builds the
 * view tree from that resource and passes its root to bind. bind looks up twelve child views by id
 * in a fixed order and creates the binding only when all of them are found. The layout root is
 * stored twice: the private root field, which getRoot returns, and the public rootView field both
 * hold the same ConstraintLayout. A missing child makes bind throw, naming the first one not
 * found.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyjingfish.shadowlayoutlib.ShadowLayout;
import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class GlobalAdvancedCommonSettingsFragmentBinding implements ViewBinding {
  /**
   * The field getRoot returns. It holds the same object as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView btnSaveTreatmentSetting;

  @NonNull
  public final TextView btnStopTreatmentSetting;

  @NonNull
  public final ImageView ivCenterLine;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrameLayout layoutScene;

  @NonNull
  public final RelativeLayout lockView;

  @NonNull
  public final ShadowLayout resetLayout;

  /**
   * The public handle on the layout root. bind fills it with the root itself rather than a
   * looked-up child.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTreatmentList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvApplyReset;

  @NonNull
  public final AppCompatTextView tvSettingsTitle;

  @NonNull
  public final LinearLayout unlockView;

  /**
   * The constructor is private, so every instance comes from bind, after all twelve lookups have
   * succeeded.
   */
  private GlobalAdvancedCommonSettingsFragmentBinding(@NonNull ConstraintLayout root,
      @NonNull TextView btnSaveTreatmentSetting, @NonNull TextView btnStopTreatmentSetting,
      @NonNull ImageView ivCenterLine, @NonNull ImageView ivClose, @NonNull FrameLayout layoutScene,
      @NonNull RelativeLayout lockView, @NonNull ShadowLayout resetLayout,
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView rvTreatmentList,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvApplyReset,
      @NonNull AppCompatTextView tvSettingsTitle, @NonNull LinearLayout unlockView) {
    this.root = root;
    this.btnSaveTreatmentSetting = btnSaveTreatmentSetting;
    this.btnStopTreatmentSetting = btnStopTreatmentSetting;
    this.ivCenterLine = ivCenterLine;
    this.ivClose = ivClose;
    this.layoutScene = layoutScene;
    this.lockView = lockView;
    this.resetLayout = resetLayout;
    this.rootView = rootView;
    this.rvTreatmentList = rvTreatmentList;
    this.scrollView = scrollView;
    this.tvApplyReset = tvApplyReset;
    this.tvSettingsTitle = tvSettingsTitle;
    this.unlockView = unlockView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static GlobalAdvancedCommonSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no LayoutParams, and nothing is
    // attached. The caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalAdvancedCommonSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root. If it were true, the
    // inflater would return the parent, and bind would then look up ids under the wrong view.
    View root = inflater.inflate(R.layout.global_advanced_common_settings_fragment, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalAdvancedCommonSettingsFragmentBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block, leaving id set to the view that was
    // missing. Completing the block means every lookup succeeded.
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

      id = R.id.iv_center_line;
      ImageView ivCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterLine == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Not every id follows the underscore style: this one and resetLayout are looked up exactly
      // as written in camel case.
      id = R.id.layoutScene;
      FrameLayout layoutScene = ViewBindings.findChildViewById(rootView, id);
      if (layoutScene == null) {
        break missingId;
      }

      id = R.id.lock_view;
      RelativeLayout lockView = ViewBindings.findChildViewById(rootView, id);
      if (lockView == null) {
        break missingId;
      }

      id = R.id.resetLayout;
      ShadowLayout resetLayout = ViewBindings.findChildViewById(rootView, id);
      if (resetLayout == null) {
        break missingId;
      }

      // The root itself supplies rootView1, which becomes the public rootView field. The cast
      // throws ClassCastException before any later lookup if the layout root is not a
      // ConstraintLayout.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.rv_treatment_list;
      RecyclerView rvTreatmentList = ViewBindings.findChildViewById(rootView, id);
      if (rvTreatmentList == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_apply_reset;
      TextView tvApplyReset = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyReset == null) {
        break missingId;
      }

      id = R.id.tv_settings_title;
      AppCompatTextView tvSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsTitle == null) {
        break missingId;
      }

      id = R.id.unlock_view;
      LinearLayout unlockView = ViewBindings.findChildViewById(rootView, id);
      if (unlockView == null) {
        break missingId;
      }

      // The same root is passed twice: the first argument becomes root, and rootView1 becomes
      // rootView.
      return new GlobalAdvancedCommonSettingsFragmentBinding((ConstraintLayout) rootView,
          btnSaveTreatmentSetting, btnStopTreatmentSetting, ivCenterLine, ivClose, layoutScene,
          lockView, resetLayout, rootView1, rvTreatmentList, scrollView, tvApplyReset,
          tvSettingsTitle, unlockView);
    }
    // Lookups stop at the first failure, so only one view is named. For example, if lock_view is
    // missing, the message ends in ":id/lock_view", and any missing views after it go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
