/*
 * Exposes the child views of one inflated layout as extension properties on any View, so code
 * holding the root can reach a child by property name instead of calling findViewById by hand.
 * Every getter passes the receiver view, an id from the common resource R class and the expected
 * Java class to KaceViewUtils.findViewById, then returns the result typed as declared. No property
 * here has a backing field, so each read makes a fresh lookup call; callers that touch a view
 * repeatedly can keep the returned reference themselves. The ids form two sets. One is adjustable,
 * with a title, number text and minus and plus buttons for each of three settings. The other is
 * display-only and pairs an image with number text for the same three settings; guidelines and two
 * TextView-typed buttons complete the layout.
 */
package kotlinx.android.synthetic.main.layout_faq_setting_adjust_value.view

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

/**
 * The class argument and the declared property type are written by hand for each id, so if the
 * layout changes a view's widget type, both must be changed here together.
 */
public val View.container: ConstraintLayout
	get() = KaceViewUtils.findViewById(this, R.id.container, ConstraintLayout::class.java)

public val View.flag_phase: ImageView
	get() = KaceViewUtils.findViewById(this, R.id.flag_phase, ImageView::class.java)

public val View.container_inside: ConstraintLayout
	get() = KaceViewUtils.findViewById(this, R.id.container_inside, ConstraintLayout::class.java)

public val View.container_try: ConstraintLayout
	get() = KaceViewUtils.findViewById(this, R.id.container_try, ConstraintLayout::class.java)

public val View.area_title_view: TextView
	get() = KaceViewUtils.findViewById(this, R.id.area_title_view, TextView::class.java)

public val View.light_intensity_title: TextView
	get() = KaceViewUtils.findViewById(this, R.id.light_intensity_title, TextView::class.java)

public val View.light_intensity_number_view: TextView
	get() = KaceViewUtils.findViewById(this, R.id.light_intensity_number_view, TextView::class.java)

/**
 * Each setting gets one minus and one plus button next to its number view. The light intensity,
 * tsonic intensity and duration groups all follow the same order: title, number, minus, plus.
 * line1 and line2 separate the groups.
 */
public val View.light_intensity_minus_button: ImageButton
	get() = KaceViewUtils.findViewById(this, R.id.light_intensity_minus_button, ImageButton::class.java)

public val View.light_intensity_plus_button: ImageButton
	get() = KaceViewUtils.findViewById(this, R.id.light_intensity_plus_button, ImageButton::class.java)

/**
 * line1, line2, line_small and line_small2 are typed as plain View, so callers get only View
 * members from them unless they cast.
 */
public val View.line1: View
	get() = KaceViewUtils.findViewById(this, R.id.line1, View::class.java)

public val View.tsonic_intensity_title: TextView
	get() = KaceViewUtils.findViewById(this, R.id.tsonic_intensity_title, TextView::class.java)

public val View.tsonic_intensity_number_view: TextView
	get() = KaceViewUtils.findViewById(this, R.id.tsonic_intensity_number_view, TextView::class.java)

public val View.tsonic_intensity_minus_button: ImageButton
	get() = KaceViewUtils.findViewById(this, R.id.tsonic_intensity_minus_button, ImageButton::class.java)

public val View.tsonic_intensity_plus_button: ImageButton
	get() = KaceViewUtils.findViewById(this, R.id.tsonic_intensity_plus_button, ImageButton::class.java)

public val View.line2: View
	get() = KaceViewUtils.findViewById(this, R.id.line2, View::class.java)

public val View.duration_title: TextView
	get() = KaceViewUtils.findViewById(this, R.id.duration_title, TextView::class.java)

public val View.duration_number_view: TextView
	get() = KaceViewUtils.findViewById(this, R.id.duration_number_view, TextView::class.java)

public val View.duration_minus_button: ImageButton
	get() = KaceViewUtils.findViewById(this, R.id.duration_minus_button, ImageButton::class.java)

public val View.duration_plus_button: ImageButton
	get() = KaceViewUtils.findViewById(this, R.id.duration_plus_button, ImageButton::class.java)

public val View.guideline_line1: Guideline
	get() = KaceViewUtils.findViewById(this, R.id.guideline_line1, Guideline::class.java)

public val View.guideline_line2: Guideline
	get() = KaceViewUtils.findViewById(this, R.id.guideline_line2, Guideline::class.java)

public val View.guideline_line3: Guideline
	get() = KaceViewUtils.findViewById(this, R.id.guideline_line3, Guideline::class.java)

/**
 * tryNowButton is typed as TextView rather than Button, so only TextView members such as setText
 * and setOnClickListener are reachable without a cast.
 */
public val View.tryNowButton: TextView
	get() = KaceViewUtils.findViewById(this, R.id.tryNowButton, TextView::class.java)

/**
 * The ids from here on belong to the display-only variant. Each setting has an image and a number
 * TextView but no minus or plus buttons, so these views can show values but offer no controls for
 * changing them.
 */
public val View.constraint_group_only_show: ConstraintLayout
	get() = KaceViewUtils.findViewById(this, R.id.constraint_group_only_show, ConstraintLayout::class.java)

public val View.constraint_adjust: ConstraintLayout
	get() = KaceViewUtils.findViewById(this, R.id.constraint_adjust, ConstraintLayout::class.java)

public val View.area_title_view_show: TextView
	get() = KaceViewUtils.findViewById(this, R.id.area_title_view_show, TextView::class.java)

public val View.light_intensity_image_show: ImageView
	get() = KaceViewUtils.findViewById(this, R.id.light_intensity_image_show, ImageView::class.java)

/**
 * The _show number views mirror the adjustable number views above by name. Nothing in this file
 * keeps the two in step, so code that updates one value must update its counterpart itself.
 */
public val View.light_intensity_number_show_view: TextView
	get() = KaceViewUtils.findViewById(this, R.id.light_intensity_number_show_view, TextView::class.java)

public val View.line_small: View
	get() = KaceViewUtils.findViewById(this, R.id.line_small, View::class.java)

public val View.intensity_image_show: ImageView
	get() = KaceViewUtils.findViewById(this, R.id.intensity_image_show, ImageView::class.java)

public val View.tsonic_intensity_number_show_view: TextView
	get() = KaceViewUtils.findViewById(this, R.id.tsonic_intensity_number_show_view, TextView::class.java)

public val View.line_small2: View
	get() = KaceViewUtils.findViewById(this, R.id.line_small2, View::class.java)

public val View.duration_image_show: ImageView
	get() = KaceViewUtils.findViewById(this, R.id.duration_image_show, ImageView::class.java)

public val View.duration_number_view_show: TextView
	get() = KaceViewUtils.findViewById(this, R.id.duration_number_view_show, TextView::class.java)

public val View.guideline_line_show: Guideline
	get() = KaceViewUtils.findViewById(this, R.id.guideline_line_show, Guideline::class.java)

public val View.guideline_line2_show: Guideline
	get() = KaceViewUtils.findViewById(this, R.id.guideline_line2_show, Guideline::class.java)

public val View.guideline: Guideline
	get() = KaceViewUtils.findViewById(this, R.id.guideline, Guideline::class.java)

public val View.guideline_text: Guideline
	get() = KaceViewUtils.findViewById(this, R.id.guideline_text, Guideline::class.java)

/**
 * Like tryNowButton, adjustButton is resolved as a TextView, so click handling and label changes
 * go through TextView's API.
 */
public val View.adjustButton: TextView
	get() = KaceViewUtils.findViewById(this, R.id.adjustButton, TextView::class.java)
