/*
 * Exposes three views, an ImageView, a TextView and a RecyclerView, as read-only properties on
 * Activity and Fragment, so callers reach them by property name instead of looking them up by id.
 * Each public getter casts its receiver to AndroidExtensionsBase. It then passes that same object,
 * the id from the commonresourcelib R class and the expected view class to findViewByIdCached, and
 * returns what that call yields. No state is kept here, so every read repeats the call.
 */
package kotlinx.android.synthetic.main.adapter_deviceresource_dialog_view_bluetooth_devices

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

public val Activity.bluetooth_icon_view: android.widget.ImageView
	get() {
		// This cast throws ClassCastException on the read if the Activity class does not implement
		// AndroidExtensionsBase, so only such Activities can use these properties.
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.bluetooth_icon_view, ImageView::class.java)
	}

public val Fragment.bluetooth_icon_view: android.widget.ImageView
	get() {
		// Fragments have the same precondition: a Fragment class without AndroidExtensionsBase
		// fails here with ClassCastException.
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.bluetooth_icon_view, ImageView::class.java)
	}

private val AndroidExtensionsBase.bluetooth_icon_view: android.widget.ImageView
	get() {
   		return findViewByIdCached(this, R.id.bluetooth_icon_view, ImageView::class.java)
	}

public val Activity.device_group_name_view: android.widget.TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.device_group_name_view, TextView::class.java)
	}

public val Fragment.device_group_name_view: android.widget.TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.device_group_name_view, TextView::class.java)
	}

private val AndroidExtensionsBase.device_group_name_view: android.widget.TextView
	get() {
   		return findViewByIdCached(this, R.id.device_group_name_view, TextView::class.java)
	}

public val Activity.device_RecyclerView: androidx.recyclerview.widget.RecyclerView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.device_RecyclerView, RecyclerView::class.java)
	}

public val Fragment.device_RecyclerView: androidx.recyclerview.widget.RecyclerView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.device_RecyclerView, RecyclerView::class.java)
	}

private val AndroidExtensionsBase.device_RecyclerView: androidx.recyclerview.widget.RecyclerView
	get() {
   		return findViewByIdCached(this, R.id.device_RecyclerView, RecyclerView::class.java)
	}
