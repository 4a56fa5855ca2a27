/*
 * Binds the device OTA layout's views to Activity and Fragment receivers: a title, a notes
 * RecyclerView, a battery row with its label and BatteryView, a description, and confirm and
 * cancel cards. Every view follows one pattern. A private inline getter on AndroidExtensionsBase
 * resolves the id and class through findViewByIdCached. Public Activity and Fragment getters cast
 * their receiver to AndroidExtensionsBase and reuse that getter. Both host kinds must implement
 * that interface for the cast to succeed.
 */
package kotlinx.android.synthetic.main.faq_fragment_device_ota

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.battery.BatteryView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Because this getter is private and inline, its body is copied into the two public wrappers
 * below, so each view's id and class are written only once.
 */
private inline val AndroidExtensionsBase.tv_device_title: TextView
  get() {
    return findViewByIdCached(this, R.id.tv_device_title, android.widget.TextView::class.java)
  }

public val Activity.tv_device_title: TextView
  get() {
    return (this as AndroidExtensionsBase).tv_device_title
  }

public val Fragment.tv_device_title: TextView
  get() {
    // A Fragment that does not implement AndroidExtensionsBase makes this cast throw
    // ClassCastException rather than yield null, since the property type is non-null.
    return (this as AndroidExtensionsBase).tv_device_title
  }

private inline val AndroidExtensionsBase.notesRecyclerView: RecyclerView
  get() {
    // Each property name is the R.id name verbatim, so this camel-case id produces a camel-case
    // property beside the snake-case ones.
    return findViewByIdCached(this, R.id.notesRecyclerView, androidx.recyclerview.widget.RecyclerView::class.java)
  }

public val Activity.notesRecyclerView: RecyclerView
  get() {
    return (this as AndroidExtensionsBase).notesRecyclerView
  }

public val Fragment.notesRecyclerView: RecyclerView
  get() {
    return (this as AndroidExtensionsBase).notesRecyclerView
  }

private inline val AndroidExtensionsBase.ll_battery_layout: LinearLayout
  get() {
    return findViewByIdCached(this, R.id.ll_battery_layout, android.widget.LinearLayout::class.java)
  }

public val Activity.ll_battery_layout: LinearLayout
  get() {
    return (this as AndroidExtensionsBase).ll_battery_layout
  }

public val Fragment.ll_battery_layout: LinearLayout
  get() {
    return (this as AndroidExtensionsBase).ll_battery_layout
  }

private inline val AndroidExtensionsBase.tv_ota_battery_label: TextView
  get() {
    return findViewByIdCached(this, R.id.tv_ota_battery_label, android.widget.TextView::class.java)
  }

public val Activity.tv_ota_battery_label: TextView
  get() {
    return (this as AndroidExtensionsBase).tv_ota_battery_label
  }

public val Fragment.tv_ota_battery_label: TextView
  get() {
    return (this as AndroidExtensionsBase).tv_ota_battery_label
  }

private inline val AndroidExtensionsBase.batteryLevelView: BatteryView
  get() {
    // BatteryView comes from the common resource library's battery custom view package, and the
    // class token passed here sets the property's return type.
    return findViewByIdCached(this, R.id.batteryLevelView, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.battery.BatteryView::class.java)
  }

public val Activity.batteryLevelView: BatteryView
  get() {
    return (this as AndroidExtensionsBase).batteryLevelView
  }

public val Fragment.batteryLevelView: BatteryView
  get() {
    return (this as AndroidExtensionsBase).batteryLevelView
  }

private inline val AndroidExtensionsBase.tv_desc: TextView
  get() {
    return findViewByIdCached(this, R.id.tv_desc, android.widget.TextView::class.java)
  }

public val Activity.tv_desc: TextView
  get() {
    return (this as AndroidExtensionsBase).tv_desc
  }

public val Fragment.tv_desc: TextView
  get() {
    return (this as AndroidExtensionsBase).tv_desc
  }

private inline val AndroidExtensionsBase.cv_confirm: CardView
  get() {
    // The confirm and cancel entries are typed as CardView, the container class, not as a button
    // type.
    return findViewByIdCached(this, R.id.cv_confirm, androidx.cardview.widget.CardView::class.java)
  }

public val Activity.cv_confirm: CardView
  get() {
    return (this as AndroidExtensionsBase).cv_confirm
  }

public val Fragment.cv_confirm: CardView
  get() {
    return (this as AndroidExtensionsBase).cv_confirm
  }

private inline val AndroidExtensionsBase.cv_cancel: CardView
  get() {
    return findViewByIdCached(this, R.id.cv_cancel, androidx.cardview.widget.CardView::class.java)
  }

public val Activity.cv_cancel: CardView
  get() {
    return (this as AndroidExtensionsBase).cv_cancel
  }

public val Fragment.cv_cancel: CardView
  get() {
    return (this as AndroidExtensionsBase).cv_cancel
  }
