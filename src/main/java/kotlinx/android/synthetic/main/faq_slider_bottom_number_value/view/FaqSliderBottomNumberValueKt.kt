/*
 * Mirrors the slider-with-number-value lookups as extension properties on View, for code that
 * holds an inflated view of that layout rather than an AndroidExtensionsBase host. Each getter
 * calls KaceViewUtils.findViewById on the receiver with a fixed id and expected class every time
 * it is read.
 */
package kotlinx.android.synthetic.main.faq_slider_bottom_number_value.view

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.sliders.Slider
import com.kanyun.kace.KaceViewUtils

public inline val View.tv_left_value: TextView
		get() = KaceViewUtils.findViewById(this, R.id.tv_left_value, TextView::class.java)

public inline val View.tv_right_value: TextView
		get() = KaceViewUtils.findViewById(this, R.id.tv_right_value, TextView::class.java)

/**
 * Typed as Slider, matching the class used by the Activity and Fragment variants.
 */
public inline val View.slider: Slider
		get() = KaceViewUtils.findViewById(this, R.id.slider, Slider::class.java)

public inline val View.layout_number_value: ConstraintLayout
		get() = KaceViewUtils.findViewById(this, R.id.layout_number_value, ConstraintLayout::class.java)

public inline val View.text_value: TextView
		get() = KaceViewUtils.findViewById(this, R.id.text_value, TextView::class.java)

/**
 * The receiver must contain R.id.text_measure, because the lookup searches only within the view it
 * is called on.
 */
public inline val View.text_measure: TextView
		get() = KaceViewUtils.findViewById(this, R.id.text_measure, TextView::class.java)
