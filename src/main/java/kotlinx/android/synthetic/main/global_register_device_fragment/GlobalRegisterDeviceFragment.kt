/*
 * Gives typed access to the views of the device registration screen layout. There are 22 views,
 * and each one gets three extension properties. A private getter on AndroidExtensionsBase looks
 * the view up by passing the receiver, the view's R.id and its expected class to
 * findViewByIdCached. A public Activity getter and a public Fragment getter cast their receiver to
 * AndroidExtensionsBase and delegate to that private getter, so every lookup for a given view goes
 * through one function. Nothing is stored here; each property read calls findViewByIdCached again.
 */
package kotlinx.android.synthetic.main.global_register_device_fragment

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The ids come from the commonresourcelib R class imported above, not from an app-level R.
 * Renaming or removing an id in that module's layout therefore breaks this file at compile time.
 */
private val AndroidExtensionsBase.container: androidx.constraintlayout.widget.ConstraintLayout
  get() = findViewByIdCached(this, R.id.container, ConstraintLayout::class.java)

/**
 * Every public getter relies on this unchecked cast. An Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException on the first read of any property here, so
 * screens using these accessors must implement that interface.
 */
public val Activity.container: androidx.constraintlayout.widget.ConstraintLayout
  get() = (this as AndroidExtensionsBase).container

/**
 * The Fragment variant uses the same cast and so has the same precondition. The lookup goes
 * through findViewByIdCached with the fragment as receiver; reading it when the fragment has no
 * view is not guarded here and depends entirely on that function.
 */
public val Fragment.container: androidx.constraintlayout.widget.ConstraintLayout
  get() = (this as AndroidExtensionsBase).container

/**
 * GlobalToolbar is a project custom view, passed as the lookup class. The layout must declare this
 * exact type under R.id.toolbar to match the declared property type.
 */
private val AndroidExtensionsBase.toolbar: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
  get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

public val Activity.toolbar: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
  get() = (this as AndroidExtensionsBase).toolbar

public val Fragment.toolbar: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
  get() = (this as AndroidExtensionsBase).toolbar

/**
 * In every private getter, the class argument matches the property's declared type (LinearLayout
 * here). When a view's type changes in the layout, the import, the class literal and all three
 * property types for that view have to change together.
 */
private val AndroidExtensionsBase.device_info_ll: android.widget.LinearLayout
  get() = findViewByIdCached(this, R.id.device_info_ll, LinearLayout::class.java)

public val Activity.device_info_ll: android.widget.LinearLayout
  get() = (this as AndroidExtensionsBase).device_info_ll

public val Fragment.device_info_ll: android.widget.LinearLayout
  get() = (this as AndroidExtensionsBase).device_info_ll

/**
 * imageView and imageView2 are separate ids and separate lookups, and they share no state. They
 * need their own accessor triples, just as every other view here has one.
 */
private val AndroidExtensionsBase.imageView: android.widget.ImageView
  get() = findViewByIdCached(this, R.id.imageView, ImageView::class.java)

public val Activity.imageView: android.widget.ImageView
  get() = (this as AndroidExtensionsBase).imageView

public val Fragment.imageView: android.widget.ImageView
  get() = (this as AndroidExtensionsBase).imageView

private val AndroidExtensionsBase.imageView2: android.widget.ImageView
  get() = findViewByIdCached(this, R.id.imageView2, ImageView::class.java)

public val Activity.imageView2: android.widget.ImageView
  get() = (this as AndroidExtensionsBase).imageView2

public val Fragment.imageView2: android.widget.ImageView
  get() = (this as AndroidExtensionsBase).imageView2

private val AndroidExtensionsBase.title_img: android.widget.ImageView
  get() = findViewByIdCached(this, R.id.title_img, ImageView::class.java)

public val Activity.title_img: android.widget.ImageView
  get() = (this as AndroidExtensionsBase).title_img

public val Fragment.title_img: android.widget.ImageView
  get() = (this as AndroidExtensionsBase).title_img

private val AndroidExtensionsBase.tv_device_serial_title: android.widget.TextView
  get() = findViewByIdCached(this, R.id.tv_device_serial_title, TextView::class.java)

public val Activity.tv_device_serial_title: android.widget.TextView
  get() = (this as AndroidExtensionsBase).tv_device_serial_title

public val Fragment.tv_device_serial_title: android.widget.TextView
  get() = (this as AndroidExtensionsBase).tv_device_serial_title

private val AndroidExtensionsBase.text_device_serial: android.widget.TextView
  get() = findViewByIdCached(this, R.id.text_device_serial, TextView::class.java)

public val Activity.text_device_serial: android.widget.TextView
  get() = (this as AndroidExtensionsBase).text_device_serial

public val Fragment.text_device_serial: android.widget.TextView
  get() = (this as AndroidExtensionsBase).text_device_serial

private val AndroidExtensionsBase.text_warranty_title: android.widget.TextView
  get() = findViewByIdCached(this, R.id.text_warranty_title, TextView::class.java)

public val Activity.text_warranty_title: android.widget.TextView
  get() = (this as AndroidExtensionsBase).text_warranty_title

public val Fragment.text_warranty_title: android.widget.TextView
  get() = (this as AndroidExtensionsBase).text_warranty_title

private val AndroidExtensionsBase.text_warranty: android.widget.TextView
  get() = findViewByIdCached(this, R.id.text_warranty, TextView::class.java)

public val Activity.text_warranty: android.widget.TextView
  get() = (this as AndroidExtensionsBase).text_warranty

public val Fragment.text_warranty: android.widget.TextView
  get() = (this as AndroidExtensionsBase).text_warranty

private val AndroidExtensionsBase.firmware_version_name: android.widget.TextView
  get() = findViewByIdCached(this, R.id.firmware_version_name, TextView::class.java)

public val Activity.firmware_version_name: android.widget.TextView
  get() = (this as AndroidExtensionsBase).firmware_version_name

public val Fragment.firmware_version_name: android.widget.TextView
  get() = (this as AndroidExtensionsBase).firmware_version_name

private val AndroidExtensionsBase.firmware_version_text: android.widget.TextView
  get() = findViewByIdCached(this, R.id.firmware_version_text, TextView::class.java)

public val Activity.firmware_version_text: android.widget.TextView
  get() = (this as AndroidExtensionsBase).firmware_version_text

public val Fragment.firmware_version_text: android.widget.TextView
  get() = (this as AndroidExtensionsBase).firmware_version_text

/**
 * The property name must stay exactly equal to the R.id name as it is spelled here. Callers
 * reference this name directly, so a spelling change in the layout id means renaming the property
 * and every use of it.
 */
private val AndroidExtensionsBase.button_puspinner_purchase_sourcerchase_date: android.widget.Button
  get() = findViewByIdCached(this, R.id.button_puspinner_purchase_sourcerchase_date, Button::class.java)

public val Activity.button_puspinner_purchase_sourcerchase_date: android.widget.Button
  get() = (this as AndroidExtensionsBase).button_puspinner_purchase_sourcerchase_date

public val Fragment.button_puspinner_purchase_sourcerchase_date: android.widget.Button
  get() = (this as AndroidExtensionsBase).button_puspinner_purchase_sourcerchase_date

/**
 * divider1 and divider below are typed only as plain View, so callers get only generic View
 * members such as visibility or layout params without casting.
 */
private val AndroidExtensionsBase.divider1: android.view.View
  get() = findViewByIdCached(this, R.id.divider1, View::class.java)

public val Activity.divider1: android.view.View
  get() = (this as AndroidExtensionsBase).divider1

public val Fragment.divider1: android.view.View
  get() = (this as AndroidExtensionsBase).divider1

/**
 * button_purchase_date and button_puspinner_purchase_sourcerchase_date are distinct ids with
 * independent lookups. Both are typed Button, so swapping one for the other compiles without
 * error.
 */
private val AndroidExtensionsBase.button_purchase_date: android.widget.Button
  get() = findViewByIdCached(this, R.id.button_purchase_date, Button::class.java)

public val Activity.button_purchase_date: android.widget.Button
  get() = (this as AndroidExtensionsBase).button_purchase_date

public val Fragment.button_purchase_date: android.widget.Button
  get() = (this as AndroidExtensionsBase).button_purchase_date

private val AndroidExtensionsBase.divider: android.view.View
  get() = findViewByIdCached(this, R.id.divider, View::class.java)

public val Activity.divider: android.view.View
  get() = (this as AndroidExtensionsBase).divider

public val Fragment.divider: android.view.View
  get() = (this as AndroidExtensionsBase).divider

private val AndroidExtensionsBase.button_upload_receipt: android.widget.Button
  get() = findViewByIdCached(this, R.id.button_upload_receipt, Button::class.java)

public val Activity.button_upload_receipt: android.widget.Button
  get() = (this as AndroidExtensionsBase).button_upload_receipt

public val Fragment.button_upload_receipt: android.widget.Button
  get() = (this as AndroidExtensionsBase).button_upload_receipt

private val AndroidExtensionsBase.image_receipt: android.widget.ImageView
  get() = findViewByIdCached(this, R.id.image_receipt, ImageView::class.java)

public val Activity.image_receipt: android.widget.ImageView
  get() = (this as AndroidExtensionsBase).image_receipt

public val Fragment.image_receipt: android.widget.ImageView
  get() = (this as AndroidExtensionsBase).image_receipt

/**
 * Although the name starts with button_, this view is declared and looked up as a TextView. Code
 * that needs Button-specific members must change both this class literal and the layout.
 */
private val AndroidExtensionsBase.button_register_device: android.widget.TextView
  get() = findViewByIdCached(this, R.id.button_register_device, TextView::class.java)

public val Activity.button_register_device: android.widget.TextView
  get() = (this as AndroidExtensionsBase).button_register_device

public val Fragment.button_register_device: android.widget.TextView
  get() = (this as AndroidExtensionsBase).button_register_device

/**
 * view_group_display_big_image, view_action_d_close_big_image and view_d_display_big_image are
 * three separate lookups. Nothing in this file ties their visibility or state together; any
 * coordination between them lives in the calling code.
 */
private val AndroidExtensionsBase.view_group_display_big_image: android.widget.FrameLayout
  get() = findViewByIdCached(this, R.id.view_group_display_big_image, FrameLayout::class.java)

public val Activity.view_group_display_big_image: android.widget.FrameLayout
  get() = (this as AndroidExtensionsBase).view_group_display_big_image

public val Fragment.view_group_display_big_image: android.widget.FrameLayout
  get() = (this as AndroidExtensionsBase).view_group_display_big_image

private val AndroidExtensionsBase.view_action_d_close_big_image: android.widget.ImageView
  get() = findViewByIdCached(this, R.id.view_action_d_close_big_image, ImageView::class.java)

public val Activity.view_action_d_close_big_image: android.widget.ImageView
  get() = (this as AndroidExtensionsBase).view_action_d_close_big_image

public val Fragment.view_action_d_close_big_image: android.widget.ImageView
  get() = (this as AndroidExtensionsBase).view_action_d_close_big_image

/**
 * AppCompatImageView is imported from androidx.appcompat, unlike the android.widget.ImageView used
 * for the other images. The layout element under this id must therefore resolve to that class.
 */
private val AndroidExtensionsBase.view_d_display_big_image: androidx.appcompat.widget.AppCompatImageView
  get() = findViewByIdCached(this, R.id.view_d_display_big_image, AppCompatImageView::class.java)

public val Activity.view_d_display_big_image: androidx.appcompat.widget.AppCompatImageView
  get() = (this as AndroidExtensionsBase).view_d_display_big_image

/**
 * The Fragment getter for the last view follows the same cast-and-delegate path as every other
 * public accessor. Adding a new view means adding all three properties in this same shape.
 */
public val Fragment.view_d_display_big_image: androidx.appcompat.widget.AppCompatImageView
  get() = (this as AndroidExtensionsBase).view_d_display_big_image
