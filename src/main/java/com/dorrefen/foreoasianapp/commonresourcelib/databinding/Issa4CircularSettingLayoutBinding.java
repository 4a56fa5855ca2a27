/*
 * Binds the issa4_circular_setting_layout tree to typed fields: four phase value views, two
 * images, four text views, an inner ConstraintLayout and the root. Both inflate methods inflate
 * that layout and delegate to bind. bind finds eleven required children in a fixed order and
 * builds the instance through the private constructor, or throws an exception naming the first id
 * it could not find.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.widget.Issa4TsonicDurationValueView;

public final class Issa4CircularSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four phase fields share one view type and differ only by id; they are declared in
   * alphabetical id order, not phase order, so fourthPhase comes second.
   */
  @NonNull
  public final Issa4TsonicDurationValueView firstPhase;

  @NonNull
  public final Issa4TsonicDurationValueView fourthPhase;

  @NonNull
  public final ImageView imageCircle;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final Issa4TsonicDurationValueView secondPhase;

  /**
   * R.id values form one namespace per module, so this id may belong to a different view type in
   * another layout. Here the view found under it must be a ConstraintLayout, or the assignment in
   * bind fails its cast.
   */
  @NonNull
  public final ConstraintLayout settingLayout;

  @NonNull
  public final Issa4TsonicDurationValueView thirdPhase;

  @NonNull
  public final ImageView toothPhase;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final TextView totalTimeTitle;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private Issa4CircularSettingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Issa4TsonicDurationValueView firstPhase,
      @NonNull Issa4TsonicDurationValueView fourthPhase, @NonNull ImageView imageCircle,
      @NonNull TextView leftText, @NonNull TextView rightText,
      @NonNull Issa4TsonicDurationValueView secondPhase, @NonNull ConstraintLayout settingLayout,
      @NonNull Issa4TsonicDurationValueView thirdPhase, @NonNull ImageView toothPhase,
      @NonNull TextView totalTime, @NonNull TextView totalTimeTitle) {
    this.rootView = rootView;
    this.firstPhase = firstPhase;
    this.fourthPhase = fourthPhase;
    this.imageCircle = imageCircle;
    this.leftText = leftText;
    this.rightText = rightText;
    this.secondPhase = secondPhase;
    this.settingLayout = settingLayout;
    this.thirdPhase = thirdPhase;
    this.toothPhase = toothPhase;
    this.totalTime = totalTime;
    this.totalTimeTitle = totalTimeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Issa4CircularSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Issa4CircularSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the returned view is the layout root, not parent; attaching happens only
    // through the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.issa4_circular_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Issa4CircularSettingLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup so that, after a break, it identifies the view that came back
    // null; if both secondPhase and thirdPhase are absent, only secondPhase is reported because it
    // is checked first.
    missingId: {
      id = R.id.firstPhase;
      Issa4TsonicDurationValueView firstPhase = ViewBindings.findChildViewById(rootView, id);
      if (firstPhase == null) {
        break missingId;
      }

      id = R.id.fourthPhase;
      Issa4TsonicDurationValueView fourthPhase = ViewBindings.findChildViewById(rootView, id);
      if (fourthPhase == null) {
        break missingId;
      }

      id = R.id.imageCircle;
      ImageView imageCircle = ViewBindings.findChildViewById(rootView, id);
      if (imageCircle == null) {
        break missingId;
      }

      id = R.id.leftText;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.rightText;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.secondPhase;
      Issa4TsonicDurationValueView secondPhase = ViewBindings.findChildViewById(rootView, id);
      if (secondPhase == null) {
        break missingId;
      }

      id = R.id.settingLayout;
      ConstraintLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.thirdPhase;
      Issa4TsonicDurationValueView thirdPhase = ViewBindings.findChildViewById(rootView, id);
      if (thirdPhase == null) {
        break missingId;
      }

      id = R.id.toothPhase;
      ImageView toothPhase = ViewBindings.findChildViewById(rootView, id);
      if (toothPhase == null) {
        break missingId;
      }

      id = R.id.totalTime;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.totalTimeTitle;
      TextView totalTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeTitle == null) {
        break missingId;
      }

      // All eleven children were found; rootView is cast to ConstraintLayout, which throws
      // ClassCastException for any other root type.
      return new Issa4CircularSettingLayoutBinding((ConstraintLayout) rootView, firstPhase,
          fourthPhase, imageCircle, leftText, rightText, secondPhase, settingLayout, thirdPhase,
          toothPhase, totalTime, totalTimeTitle);
    }
    // Reached only via a break; the message carries the full resource name of the missing id, so
    // the failing layout entry can be found by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
