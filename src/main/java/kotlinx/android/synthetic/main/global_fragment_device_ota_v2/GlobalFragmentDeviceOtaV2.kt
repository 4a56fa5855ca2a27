/*
 * Gives Activity and Fragment receivers typed access to the views of the second OTA device layout.
 * Compared with the view-based file above, it adds a notes RecyclerView and has no firmware
 * revision fields. Each id has a private inline getter on AndroidExtensionsBase that calls
 * findViewByIdCached, plus public Activity and Fragment getters that cast the receiver to
 * AndroidExtensionsBase and delegate to it. The receiver must implement AndroidExtensionsBase, or
 * the cast throws ClassCastException before any lookup.
 */
package kotlinx.android.synthetic.main.global_fragment_device_ota_v2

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
 * This getter is private and inline, so the cached lookup is written once per id while only the
 * Activity and Fragment forms are visible outside this file.
 */
private inline val AndroidExtensionsBase.tv_device_title: TextView
    get() = findViewByIdCached(this, R.id.tv_device_title, TextView::class.java);

/**
 * The as-cast is not checked at compile time, so an Activity that does not implement
 * AndroidExtensionsBase fails here at runtime.
 */
public val Activity.tv_device_title: TextView
    get() = (this as AndroidExtensionsBase).tv_device_title;

/**
 * Fragments take the same cast, and the fragment itself is passed to findViewByIdCached as the
 * receiver.
 */
public val Fragment.tv_device_title: TextView
    get() = (this as AndroidExtensionsBase).tv_device_title;

/**
 * The view is returned as a RecyclerView, and nothing here sets its adapter or layout manager.
 */
private inline val AndroidExtensionsBase.notesRecyclerView: RecyclerView
    get() = findViewByIdCached(this, R.id.notesRecyclerView, RecyclerView::class.java);

public val Activity.notesRecyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).notesRecyclerView;

public val Fragment.notesRecyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).notesRecyclerView;

private inline val AndroidExtensionsBase.ll_battery_layout: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_battery_layout, LinearLayout::class.java);

public val Activity.ll_battery_layout: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_battery_layout;

public val Fragment.ll_battery_layout: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_battery_layout;

private inline val AndroidExtensionsBase.tv_ota_battery_label: TextView
    get() = findViewByIdCached(this, R.id.tv_ota_battery_label, TextView::class.java);

public val Activity.tv_ota_battery_label: TextView
    get() = (this as AndroidExtensionsBase).tv_ota_battery_label;

public val Fragment.tv_ota_battery_label: TextView
    get() = (this as AndroidExtensionsBase).tv_ota_battery_label;

private inline val AndroidExtensionsBase.batteryLevelView: BatteryView
    get() = findViewByIdCached(this, R.id.batteryLevelView, BatteryView::class.java);

public val Activity.batteryLevelView: BatteryView
    get() = (this as AndroidExtensionsBase).batteryLevelView;

public val Fragment.batteryLevelView: BatteryView
    get() = (this as AndroidExtensionsBase).batteryLevelView;

private inline val AndroidExtensionsBase.tv_desc: TextView
    get() = findViewByIdCached(this, R.id.tv_desc, TextView::class.java);

public val Activity.tv_desc: TextView
    get() = (this as AndroidExtensionsBase).tv_desc;

public val Fragment.tv_desc: TextView
    get() = (this as AndroidExtensionsBase).tv_desc;

private inline val AndroidExtensionsBase.cv_confirm: CardView
    get() = findViewByIdCached(this, R.id.cv_confirm, CardView::class.java);

public val Activity.cv_confirm: CardView
    get() = (this as AndroidExtensionsBase).cv_confirm;

public val Fragment.cv_confirm: CardView
    get() = (this as AndroidExtensionsBase).cv_confirm;

private inline val AndroidExtensionsBase.cv_cancel: CardView
    get() = findViewByIdCached(this, R.id.cv_cancel, CardView::class.java);

public val Activity.cv_cancel: CardView
    get() = (this as AndroidExtensionsBase).cv_cancel;

public val Fragment.cv_cancel: CardView
    get() = (this as AndroidExtensionsBase).cv_cancel;
