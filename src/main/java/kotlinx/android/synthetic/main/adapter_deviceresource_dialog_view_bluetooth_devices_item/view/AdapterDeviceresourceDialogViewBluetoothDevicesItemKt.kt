/*
 * Lets any View read the same two children through KaceViewUtils.findViewById, searching from that
 * View and needing no AndroidExtensionsBase cast; only the package separates these from the
 * Activity and Fragment versions.
 */
package kotlinx.android.synthetic.main.adapter_deviceresource_dialog_view_bluetooth_devices_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

public val View.device_icon_view: android.widget.ImageView
	get() = KaceViewUtils.findViewById(this, R.id.device_icon_view, ImageView::class.java)

public val View.device_name_view: android.widget.TextView
	get() = KaceViewUtils.findViewById(this, R.id.device_name_view, TextView::class.java)
