/*
 * Binds the find-my-device screen, whose root is a LinearLayout, to six typed child views: three
 * text views, two image views and a GlobalToolbar. inflate loads the layout with or without a
 * parent and hands the root to bind. bind looks each child up by id in field order. It either
 * returns a fully populated binding or throws with the name of the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

public final class GlobalFindMyDeviceFragmentBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns a LinearLayout and the cast in bind requires that
   * root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonFoundIt;

  /**
   * imageDeviceConnected and imageOutOfReach are both plain ImageViews, told apart only by the id
   * each was found under.
   */
  @NonNull
  public final ImageView imageDeviceConnected;

  @NonNull
  public final ImageView imageOutOfReach;

  @NonNull
  public final TextView textInstruction;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final GlobalToolbar toolbar;

  private GlobalFindMyDeviceFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonFoundIt, @NonNull ImageView imageDeviceConnected,
      @NonNull ImageView imageOutOfReach, @NonNull TextView textInstruction,
      @NonNull TextView textStatus, @NonNull GlobalToolbar toolbar) {
    this.rootView = rootView;
    this.buttonFoundIt = buttonFoundIt;
    this.imageDeviceConnected = imageDeviceConnected;
    this.imageOutOfReach = imageOutOfReach;
    this.textInstruction = textInstruction;
    this.textStatus = textStatus;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalFindMyDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalFindMyDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching happens separately below, so the return
    // value is the inflated root and not parent.
    View root = inflater.inflate(R.layout.global_find_my_device_fragment, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalFindMyDeviceFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A tree missing button_found_it reports that id even if later views are absent too, because
    // the first break ends the search.
    missingId: {
      id = R.id.button_found_it;
      TextView buttonFoundIt = ViewBindings.findChildViewById(rootView, id);
      if (buttonFoundIt == null) {
        break missingId;
      }

      id = R.id.image_device_connected;
      ImageView imageDeviceConnected = ViewBindings.findChildViewById(rootView, id);
      if (imageDeviceConnected == null) {
        break missingId;
      }

      id = R.id.image_out_of_reach;
      ImageView imageOutOfReach = ViewBindings.findChildViewById(rootView, id);
      if (imageOutOfReach == null) {
        break missingId;
      }

      id = R.id.text_instruction;
      TextView textInstruction = ViewBindings.findChildViewById(rootView, id);
      if (textInstruction == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      // toolbar is the last id checked, so it is reported only when the five views before it were
      // all found.
      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a non-LinearLayout root with every child present
      // fails with ClassCastException rather than the missing-view error.
      return new GlobalFindMyDeviceFragmentBinding((LinearLayout) rootView, buttonFoundIt,
          imageDeviceConnected, imageOutOfReach, textInstruction, textStatus, toolbar);
    }
    // Converts the id still held in id into its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
