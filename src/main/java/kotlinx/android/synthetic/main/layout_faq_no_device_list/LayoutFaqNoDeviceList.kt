/*
 * Exposes the views of the FAQ no-devices layout as properties on an Activity or a Fragment: the
 * container, two background images, the logo, the tip text and the add-device row. For each id, a
 * private inline getter on AndroidExtensionsBase calls findViewByIdCached with that id and the
 * expected class. The public Activity and Fragment getters cast their receiver to
 * AndroidExtensionsBase and read that getter. If an Activity or Fragment does not implement
 * AndroidExtensionsBase, reading any of these properties throws ClassCastException.
 */
package kotlinx.android.synthetic.main.layout_faq_no_device_list

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Because this getter is private and inline, its lookup body is copied into the two public getters
 * below instead of being called.
 */
private inline val AndroidExtensionsBase.cl_no_devices: ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_no_devices, ConstraintLayout::class.java)
/**
 * The Fragment getter below follows the same path as this one. The two differ only in receiver
 * type, so a change to the lookup belongs in the private getter above.
 */
public val Activity.cl_no_devices: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_no_devices
public val Fragment.cl_no_devices: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_no_devices
private inline val AndroidExtensionsBase.ivBackGroundZH: ImageView
    get() = findViewByIdCached(this, R.id.ivBackGroundZH, ImageView::class.java)
public val Activity.ivBackGroundZH: ImageView
    get() = (this as AndroidExtensionsBase).ivBackGroundZH
public val Fragment.ivBackGroundZH: ImageView
    get() = (this as AndroidExtensionsBase).ivBackGroundZH
private inline val AndroidExtensionsBase.ivBackGround: ImageView
    get() = findViewByIdCached(this, R.id.ivBackGround, ImageView::class.java)
public val Activity.ivBackGround: ImageView
    get() = (this as AndroidExtensionsBase).ivBackGround
public val Fragment.ivBackGround: ImageView
    get() = (this as AndroidExtensionsBase).ivBackGround
private inline val AndroidExtensionsBase.iv_faq_logo: ImageView
    get() = findViewByIdCached(this, R.id.iv_faq_logo, ImageView::class.java)
public val Activity.iv_faq_logo: ImageView
    get() = (this as AndroidExtensionsBase).iv_faq_logo
public val Fragment.iv_faq_logo: ImageView
    get() = (this as AndroidExtensionsBase).iv_faq_logo
private inline val AndroidExtensionsBase.tvNo_Device_list_tip: TextView
    get() = findViewByIdCached(this, R.id.tvNo_Device_list_tip, TextView::class.java)
public val Activity.tvNo_Device_list_tip: TextView
    get() = (this as AndroidExtensionsBase).tvNo_Device_list_tip
public val Fragment.tvNo_Device_list_tip: TextView
    get() = (this as AndroidExtensionsBase).tvNo_Device_list_tip
private inline val AndroidExtensionsBase.ll_add_device: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_add_device, LinearLayout::class.java)
public val Activity.ll_add_device: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_add_device
public val Fragment.ll_add_device: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_add_device
