/*
 * Exposes four widgets of a layout as extension properties on View. Each one is looked up by id
 * from the receiver view through KaceViewUtils.findViewById, passing the class the property is
 * typed as.
 */
package kotlinx.android.synthetic.main.global_faq_regular_mode_fragment.view

import android.view.View
import android.widget.ScrollView
import android.widget.TextView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.FaqMinusPlusValueLayout
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.CommonNumberSeekbar
import com.kanyun.kace.KaceViewUtils

/**
 * Nothing is stored here, so every read runs the lookup again. Code that reads the same property
 * in a loop pays for one search per read.
 */
public val View.scroll_view: ScrollView
    get() = KaceViewUtils.findViewById(this, R.id.scroll_view, ScrollView::class.java)

public val View.text_description_view: TextView
    get() = KaceViewUtils.findViewById(this, R.id.text_description_view, TextView::class.java)

public val View.led_intensity_minusplus: FaqMinusPlusValueLayout
    get() = KaceViewUtils.findViewById(this, R.id.led_intensity_minusplus, FaqMinusPlusValueLayout::class.java)

public val View.auto_off_time_seekbar: CommonNumberSeekbar
    get() = KaceViewUtils.findViewById(this, R.id.auto_off_time_seekbar, CommonNumberSeekbar::class.java)
