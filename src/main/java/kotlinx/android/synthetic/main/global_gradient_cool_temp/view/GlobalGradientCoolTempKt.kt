/*
 * Adds View extension functions that each find one child of the cool-temperature gradient layout
 * under the receiver. Each lookup goes through KaceViewUtils.findViewById with an id from the
 * shared commonresourcelib R class and is typed by the class argument it passes.
 */
@file:JvmName("GlobalGradientCoolTempKt")

package kotlinx.android.synthetic.main.global_gradient_cool_temp.view

import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.constraintlayout.widget.Guideline

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

fun View.getMinus_button(): ImageButton = KaceViewUtils.findViewById(this, R.id.minus_button, ImageButton::class.java)

fun View.getText_temp(): TextView = KaceViewUtils.findViewById(this, R.id.text_temp, TextView::class.java)

fun View.getText_progress(): TextView = KaceViewUtils.findViewById(this, R.id.text_progress, TextView::class.java)

fun View.getPlus_button(): ImageButton = KaceViewUtils.findViewById(this, R.id.plus_button, ImageButton::class.java)

fun View.getGuideline_1(): Guideline = KaceViewUtils.findViewById(this, R.id.guideline_1, Guideline::class.java)

/**
 * line_1 is requested as plain View, so callers get only the base View methods and must cast the
 * result for anything more specific.
 */
fun View.getLine_1(): View = KaceViewUtils.findViewById(this, R.id.line_1, View::class.java)

fun View.getGuideline_2(): Guideline = KaceViewUtils.findViewById(this, R.id.guideline_2, Guideline::class.java)
