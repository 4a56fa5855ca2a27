/*
 * Wraps the index_connect_state_widget layout, a ConstraintLayout root holding text and image
 * views, a BatteryInfoView, a ProgressBar and a constraint Barrier, in a holder with final fields.
 * inflate delegates to bind. bind resolves twelve children by id in field order and takes the
 * viewConnectStateCard field from the root itself. It then builds the holder through the private
 * constructor, or throws a NullPointerException naming the first id it did not find.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BatteryInfoView;

public final class IndexConnectStateWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a helper view that sits in the tree with its own id. It is therefore looked up
   * like any other child, and bind fails if the layout leaves it out.
   */
  @NonNull
  public final Barrier deviceImageBarrier;

  /**
   * Typed as a ConstraintLayout, so the view carrying this id in the layout must be one, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rightBarrier;

  @NonNull
  public final BatteryInfoView viewBattery;

  @NonNull
  public final TextView viewCannotConnect;

  @NonNull
  public final ImageView viewConnectArrow;

  @NonNull
  public final TextView viewConnectButton;

  @NonNull
  public final AppCompatTextView viewConnectState;

  /**
   * Same object as rootView, because bind takes it from the root rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout viewConnectStateCard;

  @NonNull
  public final AppCompatImageView viewDeviceGifImage;

  @NonNull
  public final AppCompatImageView viewDeviceImage;

  @NonNull
  public final TextView viewDeviceName;

  @NonNull
  public final ImageView viewFaqCareIcon;

  @NonNull
  public final ProgressBar viewProgressBar;

  /**
   * Private, so instances come only from bind once all twelve looked-up children exist.
   */
  private IndexConnectStateWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier deviceImageBarrier, @NonNull ConstraintLayout rightBarrier,
      @NonNull BatteryInfoView viewBattery, @NonNull TextView viewCannotConnect,
      @NonNull ImageView viewConnectArrow, @NonNull TextView viewConnectButton,
      @NonNull AppCompatTextView viewConnectState,
      @NonNull ConstraintLayout viewConnectStateCard,
      @NonNull AppCompatImageView viewDeviceGifImage, @NonNull AppCompatImageView viewDeviceImage,
      @NonNull TextView viewDeviceName, @NonNull ImageView viewFaqCareIcon,
      @NonNull ProgressBar viewProgressBar) {
    this.rootView = rootView;
    this.deviceImageBarrier = deviceImageBarrier;
    this.rightBarrier = rightBarrier;
    this.viewBattery = viewBattery;
    this.viewCannotConnect = viewCannotConnect;
    this.viewConnectArrow = viewConnectArrow;
    this.viewConnectButton = viewConnectButton;
    this.viewConnectState = viewConnectState;
    this.viewConnectStateCard = viewConnectStateCard;
    this.viewDeviceGifImage = viewDeviceGifImage;
    this.viewDeviceImage = viewDeviceImage;
    this.viewDeviceName = viewDeviceName;
    this.viewFaqCareIcon = viewFaqCareIcon;
    this.viewProgressBar = viewProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexConnectStateWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexConnectStateWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the returned view is the layout root and not the parent. The
    // manual addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.index_connect_state_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexConnectStateWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each lookup that returns null breaks here, leaving id on that view. Example: if viewBattery
    // is absent, the exception names viewBattery even when later views such as viewProgressBar are
    // also absent, because those are never searched.
    missingId: {
      id = R.id.deviceImageBarrier;
      Barrier deviceImageBarrier = ViewBindings.findChildViewById(rootView, id);
      if (deviceImageBarrier == null) {
        break missingId;
      }

      id = R.id.rightBarrier;
      ConstraintLayout rightBarrier = ViewBindings.findChildViewById(rootView, id);
      if (rightBarrier == null) {
        break missingId;
      }

      id = R.id.viewBattery;
      BatteryInfoView viewBattery = ViewBindings.findChildViewById(rootView, id);
      if (viewBattery == null) {
        break missingId;
      }

      id = R.id.viewCannotConnect;
      TextView viewCannotConnect = ViewBindings.findChildViewById(rootView, id);
      if (viewCannotConnect == null) {
        break missingId;
      }

      id = R.id.viewConnectArrow;
      ImageView viewConnectArrow = ViewBindings.findChildViewById(rootView, id);
      if (viewConnectArrow == null) {
        break missingId;
      }

      id = R.id.viewConnectButton;
      TextView viewConnectButton = ViewBindings.findChildViewById(rootView, id);
      if (viewConnectButton == null) {
        break missingId;
      }

      id = R.id.viewConnectState;
      AppCompatTextView viewConnectState = ViewBindings.findChildViewById(rootView, id);
      if (viewConnectState == null) {
        break missingId;
      }

      // findChildViewById never returns the root, so the card is the root itself cast to
      // ConstraintLayout. This cast and the one in the return below both fail with
      // ClassCastException if the root is another class.
      ConstraintLayout viewConnectStateCard = (ConstraintLayout) rootView;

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

      id = R.id.viewFaqCareIcon;
      ImageView viewFaqCareIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewFaqCareIcon == null) {
        break missingId;
      }

      id = R.id.viewProgressBar;
      ProgressBar viewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressBar == null) {
        break missingId;
      }

      return new IndexConnectStateWidgetBinding((ConstraintLayout) rootView, deviceImageBarrier,
          rightBarrier, viewBattery, viewCannotConnect, viewConnectArrow, viewConnectButton,
          viewConnectState, viewConnectStateCard, viewDeviceGifImage, viewDeviceImage,
          viewDeviceName, viewFaqCareIcon, viewProgressBar);
    }
    // Reached only through a break. getResourceName turns id into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
