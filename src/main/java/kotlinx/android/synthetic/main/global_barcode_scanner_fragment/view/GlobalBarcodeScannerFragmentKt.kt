/*
 * Exposes the views of the barcode scanner fragment layout as read-only extension properties on
 * View, each one resolving its id from the shared R class through KaceViewUtils.findViewById
 * together with the view class it expects. The receiver is passed to the lookup as the view the
 * search starts from, so the result depends on which view the property is read on. Extension
 * properties have no backing field, so every read repeats the lookup; a caller that touches the
 * same view many times can keep it in a local.
 */
package kotlinx.android.synthetic.main.global_barcode_scanner_fragment.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.nonbtdevice.ResisterWithBluetoothLayout
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.nonbtdevice.WhereToFindSerialNumberLayout
import com.kanyun.kace.KaceViewUtils

public val View.scankit_layout: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.scankit_layout, FrameLayout::class.java)

public val View.toolbar: GlobalToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

public val View.top_background_view: View
    get() = KaceViewUtils.findViewById(this, R.id.top_background_view, View::class.java)

public val View.bottom_background_view: View
    get() = KaceViewUtils.findViewById(this, R.id.bottom_background_view, View::class.java)

public val View.register_title_view: TextView
    get() = KaceViewUtils.findViewById(this, R.id.register_title_view, TextView::class.java)

public val View.register_description_view: TextView
    get() = KaceViewUtils.findViewById(this, R.id.register_description_view, TextView::class.java)

public val View.barcode_background_layout: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.barcode_background_layout, LinearLayout::class.java)

public val View.where_to_find_serial_number_hint_view: TextView
    get() = KaceViewUtils.findViewById(this, R.id.where_to_find_serial_number_hint_view, TextView::class.java)

/**
 * The property name, id and class all use the spelling resister, and
 * R.id.resister_with_bluetooth_layout must match the layout resource name exactly or this line
 * will not compile.
 */
public val View.resister_with_bluetooth_layout: ResisterWithBluetoothLayout
    get() = KaceViewUtils.findViewById(this, R.id.resister_with_bluetooth_layout, ResisterWithBluetoothLayout::class.java)

public val View.where_to_find_serial_number_layout: WhereToFindSerialNumberLayout
    get() = KaceViewUtils.findViewById(this, R.id.where_to_find_serial_number_layout, WhereToFindSerialNumberLayout::class.java)
