/*
 * Exposes the same four ids as properties on any View, resolved through KaceViewUtils.findViewById
 * against that receiver view, for code that holds an inflated view rather than its host. Because
 * they sit in the view subpackage, these names stay apart from the host-based ones.
 */
package kotlinx.android.synthetic.main.layout_dorrefen_no_device_list.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

public inline val View.no_devices_layout: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.no_devices_layout, ConstraintLayout::class.java)

public inline val View.ivBackGround: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.ivBackGround, ImageView::class.java)

public inline val View.tvNo_Device_list_tip: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvNo_Device_list_tip, TextView::class.java)

public inline val View.add_device_button: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.add_device_button, LinearLayout::class.java)
