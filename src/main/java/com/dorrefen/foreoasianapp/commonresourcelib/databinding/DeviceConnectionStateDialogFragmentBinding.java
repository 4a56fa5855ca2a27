/*
 * Binds the device_connection_state_dialog_fragment layout, whose root is a ConstraintLayout, to
 * twelve child views: a barrier, state texts and button, a connecting row with a Lottie animation,
 * device images and name, a card, an inner layout, a dismiss icon and a touch-outside view. Either
 * inflate overload creates the layout detached and then optionally adds it to a parent, after
 * which bind resolves every child by id. bind throws, naming the first absent id; otherwise it
 * casts the root to ConstraintLayout, so the layout's top element must have that type.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class DeviceConnectionStateDialogFragmentBinding implements ViewBinding {
  /**
   * Held as ConstraintLayout so getRoot can return that type; bind supplies it by casting the view
   * it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper rather than visible content; it is still required, so removing it
   * from the layout makes bind throw.
   */
  @NonNull
  public final Barrier imageBarrier;

  @NonNull
  public final TextView viewConnectState;

  @NonNull
  public final TextView viewConnectStateButton;

  @NonNull
  public final LinearLayout viewConnecting;

  @NonNull
  public final LottieAnimationView viewConnectingAnimation;

  @NonNull
  public final AppCompatImageView viewDeviceGifImage;

  @NonNull
  public final AppCompatImageView viewDeviceImage;

  @NonNull
  public final TextView viewDeviceName;

  @NonNull
  public final CardView viewDialogCard;

  /**
   * A second ConstraintLayout, distinct from rootView: it is found by searching inside the root,
   * so it is never the root itself.
   */
  @NonNull
  public final ConstraintLayout viewDialogRoot;

  @NonNull
  public final AppCompatImageView viewDismissButton;

  /**
   * Declared as a plain View, so any widget type with this id satisfies bind.
   */
  @NonNull
  public final View viewTouchOutside;

  private DeviceConnectionStateDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier imageBarrier, @NonNull TextView viewConnectState,
      @NonNull TextView viewConnectStateButton, @NonNull LinearLayout viewConnecting,
      @NonNull LottieAnimationView viewConnectingAnimation,
      @NonNull AppCompatImageView viewDeviceGifImage,
      @NonNull AppCompatImageView viewDeviceImage, @NonNull TextView viewDeviceName,
      @NonNull CardView viewDialogCard, @NonNull ConstraintLayout viewDialogRoot,
      @NonNull AppCompatImageView viewDismissButton, @NonNull View viewTouchOutside) {
    this.rootView = rootView;
    this.imageBarrier = imageBarrier;
    this.viewConnectState = viewConnectState;
    this.viewConnectStateButton = viewConnectStateButton;
    this.viewConnecting = viewConnecting;
    this.viewConnectingAnimation = viewConnectingAnimation;
    this.viewDeviceGifImage = viewDeviceGifImage;
    this.viewDeviceImage = viewDeviceImage;
    this.viewDeviceName = viewDeviceName;
    this.viewDialogCard = viewDialogCard;
    this.viewDialogRoot = viewDialogRoot;
    this.viewDismissButton = viewDismissButton;
    this.viewTouchOutside = viewTouchOutside;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a binding whose root has no parent and no parent-derived layout params; the caller is
   * responsible for placing getRoot in a hierarchy.
   */
  @NonNull
  public static DeviceConnectionStateDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceConnectionStateDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params for the new root
    // while leaving the actual attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.device_connection_state_dialog_fragment, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceConnectionStateDialogFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.imageBarrier;
      Barrier imageBarrier = ViewBindings.findChildViewById(rootView, id);
      if (imageBarrier == null) {
        break missingId;
      }

      id = R.id.viewConnectState;
      TextView viewConnectState = ViewBindings.findChildViewById(rootView, id);
      if (viewConnectState == null) {
        break missingId;
      }

      id = R.id.viewConnectStateButton;
      TextView viewConnectStateButton = ViewBindings.findChildViewById(rootView, id);
      if (viewConnectStateButton == null) {
        break missingId;
      }

      id = R.id.viewConnecting;
      LinearLayout viewConnecting = ViewBindings.findChildViewById(rootView, id);
      if (viewConnecting == null) {
        break missingId;
      }

      id = R.id.viewConnectingAnimation;
      LottieAnimationView viewConnectingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (viewConnectingAnimation == null) {
        break missingId;
      }

      id = R.id.viewDeviceGifImage;
      AppCompatImageView viewDeviceGifImage = ViewBindings.findChildViewById(rootView, id);
      if (viewDeviceGifImage == null) {
        break missingId;
      }

      id = R.id.viewDeviceImage;
      AppCompatImageView viewDeviceImage = ViewBindings.findChildViewById(rootView, id);
      if (viewDeviceImage == null) {
        break missingId;
      }

      id = R.id.viewDeviceName;
      TextView viewDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (viewDeviceName == null) {
        break missingId;
      }

      id = R.id.viewDialogCard;
      CardView viewDialogCard = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogCard == null) {
        break missingId;
      }

      id = R.id.viewDialogRoot;
      ConstraintLayout viewDialogRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogRoot == null) {
        break missingId;
      }

      id = R.id.viewDismissButton;
      AppCompatImageView viewDismissButton = ViewBindings.findChildViewById(rootView, id);
      if (viewDismissButton == null) {
        break missingId;
      }

      id = R.id.viewTouchOutside;
      View viewTouchOutside = ViewBindings.findChildViewById(rootView, id);
      if (viewTouchOutside == null) {
        break missingId;
      }

      // The cast runs only after all twelve lookups succeed; a root of another type passes those
      // checks and then fails here with a ClassCastException.
      return new DeviceConnectionStateDialogFragmentBinding((ConstraintLayout) rootView,
          imageBarrier, viewConnectState, viewConnectStateButton, viewConnecting,
          viewConnectingAnimation, viewDeviceGifImage, viewDeviceImage, viewDeviceName,
          viewDialogCard, viewDialogRoot, viewDismissButton, viewTouchOutside);
    }
    // If viewDeviceName were absent, the seven lookups before it would already have succeeded and
    // id would still hold R.id.viewDeviceName, which getResourceName turns into the name shown in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
