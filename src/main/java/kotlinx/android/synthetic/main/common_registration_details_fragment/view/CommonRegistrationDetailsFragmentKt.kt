/*
 * Lets any View read the children of the registration details layout as typed properties, with
 * each getter passing the receiver, the R id and the declared class to KaceViewUtils.findViewById.
 * Nothing here keeps the result, so a view that is read many times in one pass is better held in a
 * local. The properties use generic names such as container, toolbar and imageView. Importing this
 * package together with another synthetic package that declares the same name makes that reference
 * ambiguous at compile time.
 */
package kotlinx.android.synthetic.main.common_registration_details_fragment.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

public val View.container: RelativeLayout
  get()  = KaceViewUtils.findViewById(this, R.id.container, RelativeLayout::class.java)

/**
 * The type is only View, and View::class.java, the widest class, is what goes to the lookup, so
 * code that needs toolbar-specific members must cast the result itself.
 */
public val View.toolbar: View
  get()  = KaceViewUtils.findViewById(this, R.id.toolbar, View::class.java)

/**
 * cl_content and the cl_ rows below are ConstraintLayouts, and each row's child views are separate
 * lookups, so hiding a whole row means reading its cl_ property rather than each child.
 */
public val View.cl_content: ConstraintLayout
  get()  = KaceViewUtils.findViewById(this, R.id.cl_content, ConstraintLayout::class.java)

public val View.cl_name: ConstraintLayout
  get()  = KaceViewUtils.findViewById(this, R.id.cl_name, ConstraintLayout::class.java)

public val View.tv_device_title: TextView
  get()  = KaceViewUtils.findViewById(this, R.id.tv_device_title, TextView::class.java)

public val View.cl_sn: ConstraintLayout
  get()  = KaceViewUtils.findViewById(this, R.id.cl_sn, ConstraintLayout::class.java)

public val View.tv_sn_title: TextView
  get()  = KaceViewUtils.findViewById(this, R.id.tv_sn_title, TextView::class.java)

/**
 * tv_sn_title, tv_sn and tv_copy_sn are three lookups with three ids, so writing the number into
 * tv_sn changes nothing in the other two.
 */
public val View.tv_sn: TextView
  get()  = KaceViewUtils.findViewById(this, R.id.tv_sn, TextView::class.java)

public val View.tv_copy_sn: TextView
  get()  = KaceViewUtils.findViewById(this, R.id.tv_copy_sn, TextView::class.java)

public val View.cl_warranty: ConstraintLayout
  get()  = KaceViewUtils.findViewById(this, R.id.cl_warranty, ConstraintLayout::class.java)

public val View.tv_warranty_title: TextView
  get()  = KaceViewUtils.findViewById(this, R.id.tv_warranty_title, TextView::class.java)

public val View.tv_warranty: TextView
  get()  = KaceViewUtils.findViewById(this, R.id.tv_warranty, TextView::class.java)

public val View.cl_firmware_version: ConstraintLayout
  get()  = KaceViewUtils.findViewById(this, R.id.cl_firmware_version, ConstraintLayout::class.java)

public val View.tv_firmware_version_title: TextView
  get()  = KaceViewUtils.findViewById(this, R.id.tv_firmware_version_title, TextView::class.java)

public val View.tv_firmware_version: TextView
  get()  = KaceViewUtils.findViewById(this, R.id.tv_firmware_version, TextView::class.java)

public val View.iv_firmware_ota: ImageView
  get()  = KaceViewUtils.findViewById(this, R.id.iv_firmware_ota, ImageView::class.java)

/**
 * From this row through the buy_channel row, each row is read as a ConstraintLayout plus a leading
 * ImageView, a TextView and an _arrow ImageView, each looked up by its own id.
 */
public val View.cl_register_date: ConstraintLayout
  get()  = KaceViewUtils.findViewById(this, R.id.cl_register_date, ConstraintLayout::class.java)

public val View.iv_register_date: ImageView
  get()  = KaceViewUtils.findViewById(this, R.id.iv_register_date, ImageView::class.java)

public val View.tv_register_date: TextView
  get()  = KaceViewUtils.findViewById(this, R.id.tv_register_date, TextView::class.java)

public val View.iv_register_date_arrow: ImageView
  get()  = KaceViewUtils.findViewById(this, R.id.iv_register_date_arrow, ImageView::class.java)

public val View.cl_hear_about_us: ConstraintLayout
  get()  = KaceViewUtils.findViewById(this, R.id.cl_hear_about_us, ConstraintLayout::class.java)

public val View.iv_hear_about_us: ImageView
  get()  = KaceViewUtils.findViewById(this, R.id.iv_hear_about_us, ImageView::class.java)

public val View.tv_hear_about_us: TextView
  get()  = KaceViewUtils.findViewById(this, R.id.tv_hear_about_us, TextView::class.java)

public val View.iv_hear_about_us_arrow: ImageView
  get()  = KaceViewUtils.findViewById(this, R.id.iv_hear_about_us_arrow, ImageView::class.java)

public val View.cl_buy_channel: ConstraintLayout
  get()  = KaceViewUtils.findViewById(this, R.id.cl_buy_channel, ConstraintLayout::class.java)

public val View.iv_buy_channel: ImageView
  get()  = KaceViewUtils.findViewById(this, R.id.iv_buy_channel, ImageView::class.java)

public val View.tv_buy_channel: TextView
  get()  = KaceViewUtils.findViewById(this, R.id.tv_buy_channel, TextView::class.java)

public val View.iv_buy_channel_arrow: ImageView
  get()  = KaceViewUtils.findViewById(this, R.id.iv_buy_channel_arrow, ImageView::class.java)

/**
 * The receipt row adds iv_image_receipt beside the usual icon, text and arrow, giving four child
 * properties with the upload/receipt naming.
 */
public val View.cl_upload_receipt: ConstraintLayout
  get()  = KaceViewUtils.findViewById(this, R.id.cl_upload_receipt, ConstraintLayout::class.java)

public val View.iv_upload_receipt: ImageView
  get()  = KaceViewUtils.findViewById(this, R.id.iv_upload_receipt, ImageView::class.java)

public val View.iv_image_receipt: ImageView
  get()  = KaceViewUtils.findViewById(this, R.id.iv_image_receipt, ImageView::class.java)

public val View.tv_upload_receipt: TextView
  get()  = KaceViewUtils.findViewById(this, R.id.tv_upload_receipt, TextView::class.java)

public val View.iv_upload_receipt_arrow: ImageView
  get()  = KaceViewUtils.findViewById(this, R.id.iv_upload_receipt_arrow, ImageView::class.java)

/**
 * iv_display_big_image and iv_test_icon_big are ImageViews separate from the row icons, so loading
 * a picture into a row icon leaves them unchanged.
 */
public val View.iv_display_big_image: ImageView
  get()  = KaceViewUtils.findViewById(this, R.id.iv_display_big_image, ImageView::class.java)

public val View.cl_product_image: ConstraintLayout
  get()  = KaceViewUtils.findViewById(this, R.id.cl_product_image, ConstraintLayout::class.java)

/**
 * imageView and imageView2 keep default-style ids, which makes them the names most likely to clash
 * with another imported synthetic package.
 */
public val View.imageView: ImageView
  get()  = KaceViewUtils.findViewById(this, R.id.imageView, ImageView::class.java)

public val View.imageView2: ImageView
  get()  = KaceViewUtils.findViewById(this, R.id.imageView2, ImageView::class.java)

public val View.fridge_icon: ImageView
  get()  = KaceViewUtils.findViewById(this, R.id.fridge_icon, ImageView::class.java)

public val View.iv_test_icon_big: ImageView
  get()  = KaceViewUtils.findViewById(this, R.id.iv_test_icon_big, ImageView::class.java)

/**
 * The four TextViews after cl_bottom_button have separate ids, so each needs its own listener or
 * visibility setting, and reading one does not look up the others.
 */
public val View.cl_bottom_button: ConstraintLayout
  get()  = KaceViewUtils.findViewById(this, R.id.cl_bottom_button, ConstraintLayout::class.java)

public val View.tv_register_device: TextView
  get()  = KaceViewUtils.findViewById(this, R.id.tv_register_device, TextView::class.java)

public val View.tv_apply_for_warranty: TextView
  get()  = KaceViewUtils.findViewById(this, R.id.tv_apply_for_warranty, TextView::class.java)

public val View.tv_faqcare: TextView
  get()  = KaceViewUtils.findViewById(this, R.id.tv_faqcare, TextView::class.java)

public val View.tv_save_changes: TextView
  get()  = KaceViewUtils.findViewById(this, R.id.tv_save_changes, TextView::class.java)
