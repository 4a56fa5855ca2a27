/*
 * Offers the same number-seekbar views on any View, for code that holds the inflated layout root
 * rather than its Activity or Fragment. Each getter calls KaceViewUtils.findViewById with the
 * receiver, the id and the expected class on every read, and needs no AndroidExtensionsBase cast,
 * so any View receiver is accepted.
 */
package kotlinx.android.synthetic.main.faq_number_seekbar.view

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.sliders.FaqSeekbar
import com.kanyun.kace.KaceViewUtils

public val View.`tv_left_value`: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_left_value, TextView::class.java)

public val View.`tv_right_value`: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_right_value, TextView::class.java)

public val View.`slider`: FaqSeekbar
    get() = KaceViewUtils.findViewById(this, R.id.slider, FaqSeekbar::class.java)

public val View.`layout_number_value`: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.layout_number_value, ConstraintLayout::class.java)

public val View.`text_value`: TextView
    get() = KaceViewUtils.findViewById(this, R.id.text_value, TextView::class.java)

public val View.`text_unit`: TextView
    get() = KaceViewUtils.findViewById(this, R.id.text_unit, TextView::class.java)
