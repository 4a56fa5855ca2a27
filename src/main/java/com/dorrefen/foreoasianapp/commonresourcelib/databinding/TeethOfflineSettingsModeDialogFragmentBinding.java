/*
 * Binds the offline settings mode dialog layout, whose root is a FrameLayout, to twelve typed
 * child views. Callers go through the inflate overloads, which pass the root to bind. bind
 * resolves every id in a fixed order and only then constructs the binding, so no field is ever
 * null. Any id that cannot be found aborts bind with a NullPointerException naming it.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.teeth.widget.TeethOfflineSettingsSonicWidget;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.TitlebarMinusPlusWidget;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.TitlebarSegmentWidget;

public final class TeethOfflineSettingsModeDialogFragmentBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot with its FrameLayout type; the twelve public fields are
   * views found beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TitlebarMinusPlusWidget autoOffTime;

  @NonNull
  public final ScrollView bodyGroup;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final ImageView dismissButton;

  @NonNull
  public final TitlebarSegmentWidget ledPower;

  @NonNull
  public final TextView modeDesc;

  @NonNull
  public final ImageView modeImage;

  @NonNull
  public final TextView modeName;

  @NonNull
  public final TextView modeTitle;

  @NonNull
  public final TextView reset;

  @NonNull
  public final ConstraintLayout resetGroup;

  @NonNull
  public final TeethOfflineSettingsSonicWidget sonicPulse;

  /**
   * Only bind calls this, after all lookups have passed.
   */
  private TeethOfflineSettingsModeDialogFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TitlebarMinusPlusWidget autoOffTime, @NonNull ScrollView bodyGroup,
      @NonNull TextView confirmButton, @NonNull ImageView dismissButton,
      @NonNull TitlebarSegmentWidget ledPower, @NonNull TextView modeDesc,
      @NonNull ImageView modeImage, @NonNull TextView modeName, @NonNull TextView modeTitle,
      @NonNull TextView reset, @NonNull ConstraintLayout resetGroup,
      @NonNull TeethOfflineSettingsSonicWidget sonicPulse) {
    this.rootView = rootView;
    this.autoOffTime = autoOffTime;
    this.bodyGroup = bodyGroup;
    this.confirmButton = confirmButton;
    this.dismissButton = dismissButton;
    this.ledPower = ledPower;
    this.modeDesc = modeDesc;
    this.modeImage = modeImage;
    this.modeName = modeName;
    this.modeTitle = modeTitle;
    this.reset = reset;
    this.resetGroup = resetGroup;
    this.sonicPulse = sonicPulse;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeethOfflineSettingsModeDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeethOfflineSettingsModeDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the value passed to bind as the
    // layout's own top view rather than the parent. A true attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.teeth_offline_settings_mode_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeethOfflineSettingsModeDialogFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the one that failed.
    int id;
    missingId: {
      // Checked in field order; the first missing view ends the block. For instance, if
      // autoOffTime, bodyGroup and confirmButton exist but dismissButton does not, id is left at
      // R.id.dismissButton and ledPower through sonicPulse are never searched.
      id = R.id.autoOffTime;
      // Each generic lookup result is cast to the declared type on assignment, so a view with a
      // matching id but another class throws ClassCastException rather than breaking out.
      TitlebarMinusPlusWidget autoOffTime = ViewBindings.findChildViewById(rootView, id);
      if (autoOffTime == null) {
        break missingId;
      }

      id = R.id.bodyGroup;
      ScrollView bodyGroup = ViewBindings.findChildViewById(rootView, id);
      if (bodyGroup == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.dismissButton;
      ImageView dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.ledPower;
      TitlebarSegmentWidget ledPower = ViewBindings.findChildViewById(rootView, id);
      if (ledPower == null) {
        break missingId;
      }

      id = R.id.modeDesc;
      TextView modeDesc = ViewBindings.findChildViewById(rootView, id);
      if (modeDesc == null) {
        break missingId;
      }

      id = R.id.modeImage;
      ImageView modeImage = ViewBindings.findChildViewById(rootView, id);
      if (modeImage == null) {
        break missingId;
      }

      id = R.id.modeName;
      TextView modeName = ViewBindings.findChildViewById(rootView, id);
      if (modeName == null) {
        break missingId;
      }

      id = R.id.modeTitle;
      TextView modeTitle = ViewBindings.findChildViewById(rootView, id);
      if (modeTitle == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.resetGroup;
      ConstraintLayout resetGroup = ViewBindings.findChildViewById(rootView, id);
      if (resetGroup == null) {
        break missingId;
      }

      id = R.id.sonicPulse;
      TeethOfflineSettingsSonicWidget sonicPulse = ViewBindings.findChildViewById(rootView, id);
      if (sonicPulse == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views; the cast requires the root to be a
      // FrameLayout.
      return new TeethOfflineSettingsModeDialogFragmentBinding((FrameLayout) rootView, autoOffTime,
          bodyGroup, confirmButton, dismissButton, ledPower, modeDesc, modeImage, modeName,
          modeTitle, reset, resetGroup, sonicPulse);
    }
    // getResourceName turns the id into its package-qualified name for the message; it throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
