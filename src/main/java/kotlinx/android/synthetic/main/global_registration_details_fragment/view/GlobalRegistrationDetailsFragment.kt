/*
 * Gives typed access to the views of one layout as read-only extension properties on View, so code
 * holding the inflated root can write root.toolbar or root.text_warranty instead of an explicit
 * lookup. Each getter passes the receiver, an id from the commonresourcelib R class and the
 * expected Java class to KaceViewUtils.findViewById, and returns the result as the declared type.
 * Nothing is stored here, so every read of a property makes a fresh lookup call; keep the result
 * in a local when a view is used many times. The receiver must be a view whose tree contains these
 * ids, and each declared type must fit the widget the layout uses.
 */
package kotlinx.android.synthetic.main.global_registration_details_fragment.view

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

public val View.container: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.container, ConstraintLayout::class.java)

/**
 * GlobalToolbar is the project's own custom view from commonresourcelib, so the widget under this
 * id must be that class or a subclass for the typed result to hold.
 */
public val View.toolbar: GlobalToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

public val View.device_info_ll: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.device_info_ll, LinearLayout::class.java)

public val View.imageView: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.imageView, ImageView::class.java)

public val View.imageView2: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.imageView2, ImageView::class.java)

public val View.title_img: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.title_img, ImageView::class.java)

public val View.tv_device_serial_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_device_serial_title, TextView::class.java)

public val View.text_device_serial: TextView
    get() = KaceViewUtils.findViewById(this, R.id.text_device_serial, TextView::class.java)

public val View.text_warranty_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.text_warranty_title, TextView::class.java)

public val View.text_warranty: TextView
    get() = KaceViewUtils.findViewById(this, R.id.text_warranty, TextView::class.java)

public val View.firmware_version_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.firmware_version_name, TextView::class.java)

public val View.rl_firmware_version: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_firmware_version, RelativeLayout::class.java)

public val View.firmware_version_text: TextView
    get() = KaceViewUtils.findViewById(this, R.id.firmware_version_text, TextView::class.java)

public val View.iv_firmware_ota: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_firmware_ota, ImageView::class.java)

/**
 * The property and the R.id entry share this spelling, but the getter names R.id explicitly, so
 * renaming the id in the layout means updating this reference or the file will not compile.
 */
public val View.button_puspinner_purchase_sourcerchase_date: Button
    get() = KaceViewUtils.findViewById(this, R.id.button_puspinner_purchase_sourcerchase_date, Button::class.java)

/**
 * Typed as plain View, so callers get only generic View operations such as visibility; the same
 * holds for divider below.
 */
public val View.divider1: View
    get() = KaceViewUtils.findViewById(this, R.id.divider1, View::class.java)

public val View.button_purchase_date: Button
    get() = KaceViewUtils.findViewById(this, R.id.button_purchase_date, Button::class.java)

public val View.divider: View
    get() = KaceViewUtils.findViewById(this, R.id.divider, View::class.java)

public val View.button_upload_receipt: Button
    get() = KaceViewUtils.findViewById(this, R.id.button_upload_receipt, Button::class.java)

public val View.image_receipt: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.image_receipt, ImageView::class.java)

public val View.button_remove_device: Button
    get() = KaceViewUtils.findViewById(this, R.id.button_remove_device, Button::class.java)

/**
 * Declared as TextView although named as a button, so callers see only the TextView API unless
 * they cast.
 */
public val View.button_save_changes: TextView
    get() = KaceViewUtils.findViewById(this, R.id.button_save_changes, TextView::class.java)

public val View.view_group_d_display_big_image: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.view_group_d_display_big_image, FrameLayout::class.java)

public val View.view_action_d_close_big_image: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.view_action_d_close_big_image, ImageView::class.java)

/**
 * AppCompatImageView extends ImageView, so this value can also be passed wherever an ImageView is
 * expected.
 */
public val View.view_d_display_big_image: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.view_d_display_big_image, AppCompatImageView::class.java)
