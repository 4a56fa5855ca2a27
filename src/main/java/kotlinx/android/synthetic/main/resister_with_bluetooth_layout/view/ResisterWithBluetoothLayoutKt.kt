/*
 * Gives any View typed properties for six children of one layout; each read resolves a resource id
 * through KaceViewUtils.findViewById with the expected widget class. No state is shared, and the
 * receiver should be a view whose hierarchy holds those ids.
 */
package kotlinx.android.synthetic.main.resister_with_bluetooth_layout.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

/**
 * Declared inline, so each read copies this lookup into the caller and runs it again; nothing is
 * stored in the property.
 */
inline val View.or_layout: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.or_layout, LinearLayout::class.java)

inline val View.bluetooth_icon_view: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.bluetooth_icon_view, ImageView::class.java)

inline val View.register_with_bluetooth_view: TextView
    get() = KaceViewUtils.findViewById(this, R.id.register_with_bluetooth_view, TextView::class.java)

inline val View.register_with_bluetooth_description_view: TextView
    get() = KaceViewUtils.findViewById(this, R.id.register_with_bluetooth_description_view, TextView::class.java)

inline val View.connect_bluetooth_button_view: TextView
    get() = KaceViewUtils.findViewById(this, R.id.connect_bluetooth_button_view, TextView::class.java)

inline val View.view_bluetooth_devices_view: TextView
    get() = KaceViewUtils.findViewById(this, R.id.view_bluetooth_devices_view, TextView::class.java)
