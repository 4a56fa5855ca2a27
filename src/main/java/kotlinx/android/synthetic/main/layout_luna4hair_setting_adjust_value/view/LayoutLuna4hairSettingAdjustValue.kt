/*
 * Declares typed, nullable lookups for the views of one settings layout, each as an extension
 * property on any View. Every getter passes the receiver, a resource id from the common resource
 * library's R and an expected class to KaceViewUtils.findViewById, and it does this again on every
 * read. The receiver should be the layout's root or an ancestor of it, and callers must handle
 * null wherever an id is absent. The accessors fall into two sets: adjustable rows made of a
 * title, a number and minus and plus buttons, and a display-only set of image and number pairs.
 */
package kotlinx.android.synthetic.main.layout_luna4hair_setting_adjust_value.view

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

/**
 * The ids come from com.dorrefen.foreoasianapp.commonresourcelib.R rather than an app module's R,
 * so renaming an id in that library's layout breaks every accessor that uses it.
 */
public val View.container: ConstraintLayout?
    get() = KaceViewUtils.findViewById(this, R.id.container, ConstraintLayout::class.java)

public val View.flag_phase: ImageView?
    get() = KaceViewUtils.findViewById(this, R.id.flag_phase, ImageView::class.java)

public val View.container_inside: ConstraintLayout?
    get() = KaceViewUtils.findViewById(this, R.id.container_inside, ConstraintLayout::class.java)

/**
 * container_try and container_inside are separate lookups, so callers get the inner or outer
 * ConstraintLayout by choosing one of them.
 */
public val View.container_try: ConstraintLayout?
    get() = KaceViewUtils.findViewById(this, R.id.container_try, ConstraintLayout::class.java)

public val View.area_title_view: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.area_title_view, TextView::class.java)

public val View.light_intensity_title: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.light_intensity_title, TextView::class.java)

/**
 * The number view and the minus and plus buttons below it form one row. These getters only find
 * the views, and changing the value when a button is pressed is up to the caller.
 */
public val View.light_intensity_number_view: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.light_intensity_number_view, TextView::class.java)

public val View.light_intensity_minus_button: ImageButton?
    get() = KaceViewUtils.findViewById(this, R.id.light_intensity_minus_button, ImageButton::class.java)

public val View.light_intensity_plus_button: ImageButton?
    get() = KaceViewUtils.findViewById(this, R.id.light_intensity_plus_button, ImageButton::class.java)

/**
 * line1 and line2 are declared as plain View, so callers get only the View API, such as visibility
 * and layout params.
 */
public val View.line1: View?
    get() = KaceViewUtils.findViewById(this, R.id.line1, View::class.java)

public val View.tsonic_intensity_title: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tsonic_intensity_title, TextView::class.java)

/**
 * This row has the same title, number, minus and plus shape as the light intensity row above it.
 */
public val View.tsonic_intensity_number_view: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tsonic_intensity_number_view, TextView::class.java)

public val View.tsonic_intensity_minus_button: ImageButton?
    get() = KaceViewUtils.findViewById(this, R.id.tsonic_intensity_minus_button, ImageButton::class.java)

public val View.tsonic_intensity_plus_button: ImageButton?
    get() = KaceViewUtils.findViewById(this, R.id.tsonic_intensity_plus_button, ImageButton::class.java)

public val View.line2: View?
    get() = KaceViewUtils.findViewById(this, R.id.line2, View::class.java)

public val View.duration_title: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.duration_title, TextView::class.java)

/**
 * The duration row completes the three adjustable rows, and each row's number view is found
 * separately from its buttons.
 */
public val View.duration_number_view: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.duration_number_view, TextView::class.java)

public val View.duration_minus_button: ImageButton?
    get() = KaceViewUtils.findViewById(this, R.id.duration_minus_button, ImageButton::class.java)

public val View.duration_plus_button: ImageButton?
    get() = KaceViewUtils.findViewById(this, R.id.duration_plus_button, ImageButton::class.java)

/**
 * These Guideline getters return the ConstraintLayout guides, which lets a caller change their
 * position at runtime.
 */
public val View.guideline_line1: Guideline?
    get() = KaceViewUtils.findViewById(this, R.id.guideline_line1, Guideline::class.java)

public val View.guideline_line2: Guideline?
    get() = KaceViewUtils.findViewById(this, R.id.guideline_line2, Guideline::class.java)

public val View.guideline_line3: Guideline?
    get() = KaceViewUtils.findViewById(this, R.id.guideline_line3, Guideline::class.java)

/**
 * tryNowButton is typed as a TextView rather than a Button, so click handling goes through View's
 * listener methods.
 */
public val View.tryNowButton: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tryNowButton, TextView::class.java)

/**
 * constraint_group_only_show and constraint_adjust are two distinct containers: the display-only
 * views below and the adjust rows above.
 */
public val View.constraint_group_only_show: ConstraintLayout?
    get() = KaceViewUtils.findViewById(this, R.id.constraint_group_only_show, ConstraintLayout::class.java)

public val View.constraint_adjust: ConstraintLayout?
    get() = KaceViewUtils.findViewById(this, R.id.constraint_adjust, ConstraintLayout::class.java)

public val View.area_title_view_show: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.area_title_view_show, TextView::class.java)

public val View.light_intensity_image_show: ImageView?
    get() = KaceViewUtils.findViewById(this, R.id.light_intensity_image_show, ImageView::class.java)

/**
 * In the display set, each number view is paired with an ImageView in place of the minus and plus
 * buttons.
 */
public val View.light_intensity_number_show_view: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.light_intensity_number_show_view, TextView::class.java)

public val View.line_small: View?
    get() = KaceViewUtils.findViewById(this, R.id.line_small, View::class.java)

public val View.intensity_image_show: ImageView?
    get() = KaceViewUtils.findViewById(this, R.id.intensity_image_show, ImageView::class.java)

public val View.tsonic_intensity_number_show_view: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tsonic_intensity_number_show_view, TextView::class.java)

public val View.line_small2: View?
    get() = KaceViewUtils.findViewById(this, R.id.line_small2, View::class.java)

public val View.duration_image_show: ImageView?
    get() = KaceViewUtils.findViewById(this, R.id.duration_image_show, ImageView::class.java)

public val View.duration_number_view_show: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.duration_number_view_show, TextView::class.java)

public val View.guideline_line_show: Guideline?
    get() = KaceViewUtils.findViewById(this, R.id.guideline_line_show, Guideline::class.java)

public val View.guideline_line2_show: Guideline?
    get() = KaceViewUtils.findViewById(this, R.id.guideline_line2_show, Guideline::class.java)

/**
 * guideline and guideline_text have no row prefix, unlike the numbered guides above.
 */
public val View.guideline: Guideline?
    get() = KaceViewUtils.findViewById(this, R.id.guideline, Guideline::class.java)

public val View.guideline_text: Guideline?
    get() = KaceViewUtils.findViewById(this, R.id.guideline_text, Guideline::class.java)

/**
 * adjustButton is also a TextView. Like every accessor here it returns null if no view with this
 * id exists under the receiver.
 */
public val View.adjustButton: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.adjustButton, TextView::class.java)
