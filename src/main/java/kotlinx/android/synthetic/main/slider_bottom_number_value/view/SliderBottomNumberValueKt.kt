/*
 * Exposes the same six views of the slider_bottom_number_value layout as properties on any View;
 * each getter calls KaceViewUtils.findViewById with the receiver, a commonresourcelib R.id and the
 * expected class. Unlike the Activity and Fragment bindings, no AndroidExtensionsBase cast is
 * involved, so any View whose hierarchy holds these ids can serve as the receiver.
 */
package kotlinx.android.synthetic.main.slider_bottom_number_value.view

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.customview.sliders.Slider
import com.kanyun.kace.KaceViewUtils

public val View.tv_left_value: TextView
        get()  = KaceViewUtils.findViewById(this, R.id.tv_left_value, TextView::class.java)

public val View.tv_right_value: TextView
        get()  = KaceViewUtils.findViewById(this, R.id.tv_right_value, TextView::class.java)

/**
 * Typed as the commonresourcelib Slider custom view, not a platform SeekBar.
 */
public val View.slider: Slider
        get()  = KaceViewUtils.findViewById(this, R.id.slider, Slider::class.java)

public val View.layout_number_value: ConstraintLayout
        get()  = KaceViewUtils.findViewById(this, R.id.layout_number_value,
        ConstraintLayout::class.java)

public val View.text_value: TextView
        get()  = KaceViewUtils.findViewById(this, R.id.text_value, TextView::class.java)

public val View.text_measure: TextView
        get()  = KaceViewUtils.findViewById(this, R.id.text_measure, TextView::class.java)
