/*
 * Gives any View the same three properties, each looked up from that View by
 * KaceViewUtils.findViewById with the commonresourcelib id and the expected class, so no Activity,
 * Fragment or AndroidExtensionsBase cast is involved. The names match the Activity and Fragment
 * versions, so the import decides which set a call site uses.
 */
package kotlinx.android.synthetic.main.adapter_deviceresource_dialog_view_bluetooth_devices.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

public val View.bluetooth_icon_view: android.widget.ImageView
	get() = KaceViewUtils.findViewById(this, R.id.bluetooth_icon_view, ImageView::class.java)

public val View.device_group_name_view: android.widget.TextView
	get() = KaceViewUtils.findViewById(this, R.id.device_group_name_view, TextView::class.java)

public val View.device_RecyclerView: androidx.recyclerview.widget.RecyclerView
	get() = KaceViewUtils.findViewById(this, R.id.device_RecyclerView, RecyclerView::class.java)
