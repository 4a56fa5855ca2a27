/*
 * Extension properties that let code holding a View look up the regular-mode controls of its
 * layout by resource id: a scroll view, a description text, two minus/plus value controls and a
 * seekbar. Each getter passes the receiver, the shared R id and the expected class to
 * KaceViewUtils.findViewById on every read, and nothing is stored here.
 */
package kotlinx.android.synthetic.main.fragment_luna4hair_regular_mode.view

import android.view.View
import android.widget.ScrollView
import android.widget.TextView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.CommonMinusPlusValueLayout
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.CommonNumberSeekbar
import com.kanyun.kace.KaceViewUtils

public val View.scroll_view: ScrollView
    get() = KaceViewUtils.findViewById(this, R.id.scroll_view, ScrollView::class.java)

public val View.text_description_view: TextView
    get() = KaceViewUtils.findViewById(this, R.id.text_description_view, TextView::class.java)

/**
 * Both minus/plus controls share the CommonMinusPlusValueLayout type and differ only by id, so
 * reading the wrong property quietly yields the other control.
 */
public val View.led_intensity_minusplus: CommonMinusPlusValueLayout
    get() = KaceViewUtils.findViewById(this, R.id.led_intensity_minusplus, CommonMinusPlusValueLayout::class.java)

public val View.tsonic_intensity_minusplus: CommonMinusPlusValueLayout
    get() = KaceViewUtils.findViewById(this, R.id.tsonic_intensity_minusplus, CommonMinusPlusValueLayout::class.java)

public val View.auto_off_time_seekbar: CommonNumberSeekbar
    get() = KaceViewUtils.findViewById(this, R.id.auto_off_time_seekbar, CommonNumberSeekbar::class.java)
