/*
 * Binds the fragment_other_device_settings layout to eighteen typed, non-null view references plus
 * its root ConstraintLayout. The inflate overloads build the tree and pass it to bind. bind checks
 * each id in a fixed order and reaches the private constructor only if all are present; otherwise
 * it throws a NullPointerException naming the first id not found.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.customview.sliders.SliderBottomNumberValue;

public final class FragmentOtherDeviceSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so bind accepts a TextView or any subclass of it, including Button, that
   * carries this id.
   */
  @NonNull
  public final TextView btnSaveSettings;

  @NonNull
  public final AppCompatButton btnTry;

  /**
   * A ConstraintLayout found under the root, separate from rootView; getRoot never returns it.
   */
  @NonNull
  public final ConstraintLayout constraintIntensity;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivIconReset;

  @NonNull
  public final ImageView ivIntensity;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout llResetlayout;

  @NonNull
  public final RelativeLayout rlAutoPowerOff;

  @NonNull
  public final RecyclerView rvMode;

  @NonNull
  public final SliderBottomNumberValue slider;

  @NonNull
  public final GlobalToolbar toolbarSettings;

  @NonNull
  public final TextView tvAutoPowerOff;

  @NonNull
  public final TextView tvAutoPowerOffTime;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvSelectedModeNumber;

  @NonNull
  public final TextView tvSetOffline;

  @NonNull
  public final TextView tvTotalNumber;

  /**
   * Private; reached only from bind after every view has been found, with parameters in the same
   * order as the arguments passed there.
   */
  private FragmentOtherDeviceSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSaveSettings, @NonNull AppCompatButton btnTry,
      @NonNull ConstraintLayout constraintIntensity, @NonNull ImageView ivForward,
      @NonNull ImageView ivIconReset, @NonNull ImageView ivIntensity, @NonNull ImageView ivTime,
      @NonNull LinearLayout llResetlayout, @NonNull RelativeLayout rlAutoPowerOff,
      @NonNull RecyclerView rvMode, @NonNull SliderBottomNumberValue slider,
      @NonNull GlobalToolbar toolbarSettings, @NonNull TextView tvAutoPowerOff,
      @NonNull TextView tvAutoPowerOffTime, @NonNull TextView tvMode,
      @NonNull TextView tvSelectedModeNumber, @NonNull TextView tvSetOffline,
      @NonNull TextView tvTotalNumber) {
    this.rootView = rootView;
    this.btnSaveSettings = btnSaveSettings;
    this.btnTry = btnTry;
    this.constraintIntensity = constraintIntensity;
    this.ivForward = ivForward;
    this.ivIconReset = ivIconReset;
    this.ivIntensity = ivIntensity;
    this.ivTime = ivTime;
    this.llResetlayout = llResetlayout;
    this.rlAutoPowerOff = rlAutoPowerOff;
    this.rvMode = rvMode;
    this.slider = slider;
    this.toolbarSettings = toolbarSettings;
    this.tvAutoPowerOff = tvAutoPowerOff;
    this.tvAutoPowerOffTime = tvAutoPowerOffTime;
    this.tvMode = tvMode;
    this.tvSelectedModeNumber = tvSelectedModeNumber;
    this.tvSetOffline = tvSetOffline;
    this.tvTotalNumber = tvTotalNumber;
  }

  /**
   * Returns the root given to bind, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's XML layout_ attributes are
   * not resolved against any container.
   */
  @NonNull
  public static FragmentOtherDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params matching the parent's
    // type without adding it; addView below attaches it when asked.
    View root = inflater.inflate(R.layout.fragment_other_device_settings, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherDeviceSettingsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in "id" for the error message.
    int id;
    // Every lookup sits in this labeled block, which ends in a return, so the lines after it run
    // only after a break.
    missingId: {
      // Lookups go in field order. If btn_save_settings and btn_try exist but constraint_intensity
      // does not, id is left as R.id.constraint_intensity and only that name is reported, even
      // when later ids are missing too.
      id = R.id.btn_save_settings;
      TextView btnSaveSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveSettings == null) {
        break missingId;
      }

      id = R.id.btn_try;
      AppCompatButton btnTry = ViewBindings.findChildViewById(rootView, id);
      if (btnTry == null) {
        break missingId;
      }

      id = R.id.constraint_intensity;
      ConstraintLayout constraintIntensity = ViewBindings.findChildViewById(rootView, id);
      if (constraintIntensity == null) {
        break missingId;
      }

      id = R.id.iv_forward;
      ImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.iv_icon_reset;
      ImageView ivIconReset = ViewBindings.findChildViewById(rootView, id);
      if (ivIconReset == null) {
        break missingId;
      }

      id = R.id.iv_intensity;
      ImageView ivIntensity = ViewBindings.findChildViewById(rootView, id);
      if (ivIntensity == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.ll_resetlayout;
      LinearLayout llResetlayout = ViewBindings.findChildViewById(rootView, id);
      if (llResetlayout == null) {
        break missingId;
      }

      id = R.id.rl_auto_power_off;
      RelativeLayout rlAutoPowerOff = ViewBindings.findChildViewById(rootView, id);
      if (rlAutoPowerOff == null) {
        break missingId;
      }

      id = R.id.rv_mode;
      // Only the RecyclerView itself is found here; any adapter or layout manager must be set on
      // it after binding.
      RecyclerView rvMode = ViewBindings.findChildViewById(rootView, id);
      if (rvMode == null) {
        break missingId;
      }

      id = R.id.slider;
      // The declared type of the local fixes the generic result type, so a view with this id that
      // is not a SliderBottomNumberValue fails with a ClassCastException rather than the
      // missing-view error.
      SliderBottomNumberValue slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.toolbar_settings;
      GlobalToolbar toolbarSettings = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSettings == null) {
        break missingId;
      }

      id = R.id.tv_auto_power_off;
      TextView tvAutoPowerOff = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoPowerOff == null) {
        break missingId;
      }

      id = R.id.tv_auto_power_off_time;
      TextView tvAutoPowerOffTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoPowerOffTime == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_selected_mode_number;
      TextView tvSelectedModeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedModeNumber == null) {
        break missingId;
      }

      id = R.id.tv_set_offline;
      TextView tvSetOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvSetOffline == null) {
        break missingId;
      }

      id = R.id.tv_total_number;
      TextView tvTotalNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNumber == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeeded; the root must itself be a
      // ConstraintLayout, or this cast throws.
      return new FragmentOtherDeviceSettingsBinding((ConstraintLayout) rootView, btnSaveSettings,
          btnTry, constraintIntensity, ivForward, ivIconReset, ivIntensity, ivTime, llResetlayout,
          rlAutoPowerOff, rvMode, slider, toolbarSettings, tvAutoPowerOff, tvAutoPowerOffTime,
          tvMode, tvSelectedModeNumber, tvSetOffline, tvTotalNumber);
    }
    // Resolves the numeric id to its full resource name so the exception message names the layout
    // entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
