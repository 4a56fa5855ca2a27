/*
 * Activity and Fragment accessors for the register-with-Bluetooth layout, with ids taken from the
 * common resource library's R rather than the shop module's. Each public getter casts its receiver
 * to AndroidExtensionsBase and calls findViewByIdCached with that receiver as owner, the id and
 * the expected widget class. The same names exist once per receiver type, so a call resolves by
 * whether it is made on an Activity or a Fragment.
 */
@file:JvmName("ResisterWithBluetoothLayoutKt")

package kotlinx.android.synthetic.main.resister_with_bluetooth_layout

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.or_layout: LinearLayout
    get() = findViewByIdCached(this, R.id.or_layout, LinearLayout::class.java)

/**
 * The cast compiles for any Activity, so a missing AndroidExtensionsBase implementation only shows
 * up at run time, as a ClassCastException here.
 */
val Activity.or_layout: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.or_layout, LinearLayout::class.java)

/**
 * Inside a Fragment, this getter is chosen over its host Activity's one, and the lookup owner is
 * the Fragment itself.
 */
val Fragment.or_layout: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.or_layout, LinearLayout::class.java)

private val AndroidExtensionsBase.bluetooth_icon_view: ImageView
    get() = findViewByIdCached(this, R.id.bluetooth_icon_view, ImageView::class.java)

val Activity.bluetooth_icon_view: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bluetooth_icon_view, ImageView::class.java)

val Fragment.bluetooth_icon_view: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bluetooth_icon_view, ImageView::class.java)

private val AndroidExtensionsBase.register_with_bluetooth_view: TextView
    get() = findViewByIdCached(this, R.id.register_with_bluetooth_view, TextView::class.java)

/**
 * The property type is TextView, so callers see only TextView API unless they cast the result
 * themselves.
 */
val Activity.register_with_bluetooth_view: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.register_with_bluetooth_view, TextView::class.java)

val Fragment.register_with_bluetooth_view: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.register_with_bluetooth_view, TextView::class.java)

private val AndroidExtensionsBase.register_with_bluetooth_description_view: TextView
    get() = findViewByIdCached(this, R.id.register_with_bluetooth_description_view, TextView::class.java)

val Activity.register_with_bluetooth_description_view: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.register_with_bluetooth_description_view, TextView::class.java)

val Fragment.register_with_bluetooth_description_view: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.register_with_bluetooth_description_view, TextView::class.java)

private val AndroidExtensionsBase.connect_bluetooth_button_view: TextView
    get() = findViewByIdCached(this, R.id.connect_bluetooth_button_view, TextView::class.java)

/**
 * Declared as TextView, so click listeners attach directly, while API of a narrower widget class
 * needs a cast at the call site.
 */
val Activity.connect_bluetooth_button_view: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.connect_bluetooth_button_view, TextView::class.java)

val Fragment.connect_bluetooth_button_view: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.connect_bluetooth_button_view, TextView::class.java)

private val AndroidExtensionsBase.view_bluetooth_devices_view: TextView
    get() = findViewByIdCached(this, R.id.view_bluetooth_devices_view, TextView::class.java)

/**
 * Like its neighbours, this reaches findViewByIdCached only after the cast succeeds, so the id is
 * never looked up for a receiver that fails it.
 */
val Activity.view_bluetooth_devices_view: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_bluetooth_devices_view, TextView::class.java)

val Fragment.view_bluetooth_devices_view: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_bluetooth_devices_view, TextView::class.java)
