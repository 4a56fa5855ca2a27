/*
 * Gives any View typed, read-only properties for the eight widgets of the duration seek item
 * layout: a title, the current value and its unit, an IndicatorSeekBar, and min and max labels,
 * each with a unit. None of the getters has a backing field. Each access passes the receiver, the
 * widget's id from the imported R class and the expected class to KaceViewUtils.findViewById
 * again.
 */
package kotlinx.android.synthetic.main.layout_luna_setting_duration_seek_item_view.view

import android.view.View
import android.widget.TextView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings.IndicatorSeekBar
import com.kanyun.kace.KaceViewUtils

public val View.tv_duration_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_duration_title, TextView::class.java)

public val View.tv_duration: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_duration, TextView::class.java)

public val View.tv_duration_unit: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_duration_unit, TextView::class.java)

/**
 * This is the only property typed as the custom IndicatorSeekBar rather than a platform widget, so
 * the class passed to the lookup must match that type.
 */
public val View.duration_seek_bar: IndicatorSeekBar
    get() = KaceViewUtils.findViewById(this, R.id.duration_seek_bar, IndicatorSeekBar::class.java)

public val View.tv_min_duration: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_min_duration, TextView::class.java)

public val View.tv_min_duration_unit: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_min_duration_unit, TextView::class.java)

public val View.tv_max_duration: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_max_duration, TextView::class.java)

public val View.tv_max_duration_unit: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_max_duration_unit, TextView::class.java)
