/*
 * Exposes the views of one layout as read-only properties on Activity and Fragment, each found by
 * an id from the common resource library's R class. Each public property casts its receiver to
 * AndroidExtensionsBase and hands off to a file-private extension. That extension calls
 * findViewByIdCached with the receiver, the view id and the view class it expects back. No state
 * is kept here: each property has a custom getter with no backing field, so the lookup runs on
 * every read, and any caching happens inside findViewByIdCached.
 */
package kotlinx.android.synthetic.main.layout_settings_massage_child_view

import android.app.Activity
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase

/**
 * The ids are taken from the common resource library's R class, not the app module's. If an id is
 * renamed or removed there, this file stops compiling. The class argument fixes the type the
 * caller gets back.
 */
private fun AndroidExtensionsBase.getContainer(): ConstraintLayout = findViewByIdCached(this,
    com.dorrefen.foreoasianapp.commonresourcelib.R.id.container, ConstraintLayout::class.java)

/**
 * Each private helper follows the pattern getX for the view with id x. Because it is private, the
 * public property with the matching name is the only way other files reach it.
 */
private fun AndroidExtensionsBase.getContainer_inside(): ConstraintLayout =
    findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.container_inside,
    ConstraintLayout::class.java)

private fun AndroidExtensionsBase.getCl_motor_select(): ConstraintLayout =
    findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.cl_motor_select,
    ConstraintLayout::class.java)

/**
 * The intensity_* helpers and the ems_* helpers below are parallel sets with the same view classes
 * in the same order: ImageView, TextView, TextView, ImageButton, ImageButton. The ems set also has
 * a line_ems View.
 */
private fun AndroidExtensionsBase.getIntensity_image(): ImageView =
    findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.intensity_image,
    ImageView::class.java)

private fun AndroidExtensionsBase.getIntensity_number(): TextView =
    findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.intensity_number,
    TextView::class.java)

private fun AndroidExtensionsBase.getIntensity_title(): TextView =
    findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.intensity_title,
    TextView::class.java)

/**
 * Minus and plus are declared as ImageButton. If the layout element for either id changes to
 * another widget type, the class argument and return type here must change with it.
 */
private fun AndroidExtensionsBase.getIntensity_minus(): ImageButton =
    findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.intensity_minus,
    ImageButton::class.java)

private fun AndroidExtensionsBase.getIntensity_plus(): ImageButton =
    findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.intensity_plus,
    ImageButton::class.java)

private fun AndroidExtensionsBase.getCl_ems_select(): ConstraintLayout =
    findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.cl_ems_select,
    ConstraintLayout::class.java)

/**
 * line_ems is typed as a plain View, so callers get only View members unless they cast it
 * themselves.
 */
private fun AndroidExtensionsBase.getLine_ems(): View =
    findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.line_ems, View::class.java)

private fun AndroidExtensionsBase.getIv_ems(): ImageView =
    findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.iv_ems, ImageView::class.java)

private fun AndroidExtensionsBase.getEms_number(): TextView =
    findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.ems_number, TextView::class.java)

private fun AndroidExtensionsBase.getEms_title(): TextView =
    findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.ems_title, TextView::class.java)

private fun AndroidExtensionsBase.getEms_minus(): ImageButton =
    findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.ems_minus,
    ImageButton::class.java)

private fun AndroidExtensionsBase.getEms_plus(): ImageButton =
    findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.ems_plus,
    ImageButton::class.java)

/**
 * The short name line is also declared on Activity and Fragment. If another imported synthetic
 * package declares the same property, the call becomes ambiguous, so import only the one that is
 * needed.
 */
private fun AndroidExtensionsBase.getLine(): View =
    findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.line, View::class.java)

private fun AndroidExtensionsBase.getCl_pattern_select(): ConstraintLayout =
    findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.cl_pattern_select,
    ConstraintLayout::class.java)

private fun AndroidExtensionsBase.getCl_massage_pattern(): ConstraintLayout =
    findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.cl_massage_pattern,
    ConstraintLayout::class.java)

/**
 * iv_pattern_arrow and iv_pattern are separate ids that are both ImageView. Mixing up the two
 * names gives the wrong view with no compile error.
 */
private fun AndroidExtensionsBase.getIv_pattern_arrow(): ImageView =
    findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.iv_pattern_arrow,
    ImageView::class.java)

private fun AndroidExtensionsBase.getIv_pattern(): ImageView =
    findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.iv_pattern,
    ImageView::class.java)

private fun AndroidExtensionsBase.getMassage_pattern_title(): TextView =
    findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.massage_pattern_title,
    TextView::class.java)

/**
 * tryNowButton is typed TextView, not Button. Callers see only TextView members, and the layout
 * element must be a TextView or a subclass of it.
 */
private fun AndroidExtensionsBase.getTryNowButton(): TextView =
    findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.tryNowButton,
    TextView::class.java)

// Activities and fragments are expected to implement AndroidExtensionsBase.
val Activity.container: ConstraintLayout
    get() = (this as AndroidExtensionsBase).getContainer()

/**
 * The Fragment version has the same body as the Activity one, but the cast targets the Fragment
 * instance. So the fragment class itself, not its host activity, must implement
 * AndroidExtensionsBase.
 */
val Fragment.container: ConstraintLayout
    get() = (this as AndroidExtensionsBase).getContainer()

/**
 * With no backing field, reading container_inside twice calls getContainer_inside twice. Hold the
 * result in a local variable where it is used repeatedly.
 */
val Activity.container_inside: ConstraintLayout
    get() = (this as AndroidExtensionsBase).getContainer_inside()

val Fragment.container_inside: ConstraintLayout
    get() = (this as AndroidExtensionsBase).getContainer_inside()

/**
 * The `as` cast compiles for any Activity, because the receiver type is not checked against
 * AndroidExtensionsBase. A receiver that lacks that interface throws ClassCastException on the
 * first read of any property.
 */
val Activity.cl_motor_select: ConstraintLayout
    get() = (this as AndroidExtensionsBase).getCl_motor_select()

val Fragment.cl_motor_select: ConstraintLayout
    get() = (this as AndroidExtensionsBase).getCl_motor_select()

val Activity.intensity_image: ImageView
    get() = (this as AndroidExtensionsBase).getIntensity_image()

val Fragment.intensity_image: ImageView
    get() = (this as AndroidExtensionsBase).getIntensity_image()

val Activity.intensity_number: TextView
    get() = (this as AndroidExtensionsBase).getIntensity_number()

val Fragment.intensity_number: TextView
    get() = (this as AndroidExtensionsBase).getIntensity_number()

val Activity.intensity_title: TextView
    get() = (this as AndroidExtensionsBase).getIntensity_title()

val Fragment.intensity_title: TextView
    get() = (this as AndroidExtensionsBase).getIntensity_title()

val Activity.intensity_minus: ImageButton
    get() = (this as AndroidExtensionsBase).getIntensity_minus()

val Fragment.intensity_minus: ImageButton
    get() = (this as AndroidExtensionsBase).getIntensity_minus()

val Activity.intensity_plus: ImageButton
    get() = (this as AndroidExtensionsBase).getIntensity_plus()

val Fragment.intensity_plus: ImageButton
    get() = (this as AndroidExtensionsBase).getIntensity_plus()

/**
 * Typed ConstraintLayout, so callers can use ConstraintLayout members. Changing this element's
 * type in the layout means changing both the helper's class argument and its return type.
 */
val Activity.cl_ems_select: ConstraintLayout
    get() = (this as AndroidExtensionsBase).getCl_ems_select()

val Fragment.cl_ems_select: ConstraintLayout
    get() = (this as AndroidExtensionsBase).getCl_ems_select()

val Activity.line_ems: View
    get() = (this as AndroidExtensionsBase).getLine_ems()

val Fragment.line_ems: View
    get() = (this as AndroidExtensionsBase).getLine_ems()

val Activity.iv_ems: ImageView
    get() = (this as AndroidExtensionsBase).getIv_ems()

val Fragment.iv_ems: ImageView
    get() = (this as AndroidExtensionsBase).getIv_ems()

val Activity.ems_number: TextView
    get() = (this as AndroidExtensionsBase).getEms_number()

val Fragment.ems_number: TextView
    get() = (this as AndroidExtensionsBase).getEms_number()

val Activity.ems_title: TextView
    get() = (this as AndroidExtensionsBase).getEms_title()

val Fragment.ems_title: TextView
    get() = (this as AndroidExtensionsBase).getEms_title()

val Activity.ems_minus: ImageButton
    get() = (this as AndroidExtensionsBase).getEms_minus()

val Fragment.ems_minus: ImageButton
    get() = (this as AndroidExtensionsBase).getEms_minus()

val Activity.ems_plus: ImageButton
    get() = (this as AndroidExtensionsBase).getEms_plus()

val Fragment.ems_plus: ImageButton
    get() = (this as AndroidExtensionsBase).getEms_plus()

/**
 * Activity.line and Fragment.line both go through getLine, so one change to the helper updates
 * both receivers.
 */
val Activity.line: View
    get() = (this as AndroidExtensionsBase).getLine()

val Fragment.line: View
    get() = (this as AndroidExtensionsBase).getLine()

val Activity.cl_pattern_select: ConstraintLayout
    get() = (this as AndroidExtensionsBase).getCl_pattern_select()

val Fragment.cl_pattern_select: ConstraintLayout
    get() = (this as AndroidExtensionsBase).getCl_pattern_select()

/**
 * Property names match the layout ids one to one, so cl_massage_pattern refers to the element
 * whose id is cl_massage_pattern. Use this to find the element in the layout.
 */
val Activity.cl_massage_pattern: ConstraintLayout
    get() = (this as AndroidExtensionsBase).getCl_massage_pattern()

val Fragment.cl_massage_pattern: ConstraintLayout
    get() = (this as AndroidExtensionsBase).getCl_massage_pattern()

val Activity.iv_pattern_arrow: ImageView
    get() = (this as AndroidExtensionsBase).getIv_pattern_arrow()

val Fragment.iv_pattern_arrow: ImageView
    get() = (this as AndroidExtensionsBase).getIv_pattern_arrow()

val Activity.iv_pattern: ImageView
    get() = (this as AndroidExtensionsBase).getIv_pattern()

val Fragment.iv_pattern: ImageView
    get() = (this as AndroidExtensionsBase).getIv_pattern()

val Activity.massage_pattern_title: TextView
    get() = (this as AndroidExtensionsBase).getMassage_pattern_title()

val Fragment.massage_pattern_title: TextView
    get() = (this as AndroidExtensionsBase).getMassage_pattern_title()

/**
 * Each Activity and Fragment pair shares one helper, so the helper's return type, TextView here,
 * decides the declared type of both properties.
 */
val Activity.tryNowButton: TextView
    get() = (this as AndroidExtensionsBase).getTryNowButton()

/**
 * This is the last pair. A new view in the layout needs a new private helper plus its Activity and
 * Fragment properties, following the same pattern as above.
 */
val Fragment.tryNowButton: TextView
    get() = (this as AndroidExtensionsBase).getTryNowButton()
