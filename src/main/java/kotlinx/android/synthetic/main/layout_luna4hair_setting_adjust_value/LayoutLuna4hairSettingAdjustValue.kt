/*
 * Exposes each view of a settings layout as a typed, read-only extension property on Activity and
 * Fragment. Every view ID gets three declarations: a private inline getter on
 * AndroidExtensionsBase that calls findViewByIdCached with the R.id value and the Class of the
 * declared type, and public Activity and Fragment getters that cast their receiver to
 * AndroidExtensionsBase and delegate to that getter. None of the getters has a backing field, so
 * each read runs the lookup again, and any reuse of a found view comes from the base's cache. The
 * file itself keeps no state, and no call order is imposed by this code.
 */
package kotlinx.android.synthetic.main.layout_luna4hair_setting_adjust_value

import android.app.Activity
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

// Views are looked up through the cache of the AndroidExtensionsBase that every Activity and Fragment implements.
private inline val AndroidExtensionsBase.container: ConstraintLayout
    get() = findViewByIdCached(this, R.id.container, ConstraintLayout::class.java)
/**
 * The cast is not checked at compile time, so reading this from an Activity that does not
 * implement AndroidExtensionsBase throws ClassCastException at the moment of access; the same
 * holds for every Activity getter below.
 */
public val Activity.container: ConstraintLayout
    get() = (this as AndroidExtensionsBase).container
/**
 * Both public forms go through the one private getter, so a view's ID and class are written in a
 * single place and a change to either touches only the private getter.
 */
public val Fragment.container: ConstraintLayout
    get() = (this as AndroidExtensionsBase).container
/**
 * Being inline, this body is copied into both public getters, so at run time they call
 * findViewByIdCached directly; being private, the AndroidExtensionsBase receiver form is not
 * visible outside this file.
 */
private inline val AndroidExtensionsBase.flag_phase: ImageView
    get() = findViewByIdCached(this, R.id.flag_phase, ImageView::class.java)
public val Activity.flag_phase: ImageView
    get() = (this as AndroidExtensionsBase).flag_phase
public val Fragment.flag_phase: ImageView
    get() = (this as AndroidExtensionsBase).flag_phase
/**
 * Throughout this file the Class argument equals the declared property type; keep the two equal if
 * a view's type in the layout changes, since the property type is what callers compile against.
 */
private inline val AndroidExtensionsBase.container_inside: ConstraintLayout
    get() = findViewByIdCached(this, R.id.container_inside, ConstraintLayout::class.java)
public val Activity.container_inside: ConstraintLayout
    get() = (this as AndroidExtensionsBase).container_inside
public val Fragment.container_inside: ConstraintLayout
    get() = (this as AndroidExtensionsBase).container_inside
/**
 * container, container_inside and container_try are all typed ConstraintLayout, so callers can
 * pass them to ConstraintLayout APIs such as ConstraintSet.applyTo without a further cast.
 */
private inline val AndroidExtensionsBase.container_try: ConstraintLayout
    get() = findViewByIdCached(this, R.id.container_try, ConstraintLayout::class.java)
public val Activity.container_try: ConstraintLayout
    get() = (this as AndroidExtensionsBase).container_try
public val Fragment.container_try: ConstraintLayout
    get() = (this as AndroidExtensionsBase).container_try
/**
 * Title views are exposed only as TextView, so callers get setText and the other TextView members
 * but nothing belonging to a subclass.
 */
private inline val AndroidExtensionsBase.area_title_view: TextView
    get() = findViewByIdCached(this, R.id.area_title_view, TextView::class.java)
public val Activity.area_title_view: TextView
    get() = (this as AndroidExtensionsBase).area_title_view
public val Fragment.area_title_view: TextView
    get() = (this as AndroidExtensionsBase).area_title_view
/**
 * The light intensity group is four IDs declared in sequence: a title, a number view, and minus
 * and plus image buttons; the tsonic intensity and duration groups below repeat this same
 * four-part shape.
 */
private inline val AndroidExtensionsBase.light_intensity_title: TextView
    get() = findViewByIdCached(this, R.id.light_intensity_title, TextView::class.java)
public val Activity.light_intensity_title: TextView
    get() = (this as AndroidExtensionsBase).light_intensity_title
public val Fragment.light_intensity_title: TextView
    get() = (this as AndroidExtensionsBase).light_intensity_title
/**
 * The number view is a plain TextView, so a value shown here must be turned into text by the
 * caller; nothing in this file formats, clamps or stores it.
 */
private inline val AndroidExtensionsBase.light_intensity_number_view: TextView
    get() = findViewByIdCached(this, R.id.light_intensity_number_view, TextView::class.java)
public val Activity.light_intensity_number_view: TextView
    get() = (this as AndroidExtensionsBase).light_intensity_number_view
public val Fragment.light_intensity_number_view: TextView
    get() = (this as AndroidExtensionsBase).light_intensity_number_view
/**
 * ImageButton extends ImageView, so callers can set both click listeners and drawables on the
 * minus and plus controls through these properties.
 */
private inline val AndroidExtensionsBase.light_intensity_minus_button: ImageButton
    get() = findViewByIdCached(this, R.id.light_intensity_minus_button, ImageButton::class.java)
public val Activity.light_intensity_minus_button: ImageButton
    get() = (this as AndroidExtensionsBase).light_intensity_minus_button
public val Fragment.light_intensity_minus_button: ImageButton
    get() = (this as AndroidExtensionsBase).light_intensity_minus_button
private inline val AndroidExtensionsBase.light_intensity_plus_button: ImageButton
    get() = findViewByIdCached(this, R.id.light_intensity_plus_button, ImageButton::class.java)
public val Activity.light_intensity_plus_button: ImageButton
    get() = (this as AndroidExtensionsBase).light_intensity_plus_button
public val Fragment.light_intensity_plus_button: ImageButton
    get() = (this as AndroidExtensionsBase).light_intensity_plus_button
/**
 * line1 is typed as plain View, so only View members such as visibility and background are
 * reachable without a cast; line2, line_small and line_small2 follow the same rule.
 */
private inline val AndroidExtensionsBase.line1: View
    get() = findViewByIdCached(this, R.id.line1, View::class.java)
public val Activity.line1: View
    get() = (this as AndroidExtensionsBase).line1
public val Fragment.line1: View
    get() = (this as AndroidExtensionsBase).line1
/**
 * Each property name matches its resource ID exactly; renaming an ID in the layout means renaming
 * the R.id reference in this call as well, or this file no longer compiles.
 */
private inline val AndroidExtensionsBase.tsonic_intensity_title: TextView
    get() = findViewByIdCached(this, R.id.tsonic_intensity_title, TextView::class.java)
public val Activity.tsonic_intensity_title: TextView
    get() = (this as AndroidExtensionsBase).tsonic_intensity_title
public val Fragment.tsonic_intensity_title: TextView
    get() = (this as AndroidExtensionsBase).tsonic_intensity_title
private inline val AndroidExtensionsBase.tsonic_intensity_number_view: TextView
    get() = findViewByIdCached(this, R.id.tsonic_intensity_number_view, TextView::class.java)
public val Activity.tsonic_intensity_number_view: TextView
    get() = (this as AndroidExtensionsBase).tsonic_intensity_number_view
public val Fragment.tsonic_intensity_number_view: TextView
    get() = (this as AndroidExtensionsBase).tsonic_intensity_number_view
/**
 * The tsonic minus and plus buttons are separate IDs from the light intensity ones, so each row's
 * listeners are attached independently and nothing here ties the rows together.
 */
private inline val AndroidExtensionsBase.tsonic_intensity_minus_button: ImageButton
    get() = findViewByIdCached(this, R.id.tsonic_intensity_minus_button, ImageButton::class.java)
public val Activity.tsonic_intensity_minus_button: ImageButton
    get() = (this as AndroidExtensionsBase).tsonic_intensity_minus_button
public val Fragment.tsonic_intensity_minus_button: ImageButton
    get() = (this as AndroidExtensionsBase).tsonic_intensity_minus_button
private inline val AndroidExtensionsBase.tsonic_intensity_plus_button: ImageButton
    get() = findViewByIdCached(this, R.id.tsonic_intensity_plus_button, ImageButton::class.java)
public val Activity.tsonic_intensity_plus_button: ImageButton
    get() = (this as AndroidExtensionsBase).tsonic_intensity_plus_button
public val Fragment.tsonic_intensity_plus_button: ImageButton
    get() = (this as AndroidExtensionsBase).tsonic_intensity_plus_button
private inline val AndroidExtensionsBase.line2: View
    get() = findViewByIdCached(this, R.id.line2, View::class.java)
public val Activity.line2: View
    get() = (this as AndroidExtensionsBase).line2
public val Fragment.line2: View
    get() = (this as AndroidExtensionsBase).line2
/**
 * The duration group uses the same title, number view and minus and plus button types as the two
 * intensity groups, so code handling one row can be shaped the same way for this one.
 */
private inline val AndroidExtensionsBase.duration_title: TextView
    get() = findViewByIdCached(this, R.id.duration_title, TextView::class.java)
public val Activity.duration_title: TextView
    get() = (this as AndroidExtensionsBase).duration_title
public val Fragment.duration_title: TextView
    get() = (this as AndroidExtensionsBase).duration_title
private inline val AndroidExtensionsBase.duration_number_view: TextView
    get() = findViewByIdCached(this, R.id.duration_number_view, TextView::class.java)
public val Activity.duration_number_view: TextView
    get() = (this as AndroidExtensionsBase).duration_number_view
public val Fragment.duration_number_view: TextView
    get() = (this as AndroidExtensionsBase).duration_number_view
private inline val AndroidExtensionsBase.duration_minus_button: ImageButton
    get() = findViewByIdCached(this, R.id.duration_minus_button, ImageButton::class.java)
public val Activity.duration_minus_button: ImageButton
    get() = (this as AndroidExtensionsBase).duration_minus_button
public val Fragment.duration_minus_button: ImageButton
    get() = (this as AndroidExtensionsBase).duration_minus_button
private inline val AndroidExtensionsBase.duration_plus_button: ImageButton
    get() = findViewByIdCached(this, R.id.duration_plus_button, ImageButton::class.java)
public val Activity.duration_plus_button: ImageButton
    get() = (this as AndroidExtensionsBase).duration_plus_button
public val Fragment.duration_plus_button: ImageButton
    get() = (this as AndroidExtensionsBase).duration_plus_button
/**
 * Guideline is the ConstraintLayout helper type, so callers can move it at run time, for example
 * with setGuidelinePercent, which shifts every view constrained to it.
 */
private inline val AndroidExtensionsBase.guideline_line1: Guideline
    get() = findViewByIdCached(this, R.id.guideline_line1, Guideline::class.java)
public val Activity.guideline_line1: Guideline
    get() = (this as AndroidExtensionsBase).guideline_line1
public val Fragment.guideline_line1: Guideline
    get() = (this as AndroidExtensionsBase).guideline_line1
private inline val AndroidExtensionsBase.guideline_line2: Guideline
    get() = findViewByIdCached(this, R.id.guideline_line2, Guideline::class.java)
public val Activity.guideline_line2: Guideline
    get() = (this as AndroidExtensionsBase).guideline_line2
public val Fragment.guideline_line2: Guideline
    get() = (this as AndroidExtensionsBase).guideline_line2
private inline val AndroidExtensionsBase.guideline_line3: Guideline
    get() = findViewByIdCached(this, R.id.guideline_line3, Guideline::class.java)
public val Activity.guideline_line3: Guideline
    get() = (this as AndroidExtensionsBase).guideline_line3
public val Fragment.guideline_line3: Guideline
    get() = (this as AndroidExtensionsBase).guideline_line3
/**
 * tryNowButton and adjustButton are declared as TextView rather than a button type, so click
 * handling goes through the View listener API and any button-specific member would need a cast.
 */
private inline val AndroidExtensionsBase.tryNowButton: TextView
    get() = findViewByIdCached(this, R.id.tryNowButton, TextView::class.java)
public val Activity.tryNowButton: TextView
    get() = (this as AndroidExtensionsBase).tryNowButton
public val Fragment.tryNowButton: TextView
    get() = (this as AndroidExtensionsBase).tryNowButton
/**
 * From here the IDs carry a show suffix and pair an image with a number view per value, parallel
 * to the editable rows above and read through the same kind of getter.
 */
private inline val AndroidExtensionsBase.constraint_group_only_show: ConstraintLayout
    get() = findViewByIdCached(this, R.id.constraint_group_only_show, ConstraintLayout::class.java)
public val Activity.constraint_group_only_show: ConstraintLayout
    get() = (this as AndroidExtensionsBase).constraint_group_only_show
public val Fragment.constraint_group_only_show: ConstraintLayout
    get() = (this as AndroidExtensionsBase).constraint_group_only_show
/**
 * constraint_adjust is a separate ConstraintLayout from constraint_group_only_show, so showing or
 * hiding one of them through these properties leaves the other untouched.
 */
private inline val AndroidExtensionsBase.constraint_adjust: ConstraintLayout
    get() = findViewByIdCached(this, R.id.constraint_adjust, ConstraintLayout::class.java)
public val Activity.constraint_adjust: ConstraintLayout
    get() = (this as AndroidExtensionsBase).constraint_adjust
public val Fragment.constraint_adjust: ConstraintLayout
    get() = (this as AndroidExtensionsBase).constraint_adjust
private inline val AndroidExtensionsBase.area_title_view_show: TextView
    get() = findViewByIdCached(this, R.id.area_title_view_show, TextView::class.java)
public val Activity.area_title_view_show: TextView
    get() = (this as AndroidExtensionsBase).area_title_view_show
public val Fragment.area_title_view_show: TextView
    get() = (this as AndroidExtensionsBase).area_title_view_show
private inline val AndroidExtensionsBase.light_intensity_image_show: ImageView
    get() = findViewByIdCached(this, R.id.light_intensity_image_show, ImageView::class.java)
public val Activity.light_intensity_image_show: ImageView
    get() = (this as AndroidExtensionsBase).light_intensity_image_show
public val Fragment.light_intensity_image_show: ImageView
    get() = (this as AndroidExtensionsBase).light_intensity_image_show
/**
 * The show number views are distinct IDs from the editable number views, and nothing in this file
 * links them, so a caller that changes a value must write it to each view that should show it.
 */
private inline val AndroidExtensionsBase.light_intensity_number_show_view: TextView
    get() = findViewByIdCached(this, R.id.light_intensity_number_show_view, TextView::class.java)
public val Activity.light_intensity_number_show_view: TextView
    get() = (this as AndroidExtensionsBase).light_intensity_number_show_view
public val Fragment.light_intensity_number_show_view: TextView
    get() = (this as AndroidExtensionsBase).light_intensity_number_show_view
private inline val AndroidExtensionsBase.line_small: View
    get() = findViewByIdCached(this, R.id.line_small, View::class.java)
public val Activity.line_small: View
    get() = (this as AndroidExtensionsBase).line_small
public val Fragment.line_small: View
    get() = (this as AndroidExtensionsBase).line_small
/**
 * intensity_image_show lacks the tsonic prefix carried by the number view beside it; the property
 * name follows the resource ID as it stands and must stay equal to it.
 */
private inline val AndroidExtensionsBase.intensity_image_show: ImageView
    get() = findViewByIdCached(this, R.id.intensity_image_show, ImageView::class.java)
public val Activity.intensity_image_show: ImageView
    get() = (this as AndroidExtensionsBase).intensity_image_show
public val Fragment.intensity_image_show: ImageView
    get() = (this as AndroidExtensionsBase).intensity_image_show
private inline val AndroidExtensionsBase.tsonic_intensity_number_show_view: TextView
    get() = findViewByIdCached(this, R.id.tsonic_intensity_number_show_view, TextView::class.java)
public val Activity.tsonic_intensity_number_show_view: TextView
    get() = (this as AndroidExtensionsBase).tsonic_intensity_number_show_view
public val Fragment.tsonic_intensity_number_show_view: TextView
    get() = (this as AndroidExtensionsBase).tsonic_intensity_number_show_view
private inline val AndroidExtensionsBase.line_small2: View
    get() = findViewByIdCached(this, R.id.line_small2, View::class.java)
public val Activity.line_small2: View
    get() = (this as AndroidExtensionsBase).line_small2
public val Fragment.line_small2: View
    get() = (this as AndroidExtensionsBase).line_small2
private inline val AndroidExtensionsBase.duration_image_show: ImageView
    get() = findViewByIdCached(this, R.id.duration_image_show, ImageView::class.java)
public val Activity.duration_image_show: ImageView
    get() = (this as AndroidExtensionsBase).duration_image_show
public val Fragment.duration_image_show: ImageView
    get() = (this as AndroidExtensionsBase).duration_image_show
private inline val AndroidExtensionsBase.duration_number_view_show: TextView
    get() = findViewByIdCached(this, R.id.duration_number_view_show, TextView::class.java)
public val Activity.duration_number_view_show: TextView
    get() = (this as AndroidExtensionsBase).duration_number_view_show
public val Fragment.duration_number_view_show: TextView
    get() = (this as AndroidExtensionsBase).duration_number_view_show
/**
 * guideline_line_show and guideline_line2_show are distinct IDs from guideline_line1 to
 * guideline_line3, so moving a guideline in one set does not move any in the other.
 */
private inline val AndroidExtensionsBase.guideline_line_show: Guideline
    get() = findViewByIdCached(this, R.id.guideline_line_show, Guideline::class.java)
public val Activity.guideline_line_show: Guideline
    get() = (this as AndroidExtensionsBase).guideline_line_show
public val Fragment.guideline_line_show: Guideline
    get() = (this as AndroidExtensionsBase).guideline_line_show
private inline val AndroidExtensionsBase.guideline_line2_show: Guideline
    get() = findViewByIdCached(this, R.id.guideline_line2_show, Guideline::class.java)
public val Activity.guideline_line2_show: Guideline
    get() = (this as AndroidExtensionsBase).guideline_line2_show
public val Fragment.guideline_line2_show: Guideline
    get() = (this as AndroidExtensionsBase).guideline_line2_show
/**
 * Even the generic names guideline and guideline_text resolve through the R class imported from
 * commonresourcelib, so they refer only to IDs defined in that resource set.
 */
private inline val AndroidExtensionsBase.guideline: Guideline
    get() = findViewByIdCached(this, R.id.guideline, Guideline::class.java)
public val Activity.guideline: Guideline
    get() = (this as AndroidExtensionsBase).guideline
public val Fragment.guideline: Guideline
    get() = (this as AndroidExtensionsBase).guideline
private inline val AndroidExtensionsBase.guideline_text: Guideline
    get() = findViewByIdCached(this, R.id.guideline_text, Guideline::class.java)
public val Activity.guideline_text: Guideline
    get() = (this as AndroidExtensionsBase).guideline_text
public val Fragment.guideline_text: Guideline
    get() = (this as AndroidExtensionsBase).guideline_text
/**
 * Like every property in this file, adjustButton is declared non-null, so callers read it without
 * a null check and rely on findViewByIdCached for what happens when the ID is absent.
 */
private inline val AndroidExtensionsBase.adjustButton: TextView
    get() = findViewByIdCached(this, R.id.adjustButton, TextView::class.java)
public val Activity.adjustButton: TextView
    get() = (this as AndroidExtensionsBase).adjustButton
public val Fragment.adjustButton: TextView
    get() = (this as AndroidExtensionsBase).adjustButton
