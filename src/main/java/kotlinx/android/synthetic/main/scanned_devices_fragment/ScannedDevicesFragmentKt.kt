/*
 * Exposes the scanned devices list, its progress bar and the toolbar to the activity or fragment
 * that shows this layout. Each public property casts its receiver to AndroidExtensionsBase. It
 * then reads a private property that runs findViewByIdCached with the id and the class.
 */
package kotlinx.android.synthetic.main.scanned_devices_fragment

import android.app.Activity
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The RecyclerView shows no rows until an adapter and a layout manager are set on it.
 */
private val AndroidExtensionsBase.scanned_devices_view: androidx.recyclerview.widget.RecyclerView
	get() = findViewByIdCached(this, R.id.scanned_devices_view, androidx.recyclerview.widget.RecyclerView::class.java)

val Activity.scanned_devices_view: androidx.recyclerview.widget.RecyclerView
	get() = (this as AndroidExtensionsBase).scanned_devices_view

val Fragment.scanned_devices_view: androidx.recyclerview.widget.RecyclerView
	get() = (this as AndroidExtensionsBase).scanned_devices_view

/**
 * scanning_progress_view is a separate view from the list, so hiding one leaves the other as it
 * is.
 */
private val AndroidExtensionsBase.scanning_progress_view: android.widget.ProgressBar
	get() = findViewByIdCached(this, R.id.scanning_progress_view, android.widget.ProgressBar::class.java)

val Activity.scanning_progress_view: android.widget.ProgressBar
	get() = (this as AndroidExtensionsBase).scanning_progress_view

val Fragment.scanning_progress_view: android.widget.ProgressBar
	get() = (this as AndroidExtensionsBase).scanning_progress_view

private val AndroidExtensionsBase.toolbar: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
	get() = findViewByIdCached(this, R.id.toolbar, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar::class.java)

val Activity.toolbar: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
	get() = (this as AndroidExtensionsBase).toolbar

val Fragment.toolbar: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
	get() = (this as AndroidExtensionsBase).toolbar
