/*
 * Gives any View typed access to four child views, each getter looking its resource id up under
 * the receiver via KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.faq_devices_care_fragment.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

/**
 * The receiver must contain a view with this id; no result is kept here, so each read repeats the
 * lookup.
 */
val View.toolbar: GlobalToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

val View.iv_device_care_top_bg: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_device_care_top_bg, ImageView::class.java)

val View.line_1: View
    get() = KaceViewUtils.findViewById(this, R.id.line_1, View::class.java)

val View.tv_titlt_care: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_titlt_care, TextView::class.java)
