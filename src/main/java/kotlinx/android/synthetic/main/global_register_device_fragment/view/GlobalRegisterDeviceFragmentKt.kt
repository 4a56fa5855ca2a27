/*
 * Gives any View typed, read-only properties for the child views of the global register device
 * fragment's layout. Each getter passes the receiver, an id from the common resource library's R
 * class and the expected class to KaceViewUtils.findViewById. The getters are inline, so every
 * read makes a fresh lookup call at the call site; nothing is stored in these properties. The
 * receiver must be the inflated layout root or an ancestor of the wanted child. What happens when
 * the id is not found is left to KaceViewUtils.
 */
package kotlinx.android.synthetic.main.global_register_device_fragment.view

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

/**
 * Typed as ConstraintLayout, so the view carrying R.id.container must be a ConstraintLayout or a
 * subclass of it.
 */
public inline val View.container: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.container, ConstraintLayout::class.java)

/**
 * Returns the library's own GlobalToolbar type rather than a platform toolbar, so callers get its
 * custom members directly.
 */
public inline val View.toolbar: GlobalToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

public inline val View.device_info_ll: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.device_info_ll, LinearLayout::class.java)

public inline val View.imageView: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.imageView, ImageView::class.java)

public inline val View.imageView2: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.imageView2, ImageView::class.java)

public inline val View.title_img: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.title_img, ImageView::class.java)

public inline val View.tv_device_serial_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_device_serial_title, TextView::class.java)

public inline val View.text_device_serial: TextView
    get() = KaceViewUtils.findViewById(this, R.id.text_device_serial, TextView::class.java)

public inline val View.text_warranty_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.text_warranty_title, TextView::class.java)

public inline val View.text_warranty: TextView
    get() = KaceViewUtils.findViewById(this, R.id.text_warranty, TextView::class.java)

public inline val View.firmware_version_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.firmware_version_name, TextView::class.java)

public inline val View.firmware_version_text: TextView
    get() = KaceViewUtils.findViewById(this, R.id.firmware_version_text, TextView::class.java)

/**
 * The property name matches its resource id character for character, so renaming one without the
 * other breaks the lookup.
 */
public inline val View.button_puspinner_purchase_sourcerchase_date: Button
    get() = KaceViewUtils.findViewById(this, R.id.button_puspinner_purchase_sourcerchase_date, Button::class.java)

/**
 * Asked for as plain View, so callers get only View members, such as visibility, for this divider.
 */
public inline val View.divider1: View
    get() = KaceViewUtils.findViewById(this, R.id.divider1, View::class.java)

public inline val View.button_purchase_date: Button
    get() = KaceViewUtils.findViewById(this, R.id.button_purchase_date, Button::class.java)

public inline val View.divider: View
    get() = KaceViewUtils.findViewById(this, R.id.divider, View::class.java)

public inline val View.button_upload_receipt: Button
    get() = KaceViewUtils.findViewById(this, R.id.button_upload_receipt, Button::class.java)

public inline val View.image_receipt: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.image_receipt, ImageView::class.java)

/**
 * Requested as TextView even though the name suggests a button; because Button extends TextView, a
 * Button in the layout still satisfies this type.
 */
public inline val View.button_register_device: TextView
    get() = KaceViewUtils.findViewById(this, R.id.button_register_device, TextView::class.java)

public inline val View.view_group_display_big_image: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.view_group_display_big_image, FrameLayout::class.java)

public inline val View.view_action_d_close_big_image: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.view_action_d_close_big_image, ImageView::class.java)

/**
 * Typed as AppCompatImageView rather than ImageView, so the layout element must be that class or
 * one of its subclasses.
 */
public inline val View.view_d_display_big_image: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.view_d_display_big_image, AppCompatImageView::class.java)
