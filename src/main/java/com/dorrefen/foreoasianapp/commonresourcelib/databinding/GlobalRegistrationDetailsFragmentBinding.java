/*
 * Gives typed, named access to the 24 views of the registration-details layout so callers never
 * search for them by id themselves. Callers either call inflate, which inflates the layout and
 * hands its root to bind, or call bind directly on a root that is already inflated. bind looks up
 * each required view in a fixed order. It builds the object only when every lookup succeeds;
 * otherwise it throws, naming the first id it could not find. The set of field references never
 * changes after construction, and the root must be a ConstraintLayout.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

/**
 * Every public field is non-null on any instance, because bind constructs the object only after
 * all 24 lookups return a view.
 */
public final class GlobalRegistrationDetailsFragmentBinding implements ViewBinding {
  /**
   * This is the top view of the inflated layout and is returned by getRoot; bind passes the same
   * object in as container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonPurchaseDate;

  @NonNull
  public final Button buttonPuspinnerPurchaseSourcerchaseDate;

  @NonNull
  public final Button buttonRemoveDevice;

  /**
   * Held as a TextView, so only TextView members are reachable without a cast, whatever subclass
   * the layout actually declares for this id.
   */
  @NonNull
  public final TextView buttonSaveChanges;

  @NonNull
  public final Button buttonUploadReceipt;

  /**
   * This field is not found by id like the others: bind assigns the root itself here, so container
   * and getRoot return the same view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout deviceInfoLl;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final TextView firmwareVersionName;

  @NonNull
  public final TextView firmwareVersionText;

  @NonNull
  public final ImageView imageReceipt;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivFirmwareOta;

  @NonNull
  public final RelativeLayout rlFirmwareVersion;

  @NonNull
  public final TextView textDeviceSerial;

  @NonNull
  public final TextView textWarranty;

  @NonNull
  public final TextView textWarrantyTitle;

  @NonNull
  public final ImageView titleImg;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final TextView tvDeviceSerialTitle;

  @NonNull
  public final ImageView viewActionDCloseBigImage;

  @NonNull
  public final AppCompatImageView viewDDisplayBigImage;

  @NonNull
  public final FrameLayout viewGroupDDisplayBigImage;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which
   * guarantees that every argument is a view it actually found; the constructor only stores the
   * references.
   */
  private GlobalRegistrationDetailsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonPurchaseDate, @NonNull Button buttonPuspinnerPurchaseSourcerchaseDate,
      @NonNull Button buttonRemoveDevice, @NonNull TextView buttonSaveChanges,
      @NonNull Button buttonUploadReceipt, @NonNull ConstraintLayout container,
      @NonNull LinearLayout deviceInfoLl, @NonNull View divider, @NonNull View divider1,
      @NonNull TextView firmwareVersionName, @NonNull TextView firmwareVersionText,
      @NonNull ImageView imageReceipt, @NonNull ImageView imageView, @NonNull ImageView imageView2,
      @NonNull ImageView ivFirmwareOta, @NonNull RelativeLayout rlFirmwareVersion,
      @NonNull TextView textDeviceSerial, @NonNull TextView textWarranty,
      @NonNull TextView textWarrantyTitle, @NonNull ImageView titleImg,
      @NonNull GlobalToolbar toolbar, @NonNull TextView tvDeviceSerialTitle,
      @NonNull ImageView viewActionDCloseBigImage, @NonNull AppCompatImageView viewDDisplayBigImage,
      @NonNull FrameLayout viewGroupDDisplayBigImage) {
    this.rootView = rootView;
    this.buttonPurchaseDate = buttonPurchaseDate;
    this.buttonPuspinnerPurchaseSourcerchaseDate = buttonPuspinnerPurchaseSourcerchaseDate;
    this.buttonRemoveDevice = buttonRemoveDevice;
    this.buttonSaveChanges = buttonSaveChanges;
    this.buttonUploadReceipt = buttonUploadReceipt;
    this.container = container;
    this.deviceInfoLl = deviceInfoLl;
    this.divider = divider;
    this.divider1 = divider1;
    this.firmwareVersionName = firmwareVersionName;
    this.firmwareVersionText = firmwareVersionText;
    this.imageReceipt = imageReceipt;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.ivFirmwareOta = ivFirmwareOta;
    this.rlFirmwareVersion = rlFirmwareVersion;
    this.textDeviceSerial = textDeviceSerial;
    this.textWarranty = textWarranty;
    this.textWarrantyTitle = textWarrantyTitle;
    this.titleImg = titleImg;
    this.toolbar = toolbar;
    this.tvDeviceSerialTitle = tvDeviceSerialTitle;
    this.viewActionDCloseBigImage = viewActionDCloseBigImage;
    this.viewDDisplayBigImage = viewDDisplayBigImage;
    this.viewGroupDDisplayBigImage = viewGroupDDisplayBigImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Satisfies the ViewBinding contract, with the narrower ConstraintLayout return type sparing
    // callers a cast.
    return rootView;
  }

  @NonNull
  public static GlobalRegistrationDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container; use the three-argument form when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalRegistrationDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from its
    // layout_ attributes. attachToRoot stays false, so the call returns the layout's own root
    // rather than the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.global_registration_details_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; attaching here gives the same result as letting the inflater attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalRegistrationDetailsFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Before each search, its id is stored in id, so any break leaves id holding the view that was
    // missing. Only the first missing view in this order is reported, even if later ones are also
    // absent. For example, if divider is absent but the five button lookups and device_info_ll
    // succeed, the break at divider leaves id equal to R.id.divider, and the message names it.
    missingId: {
      id = R.id.button_purchase_date;
      // findChildViewById searches the views under rootView and returns null when none has the id.
      // Its result is cast to the declared type, so a view with the right id but an unrelated
      // class throws ClassCastException instead of breaking out.
      Button buttonPurchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (buttonPurchaseDate == null) {
        break missingId;
      }

      id = R.id.button_puspinner_purchase_sourcerchase_date;
      Button buttonPuspinnerPurchaseSourcerchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (buttonPuspinnerPurchaseSourcerchaseDate == null) {
        break missingId;
      }

      id = R.id.button_remove_device;
      Button buttonRemoveDevice = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemoveDevice == null) {
        break missingId;
      }

      id = R.id.button_save_changes;
      TextView buttonSaveChanges = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveChanges == null) {
        break missingId;
      }

      id = R.id.button_upload_receipt;
      Button buttonUploadReceipt = ViewBindings.findChildViewById(rootView, id);
      if (buttonUploadReceipt == null) {
        break missingId;
      }

      // The root is cast, not searched for; if the inflated root is not a ConstraintLayout, this
      // throws ClassCastException and no later lookup runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.device_info_ll;
      LinearLayout deviceInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoLl == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.firmware_version_name;
      TextView firmwareVersionName = ViewBindings.findChildViewById(rootView, id);
      if (firmwareVersionName == null) {
        break missingId;
      }

      id = R.id.firmware_version_text;
      TextView firmwareVersionText = ViewBindings.findChildViewById(rootView, id);
      if (firmwareVersionText == null) {
        break missingId;
      }

      id = R.id.image_receipt;
      ImageView imageReceipt = ViewBindings.findChildViewById(rootView, id);
      if (imageReceipt == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_firmware_ota;
      ImageView ivFirmwareOta = ViewBindings.findChildViewById(rootView, id);
      if (ivFirmwareOta == null) {
        break missingId;
      }

      id = R.id.rl_firmware_version;
      RelativeLayout rlFirmwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (rlFirmwareVersion == null) {
        break missingId;
      }

      id = R.id.text_device_serial;
      TextView textDeviceSerial = ViewBindings.findChildViewById(rootView, id);
      if (textDeviceSerial == null) {
        break missingId;
      }

      id = R.id.text_warranty;
      TextView textWarranty = ViewBindings.findChildViewById(rootView, id);
      if (textWarranty == null) {
        break missingId;
      }

      id = R.id.text_warranty_title;
      TextView textWarrantyTitle = ViewBindings.findChildViewById(rootView, id);
      if (textWarrantyTitle == null) {
        break missingId;
      }

      id = R.id.title_img;
      ImageView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The lookup only succeeds as a GlobalToolbar; a plain view carrying the toolbar id fails
      // the cast rather than being reported as missing.
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_device_serial_title;
      TextView tvDeviceSerialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceSerialTitle == null) {
        break missingId;
      }

      id = R.id.view_action_d_close_big_image;
      ImageView viewActionDCloseBigImage = ViewBindings.findChildViewById(rootView, id);
      if (viewActionDCloseBigImage == null) {
        break missingId;
      }

      id = R.id.view_d_display_big_image;
      AppCompatImageView viewDDisplayBigImage = ViewBindings.findChildViewById(rootView, id);
      if (viewDDisplayBigImage == null) {
        break missingId;
      }

      id = R.id.view_group_d_display_big_image;
      FrameLayout viewGroupDDisplayBigImage = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupDDisplayBigImage == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each argument is non-null; the root goes in
      // twice, once as rootView and once as container.
      return new GlobalRegistrationDetailsFragmentBinding((ConstraintLayout) rootView,
          buttonPurchaseDate, buttonPuspinnerPurchaseSourcerchaseDate, buttonRemoveDevice,
          buttonSaveChanges, buttonUploadReceipt, container, deviceInfoLl, divider, divider1,
          firmwareVersionName, firmwareVersionText, imageReceipt, imageView, imageView2,
          ivFirmwareOta, rlFirmwareVersion, textDeviceSerial, textWarranty, textWarrantyTitle,
          titleImg, toolbar, tvDeviceSerialTitle, viewActionDCloseBigImage, viewDDisplayBigImage,
          viewGroupDDisplayBigImage);
    }
    // Runs only after a break. getResourceName converts the integer id into its full
    // package:type/entry name, so the message identifies the missing view in readable form instead
    // of as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly filled binding whose null fields would
    // fail later, far from the cause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
