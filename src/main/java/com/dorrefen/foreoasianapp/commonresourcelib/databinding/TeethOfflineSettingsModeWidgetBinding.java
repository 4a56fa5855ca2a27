/*
 * Binds the offline settings mode widget layout, whose root is a LinearLayout, to fifteen typed
 * fields. inflate builds the tree and passes it to bind, which looks up fourteen children by id in
 * a fixed order and reuses the root itself for the fifteenth, rootWidget. The private constructor
 * runs only when every lookup succeeds, so all fields are non-null. The first absent id aborts
 * bind with a NullPointerException naming it.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class TeethOfflineSettingsModeWidgetBinding implements ViewBinding {
  /**
   * Same object as rootWidget; getRoot returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adjust;

  @NonNull
  public final ConstraintLayout adjustGroup;

  @NonNull
  public final TextView modeDesc;

  @NonNull
  public final ConstraintLayout modeHeader;

  @NonNull
  public final ImageView modeImage;

  @NonNull
  public final TextView modeName;

  @NonNull
  public final TextView modeTitle;

  @NonNull
  public final ImageView powerIcon;

  @NonNull
  public final TextView powerValue;

  /**
   * Not a child: bind assigns the root view itself, so this field and getRoot() refer to one
   * object.
   */
  @NonNull
  public final LinearLayout rootWidget;

  @NonNull
  public final ImageView sonicIcon;

  @NonNull
  public final TextView sonicTimeValue;

  @NonNull
  public final TextView sonicValue;

  @NonNull
  public final ImageView timeIcon;

  @NonNull
  public final TextView timeValue;

  /**
   * Private, so bind's checks are the only path to an instance.
   */
  private TeethOfflineSettingsModeWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adjust, @NonNull ConstraintLayout adjustGroup,
      @NonNull TextView modeDesc, @NonNull ConstraintLayout modeHeader,
      @NonNull ImageView modeImage, @NonNull TextView modeName, @NonNull TextView modeTitle,
      @NonNull ImageView powerIcon, @NonNull TextView powerValue,
      @NonNull LinearLayout rootWidget, @NonNull ImageView sonicIcon,
      @NonNull TextView sonicTimeValue, @NonNull TextView sonicValue, @NonNull ImageView timeIcon,
      @NonNull TextView timeValue) {
    this.rootView = rootView;
    this.adjust = adjust;
    this.adjustGroup = adjustGroup;
    this.modeDesc = modeDesc;
    this.modeHeader = modeHeader;
    this.modeImage = modeImage;
    this.modeName = modeName;
    this.modeTitle = modeTitle;
    this.powerIcon = powerIcon;
    this.powerValue = powerValue;
    this.rootWidget = rootWidget;
    this.sonicIcon = sonicIcon;
    this.sonicTimeValue = sonicTimeValue;
    this.sonicValue = sonicValue;
    this.timeIcon = timeIcon;
    this.timeValue = timeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeethOfflineSettingsModeWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeethOfflineSettingsModeWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the returned view is the layout's own root rather than the
    // parent. Attaching then happens through addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.teeth_offline_settings_mode_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeethOfflineSettingsModeWidgetBinding bind(@NonNull View rootView) {
    // Survives the labeled block so the failing id can be reported after a break.
    int id;
    missingId: {
      // Searched in field order, stopping at the first null. If adjust through modeTitle are
      // present but powerIcon is missing, id is R.id.powerIcon on exit and the message names it;
      // nothing after it is searched.
      id = R.id.adjust;
      // Each generic lookup result is cast to the declared type on assignment, so a view with the
      // right id but another class throws ClassCastException instead of breaking out.
      TextView adjust = ViewBindings.findChildViewById(rootView, id);
      if (adjust == null) {
        break missingId;
      }

      id = R.id.adjustGroup;
      ConstraintLayout adjustGroup = ViewBindings.findChildViewById(rootView, id);
      if (adjustGroup == null) {
        break missingId;
      }

      id = R.id.modeDesc;
      TextView modeDesc = ViewBindings.findChildViewById(rootView, id);
      if (modeDesc == null) {
        break missingId;
      }

      id = R.id.modeHeader;
      ConstraintLayout modeHeader = ViewBindings.findChildViewById(rootView, id);
      if (modeHeader == null) {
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

      id = R.id.powerIcon;
      ImageView powerIcon = ViewBindings.findChildViewById(rootView, id);
      if (powerIcon == null) {
        break missingId;
      }

      id = R.id.powerValue;
      TextView powerValue = ViewBindings.findChildViewById(rootView, id);
      if (powerValue == null) {
        break missingId;
      }

      // This cast needs no lookup and cannot fail the null check, so it leaves id unchanged. It
      // does throw ClassCastException if the root is not a LinearLayout, before the remaining
      // lookups run.
      LinearLayout rootWidget = (LinearLayout) rootView;

      id = R.id.sonicIcon;
      ImageView sonicIcon = ViewBindings.findChildViewById(rootView, id);
      if (sonicIcon == null) {
        break missingId;
      }

      id = R.id.sonicTimeValue;
      TextView sonicTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (sonicTimeValue == null) {
        break missingId;
      }

      id = R.id.sonicValue;
      TextView sonicValue = ViewBindings.findChildViewById(rootView, id);
      if (sonicValue == null) {
        break missingId;
      }

      id = R.id.timeIcon;
      ImageView timeIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeIcon == null) {
        break missingId;
      }

      id = R.id.timeValue;
      TextView timeValue = ViewBindings.findChildViewById(rootView, id);
      if (timeValue == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned views; rootView and rootWidget are passed
      // the same object.
      return new TeethOfflineSettingsModeWidgetBinding((LinearLayout) rootView, adjust, adjustGroup,
          modeDesc, modeHeader, modeImage, modeName, modeTitle, powerIcon, powerValue, rootWidget,
          sonicIcon, sonicTimeValue, sonicValue, timeIcon, timeValue);
    }
    // Converts the int id into its package-qualified resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
