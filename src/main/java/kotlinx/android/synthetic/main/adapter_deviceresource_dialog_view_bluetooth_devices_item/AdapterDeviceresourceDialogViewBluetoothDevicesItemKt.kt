/*
 * Adds two properties, an ImageView and a TextView, to Activity and Fragment. Each getter casts
 * the receiver to AndroidExtensionsBase and asks findViewByIdCached for the view with that
 * commonresourcelib id, typed by the class token passed beside it. Nothing is stored here, so each
 * read makes that call again.
 */
package kotlinx.android.synthetic.main.adapter_deviceresource_dialog_view_bluetooth_devices_item

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

public val Activity.device_icon_view: android.widget.ImageView
	get() {
		// This throws ClassCastException when the Activity does not implement
		// AndroidExtensionsBase. The receiver is passed both as the object called and as its first
		// argument.
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.device_icon_view, ImageView::class.java)
	}

public val Fragment.device_icon_view: android.widget.ImageView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.device_icon_view, ImageView::class.java)
	}

private val AndroidExtensionsBase.device_icon_view: android.widget.ImageView
	get() {
   		return findViewByIdCached(this, R.id.device_icon_view, ImageView::class.java)
	}

public val Activity.device_name_view: android.widget.TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.device_name_view, TextView::class.java)
	}

public val Fragment.device_name_view: android.widget.TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.device_name_view, TextView::class.java)
	}

private val AndroidExtensionsBase.device_name_view: android.widget.TextView
	get() {
   		return findViewByIdCached(this, R.id.device_name_view, TextView::class.java)
	}
