/*
 * Connects the views of the fragment_global_regular_treatment_setting layout to typed fields: a
 * description, a card container, a "do not show again" row with its checkbox and label, and start
 * and stop buttons. A caller inflates through either inflate overload or passes a root to bind.
 * bind checks eight child ids in a fixed order and throws a NullPointerException naming the first
 * one it cannot find. One field, regularSettingsRoot, is not looked up at all; it is the root
 * itself, so the binding holds that view twice.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class FragmentGlobalRegularTreatmentSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView basicDescription;

  @NonNull
  public final LinearLayout bottomActions;

  @NonNull
  public final LinearLayout cardsContainer;

  @NonNull
  public final AppCompatCheckBox doNotShowAgain;

  @NonNull
  public final AppCompatTextView doNotShowAgainLabel;

  @NonNull
  public final ConstraintLayout doNotShowAgainRow;

  /**
   * Refers to the same object that getRoot returns, not to a separate child view.
   */
  @NonNull
  public final ConstraintLayout regularSettingsRoot;

  @NonNull
  public final TextView startButton;

  @NonNull
  public final TextView stopButton;

  /**
   * Private, so only bind creates instances, once every required view has been found.
   */
  private FragmentGlobalRegularTreatmentSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView basicDescription, @NonNull LinearLayout bottomActions,
      @NonNull LinearLayout cardsContainer, @NonNull AppCompatCheckBox doNotShowAgain,
      @NonNull AppCompatTextView doNotShowAgainLabel,
      @NonNull ConstraintLayout doNotShowAgainRow,
      @NonNull ConstraintLayout regularSettingsRoot, @NonNull TextView startButton,
      @NonNull TextView stopButton) {
    this.rootView = rootView;
    this.basicDescription = basicDescription;
    this.bottomActions = bottomActions;
    this.cardsContainer = cardsContainer;
    this.doNotShowAgain = doNotShowAgain;
    this.doNotShowAgainLabel = doNotShowAgainLabel;
    this.doNotShowAgainRow = doNotShowAgainRow;
    this.regularSettingsRoot = regularSettingsRoot;
    this.startButton = startButton;
    this.stopButton = stopButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlobalRegularTreatmentSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlobalRegularTreatmentSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_global_regular_treatment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlobalRegularTreatmentSettingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be named below.
    int id;
    // Each failed lookup breaks out of this block with id naming the missing view; falling through
    // to the return means all eight were found.
    missingId: {
      id = R.id.basicDescription;
      AppCompatTextView basicDescription = ViewBindings.findChildViewById(rootView, id);
      if (basicDescription == null) {
        break missingId;
      }

      id = R.id.bottomActions;
      LinearLayout bottomActions = ViewBindings.findChildViewById(rootView, id);
      if (bottomActions == null) {
        break missingId;
      }

      id = R.id.cardsContainer;
      LinearLayout cardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardsContainer == null) {
        break missingId;
      }

      id = R.id.doNotShowAgain;
      AppCompatCheckBox doNotShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (doNotShowAgain == null) {
        break missingId;
      }

      id = R.id.doNotShowAgainLabel;
      AppCompatTextView doNotShowAgainLabel = ViewBindings.findChildViewById(rootView, id);
      if (doNotShowAgainLabel == null) {
        break missingId;
      }

      id = R.id.doNotShowAgainRow;
      ConstraintLayout doNotShowAgainRow = ViewBindings.findChildViewById(rootView, id);
      if (doNotShowAgainRow == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than a lookup, so it leaves id unchanged and can
      // never be the view reported as missing.
      ConstraintLayout regularSettingsRoot = (ConstraintLayout) rootView;

      id = R.id.startButton;
      TextView startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.stopButton;
      TextView stopButton = ViewBindings.findChildViewById(rootView, id);
      if (stopButton == null) {
        break missingId;
      }

      // The same root is passed twice, as rootView and as regularSettingsRoot, so both fields
      // point to one ConstraintLayout.
      return new FragmentGlobalRegularTreatmentSettingBinding((ConstraintLayout) rootView,
          basicDescription, bottomActions, cardsContainer, doNotShowAgain, doNotShowAgainLabel,
          doNotShowAgainRow, regularSettingsRoot, startButton, stopButton);
    }
    // Example: if the first five lookups succeed but doNotShowAgainRow is missing, id is
    // R.id.doNotShowAgainRow and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
