/*
 * Gives Activity and Fragment code typed access to ten views of one layout by resource id: a
 * FrameLayout, a GlobalToolbar, two plain Views, three TextViews, a LinearLayout and two custom
 * layout types. Every view has three getters: a private one on AndroidExtensionsBase, plus public
 * Activity and Fragment ones. All three make the same findViewByIdCached call on that base. No
 * getter has a backing field, so each read calls the base again and any reuse of a found view
 * rests with the base.
 */
package kotlinx.android.synthetic.main.global_barcode_scanner_fragment

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.nonbtdevice.ResisterWithBluetoothLayout
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.nonbtdevice.WhereToFindSerialNumberLayout
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The receiver is already an AndroidExtensionsBase, so unlike the public getters this one needs no
 * cast; being private, it can be reached only from inside this file.
 */
private val AndroidExtensionsBase.scankit_layout: FrameLayout
    get() = this.findViewByIdCached(this, R.id.scankit_layout, FrameLayout::class.java)

val Activity.scankit_layout: FrameLayout
    get() {
        // The as cast throws ClassCastException for an Activity that does not implement
        // AndroidExtensionsBase, before any lookup runs; after it, base is passed both as the
        // object whose findViewByIdCached is called and as that call's first argument.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.scankit_layout, FrameLayout::class.java)
    }

val Fragment.scankit_layout: FrameLayout
    get() {
        // Same cast rule as for Activity: a Fragment outside AndroidExtensionsBase fails here with
        // ClassCastException instead of returning a view.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.scankit_layout, FrameLayout::class.java)
    }

/**
 * The GlobalToolbar class argument sets the static type returned, so callers can use toolbar
 * members directly without a cast of their own.
 */
private val AndroidExtensionsBase.toolbar: GlobalToolbar
    get() = this.findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

val Activity.toolbar: GlobalToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.toolbar, GlobalToolbar::class.java)
    }

val Fragment.toolbar: GlobalToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.toolbar, GlobalToolbar::class.java)
    }

/**
 * Declared as plain View, so callers get only View members from this getter and from the
 * bottom_background_view one below.
 */
private val AndroidExtensionsBase.top_background_view: View
    get() = this.findViewByIdCached(this, R.id.top_background_view, View::class.java)

val Activity.top_background_view: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.top_background_view, View::class.java)
    }

val Fragment.top_background_view: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.top_background_view, View::class.java)
    }

private val AndroidExtensionsBase.bottom_background_view: View
    get() = this.findViewByIdCached(this, R.id.bottom_background_view, View::class.java)

val Activity.bottom_background_view: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.bottom_background_view, View::class.java)
    }

val Fragment.bottom_background_view: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.bottom_background_view, View::class.java)
    }

/**
 * Spelled with the fully qualified android.widget.TextView although TextView is imported; both
 * name the same class, so these getters return the same type as any other TextView lookup.
 */
private val AndroidExtensionsBase.register_title_view: android.widget.TextView
    get() = this.findViewByIdCached(this, R.id.register_title_view, android.widget.TextView::class.java)

val Activity.register_title_view: android.widget.TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.register_title_view, android.widget.TextView::class.java)
    }

val Fragment.register_title_view: android.widget.TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.register_title_view, android.widget.TextView::class.java)
    }

private val AndroidExtensionsBase.register_description_view: android.widget.TextView
    get() = this.findViewByIdCached(this, R.id.register_description_view, android.widget.TextView::class.java)

val Activity.register_description_view: android.widget.TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.register_description_view, android.widget.TextView::class.java)
    }

val Fragment.register_description_view: android.widget.TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.register_description_view, android.widget.TextView::class.java)
    }

/**
 * The class argument must match the view declared under R.id.barcode_background_layout; callers
 * rely on the result being a LinearLayout, and what a mismatch does is up to findViewByIdCached.
 */
private val AndroidExtensionsBase.barcode_background_layout: LinearLayout
    get() = this.findViewByIdCached(this, R.id.barcode_background_layout, LinearLayout::class.java)

val Activity.barcode_background_layout: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.barcode_background_layout, LinearLayout::class.java)
    }

val Fragment.barcode_background_layout: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.barcode_background_layout, LinearLayout::class.java)
    }

private val AndroidExtensionsBase.where_to_find_serial_number_hint_view: android.widget.TextView
    get() = this.findViewByIdCached(this, R.id.where_to_find_serial_number_hint_view, android.widget.TextView::class.java)

val Activity.where_to_find_serial_number_hint_view: android.widget.TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.where_to_find_serial_number_hint_view, android.widget.TextView::class.java)
    }

val Fragment.where_to_find_serial_number_hint_view: android.widget.TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.where_to_find_serial_number_hint_view, android.widget.TextView::class.java)
    }

/**
 * This is a custom view type from the nonbtdevice package; like every getter here, the Activity
 * and Fragment versions below repeat the private one's id and class instead of calling it.
 */
private val AndroidExtensionsBase.resister_with_bluetooth_layout: ResisterWithBluetoothLayout
    get() = this.findViewByIdCached(this, R.id.resister_with_bluetooth_layout, ResisterWithBluetoothLayout::class.java)

val Activity.resister_with_bluetooth_layout: ResisterWithBluetoothLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.resister_with_bluetooth_layout, ResisterWithBluetoothLayout::class.java)
    }

val Fragment.resister_with_bluetooth_layout: ResisterWithBluetoothLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.resister_with_bluetooth_layout, ResisterWithBluetoothLayout::class.java)
    }

/**
 * Each view's id and class appear in three separate getters, so changing the layout id or the
 * view's type means editing the private, Activity and Fragment versions together, or the three
 * will return different things.
 */
private val AndroidExtensionsBase.where_to_find_serial_number_layout: WhereToFindSerialNumberLayout
    get() = this.findViewByIdCached(this, R.id.where_to_find_serial_number_layout, WhereToFindSerialNumberLayout::class.java)

val Activity.where_to_find_serial_number_layout: WhereToFindSerialNumberLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.where_to_find_serial_number_layout, WhereToFindSerialNumberLayout::class.java)
    }

val Fragment.where_to_find_serial_number_layout: WhereToFindSerialNumberLayout
    get() {
        // The Fragment lookup goes through the Fragment itself as the base, not through its
        // Activity.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.where_to_find_serial_number_layout, WhereToFindSerialNumberLayout::class.java)
    }
