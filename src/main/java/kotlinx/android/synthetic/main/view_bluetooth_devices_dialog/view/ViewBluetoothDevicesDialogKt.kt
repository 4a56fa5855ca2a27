/*
 * Exposes the views of the Bluetooth devices dialog layout as typed read-only properties on any
 * View. Each property resolves its id from the common resource library's R through
 * KaceViewUtils.findViewById, passing the class it is expected to have.
 */
package kotlinx.android.synthetic.main.view_bluetooth_devices_dialog.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

/**
 * Each read repeats the lookup under the receiver, so call it on the dialog's root or on an
 * ancestor of these ids.
 */
public val View.touch_outside: View
    get() = KaceViewUtils.findViewById(this, R.id.touch_outside, View::class.java)

public val View.dialog_layout: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.dialog_layout, ConstraintLayout::class.java)

public val View.image_center_line_view: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.image_center_line_view, ImageView::class.java)

public val View.bluetooth_devices_title_view: TextView
    get() = KaceViewUtils.findViewById(this, R.id.bluetooth_devices_title_view, TextView::class.java)

public val View.deviceGroup_RecyclerView: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.deviceGroup_RecyclerView, RecyclerView::class.java)
