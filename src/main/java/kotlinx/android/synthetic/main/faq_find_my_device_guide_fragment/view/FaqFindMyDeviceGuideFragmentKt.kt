/*
 * Exposes the find-my-device guide layout's toolbar, image, description text and start button as
 * typed properties on any View, and each getter looks up its id through KaceViewUtils on every
 * access.
 */
package kotlinx.android.synthetic.main.faq_find_my_device_guide_fragment.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

/**
 * No result is stored here, so code that reads a view often may want to keep the returned view in
 * a local.
 */
val View.toolbar: GlobalToolbar
  get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

val View.iv_find_device: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_find_device, ImageView::class.java)

val View.tvDesc: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvDesc, TextView::class.java)

val View.start_bt_button: Button
  get() = KaceViewUtils.findViewById(this, R.id.start_bt_button, Button::class.java)
