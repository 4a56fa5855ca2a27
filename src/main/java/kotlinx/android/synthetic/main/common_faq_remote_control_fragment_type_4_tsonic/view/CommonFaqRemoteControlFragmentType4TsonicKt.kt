/*
 * Repeats the type-4 T-Sonic widget properties as View extensions, for code that holds only a View
 * rather than a host that implements AndroidExtensionsBase. No cast is involved. Each getter
 * passes the receiver as the search root to KaceViewUtils.findViewById, together with the id from
 * commonresourcelib R and the expected widget class.
 */
package kotlinx.android.synthetic.main.common_faq_remote_control_fragment_type_4_tsonic.view

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.sliders.SliderBottomNumberValue
import com.kanyun.kace.KaceViewUtils

/**
 * The receiver must be the inflated layout or an ancestor of it. Reading this property on an
 * unrelated view searches a tree without the id.
 */
public val View.rl_switch_tsonic: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_switch_tsonic, RelativeLayout::class.java)

public val View.icon_title_type_4: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.icon_title_type_4, ImageView::class.java)

public val View.tv_type_title_4: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_type_title_4, TextView::class.java)

public val View.icon_type_4: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.icon_type_4, ImageView::class.java)

public val View.switch_tsonic: CheckBox
    get() = KaceViewUtils.findViewById(this, R.id.switch_tsonic, CheckBox::class.java)

public val View.ll_tsonic: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_tsonic, LinearLayout::class.java)

/**
 * Each read runs the lookup again from the receiver, so code that moves the slider often should
 * store the returned SliderBottomNumberValue.
 */
public val View.slide_tsonic: SliderBottomNumberValue
    get() = KaceViewUtils.findViewById(this, R.id.slide_tsonic, SliderBottomNumberValue::class.java)
