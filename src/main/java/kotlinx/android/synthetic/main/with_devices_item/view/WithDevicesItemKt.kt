/*
 * Adds a with_devices property to any View, found through KaceViewUtils.findViewById by id and
 * TextView class.
 */
package kotlinx.android.synthetic.main.with_devices_item.view

import android.view.View

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.KaceViewUtils

public val View.with_devices: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.with_devices, android.widget.TextView::class.java)
