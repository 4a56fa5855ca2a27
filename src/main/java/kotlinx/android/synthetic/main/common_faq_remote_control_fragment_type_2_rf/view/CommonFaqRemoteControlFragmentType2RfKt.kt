/*
 * Gives any View typed properties for the same seven ids as the Activity and Fragment forms of the
 * type 2 RF layout, for code that holds an inflated view. Each inline getter calls
 * KaceViewUtils.findViewById with the receiver, the id and the expected class, so nothing is
 * stored and every read repeats the lookup. Unlike the Activity and Fragment forms, the receiver
 * needs no cast.
 */
package kotlinx.android.synthetic.main.common_faq_remote_control_fragment_type_2_rf.view

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.sliders.SliderBottomNumberValue
import com.kanyun.kace.KaceViewUtils

val View.`rl_switch_rf`: RelativeLayout inline get()= KaceViewUtils.findViewById(this, R.id.rl_switch_rf, RelativeLayout::class.java)
val View.`icon_title_type_1`: ImageView inline get()= KaceViewUtils.findViewById(this, R.id.icon_title_type_1, ImageView::class.java)
val View.`tv_type_title_2`: TextView inline get()= KaceViewUtils.findViewById(this, R.id.tv_type_title_2, TextView::class.java)
val View.`icon_type_2`: ImageView inline get()= KaceViewUtils.findViewById(this, R.id.icon_type_2, ImageView::class.java)
val View.`switch_rf`: CheckBox inline get()= KaceViewUtils.findViewById(this, R.id.switch_rf, CheckBox::class.java)
val View.`ll_rf`: LinearLayout inline get()= KaceViewUtils.findViewById(this, R.id.ll_rf, LinearLayout::class.java)
val View.`slide_rf`: SliderBottomNumberValue inline get()= KaceViewUtils.findViewById(this, R.id.slide_rf, SliderBottomNumberValue::class.java)
