/*
 * Gives any View typed access to the same nine LED-layout widgets that the Activity and Fragment
 * accessors expose, for code that holds an inflated view rather than its host. These properties
 * share those names but differ by receiver type, so Kotlin picks the View form when called on a
 * View. Each getter passes the receiver as the root to KaceViewUtils.findViewById, together with
 * the expected widget class.
 */
package kotlinx.android.synthetic.main.common_faq_remote_control_fragment_type_1_led.view

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorrefen.foreoasianapp.appresourcelib.customview.RichTextView
import com.dorrefen.foreoasianapp.appresourcelib.customview.shapeofview.shapes.BubbleView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

val View.rl_switch_led: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_switch_led, RelativeLayout::class.java)

val View.icon_title_type_1: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.icon_title_type_1, ImageView::class.java)

val View.tv_type_title_1: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_type_title_1, TextView::class.java)

val View.icon_type_1: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.icon_type_1, ImageView::class.java)

val View.switch_led: CheckBox
    get() = KaceViewUtils.findViewById(this, R.id.switch_led, CheckBox::class.java)

val View.ll_led: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_led, LinearLayout::class.java)

val View.tv_led_desc_subtitle: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_led_desc_subtitle, TextView::class.java)

val View.shapeView: BubbleView
    get() = KaceViewUtils.findViewById(this, R.id.shapeView, BubbleView::class.java)

val View.ledColorDesc: RichTextView
    get() = KaceViewUtils.findViewById(this, R.id.ledColorDesc, RichTextView::class.java)
