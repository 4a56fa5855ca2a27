/*
 * Holds typed references to the root and twenty child views of the
 * global_register_non_bt_device_camera_fragment layout. This includes an EditText, a
 * ConstraintLayout Guideline and a view of this library's GlobalToolbar class. The inflate
 * overloads create the tree and pass its root to bind. bind resolves every child by ID in a fixed
 * order and throws naming the first one missing. The private constructor only stores the results,
 * and getRoot returns the same ConstraintLayout.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

public final class GlobalRegisterNonBtDeviceCameraFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout because bind casts
   * the root to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout boothSkipHint;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final View bottomViewBg;

  /**
   * A plain View, so button-specific methods are not available on it without a cast.
   */
  @NonNull
  public final View buttonPuspinner;

  @NonNull
  public final TextView forBleDevice;

  /**
   * A Guideline is a child view of the ConstraintLayout with its own ID, so it is bound and
   * required like the other views.
   */
  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final View leftBarcodeBackground;

  @NonNull
  public final TextView orTv;

  @NonNull
  public final TextView packBox;

  /**
   * Bound as a plain View, so only general View members apply.
   */
  @NonNull
  public final View placeholder25;

  @NonNull
  public final TextView registerDeviceText;

  @NonNull
  public final View rightBarcodeBackground;

  @NonNull
  public final FrameLayout rim;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final TextView tvDorrefen;

  /**
   * The only editable field here; it is an EditText, although its name begins with tv like the
   * TextView fields.
   */
  @NonNull
  public final EditText tvInputSn;

  @NonNull
  public final ImageView viewDeviceBottom;

  @NonNull
  public final ImageView viewDeviceInvoice;

  @NonNull
  public final ImageView viewScanScratchCard;

  /**
   * Private, so every instance comes from bind after all twenty lookups have returned non-null
   * views.
   */
  private GlobalRegisterNonBtDeviceCameraFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout boothSkipHint, @NonNull View bottomLine, @NonNull View bottomViewBg,
      @NonNull View buttonPuspinner, @NonNull TextView forBleDevice,
      @NonNull Guideline guidelineHorizontal, @NonNull ImageView ivNext,
      @NonNull View leftBarcodeBackground, @NonNull TextView orTv, @NonNull TextView packBox,
      @NonNull View placeholder25, @NonNull TextView registerDeviceText,
      @NonNull View rightBarcodeBackground, @NonNull FrameLayout rim,
      @NonNull GlobalToolbar toolbar, @NonNull TextView tvDorrefen, @NonNull EditText tvInputSn,
      @NonNull ImageView viewDeviceBottom, @NonNull ImageView viewDeviceInvoice,
      @NonNull ImageView viewScanScratchCard) {
    this.rootView = rootView;
    this.boothSkipHint = boothSkipHint;
    this.bottomLine = bottomLine;
    this.bottomViewBg = bottomViewBg;
    this.buttonPuspinner = buttonPuspinner;
    this.forBleDevice = forBleDevice;
    this.guidelineHorizontal = guidelineHorizontal;
    this.ivNext = ivNext;
    this.leftBarcodeBackground = leftBarcodeBackground;
    this.orTv = orTv;
    this.packBox = packBox;
    this.placeholder25 = placeholder25;
    this.registerDeviceText = registerDeviceText;
    this.rightBarcodeBackground = rightBarcodeBackground;
    this.rim = rim;
    this.toolbar = toolbar;
    this.tvDorrefen = tvDorrefen;
    this.tvInputSn = tvInputSn;
    this.viewDeviceBottom = viewDeviceBottom;
    this.viewDeviceInvoice = viewDeviceInvoice;
    this.viewScanScratchCard = viewScanScratchCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalRegisterNonBtDeviceCameraFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no container LayoutParams until something
    // adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalRegisterNonBtDeviceCameraFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument returns the layout's own root rather than the parent, which bind needs;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.global_register_non_bt_device_camera_fragment, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalRegisterNonBtDeviceCameraFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Storing the ID in id before each lookup means a break leaves id pointing at the first
      // missing view.
      id = R.id.booth_skip_hint;
      LinearLayout boothSkipHint = ViewBindings.findChildViewById(rootView, id);
      if (boothSkipHint == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.bottomViewBg;
      View bottomViewBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewBg == null) {
        break missingId;
      }

      id = R.id.button_puspinner;
      View buttonPuspinner = ViewBindings.findChildViewById(rootView, id);
      if (buttonPuspinner == null) {
        break missingId;
      }

      id = R.id.for_ble_device;
      TextView forBleDevice = ViewBindings.findChildViewById(rootView, id);
      if (forBleDevice == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal;
      // The Guideline goes through the same lookup and null check as every other view, so removing
      // it from the layout also makes bind throw.
      Guideline guidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.left_barcode_background;
      View leftBarcodeBackground = ViewBindings.findChildViewById(rootView, id);
      if (leftBarcodeBackground == null) {
        break missingId;
      }

      id = R.id.or_tv;
      TextView orTv = ViewBindings.findChildViewById(rootView, id);
      if (orTv == null) {
        break missingId;
      }

      id = R.id.pack_box;
      TextView packBox = ViewBindings.findChildViewById(rootView, id);
      if (packBox == null) {
        break missingId;
      }

      id = R.id.placeholder25;
      View placeholder25 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder25 == null) {
        break missingId;
      }

      id = R.id.register_device_text;
      TextView registerDeviceText = ViewBindings.findChildViewById(rootView, id);
      if (registerDeviceText == null) {
        break missingId;
      }

      id = R.id.right_barcode_background;
      View rightBarcodeBackground = ViewBindings.findChildViewById(rootView, id);
      if (rightBarcodeBackground == null) {
        break missingId;
      }

      id = R.id.rim;
      FrameLayout rim = ViewBindings.findChildViewById(rootView, id);
      if (rim == null) {
        break missingId;
      }

      // R.id.toolbar is a module-wide constant shared with other layouts; the search is limited
      // only by being done under this rootView.
      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDorrefen;
      TextView tvDorrefen = ViewBindings.findChildViewById(rootView, id);
      if (tvDorrefen == null) {
        break missingId;
      }

      id = R.id.tv_input_sn;
      // The view with this ID must be an EditText, so the declared type matches the layout
      // element.
      EditText tvInputSn = ViewBindings.findChildViewById(rootView, id);
      if (tvInputSn == null) {
        break missingId;
      }

      id = R.id.view_device_bottom;
      ImageView viewDeviceBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewDeviceBottom == null) {
        break missingId;
      }

      id = R.id.view_device_invoice;
      ImageView viewDeviceInvoice = ViewBindings.findChildViewById(rootView, id);
      if (viewDeviceInvoice == null) {
        break missingId;
      }

      id = R.id.view_scan_scratch_card;
      ImageView viewScanScratchCard = ViewBindings.findChildViewById(rootView, id);
      if (viewScanScratchCard == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new GlobalRegisterNonBtDeviceCameraFragmentBinding((ConstraintLayout) rootView,
          boothSkipHint, bottomLine, bottomViewBg, buttonPuspinner, forBleDevice,
          guidelineHorizontal, ivNext, leftBarcodeBackground, orTv, packBox, placeholder25,
          registerDeviceText, rightBarcodeBackground, rim, toolbar, tvDorrefen, tvInputSn,
          viewDeviceBottom, viewDeviceInvoice, viewScanScratchCard);
    }
    // Builds the message from the resource name of the failing ID; a missing rim, for example,
    // gives a message ending in id/rim.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
