/*
 * Gives any View the same id-named, typed widget properties. Each getter delegates to
 * KaceViewUtils.findViewById with the receiver view, the id from the common resource library's
 * R.id and the expected class. Because the properties are inline, every read compiles to that call
 * at the call site. No cast to AndroidExtensionsBase is involved, so these work on any View
 * receiver rather than only on Activity or Fragment hosts that implement that type.
 */
package kotlinx.android.synthetic.main.common_faq_remote_control_fragment_type_1_led_and_nir.view

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

public inline val View.`rl_switch_led`: RelativeLayout get() = KaceViewUtils.findViewById(this, R.id.rl_switch_led, RelativeLayout::class.java)


public inline val View.`icon_title_type_1`: ImageView get() = KaceViewUtils.findViewById(this, R.id.icon_title_type_1, ImageView::class.java)


public inline val View.`tv_type_title_1`: TextView get() = KaceViewUtils.findViewById(this, R.id.tv_type_title_1, TextView::class.java)


public inline val View.`icon_type_1`: ImageView get() = KaceViewUtils.findViewById(this, R.id.icon_type_1, ImageView::class.java)


public inline val View.`switch_led`: CheckBox get() = KaceViewUtils.findViewById(this, R.id.switch_led, CheckBox::class.java)


public inline val View.`ll_led`: LinearLayout get() = KaceViewUtils.findViewById(this, R.id.ll_led, LinearLayout::class.java)


public inline val View.`tv_led_desc_subtitle`: TextView get() = KaceViewUtils.findViewById(this, R.id.tv_led_desc_subtitle, TextView::class.java)


public inline val View.`tv_desc`: TextView get() = KaceViewUtils.findViewById(this, R.id.tv_desc, TextView::class.java)
