/*
 * Offers the same six tsonic-layout views as properties on any View, each found through
 * KaceViewUtils.findViewById with its id and expected class. These take a plain View receiver and
 * need no AndroidExtensionsBase, so no owner cast can fail here.
 */
package kotlinx.android.synthetic.main.common_faq_setting_control_fragment_type_4_tsonic.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.sliders.SliderBottomNumberValue
import com.kanyun.kace.KaceViewUtils

/**
 * The receiver is passed as the starting view, so which view is found depends on the View this
 * property is read from.
 */
val View.rl_tsonic: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_tsonic, RelativeLayout::class.java)

val View.icon_title_type_1: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.icon_title_type_1, ImageView::class.java)

val View.tv_type_title_1: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_type_title_1, TextView::class.java)

val View.tv_tsonci_pulse: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_tsonci_pulse, TextView::class.java)

val View.ll_led: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_led, LinearLayout::class.java)

val View.slide_tsonic: SliderBottomNumberValue
    get() = KaceViewUtils.findViewById(this, R.id.slide_tsonic, SliderBottomNumberValue::class.java)
