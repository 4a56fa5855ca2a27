/*
 * Resolves with_devices from a View receiver, such as an item root, with a fresh KaceViewUtils
 * lookup on each read.
 */
package kotlinx.android.synthetic.main.global_with_devices_item.view

import android.view.View
import android.widget.TextView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

val View.with_devices: TextView get() = KaceViewUtils.findViewById(this, R.id.with_devices, TextView::class.java)
