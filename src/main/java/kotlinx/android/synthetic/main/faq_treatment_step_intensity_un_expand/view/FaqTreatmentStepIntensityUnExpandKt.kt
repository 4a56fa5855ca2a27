/*
 * Adds TextView properties to any View, each of which looks up tv_intensity_title, tv_intensity or
 * tv_intensity_value under that view through KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.faq_treatment_step_intensity_un_expand.view

import android.view.View
import android.widget.TextView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

/**
 * Because the getter is inline, every read repeats the findViewById call at the use site, and this
 * code keeps no result between reads.
 */
public inline val View.tv_intensity_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_intensity_title, TextView::class.java)

public inline val View.tv_intensity: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_intensity, TextView::class.java)

public inline val View.tv_intensity_value: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_intensity_value, TextView::class.java)
