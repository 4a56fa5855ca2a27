/*
 * Gives typed access to the views of the common_registration_details_fragment layout, so callers
 * read final fields instead of searching the view tree themselves. The inflate methods build the
 * tree from that layout and pass its root to bind. bind looks up each required child by id in a
 * fixed order, wraps the toolbar view in a CommonToolbarBinding, and hands the results to the
 * private constructor. A missing id stops the lookups at once and raises a NullPointerException
 * naming that id, so an instance exists only when every lookup succeeded. Once built, the object's
 * references never change.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Each view field then points at a descendant of the root, except container, which is the root
 * itself, and toolbar, which is a binding built over a descendant.
 */
public final class CommonRegistrationDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomButton;

  @NonNull
  public final ConstraintLayout clBuyChannel;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clFirmwareVersion;

  @NonNull
  public final ConstraintLayout clHearAboutUs;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clProductImage;

  @NonNull
  public final ConstraintLayout clRegisterDate;

  @NonNull
  public final ConstraintLayout clSn;

  @NonNull
  public final ConstraintLayout clUploadReceipt;

  @NonNull
  public final ConstraintLayout clWarranty;

  /**
   * Same object as rootView, because bind casts the root itself into this field rather than
   * searching for it. A caller holding container and one calling getRoot() therefore work on one
   * view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView fridgeIcon;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivBuyChannel;

  @NonNull
  public final ImageView ivBuyChannelArrow;

  @NonNull
  public final ImageView ivDisplayBigImage;

  @NonNull
  public final ImageView ivFirmwareOta;

  @NonNull
  public final ImageView ivHearAboutUs;

  @NonNull
  public final ImageView ivHearAboutUsArrow;

  @NonNull
  public final ImageView ivImageReceipt;

  @NonNull
  public final ImageView ivRegisterDate;

  @NonNull
  public final ImageView ivRegisterDateArrow;

  @NonNull
  public final ImageView ivTestIconBig;

  @NonNull
  public final ImageView ivUploadReceipt;

  @NonNull
  public final ImageView ivUploadReceiptArrow;

  /**
   * Holds a nested binding rather than a raw view. bind finds the toolbar child by id, passes it
   * to CommonToolbarBinding.bind, and stores that result here, not the found view.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final TextView tvApplyForWarranty;

  @NonNull
  public final TextView tvBuyChannel;

  @NonNull
  public final TextView tvCopySn;

  @NonNull
  public final TextView tvDeviceTitle;

  @NonNull
  public final TextView tvFaqcare;

  @NonNull
  public final TextView tvFirmwareVersion;

  @NonNull
  public final TextView tvFirmwareVersionTitle;

  @NonNull
  public final TextView tvHearAboutUs;

  @NonNull
  public final TextView tvRegisterDate;

  @NonNull
  public final TextView tvRegisterDevice;

  @NonNull
  public final TextView tvSaveChanges;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvSnTitle;

  @NonNull
  public final TextView tvUploadReceipt;

  @NonNull
  public final TextView tvWarranty;

  @NonNull
  public final TextView tvWarrantyTitle;

  /**
   * Stores each argument unchanged and checks nothing itself; bind has already rejected every null
   * lookup before calling it. Arguments are positional, so the order bind passes them in must
   * match this parameter list exactly.
   */
  private CommonRegistrationDetailsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clBottomButton, @NonNull ConstraintLayout clBuyChannel,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clFirmwareVersion,
      @NonNull ConstraintLayout clHearAboutUs, @NonNull ConstraintLayout clName,
      @NonNull ConstraintLayout clProductImage, @NonNull ConstraintLayout clRegisterDate,
      @NonNull ConstraintLayout clSn, @NonNull ConstraintLayout clUploadReceipt,
      @NonNull ConstraintLayout clWarranty, @NonNull RelativeLayout container,
      @NonNull ImageView fridgeIcon, @NonNull ImageView imageView, @NonNull ImageView imageView2,
      @NonNull ImageView ivBuyChannel, @NonNull ImageView ivBuyChannelArrow,
      @NonNull ImageView ivDisplayBigImage, @NonNull ImageView ivFirmwareOta,
      @NonNull ImageView ivHearAboutUs, @NonNull ImageView ivHearAboutUsArrow,
      @NonNull ImageView ivImageReceipt, @NonNull ImageView ivRegisterDate,
      @NonNull ImageView ivRegisterDateArrow, @NonNull ImageView ivTestIconBig,
      @NonNull ImageView ivUploadReceipt, @NonNull ImageView ivUploadReceiptArrow,
      @NonNull CommonToolbarBinding toolbar, @NonNull TextView tvApplyForWarranty,
      @NonNull TextView tvBuyChannel, @NonNull TextView tvCopySn, @NonNull TextView tvDeviceTitle,
      @NonNull TextView tvFaqcare, @NonNull TextView tvFirmwareVersion,
      @NonNull TextView tvFirmwareVersionTitle, @NonNull TextView tvHearAboutUs,
      @NonNull TextView tvRegisterDate, @NonNull TextView tvRegisterDevice,
      @NonNull TextView tvSaveChanges, @NonNull TextView tvSn, @NonNull TextView tvSnTitle,
      @NonNull TextView tvUploadReceipt, @NonNull TextView tvWarranty,
      @NonNull TextView tvWarrantyTitle) {
    this.rootView = rootView;
    this.clBottomButton = clBottomButton;
    this.clBuyChannel = clBuyChannel;
    this.clContent = clContent;
    this.clFirmwareVersion = clFirmwareVersion;
    this.clHearAboutUs = clHearAboutUs;
    this.clName = clName;
    this.clProductImage = clProductImage;
    this.clRegisterDate = clRegisterDate;
    this.clSn = clSn;
    this.clUploadReceipt = clUploadReceipt;
    this.clWarranty = clWarranty;
    this.container = container;
    this.fridgeIcon = fridgeIcon;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.ivBuyChannel = ivBuyChannel;
    this.ivBuyChannelArrow = ivBuyChannelArrow;
    this.ivDisplayBigImage = ivDisplayBigImage;
    this.ivFirmwareOta = ivFirmwareOta;
    this.ivHearAboutUs = ivHearAboutUs;
    this.ivHearAboutUsArrow = ivHearAboutUsArrow;
    this.ivImageReceipt = ivImageReceipt;
    this.ivRegisterDate = ivRegisterDate;
    this.ivRegisterDateArrow = ivRegisterDateArrow;
    this.ivTestIconBig = ivTestIconBig;
    this.ivUploadReceipt = ivUploadReceipt;
    this.ivUploadReceiptArrow = ivUploadReceiptArrow;
    this.toolbar = toolbar;
    this.tvApplyForWarranty = tvApplyForWarranty;
    this.tvBuyChannel = tvBuyChannel;
    this.tvCopySn = tvCopySn;
    this.tvDeviceTitle = tvDeviceTitle;
    this.tvFaqcare = tvFaqcare;
    this.tvFirmwareVersion = tvFirmwareVersion;
    this.tvFirmwareVersionTitle = tvFirmwareVersionTitle;
    this.tvHearAboutUs = tvHearAboutUs;
    this.tvRegisterDate = tvRegisterDate;
    this.tvRegisterDevice = tvRegisterDevice;
    this.tvSaveChanges = tvSaveChanges;
    this.tvSn = tvSn;
    this.tvSnTitle = tvSnTitle;
    this.tvUploadReceipt = tvUploadReceipt;
    this.tvWarranty = tvWarranty;
    this.tvWarrantyTitle = tvWarrantyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRegistrationDetailsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false; the overload below accepts a null
    // parent because it only touches parent when attaching. The returned root is in no hierarchy
    // until the caller places it there.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, parent.addView throws a NullPointerException after the layout has already been
   * inflated.
   */
  @NonNull
  public static CommonRegistrationDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. The parent is still given so
    // LayoutInflater can build layout params for the root from it. Attaching is done separately
    // because an attaching inflate returns the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.common_registration_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so when a view is missing and attachToParent was true,
    // the exception is thrown with the inflated root already added to parent.
    return bind(root);
  }

  /**
   * Checks an already inflated tree: every listed id must resolve to a descendant of rootView, and
   * rootView must be a RelativeLayout or the casts throw ClassCastException. Lookups run in a
   * fixed order, so when several views are absent only the first one is reported.
   */
  @NonNull
  public static CommonRegistrationDetailsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block replaces a chain of nested ifs: every failed lookup breaks out to the code
    // after the block, and only a full pass reaches the return inside it.
    missingId: {
      // id is set before each lookup and left in place on failure; that is how the code after the
      // block knows which view was missing. A lookup added without this assignment would report
      // the previous id instead.
      id = R.id.cl_bottom_button;
      // findChildViewById returns null rather than throwing when no descendant has this id. The
      // result is typed by the declared variable, so a view of another class under this id throws
      // ClassCastException at this assignment instead of taking the missing-id path.
      ConstraintLayout clBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (clBottomButton == null) {
        break missingId;
      }

      id = R.id.cl_buy_channel;
      ConstraintLayout clBuyChannel = ViewBindings.findChildViewById(rootView, id);
      if (clBuyChannel == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_firmware_version;
      ConstraintLayout clFirmwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (clFirmwareVersion == null) {
        break missingId;
      }

      id = R.id.cl_hear_about_us;
      ConstraintLayout clHearAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (clHearAboutUs == null) {
        break missingId;
      }

      id = R.id.cl_name;
      ConstraintLayout clName = ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.cl_product_image;
      ConstraintLayout clProductImage = ViewBindings.findChildViewById(rootView, id);
      if (clProductImage == null) {
        break missingId;
      }

      id = R.id.cl_register_date;
      ConstraintLayout clRegisterDate = ViewBindings.findChildViewById(rootView, id);
      if (clRegisterDate == null) {
        break missingId;
      }

      id = R.id.cl_sn;
      ConstraintLayout clSn = ViewBindings.findChildViewById(rootView, id);
      if (clSn == null) {
        break missingId;
      }

      id = R.id.cl_upload_receipt;
      ConstraintLayout clUploadReceipt = ViewBindings.findChildViewById(rootView, id);
      if (clUploadReceipt == null) {
        break missingId;
      }

      id = R.id.cl_warranty;
      ConstraintLayout clWarranty = ViewBindings.findChildViewById(rootView, id);
      if (clWarranty == null) {
        break missingId;
      }

      // container is taken from the root itself rather than looked up among its children. This
      // cast throws ClassCastException if the layout's root is not a RelativeLayout, and it
      // happens only after the eleven layouts above were found.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.fridge_icon;
      ImageView fridgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (fridgeIcon == null) {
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

      id = R.id.iv_buy_channel;
      ImageView ivBuyChannel = ViewBindings.findChildViewById(rootView, id);
      if (ivBuyChannel == null) {
        break missingId;
      }

      id = R.id.iv_buy_channel_arrow;
      ImageView ivBuyChannelArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBuyChannelArrow == null) {
        break missingId;
      }

      id = R.id.iv_display_big_image;
      ImageView ivDisplayBigImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDisplayBigImage == null) {
        break missingId;
      }

      id = R.id.iv_firmware_ota;
      ImageView ivFirmwareOta = ViewBindings.findChildViewById(rootView, id);
      if (ivFirmwareOta == null) {
        break missingId;
      }

      id = R.id.iv_hear_about_us;
      ImageView ivHearAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (ivHearAboutUs == null) {
        break missingId;
      }

      id = R.id.iv_hear_about_us_arrow;
      ImageView ivHearAboutUsArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivHearAboutUsArrow == null) {
        break missingId;
      }

      id = R.id.iv_image_receipt;
      ImageView ivImageReceipt = ViewBindings.findChildViewById(rootView, id);
      if (ivImageReceipt == null) {
        break missingId;
      }

      id = R.id.iv_register_date;
      ImageView ivRegisterDate = ViewBindings.findChildViewById(rootView, id);
      if (ivRegisterDate == null) {
        break missingId;
      }

      id = R.id.iv_register_date_arrow;
      ImageView ivRegisterDateArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRegisterDateArrow == null) {
        break missingId;
      }

      id = R.id.iv_test_icon_big;
      ImageView ivTestIconBig = ViewBindings.findChildViewById(rootView, id);
      if (ivTestIconBig == null) {
        break missingId;
      }

      id = R.id.iv_upload_receipt;
      ImageView ivUploadReceipt = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadReceipt == null) {
        break missingId;
      }

      id = R.id.iv_upload_receipt_arrow;
      ImageView ivUploadReceiptArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadReceiptArrow == null) {
        break missingId;
      }

      // Found as a plain View, since only its presence is checked here before it is wrapped below.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The wrapped binding, not the raw view, is what the constructor stores in the toolbar
      // field. CommonToolbarBinding.bind runs before the remaining text views are checked, so any
      // failure it raises comes before theirs.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.tv_apply_for_warranty;
      TextView tvApplyForWarranty = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyForWarranty == null) {
        break missingId;
      }

      id = R.id.tv_buy_channel;
      TextView tvBuyChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyChannel == null) {
        break missingId;
      }

      id = R.id.tv_copy_sn;
      TextView tvCopySn = ViewBindings.findChildViewById(rootView, id);
      if (tvCopySn == null) {
        break missingId;
      }

      id = R.id.tv_device_title;
      TextView tvDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTitle == null) {
        break missingId;
      }

      id = R.id.tv_faqcare;
      TextView tvFaqcare = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqcare == null) {
        break missingId;
      }

      id = R.id.tv_firmware_version;
      TextView tvFirmwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvFirmwareVersion == null) {
        break missingId;
      }

      id = R.id.tv_firmware_version_title;
      TextView tvFirmwareVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFirmwareVersionTitle == null) {
        break missingId;
      }

      id = R.id.tv_hear_about_us;
      TextView tvHearAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvHearAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_register_date;
      TextView tvRegisterDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterDate == null) {
        break missingId;
      }

      id = R.id.tv_register_device;
      TextView tvRegisterDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterDevice == null) {
        break missingId;
      }

      id = R.id.tv_save_changes;
      TextView tvSaveChanges = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveChanges == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.tv_sn_title;
      TextView tvSnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSnTitle == null) {
        break missingId;
      }

      id = R.id.tv_upload_receipt;
      TextView tvUploadReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadReceipt == null) {
        break missingId;
      }

      id = R.id.tv_warranty;
      TextView tvWarranty = ViewBindings.findChildViewById(rootView, id);
      if (tvWarranty == null) {
        break missingId;
      }

      id = R.id.tv_warranty_title;
      TextView tvWarrantyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWarrantyTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root is cast again here and the
      // container variable is also passed, so the same root appears twice in the argument list,
      // once as rootView and once as container.
      return new CommonRegistrationDetailsFragmentBinding((RelativeLayout) rootView, clBottomButton,
          clBuyChannel, clContent, clFirmwareVersion, clHearAboutUs, clName, clProductImage,
          clRegisterDate, clSn, clUploadReceipt, clWarranty, container, fridgeIcon, imageView,
          imageView2, ivBuyChannel, ivBuyChannelArrow, ivDisplayBigImage, ivFirmwareOta,
          ivHearAboutUs, ivHearAboutUsArrow, ivImageReceipt, ivRegisterDate, ivRegisterDateArrow,
          ivTestIconBig, ivUploadReceipt, ivUploadReceiptArrow, binding_toolbar, tvApplyForWarranty,
          tvBuyChannel, tvCopySn, tvDeviceTitle, tvFaqcare, tvFirmwareVersion,
          tvFirmwareVersionTitle, tvHearAboutUs, tvRegisterDate, tvRegisterDevice, tvSaveChanges,
          tvSn, tvSnTitle, tvUploadReceipt, tvWarranty, tvWarrantyTitle);
    }
    // Turns the id left by the last attempted lookup into its full resource name, in
    // package:id/entry form. For example, if tv_faqcare is absent, the lookups through
    // tv_device_title pass, id stays R.id.tv_faqcare, and the name ends in id/tv_faqcare.
    String missingId = rootView.getResources().getResourceName(id);
    // Every absent view ends here, so callers get one exception type, NullPointerException. Its
    // message is "Missing required view with ID: " followed by the resource name above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
