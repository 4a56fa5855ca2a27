/*
 * Offers the same five view names as the Activity and Fragment accessors, but on any View
 * receiver, so views under one inflated layout can be reached without a host. Each read calls
 * KaceViewUtils.findViewById on that receiver.
 */
package kotlinx.android.synthetic.main.luna4_cleansing_mode_value_layout.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

val View.flag
    get() = KaceViewUtils.findViewById(this, R.id.flag, ImageView::class.java)
val View.phaseLayout
    get() = KaceViewUtils.findViewById(this, R.id.phaseLayout, ConstraintLayout::class.java)
val View.verticalGuideline1
    get() = KaceViewUtils.findViewById(this, R.id.verticalGuideline1, Guideline::class.java)
val View.durationIcon
    get() = KaceViewUtils.findViewById(this, R.id.durationIcon, ImageView::class.java)
val View.durationValue
    get() = KaceViewUtils.findViewById(this, R.id.durationValue, TextView::class.java)
