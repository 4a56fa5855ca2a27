/*
 * Holds typed references to the root and child views of the global_register_device_fragment
 * layout, including the view with ID toolbar, which must be of this library's GlobalToolbar class.
 * The inflate overloads create the tree and pass its root to bind. bind checks twenty-one child
 * IDs in a fixed order, throwing on the first one absent, and reuses the root itself as the
 * container field. The private constructor only stores these references, and getRoot hands back
 * the same ConstraintLayout.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

public final class GlobalRegisterDeviceFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as the public container field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonPurchaseDate;

  /**
   * Name used exactly as the layout ID spells it; renaming it means changing the layout and this
   * field together.
   */
  @NonNull
  public final Button buttonPuspinnerPurchaseSourcerchaseDate;

  /**
   * Bound as a TextView even though the field name starts with button, so it offers TextView
   * methods rather than Button ones.
   */
  @NonNull
  public final TextView buttonRegisterDevice;

  @NonNull
  public final Button buttonUploadReceipt;

  /**
   * Not found by a child lookup: bind assigns the root itself here, so this field can never be the
   * one reported missing.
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
  public final TextView textDeviceSerial;

  @NonNull
  public final TextView textWarranty;

  @NonNull
  public final TextView textWarrantyTitle;

  @NonNull
  public final ImageView titleImg;

  /**
   * The view with ID toolbar must be a GlobalToolbar; a view of another class there would fail the
   * typed assignment in bind.
   */
  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final TextView tvDeviceSerialTitle;

  @NonNull
  public final ImageView viewActionDCloseBigImage;

  /**
   * Typed as AppCompatImageView, unlike the other image fields, which are plain ImageView.
   */
  @NonNull
  public final AppCompatImageView viewDDisplayBigImage;

  @NonNull
  public final FrameLayout viewGroupDisplayBigImage;

  private GlobalRegisterDeviceFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonPurchaseDate,
      @NonNull Button buttonPuspinnerPurchaseSourcerchaseDate,
      @NonNull TextView buttonRegisterDevice, @NonNull Button buttonUploadReceipt,
      @NonNull ConstraintLayout container, @NonNull LinearLayout deviceInfoLl, @NonNull View divider,
      @NonNull View divider1, @NonNull TextView firmwareVersionName,
      @NonNull TextView firmwareVersionText, @NonNull ImageView imageReceipt,
      @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textDeviceSerial,
      @NonNull TextView textWarranty, @NonNull TextView textWarrantyTitle,
      @NonNull ImageView titleImg, @NonNull GlobalToolbar toolbar,
      @NonNull TextView tvDeviceSerialTitle, @NonNull ImageView viewActionDCloseBigImage,
      @NonNull AppCompatImageView viewDDisplayBigImage,
      @NonNull FrameLayout viewGroupDisplayBigImage) {
    this.rootView = rootView;
    this.buttonPurchaseDate = buttonPurchaseDate;
    this.buttonPuspinnerPurchaseSourcerchaseDate = buttonPuspinnerPurchaseSourcerchaseDate;
    this.buttonRegisterDevice = buttonRegisterDevice;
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
    this.textDeviceSerial = textDeviceSerial;
    this.textWarranty = textWarranty;
    this.textWarrantyTitle = textWarrantyTitle;
    this.titleImg = titleImg;
    this.toolbar = toolbar;
    this.tvDeviceSerialTitle = tvDeviceSerialTitle;
    this.viewActionDCloseBigImage = viewActionDCloseBigImage;
    this.viewDDisplayBigImage = viewDDisplayBigImage;
    this.viewGroupDisplayBigImage = viewGroupDisplayBigImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalRegisterDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container LayoutParams until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalRegisterDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the view, so the returned View is the
    // layout root that bind expects; any attaching happens on the next lines.
    View root = inflater.inflate(R.layout.global_register_device_fragment, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalRegisterDeviceFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it holds the ID of the first view
      // missing in this order.
      id = R.id.button_purchase_date;
      Button buttonPurchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (buttonPurchaseDate == null) {
        break missingId;
      }

      id = R.id.button_puspinner_purchase_sourcerchase_date;
      Button buttonPuspinnerPurchaseSourcerchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (buttonPuspinnerPurchaseSourcerchaseDate == null) {
        break missingId;
      }

      id = R.id.button_register_device;
      TextView buttonRegisterDevice = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegisterDevice == null) {
        break missingId;
      }

      id = R.id.button_upload_receipt;
      Button buttonUploadReceipt = ViewBindings.findChildViewById(rootView, id);
      if (buttonUploadReceipt == null) {
        break missingId;
      }

      // The root is cast directly because ViewBindings.findChildViewById searches only below the
      // given view and would not match the root itself. This step has no null check, but the cast
      // throws ClassCastException if the root is not a ConstraintLayout.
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

      // R.id names mirror the layout's IDs exactly, mixed camelCase and snake_case included, so
      // renaming one side alone breaks the build.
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

      id = R.id.view_group_display_big_image;
      FrameLayout viewGroupDisplayBigImage = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupDisplayBigImage == null) {
        break missingId;
      }

      // rootView and container are passed as the same ConstraintLayout, so both fields point at
      // one view.
      return new GlobalRegisterDeviceFragmentBinding((ConstraintLayout) rootView, buttonPurchaseDate,
          buttonPuspinnerPurchaseSourcerchaseDate, buttonRegisterDevice, buttonUploadReceipt,
          container, deviceInfoLl, divider, divider1, firmwareVersionName, firmwareVersionText,
          imageReceipt, imageView, imageView2, textDeviceSerial, textWarranty, textWarrantyTitle,
          titleImg, toolbar, tvDeviceSerialTitle, viewActionDCloseBigImage, viewDDisplayBigImage,
          viewGroupDisplayBigImage);
    }
    // getResourceName gives the package-qualified name; a missing toolbar, for example, yields a
    // message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
