/*
 * Exposes each view of the OTA-failed FAQ layout as a typed property on Activity and Fragment,
 * each keyed by an id from the common resource library's R class. Every public property casts its
 * receiver to AndroidExtensionsBase and reads one private inline property, which calls
 * findViewByIdCached with the id and the expected view class. The getters have no backing field,
 * so the lookup runs on every access and any reuse comes from the host's cache. A host that does
 * not implement AndroidExtensionsBase fails the cast with a ClassCastException on first access.
 */
package kotlinx.android.synthetic.main.faq_layout_ota_failed

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.battery.BatteryView
import com.kanyun.kace.AndroidExtensionsBase

// Activity and Fragment hosts implement AndroidExtensionsBase, which caches the looked-up views.
private inline val AndroidExtensionsBase.tv_title: TextView
    get() = findViewByIdCached(this, R.id.tv_title, TextView::class.java)

/**
 * The View-receiver tv_title in the view subpackage uses the same id, so it resolves the same
 * widget of this layout when starting from a root view instead of a host.
 */
public val Activity.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

public val Fragment.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

/**
 * Private and inline so the Activity and Fragment wrappers share one lookup expression without
 * adding a public AndroidExtensionsBase member.
 */
private inline val AndroidExtensionsBase.iv_horizontal_line: ImageView
    get()
            = findViewByIdCached(this, R.id.iv_horizontal_line, ImageView::class.java)

public val Activity.iv_horizontal_line: ImageView
    get()
            = (this as AndroidExtensionsBase).iv_horizontal_line

public val Fragment.iv_horizontal_line: ImageView
    get()
            = (this as AndroidExtensionsBase).iv_horizontal_line

private inline val AndroidExtensionsBase.tv_error_tip: TextView
    get() = findViewByIdCached(this, R.id.tv_error_tip, TextView::class.java)

public val Activity.tv_error_tip: TextView
    get() = (this as AndroidExtensionsBase).tv_error_tip

public val Fragment.tv_error_tip: TextView
    get() = (this as AndroidExtensionsBase).tv_error_tip

private inline val AndroidExtensionsBase.tv_error_desc: TextView
    get() = findViewByIdCached(this, R.id.tv_error_desc, TextView::class.java)

public val Activity.tv_error_desc: TextView
    get() = (this as AndroidExtensionsBase).tv_error_desc

public val Fragment.tv_error_desc: TextView
    get() = (this as AndroidExtensionsBase).tv_error_desc

private inline val AndroidExtensionsBase.ll_battery_layout: LinearLayout
    get()
            = findViewByIdCached(this, R.id.ll_battery_layout, LinearLayout::class.java)

public val Activity.ll_battery_layout: LinearLayout
    get()
            = (this as AndroidExtensionsBase).ll_battery_layout

public val Fragment.ll_battery_layout: LinearLayout
    get()
            = (this as AndroidExtensionsBase).ll_battery_layout

private inline val AndroidExtensionsBase.tv_ota_battery_label: TextView
    get()
            = findViewByIdCached(this, R.id.tv_ota_battery_label, TextView::class.java)

public val Activity.tv_ota_battery_label: TextView
    get()
            = (this as AndroidExtensionsBase).tv_ota_battery_label

public val Fragment.tv_ota_battery_label: TextView
    get()
            = (this as AndroidExtensionsBase).tv_ota_battery_label

/**
 * The class argument names the expected widget type, which here is the library's BatteryView
 * rather than a platform widget.
 */
private inline val AndroidExtensionsBase.batteryLevelView: BatteryView
    get() = findViewByIdCached(this, R.id.batteryLevelView, BatteryView::class.java)

public val Activity.batteryLevelView: BatteryView
    get() = (this as AndroidExtensionsBase).batteryLevelView

public val Fragment.batteryLevelView: BatteryView
    get()
            = (this as AndroidExtensionsBase).batteryLevelView

private inline val AndroidExtensionsBase.cv_confirm: CardView
    get() = findViewByIdCached(this, R.id.cv_confirm, CardView::class.java)

/**
 * Fragment hosts go through the same cast as Activity hosts, so reading cv_confirm from a Fragment
 * also requires that Fragment to implement AndroidExtensionsBase.
 */
public val Activity.cv_confirm: CardView
    get() = (this as AndroidExtensionsBase).cv_confirm

public val Fragment.cv_confirm: CardView
    get() = (this as AndroidExtensionsBase).cv_confirm
