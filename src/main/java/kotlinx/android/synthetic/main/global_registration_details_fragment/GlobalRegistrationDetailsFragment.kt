/*
 * Gives an Activity or Fragment typed, non-null access to the views of the global registration
 * details layout, one extension property per view id, each named exactly after its `R.id` entry
 * from the common resource library. For each view, a private inline getter on
 * `AndroidExtensionsBase` calls `findViewByIdCached` with the id and the expected widget class.
 * Two public getters, one on `Activity` and one on `Fragment`, cast their receiver to that
 * interface and reuse the private getter. The lookup itself needs no call order beyond what
 * `findViewByIdCached` requires.
 */
package kotlinx.android.synthetic.main.global_registration_details_fragment

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

// Views are looked up through the owner's cache; Activity and Fragment owners must implement AndroidExtensionsBase.

private inline val AndroidExtensionsBase.container: ConstraintLayout
    get() = findViewByIdCached(this, R.id.container, ConstraintLayout::class.java)

/**
 * The cast is not checked at compile time, so an Activity that does not implement
 * `AndroidExtensionsBase` compiles fine but throws `ClassCastException` on first access, before
 * any view lookup runs.
 */
public val Activity.container: ConstraintLayout
    get() = (this as AndroidExtensionsBase).container

/**
 * The Fragment getter uses the same private getter as the Activity one, so a change to the id or
 * widget class made there reaches both owners at once.
 */
public val Fragment.container: ConstraintLayout
    get() = (this as AndroidExtensionsBase).container

/**
 * Being `inline`, this body is copied into both public getters, so each public access calls
 * `findViewByIdCached` directly; being `private`, it is not reachable on other
 * `AndroidExtensionsBase` receivers outside this file.
 */
private inline val AndroidExtensionsBase.toolbar: GlobalToolbar
    get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * Typed as the project's `GlobalToolbar`, so callers get its own API without casting.
 */
public val Activity.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar

public val Fragment.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar

/**
 * The class passed to `findViewByIdCached` and the declared return type are both `LinearLayout`;
 * changing one without the other breaks the match between what is looked up and what callers are
 * given.
 */
private inline val AndroidExtensionsBase.device_info_ll: LinearLayout
    get() = findViewByIdCached(this, R.id.device_info_ll, LinearLayout::class.java)

public val Activity.device_info_ll: LinearLayout
    get() = (this as AndroidExtensionsBase).device_info_ll

public val Fragment.device_info_ll: LinearLayout
    get() = (this as AndroidExtensionsBase).device_info_ll

/**
 * `imageView` and `imageView2` share a type but use separate ids, so each resolves to its own view
 * through its own lookup.
 */
private inline val AndroidExtensionsBase.imageView: ImageView
    get() = findViewByIdCached(this, R.id.imageView, ImageView::class.java)

public val Activity.imageView: ImageView
    get() = (this as AndroidExtensionsBase).imageView

public val Fragment.imageView: ImageView
    get() = (this as AndroidExtensionsBase).imageView

private inline val AndroidExtensionsBase.imageView2: ImageView
    get() = findViewByIdCached(this, R.id.imageView2, ImageView::class.java)

public val Activity.imageView2: ImageView
    get() = (this as AndroidExtensionsBase).imageView2

public val Fragment.imageView2: ImageView
    get() = (this as AndroidExtensionsBase).imageView2

/**
 * Like the other getters, the property name matches the id name, so renaming `title_img` in the
 * layout means renaming it here and in every caller.
 */
private inline val AndroidExtensionsBase.title_img: ImageView
    get() = findViewByIdCached(this, R.id.title_img, ImageView::class.java)

public val Activity.title_img: ImageView
    get() = (this as AndroidExtensionsBase).title_img

public val Fragment.title_img: ImageView
    get() = (this as AndroidExtensionsBase).title_img

/**
 * The serial number uses a title and value pair of TextViews, `tv_device_serial_title` and
 * `text_device_serial`, which are looked up independently.
 */
private inline val AndroidExtensionsBase.tv_device_serial_title: TextView
    get() = findViewByIdCached(this, R.id.tv_device_serial_title, TextView::class.java)

public val Activity.tv_device_serial_title: TextView
    get() = (this as AndroidExtensionsBase).tv_device_serial_title

public val Fragment.tv_device_serial_title: TextView
    get() = (this as AndroidExtensionsBase).tv_device_serial_title

private inline val AndroidExtensionsBase.text_device_serial: TextView
    get() = findViewByIdCached(this, R.id.text_device_serial, TextView::class.java)

public val Activity.text_device_serial: TextView
    get() = (this as AndroidExtensionsBase).text_device_serial

public val Fragment.text_device_serial: TextView
    get() = (this as AndroidExtensionsBase).text_device_serial

/**
 * The warranty rows follow the same pattern, with `text_warranty_title` and `text_warranty` as
 * separate ids.
 */
private inline val AndroidExtensionsBase.text_warranty_title: TextView
    get() = findViewByIdCached(this, R.id.text_warranty_title, TextView::class.java)

public val Activity.text_warranty_title: TextView
    get() = (this as AndroidExtensionsBase).text_warranty_title

public val Fragment.text_warranty_title: TextView
    get() = (this as AndroidExtensionsBase).text_warranty_title

private inline val AndroidExtensionsBase.text_warranty: TextView
    get() = findViewByIdCached(this, R.id.text_warranty, TextView::class.java)

public val Activity.text_warranty: TextView
    get() = (this as AndroidExtensionsBase).text_warranty

public val Fragment.text_warranty: TextView
    get() = (this as AndroidExtensionsBase).text_warranty

/**
 * `firmware_version_name`, `firmware_version_text` and the `rl_firmware_version` row are three
 * separate ids; reading one does not resolve the others.
 */
private inline val AndroidExtensionsBase.firmware_version_name: TextView
    get() = findViewByIdCached(this, R.id.firmware_version_name, TextView::class.java)

public val Activity.firmware_version_name: TextView
    get() = (this as AndroidExtensionsBase).firmware_version_name

public val Fragment.firmware_version_name: TextView
    get() = (this as AndroidExtensionsBase).firmware_version_name

/**
 * Exposed as a `RelativeLayout`, so code that needs the whole firmware row, for example to show or
 * hide it, uses this getter rather than the text views inside it.
 */
private inline val AndroidExtensionsBase.rl_firmware_version: RelativeLayout
    get() = findViewByIdCached(this, R.id.rl_firmware_version, RelativeLayout::class.java)

public val Activity.rl_firmware_version: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_firmware_version

public val Fragment.rl_firmware_version: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_firmware_version

private inline val AndroidExtensionsBase.firmware_version_text: TextView
    get() = findViewByIdCached(this, R.id.firmware_version_text, TextView::class.java)

public val Activity.firmware_version_text: TextView
    get() = (this as AndroidExtensionsBase).firmware_version_text

public val Fragment.firmware_version_text: TextView
    get() = (this as AndroidExtensionsBase).firmware_version_text

/**
 * An `ImageView` for the firmware OTA icon; it is looked up by its own id, separate from the
 * firmware text views.
 */
private inline val AndroidExtensionsBase.iv_firmware_ota: ImageView
    get() = findViewByIdCached(this, R.id.iv_firmware_ota, ImageView::class.java)

public val Activity.iv_firmware_ota: ImageView
    get() = (this as AndroidExtensionsBase).iv_firmware_ota

public val Fragment.iv_firmware_ota: ImageView
    get() = (this as AndroidExtensionsBase).iv_firmware_ota

/**
 * The property keeps the id name exactly as written in the layout, so any rename must happen in
 * both places.
 */
private inline val AndroidExtensionsBase.button_puspinner_purchase_sourcerchase_date: Button
    get() = findViewByIdCached(this, R.id.button_puspinner_purchase_sourcerchase_date, Button::class.java)

public val Activity.button_puspinner_purchase_sourcerchase_date: Button
    get() = (this as AndroidExtensionsBase).button_puspinner_purchase_sourcerchase_date

public val Fragment.button_puspinner_purchase_sourcerchase_date: Button
    get() = (this as AndroidExtensionsBase).button_puspinner_purchase_sourcerchase_date

/**
 * `divider1` and `divider` are typed as plain `View`, so callers get only the base View API, such
 * as visibility and layout parameters.
 */
private inline val AndroidExtensionsBase.divider1: View
    get() = findViewByIdCached(this, R.id.divider1, View::class.java)

public val Activity.divider1: View
    get() = (this as AndroidExtensionsBase).divider1

public val Fragment.divider1: View
    get() = (this as AndroidExtensionsBase).divider1

/**
 * Returned as `Button`, unlike `button_save_changes`, which is declared as a `TextView`.
 */
private inline val AndroidExtensionsBase.button_purchase_date: Button
    get() = findViewByIdCached(this, R.id.button_purchase_date, Button::class.java)

public val Activity.button_purchase_date: Button
    get() = (this as AndroidExtensionsBase).button_purchase_date

public val Fragment.button_purchase_date: Button
    get() = (this as AndroidExtensionsBase).button_purchase_date

private inline val AndroidExtensionsBase.divider: View
    get() = findViewByIdCached(this, R.id.divider, View::class.java)

public val Activity.divider: View
    get() = (this as AndroidExtensionsBase).divider

public val Fragment.divider: View
    get() = (this as AndroidExtensionsBase).divider

/**
 * The receipt upload button and `image_receipt` are separate lookups; a caller that updates the
 * preview image must fetch it through its own getter.
 */
private inline val AndroidExtensionsBase.button_upload_receipt: Button
    get() = findViewByIdCached(this, R.id.button_upload_receipt, Button::class.java)

public val Activity.button_upload_receipt: Button
    get() = (this as AndroidExtensionsBase).button_upload_receipt

public val Fragment.button_upload_receipt: Button
    get() = (this as AndroidExtensionsBase).button_upload_receipt

private inline val AndroidExtensionsBase.image_receipt: ImageView
    get() = findViewByIdCached(this, R.id.image_receipt, ImageView::class.java)

public val Activity.image_receipt: ImageView
    get() = (this as AndroidExtensionsBase).image_receipt

public val Fragment.image_receipt: ImageView
    get() = (this as AndroidExtensionsBase).image_receipt

private inline val AndroidExtensionsBase.button_remove_device: Button
    get() = findViewByIdCached(this, R.id.button_remove_device, Button::class.java)

public val Activity.button_remove_device: Button
    get() = (this as AndroidExtensionsBase).button_remove_device

public val Fragment.button_remove_device: Button
    get() = (this as AndroidExtensionsBase).button_remove_device

/**
 * Declared as `TextView` even though its name says button, so callers get only the TextView API;
 * click listeners come from `View` and still work.
 */
private inline val AndroidExtensionsBase.button_save_changes: TextView
    get() = findViewByIdCached(this, R.id.button_save_changes, TextView::class.java)

public val Activity.button_save_changes: TextView
    get() = (this as AndroidExtensionsBase).button_save_changes

public val Fragment.button_save_changes: TextView
    get() = (this as AndroidExtensionsBase).button_save_changes

/**
 * The big-image group is three ids: the `FrameLayout` that holds the overlay, the close
 * `ImageView`, and the `AppCompatImageView` that shows the image.
 */
private inline val AndroidExtensionsBase.view_group_d_display_big_image: FrameLayout
    get() = findViewByIdCached(this, R.id.view_group_d_display_big_image, FrameLayout::class.java)

public val Activity.view_group_d_display_big_image: FrameLayout
    get() = (this as AndroidExtensionsBase).view_group_d_display_big_image

public val Fragment.view_group_d_display_big_image: FrameLayout
    get() = (this as AndroidExtensionsBase).view_group_d_display_big_image

private inline val AndroidExtensionsBase.view_action_d_close_big_image: ImageView
    get() = findViewByIdCached(this, R.id.view_action_d_close_big_image, ImageView::class.java)

public val Activity.view_action_d_close_big_image: ImageView
    get() = (this as AndroidExtensionsBase).view_action_d_close_big_image

public val Fragment.view_action_d_close_big_image: ImageView
    get() = (this as AndroidExtensionsBase).view_action_d_close_big_image

/**
 * Typed as `AppCompatImageView` rather than `ImageView`, so callers can use AppCompat-specific
 * members without casting; the class argument matches that type.
 */
private inline val AndroidExtensionsBase.view_d_display_big_image: AppCompatImageView
    get() = findViewByIdCached(this, R.id.view_d_display_big_image, AppCompatImageView::class.java)

public val Activity.view_d_display_big_image: AppCompatImageView
    get() = (this as AndroidExtensionsBase).view_d_display_big_image

/**
 * Like every Fragment getter in this file, this one casts the Fragment itself, not its host
 * Activity, so the Fragment class must implement `AndroidExtensionsBase`.
 */
public val Fragment.view_d_display_big_image: AppCompatImageView
    get() = (this as AndroidExtensionsBase).view_d_display_big_image
