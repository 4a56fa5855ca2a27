/*
 * Exposes the views of one layout as typed Kotlin extension properties, so an Activity or Fragment
 * can read a view such as container or adjustButton by name instead of looking it up by id. Each
 * view gets three properties. A private one on AndroidExtensionsBase calls findViewByIdCached with
 * the receiver, an id from the imported R class and the expected view class. Public Activity and
 * Fragment ones cast their receiver to AndroidExtensionsBase and delegate to that private
 * property. None of the properties has a backing field, so every read runs the lookup again
 * through findViewByIdCached, and the receiver must implement AndroidExtensionsBase or the cast
 * throws ClassCastException on access.
 */
package kotlinx.android.synthetic.main.layout_faq_setting_adjust_value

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

/**
 * Single place where the container id and its ConstraintLayout class are stated; both public
 * properties below return this value, so changing the type here changes what Activity and Fragment
 * callers receive as well.
 */
private val AndroidExtensionsBase.container: ConstraintLayout get() = findViewByIdCached(this, R.id.container, ConstraintLayout::class.java)

/**
 * Kotlin's as-cast throws ClassCastException when this Activity does not implement
 * AndroidExtensionsBase; there is no safe-cast fallback, so implementing that type is a hard
 * precondition for every Activity property in this file.
 */
public val Activity.container: ConstraintLayout
    get() = (this as AndroidExtensionsBase).container

/**
 * The Fragment itself is cast, not its host Activity, so it is the Fragment class that must
 * implement AndroidExtensionsBase for any of the Fragment properties here to work.
 */
public val Fragment.container: ConstraintLayout
    get() = (this as AndroidExtensionsBase).container

/**
 * Typed as ImageView, so callers get ImageView members directly without a cast; the property type
 * and the class argument are written separately and must be changed together.
 */
private val AndroidExtensionsBase.flag_phase: ImageView get() = findViewByIdCached(this, R.id.flag_phase, ImageView::class.java)

public val Activity.flag_phase: ImageView
    get() = (this as AndroidExtensionsBase).flag_phase

public val Fragment.flag_phase: ImageView
    get() = (this as AndroidExtensionsBase).flag_phase

/**
 * container_inside and container_try are separate ids, each resolved on its own, although both use
 * the same ConstraintLayout type as container.
 */
private val AndroidExtensionsBase.container_inside: ConstraintLayout get() = findViewByIdCached(this, R.id.container_inside, ConstraintLayout::class.java)

public val Activity.container_inside: ConstraintLayout
    get() = (this as AndroidExtensionsBase).container_inside

public val Fragment.container_inside: ConstraintLayout
    get() = (this as AndroidExtensionsBase).container_inside

private val AndroidExtensionsBase.container_try: ConstraintLayout get() = findViewByIdCached(this, R.id.container_try, ConstraintLayout::class.java)

public val Activity.container_try: ConstraintLayout
    get() = (this as AndroidExtensionsBase).container_try

public val Fragment.container_try: ConstraintLayout
    get() = (this as AndroidExtensionsBase).container_try

/**
 * area_title_view and area_title_view_show further down are distinct ids with distinct properties,
 * so code updating one TextView does not touch the other.
 */
private val AndroidExtensionsBase.area_title_view: TextView get() = findViewByIdCached(this, R.id.area_title_view, TextView::class.java)

public val Activity.area_title_view: TextView
    get() = (this as AndroidExtensionsBase).area_title_view

public val Fragment.area_title_view: TextView
    get() = (this as AndroidExtensionsBase).area_title_view

/**
 * Start of the first of three groups with the same shape: light_intensity, tsonic_intensity and
 * duration each have a TextView title, a TextView number view and ImageButton minus and plus
 * properties. Keep all four in step when renaming or retyping one.
 */
private val AndroidExtensionsBase.light_intensity_title: TextView get() = findViewByIdCached(this, R.id.light_intensity_title, TextView::class.java)

public val Activity.light_intensity_title: TextView
    get() = (this as AndroidExtensionsBase).light_intensity_title

public val Fragment.light_intensity_title: TextView
    get() = (this as AndroidExtensionsBase).light_intensity_title

/**
 * The number view is a TextView like the title. The only difference between the two properties is
 * the id passed to findViewByIdCached.
 */
private val AndroidExtensionsBase.light_intensity_number_view: TextView get() = findViewByIdCached(this, R.id.light_intensity_number_view, TextView::class.java)

public val Activity.light_intensity_number_view: TextView
    get() = (this as AndroidExtensionsBase).light_intensity_number_view

public val Fragment.light_intensity_number_view: TextView
    get() = (this as AndroidExtensionsBase).light_intensity_number_view

/**
 * Typed as ImageButton rather than View, so click listeners and image setters can be applied by
 * callers without casting the returned view.
 */
private val AndroidExtensionsBase.light_intensity_minus_button: ImageButton get() = findViewByIdCached(this, R.id.light_intensity_minus_button, ImageButton::class.java)

public val Activity.light_intensity_minus_button: ImageButton
    get() = (this as AndroidExtensionsBase).light_intensity_minus_button

public val Fragment.light_intensity_minus_button: ImageButton
    get() = (this as AndroidExtensionsBase).light_intensity_minus_button

private val AndroidExtensionsBase.light_intensity_plus_button: ImageButton get() = findViewByIdCached(this, R.id.light_intensity_plus_button, ImageButton::class.java)

public val Activity.light_intensity_plus_button: ImageButton
    get() = (this as AndroidExtensionsBase).light_intensity_plus_button

public val Fragment.light_intensity_plus_button: ImageButton
    get() = (this as AndroidExtensionsBase).light_intensity_plus_button

/**
 * line1 is typed as plain View, so only View members are reachable through it; a caller needing a
 * subclass API would have to cast the result itself.
 */
private val AndroidExtensionsBase.line1: View get() = findViewByIdCached(this, R.id.line1, View::class.java)

public val Activity.line1: View
    get() = (this as AndroidExtensionsBase).line1

public val Fragment.line1: View
    get() = (this as AndroidExtensionsBase).line1

/**
 * Second group, a property-for-property mirror of the light_intensity group, with every id
 * carrying the tsonic_intensity prefix.
 */
private val AndroidExtensionsBase.tsonic_intensity_title: TextView get() = findViewByIdCached(this, R.id.tsonic_intensity_title, TextView::class.java)

public val Activity.tsonic_intensity_title: TextView
    get() = (this as AndroidExtensionsBase).tsonic_intensity_title

public val Fragment.tsonic_intensity_title: TextView
    get() = (this as AndroidExtensionsBase).tsonic_intensity_title

private val AndroidExtensionsBase.tsonic_intensity_number_view: TextView get() = findViewByIdCached(this, R.id.tsonic_intensity_number_view, TextView::class.java)

public val Activity.tsonic_intensity_number_view: TextView
    get() = (this as AndroidExtensionsBase).tsonic_intensity_number_view

public val Fragment.tsonic_intensity_number_view: TextView
    get() = (this as AndroidExtensionsBase).tsonic_intensity_number_view

/**
 * Minus and plus buttons are separate ids, so each needs its own lookup; reading both in a handler
 * calls findViewByIdCached twice.
 */
private val AndroidExtensionsBase.tsonic_intensity_minus_button: ImageButton get() = findViewByIdCached(this, R.id.tsonic_intensity_minus_button, ImageButton::class.java)

public val Activity.tsonic_intensity_minus_button: ImageButton
    get() = (this as AndroidExtensionsBase).tsonic_intensity_minus_button

public val Fragment.tsonic_intensity_minus_button: ImageButton
    get() = (this as AndroidExtensionsBase).tsonic_intensity_minus_button

private val AndroidExtensionsBase.tsonic_intensity_plus_button: ImageButton get() = findViewByIdCached(this, R.id.tsonic_intensity_plus_button, ImageButton::class.java)

public val Activity.tsonic_intensity_plus_button: ImageButton
    get() = (this as AndroidExtensionsBase).tsonic_intensity_plus_button

public val Fragment.tsonic_intensity_plus_button: ImageButton
    get() = (this as AndroidExtensionsBase).tsonic_intensity_plus_button

private val AndroidExtensionsBase.line2: View get() = findViewByIdCached(this, R.id.line2, View::class.java)

public val Activity.line2: View
    get() = (this as AndroidExtensionsBase).line2

public val Fragment.line2: View
    get() = (this as AndroidExtensionsBase).line2

/**
 * Third group; its ids drop the intensity part, so the number view is duration_number_view rather
 * than following the two earlier groups' naming exactly.
 */
private val AndroidExtensionsBase.duration_title: TextView get() = findViewByIdCached(this, R.id.duration_title, TextView::class.java)

public val Activity.duration_title: TextView
    get() = (this as AndroidExtensionsBase).duration_title

public val Fragment.duration_title: TextView
    get() = (this as AndroidExtensionsBase).duration_title

private val AndroidExtensionsBase.duration_number_view: TextView get() = findViewByIdCached(this, R.id.duration_number_view, TextView::class.java)

public val Activity.duration_number_view: TextView
    get() = (this as AndroidExtensionsBase).duration_number_view

public val Fragment.duration_number_view: TextView
    get() = (this as AndroidExtensionsBase).duration_number_view

private val AndroidExtensionsBase.duration_minus_button: ImageButton get() = findViewByIdCached(this, R.id.duration_minus_button, ImageButton::class.java)

public val Activity.duration_minus_button: ImageButton
    get() = (this as AndroidExtensionsBase).duration_minus_button

public val Fragment.duration_minus_button: ImageButton
    get() = (this as AndroidExtensionsBase).duration_minus_button

private val AndroidExtensionsBase.duration_plus_button: ImageButton get() = findViewByIdCached(this, R.id.duration_plus_button, ImageButton::class.java)

public val Activity.duration_plus_button: ImageButton
    get() = (this as AndroidExtensionsBase).duration_plus_button

public val Fragment.duration_plus_button: ImageButton
    get() = (this as AndroidExtensionsBase).duration_plus_button

/**
 * Guideline properties are typed as the ConstraintLayout Guideline class, so guideline-specific
 * members are available to callers without casting.
 */
private val AndroidExtensionsBase.guideline_line1: Guideline get() = findViewByIdCached(this, R.id.guideline_line1, Guideline::class.java)

public val Activity.guideline_line1: Guideline
    get() = (this as AndroidExtensionsBase).guideline_line1

public val Fragment.guideline_line1: Guideline
    get() = (this as AndroidExtensionsBase).guideline_line1

private val AndroidExtensionsBase.guideline_line2: Guideline get() = findViewByIdCached(this, R.id.guideline_line2, Guideline::class.java)

public val Activity.guideline_line2: Guideline
    get() = (this as AndroidExtensionsBase).guideline_line2

public val Fragment.guideline_line2: Guideline
    get() = (this as AndroidExtensionsBase).guideline_line2

private val AndroidExtensionsBase.guideline_line3: Guideline get() = findViewByIdCached(this, R.id.guideline_line3, Guideline::class.java)

public val Activity.guideline_line3: Guideline
    get() = (this as AndroidExtensionsBase).guideline_line3

public val Fragment.guideline_line3: Guideline
    get() = (this as AndroidExtensionsBase).guideline_line3

/**
 * tryNowButton is typed as TextView, not as a Button class, so only TextView members are exposed
 * through it.
 */
private val AndroidExtensionsBase.tryNowButton: TextView get() = findViewByIdCached(this, R.id.tryNowButton, TextView::class.java)

public val Activity.tryNowButton: TextView
    get() = (this as AndroidExtensionsBase).tryNowButton

public val Fragment.tryNowButton: TextView
    get() = (this as AndroidExtensionsBase).tryNowButton

/**
 * constraint_group_only_show and constraint_adjust are two more ConstraintLayout ids; each getter
 * returns its own view and neither property refers to the other.
 */
private val AndroidExtensionsBase.constraint_group_only_show: ConstraintLayout get() = findViewByIdCached(this, R.id.constraint_group_only_show, ConstraintLayout::class.java)

public val Activity.constraint_group_only_show: ConstraintLayout
    get() = (this as AndroidExtensionsBase).constraint_group_only_show

public val Fragment.constraint_group_only_show: ConstraintLayout
    get() = (this as AndroidExtensionsBase).constraint_group_only_show

private val AndroidExtensionsBase.constraint_adjust: ConstraintLayout get() = findViewByIdCached(this, R.id.constraint_adjust, ConstraintLayout::class.java)

public val Activity.constraint_adjust: ConstraintLayout
    get() = (this as AndroidExtensionsBase).constraint_adjust

public val Fragment.constraint_adjust: ConstraintLayout
    get() = (this as AndroidExtensionsBase).constraint_adjust

/**
 * Start of the _show set of properties, which sit beside the editable groups above under different
 * ids; reading one of these never returns a view from the editable set.
 */
private val AndroidExtensionsBase.area_title_view_show: TextView get() = findViewByIdCached(this, R.id.area_title_view_show, TextView::class.java)

public val Activity.area_title_view_show: TextView
    get() = (this as AndroidExtensionsBase).area_title_view_show

public val Fragment.area_title_view_show: TextView
    get() = (this as AndroidExtensionsBase).area_title_view_show

/**
 * The _show set pairs an ImageView with a TextView number for each value in place of the title,
 * number, minus and plus layout used above.
 */
private val AndroidExtensionsBase.light_intensity_image_show: ImageView get() = findViewByIdCached(this, R.id.light_intensity_image_show, ImageView::class.java)

public val Activity.light_intensity_image_show: ImageView
    get() = (this as AndroidExtensionsBase).light_intensity_image_show

public val Fragment.light_intensity_image_show: ImageView
    get() = (this as AndroidExtensionsBase).light_intensity_image_show

private val AndroidExtensionsBase.light_intensity_number_show_view: TextView get() = findViewByIdCached(this, R.id.light_intensity_number_show_view, TextView::class.java)

public val Activity.light_intensity_number_show_view: TextView
    get() = (this as AndroidExtensionsBase).light_intensity_number_show_view

public val Fragment.light_intensity_number_show_view: TextView
    get() = (this as AndroidExtensionsBase).light_intensity_number_show_view

/**
 * line_small and line_small2 are plain View properties, matching how line1 and line2 are typed.
 */
private val AndroidExtensionsBase.line_small: View get() = findViewByIdCached(this, R.id.line_small, View::class.java)

public val Activity.line_small: View
    get() = (this as AndroidExtensionsBase).line_small

public val Fragment.line_small: View
    get() = (this as AndroidExtensionsBase).line_small

/**
 * The ImageView id here is intensity_image_show without the tsonic prefix, while the number view
 * that follows uses tsonic_intensity_number_show_view; use the names exactly as they stand.
 */
private val AndroidExtensionsBase.intensity_image_show: ImageView get() = findViewByIdCached(this, R.id.intensity_image_show, ImageView::class.java)

public val Activity.intensity_image_show: ImageView
    get() = (this as AndroidExtensionsBase).intensity_image_show

public val Fragment.intensity_image_show: ImageView
    get() = (this as AndroidExtensionsBase).intensity_image_show

private val AndroidExtensionsBase.tsonic_intensity_number_show_view: TextView get() = findViewByIdCached(this, R.id.tsonic_intensity_number_show_view, TextView::class.java)

public val Activity.tsonic_intensity_number_show_view: TextView
    get() = (this as AndroidExtensionsBase).tsonic_intensity_number_show_view

public val Fragment.tsonic_intensity_number_show_view: TextView
    get() = (this as AndroidExtensionsBase).tsonic_intensity_number_show_view

private val AndroidExtensionsBase.line_small2: View get() = findViewByIdCached(this, R.id.line_small2, View::class.java)

public val Activity.line_small2: View
    get() = (this as AndroidExtensionsBase).line_small2

public val Fragment.line_small2: View
    get() = (this as AndroidExtensionsBase).line_small2

private val AndroidExtensionsBase.duration_image_show: ImageView get() = findViewByIdCached(this, R.id.duration_image_show, ImageView::class.java)

public val Activity.duration_image_show: ImageView
    get() = (this as AndroidExtensionsBase).duration_image_show

public val Fragment.duration_image_show: ImageView
    get() = (this as AndroidExtensionsBase).duration_image_show

/**
 * Note the suffix order: duration_number_view_show places _show last, unlike
 * light_intensity_number_show_view and tsonic_intensity_number_show_view, so the id naming is not
 * uniform.
 */
private val AndroidExtensionsBase.duration_number_view_show: TextView get() = findViewByIdCached(this, R.id.duration_number_view_show, TextView::class.java)

public val Activity.duration_number_view_show: TextView
    get() = (this as AndroidExtensionsBase).duration_number_view_show

public val Fragment.duration_number_view_show: TextView
    get() = (this as AndroidExtensionsBase).duration_number_view_show

/**
 * guideline_line_show and guideline_line2_show have ids separate from guideline_line1 to
 * guideline_line3 above and resolve to different Guideline views.
 */
private val AndroidExtensionsBase.guideline_line_show: Guideline get() = findViewByIdCached(this, R.id.guideline_line_show, Guideline::class.java)

public val Activity.guideline_line_show: Guideline
    get() = (this as AndroidExtensionsBase).guideline_line_show

public val Fragment.guideline_line_show: Guideline
    get() = (this as AndroidExtensionsBase).guideline_line_show

private val AndroidExtensionsBase.guideline_line2_show: Guideline get() = findViewByIdCached(this, R.id.guideline_line2_show, Guideline::class.java)

public val Activity.guideline_line2_show: Guideline
    get() = (this as AndroidExtensionsBase).guideline_line2_show

public val Fragment.guideline_line2_show: Guideline
    get() = (this as AndroidExtensionsBase).guideline_line2_show

/**
 * guideline has no suffix; it is still its own id, looked up independently of every other
 * Guideline in this file.
 */
private val AndroidExtensionsBase.guideline: Guideline get() = findViewByIdCached(this, R.id.guideline, Guideline::class.java)

public val Activity.guideline: Guideline
    get() = (this as AndroidExtensionsBase).guideline

public val Fragment.guideline: Guideline
    get() = (this as AndroidExtensionsBase).guideline

/**
 * guideline_text is another Guideline, typed and resolved the same way as the others.
 */
private val AndroidExtensionsBase.guideline_text: Guideline get() = findViewByIdCached(this, R.id.guideline_text, Guideline::class.java)

public val Activity.guideline_text: Guideline
    get() = (this as AndroidExtensionsBase).guideline_text

public val Fragment.guideline_text: Guideline
    get() = (this as AndroidExtensionsBase).guideline_text

/**
 * Last view in the file. Like tryNowButton it is typed as TextView, and it goes through the same
 * private property plus two casting delegates as every other entry.
 */
private val AndroidExtensionsBase.adjustButton: TextView get() = findViewByIdCached(this, R.id.adjustButton, TextView::class.java)

public val Activity.adjustButton: TextView
    get() = (this as AndroidExtensionsBase).adjustButton

public val Fragment.adjustButton: TextView
    get() = (this as AndroidExtensionsBase).adjustButton
