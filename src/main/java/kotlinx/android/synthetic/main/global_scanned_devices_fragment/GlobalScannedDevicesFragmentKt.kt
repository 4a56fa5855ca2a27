/*
 * Adds toolbar, scanned_devices_view and scanning_progress_view properties to Activity and
 * Fragment receivers for the scanned devices layout. Each getter casts the receiver to
 * AndroidExtensionsBase and calls findViewByIdCached with the receiver, an id and the expected
 * class. The receiver must implement AndroidExtensionsBase; otherwise the cast throws
 * ClassCastException when the property is read. Private AndroidExtensionsBase variants make the
 * same call without the cast.
 */
@file:JvmName("GlobalScannedDevicesFragmentKt")

package kotlinx.android.synthetic.main.global_scanned_devices_fragment

import android.app.Activity
import android.widget.ProgressBar

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The receiver is already an AndroidExtensionsBase, so no cast is needed. Being private, this
 * property is visible only inside this file.
 */
private inline val AndroidExtensionsBase.toolbar: GlobalToolbar?
	get() = this.findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

inline val Activity.toolbar: GlobalToolbar?
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * For a Fragment, the cast applies to the fragment object itself, not to its view, so the fragment
 * class must implement AndroidExtensionsBase.
 */
inline val Fragment.toolbar: GlobalToolbar?
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

private inline val AndroidExtensionsBase.scanned_devices_view: RecyclerView?
	get() = this.findViewByIdCached(this, R.id.scanned_devices_view, RecyclerView::class.java)

inline val Activity.scanned_devices_view: RecyclerView?
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.scanned_devices_view, RecyclerView::class.java)

inline val Fragment.scanned_devices_view: RecyclerView?
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.scanned_devices_view, RecyclerView::class.java)

private inline val AndroidExtensionsBase.scanning_progress_view: ProgressBar?
	get() = this.findViewByIdCached(this, R.id.scanning_progress_view, ProgressBar::class.java)

/**
 * The Activity and Fragment versions pass the same id and class, so one property name works from
 * either kind of screen.
 */
inline val Activity.scanning_progress_view: ProgressBar?
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.scanning_progress_view, ProgressBar::class.java)

inline val Fragment.scanning_progress_view: ProgressBar?
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.scanning_progress_view, ProgressBar::class.java)
