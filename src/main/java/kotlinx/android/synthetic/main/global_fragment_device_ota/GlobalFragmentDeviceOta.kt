/*
 * Exposes the views of one layout as typed properties on any Activity or Fragment, each looked up
 * by its R.id through findViewByIdCached. Every view gets three properties: a private inline
 * getter on AndroidExtensionsBase that does the lookup, and public Activity and Fragment getters
 * that cast the receiver to AndroidExtensionsBase and delegate to it. No lookup happens until a
 * property is read. The ids all come from the commonresourcelib R class.
 */
package kotlinx.android.synthetic.main.global_fragment_device_ota

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.battery.BatteryView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Passes the receiver, the id and TextView::class.java, so the result comes back typed as
 * TextView. Because it is private and inline, it can only be reached through the two public
 * getters below it.
 */
private inline val AndroidExtensionsBase.`tv_device_title`: TextView
    get() = findViewByIdCached(this, R.id.tv_device_title, TextView::class.java)
/**
 * The cast is not checked at compile time. An Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException here on first read.
 */
val Activity.`tv_device_title`: TextView
    get() = (this as AndroidExtensionsBase).`tv_device_title`
/**
 * Delegates the same way as the Activity getter. A Fragment receiver must also implement
 * AndroidExtensionsBase, or the cast throws.
 */
val Fragment.`tv_device_title`: TextView
    get() = (this as AndroidExtensionsBase).`tv_device_title`
private inline val AndroidExtensionsBase.`tv_ota_current_firmware_revision_title`: TextView
    get() = findViewByIdCached(this, R.id.tv_ota_current_firmware_revision_title, TextView::class.java)
val Activity.`tv_ota_current_firmware_revision_title`: TextView
    get() = (this as AndroidExtensionsBase).`tv_ota_current_firmware_revision_title`
val Fragment.`tv_ota_current_firmware_revision_title`: TextView
    get() = (this as AndroidExtensionsBase).`tv_ota_current_firmware_revision_title`
private inline val AndroidExtensionsBase.`tv_ota_current_firmware_revision_label`: TextView
    get() = findViewByIdCached(this, R.id.tv_ota_current_firmware_revision_label, TextView::class.java)
val Activity.`tv_ota_current_firmware_revision_label`: TextView
    get() = (this as AndroidExtensionsBase).`tv_ota_current_firmware_revision_label`
val Fragment.`tv_ota_current_firmware_revision_label`: TextView
    get() = (this as AndroidExtensionsBase).`tv_ota_current_firmware_revision_label`
private inline val AndroidExtensionsBase.`tv_ota_latest_firmware_revision_title`: TextView
    get() = findViewByIdCached(this, R.id.tv_ota_latest_firmware_revision_title, TextView::class.java)
val Activity.`tv_ota_latest_firmware_revision_title`: TextView
    get() = (this as AndroidExtensionsBase).`tv_ota_latest_firmware_revision_title`
val Fragment.`tv_ota_latest_firmware_revision_title`: TextView
    get() = (this as AndroidExtensionsBase).`tv_ota_latest_firmware_revision_title`
private inline val AndroidExtensionsBase.`tv_ota_latest_firmware_revision_label`: TextView
    get() = findViewByIdCached(this, R.id.tv_ota_latest_firmware_revision_label, TextView::class.java)
val Activity.`tv_ota_latest_firmware_revision_label`: TextView
    get() = (this as AndroidExtensionsBase).`tv_ota_latest_firmware_revision_label`
val Fragment.`tv_ota_latest_firmware_revision_label`: TextView
    get() = (this as AndroidExtensionsBase).`tv_ota_latest_firmware_revision_label`
/**
 * Unlike the TextView entries, this lookup asks for LinearLayout. If the layout's view type
 * changes, the property type and the class passed to findViewByIdCached must change together.
 */
private inline val AndroidExtensionsBase.`ll_battery_layout`: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_battery_layout, LinearLayout::class.java)
val Activity.`ll_battery_layout`: LinearLayout
    get() = (this as AndroidExtensionsBase).`ll_battery_layout`
val Fragment.`ll_battery_layout`: LinearLayout
    get() = (this as AndroidExtensionsBase).`ll_battery_layout`
private inline val AndroidExtensionsBase.`tv_ota_battery_label`: TextView
    get() = findViewByIdCached(this, R.id.tv_ota_battery_label, TextView::class.java)
val Activity.`tv_ota_battery_label`: TextView
    get() = (this as AndroidExtensionsBase).`tv_ota_battery_label`
val Fragment.`tv_ota_battery_label`: TextView
    get() = (this as AndroidExtensionsBase).`tv_ota_battery_label`
/**
 * The lookup requests BatteryView from commonresourcelib's battery package directly, so callers
 * reach its own members without a further cast.
 */
private inline val AndroidExtensionsBase.`batteryLevelView`: BatteryView
    get() = findViewByIdCached(this, R.id.batteryLevelView, BatteryView::class.java)
val Activity.`batteryLevelView`: BatteryView
    get() = (this as AndroidExtensionsBase).`batteryLevelView`
val Fragment.`batteryLevelView`: BatteryView
    get() = (this as AndroidExtensionsBase).`batteryLevelView`
private inline val AndroidExtensionsBase.`tv_desc`: TextView
    get() = findViewByIdCached(this, R.id.tv_desc, TextView::class.java)
val Activity.`tv_desc`: TextView
    get() = (this as AndroidExtensionsBase).`tv_desc`
val Fragment.`tv_desc`: TextView
    get() = (this as AndroidExtensionsBase).`tv_desc`
/**
 * cv_confirm and cv_cancel are both typed as CardView. As with every entry here, each read calls
 * findViewByIdCached, and this file holds no state of its own.
 */
private inline val AndroidExtensionsBase.`cv_confirm`: CardView
    get() = findViewByIdCached(this, R.id.cv_confirm, CardView::class.java)
val Activity.`cv_confirm`: CardView
    get() = (this as AndroidExtensionsBase).`cv_confirm`
val Fragment.`cv_confirm`: CardView
    get() = (this as AndroidExtensionsBase).`cv_confirm`
private inline val AndroidExtensionsBase.`cv_cancel`: CardView
    get() = findViewByIdCached(this, R.id.cv_cancel, CardView::class.java)
val Activity.`cv_cancel`: CardView
    get() = (this as AndroidExtensionsBase).`cv_cancel`
val Fragment.`cv_cancel`: CardView
    get() = (this as AndroidExtensionsBase).`cv_cancel`
