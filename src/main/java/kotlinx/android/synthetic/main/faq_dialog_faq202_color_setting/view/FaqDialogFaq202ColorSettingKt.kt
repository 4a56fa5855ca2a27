/*
 * Gives any View typed, read-only properties for the child views of a color-setting dialog. Each
 * getter resolves an id from the common resource library's R through KaceViewUtils.findViewById,
 * passing the receiver as the view to search and the expected Java class as the result type. The
 * properties share no state and need no call order, and every read performs its own lookup.
 */
package kotlinx.android.synthetic.main.faq_dialog_faq202_color_setting.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.dorrefen.foreoasianapp.appresourcelib.customview.RichTextView
import com.dorrefen.foreoasianapp.appresourcelib.customview.shapeofview.shapes.BubbleView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

/**
 * Because the getter is inline, its body is copied into each call site, so reading iv_close inside
 * a loop repeats the lookup on every pass.
 */
public inline val View.iv_close: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_close, ImageView::class.java)

public inline val View.ll_top_content: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_top_content, LinearLayout::class.java)

public inline val View.massage_name_text: TextView
    get() = KaceViewUtils.findViewById(this, R.id.massage_name_text, TextView::class.java)

public inline val View.tv_led_light: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_led_light, TextView::class.java)

public inline val View.tv_led_light_end: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_led_light_end, TextView::class.java)

public inline val View.ll_led: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_led, LinearLayout::class.java)

public inline val View.tv_led_desc_subtitle: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_led_desc_subtitle, TextView::class.java)

/**
 * The class literal fixes the getter's return type to BubbleView, so callers reach its members
 * without a cast of their own.
 */
public inline val View.shapeView: BubbleView
    get() = KaceViewUtils.findViewById(this, R.id.shapeView, BubbleView::class.java)

public inline val View.ledColorDesc: RichTextView
    get() = KaceViewUtils.findViewById(this, R.id.ledColorDesc, RichTextView::class.java)

/**
 * The Activity and Fragment properties in the faq_dialog_faq_color_setting package also read
 * R.id.massage_start_button, so both sets depend on the same id constant.
 */
public inline val View.massage_start_button: TextView
    get() = KaceViewUtils.findViewById(this, R.id.massage_start_button, TextView::class.java)
