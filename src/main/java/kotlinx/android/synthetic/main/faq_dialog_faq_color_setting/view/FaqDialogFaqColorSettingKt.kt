/*
 * Exposes views of one layout as read-only extension properties on View. Each getter passes its
 * receiver, an id from the common resource R class and the expected class to
 * KaceViewUtils.findViewById. Nothing is stored here, so every read repeats the lookup, and a
 * caller that reads a view often can keep it in a local. The receiver should be the view tree that
 * holds these ids.
 */
package kotlinx.android.synthetic.main.faq_dialog_faq_color_setting.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.dorrefen.foreoasianapp.appresourcelib.customview.RichTextView
import com.dorrefen.foreoasianapp.appresourcelib.customview.shapeofview.shapes.BubbleView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

public val View.iv_close: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_close, ImageView::class.java)

public val View.ll_top_content: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_top_content, LinearLayout::class.java)

public val View.massage_name_text: TextView
    get() = KaceViewUtils.findViewById(this, R.id.massage_name_text, TextView::class.java)

public val View.tv_led_light: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_led_light, TextView::class.java)

public val View.tv_led_light_end: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_led_light_end, TextView::class.java)

public val View.ll_led: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_led, LinearLayout::class.java)

public val View.tv_led_desc_subtitle: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_led_desc_subtitle, TextView::class.java)

public val View.shapeView: BubbleView
    get() = KaceViewUtils.findViewById(this, R.id.shapeView, BubbleView::class.java)

/**
 * Passes RichTextView::class.java to match the declared type, so the value comes back as
 * RichTextView, not as a plain TextView; the class token and the property type must change
 * together.
 */
public val View.ledColorDesc: RichTextView
    get() = KaceViewUtils.findViewById(this, R.id.ledColorDesc, RichTextView::class.java)

public val View.massage_start_button: TextView
    get() = KaceViewUtils.findViewById(this, R.id.massage_start_button, TextView::class.java)
