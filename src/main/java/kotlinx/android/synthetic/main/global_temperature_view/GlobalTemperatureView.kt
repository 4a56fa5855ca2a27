/*
 * Gives Activities and Fragments typed shortcuts to the views of the temperature layout, each
 * resolved by its R.id. For every id, one private getter on AndroidExtensionsBase passes itself,
 * the id and the expected class to findViewByIdCached. Two public getters then cast an Activity or
 * a Fragment to AndroidExtensionsBase and delegate to that private getter. The lookup for each id
 * thus sits behind one call, while callers see only the receiver type they hold.
 */
package kotlinx.android.synthetic.main.global_temperature_view

import android.app.Activity
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.graylayout.GrayFrameLayout
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Passes this both as the receiver of findViewByIdCached and as its first argument; the class
 * argument sets the static return type, here ImageView.
 */
private val AndroidExtensionsBase.temperature_image: ImageView
  get() = this.findViewByIdCached(this, R.id.temperature_image, ImageView::class.java)

/**
 * The cast is not checked at compile time, so an Activity that does not implement
 * AndroidExtensionsBase makes this getter throw ClassCastException on every access.
 */
public val Activity.temperature_image: ImageView
  get() = (this as AndroidExtensionsBase).temperature_image

/**
 * Same cast precondition for Fragment receivers; only the receiver type differs from the Activity
 * getter above, and both reach the same private lookup.
 */
public val Fragment.temperature_image: ImageView
  get() = (this as AndroidExtensionsBase).temperature_image

private val AndroidExtensionsBase.temperature_background_image: ImageView
  get() = this.findViewByIdCached(this, R.id.temperature_background_image, ImageView::class.java)

public val Activity.temperature_background_image: ImageView
  get() = (this as AndroidExtensionsBase).temperature_background_image

public val Fragment.temperature_background_image: ImageView
  get() = (this as AndroidExtensionsBase).temperature_background_image

/**
 * The class argument names the project's GrayFrameLayout, so the layout entry under R.id.frame is
 * expected to be that type for the returned reference to be usable as one.
 */
private val AndroidExtensionsBase.frame: GrayFrameLayout
  get() = this.findViewByIdCached(this, R.id.frame, GrayFrameLayout::class.java)

public val Activity.frame: GrayFrameLayout
  get() = (this as AndroidExtensionsBase).frame

public val Fragment.frame: GrayFrameLayout
  get() = (this as AndroidExtensionsBase).frame

private val AndroidExtensionsBase.minus_button: ImageButton
  get() = this.findViewByIdCached(this, R.id.minus_button, ImageButton::class.java)

public val Activity.minus_button: ImageButton
  get() = (this as AndroidExtensionsBase).minus_button

public val Fragment.minus_button: ImageButton
  get() = (this as AndroidExtensionsBase).minus_button

private val AndroidExtensionsBase.text_temperature_value: TextView
  get() = this.findViewByIdCached(this, R.id.text_temperature_value, TextView::class.java)

public val Activity.text_temperature_value: TextView
  get() = (this as AndroidExtensionsBase).text_temperature_value

public val Fragment.text_temperature_value: TextView
  get() = (this as AndroidExtensionsBase).text_temperature_value

private val AndroidExtensionsBase.plus_button: ImageButton
  get() = this.findViewByIdCached(this, R.id.plus_button, ImageButton::class.java)

public val Activity.plus_button: ImageButton
  get() = (this as AndroidExtensionsBase).plus_button

public val Fragment.plus_button: ImageButton
  get() = (this as AndroidExtensionsBase).plus_button

/**
 * A Guideline draws nothing in a ConstraintLayout and only positions other views, yet it is
 * exposed with the same cast-and-delegate pattern as the visible controls.
 */
private val AndroidExtensionsBase.guideline_1: Guideline
  get() = this.findViewByIdCached(this, R.id.guideline_1, Guideline::class.java)

public val Activity.guideline_1: Guideline
  get() = (this as AndroidExtensionsBase).guideline_1

public val Fragment.guideline_1: Guideline
  get() = (this as AndroidExtensionsBase).guideline_1

/**
 * Typed as plain View, so callers get only View members for line_1 unless they cast it further
 * themselves.
 */
private val AndroidExtensionsBase.line_1: View
  get() = this.findViewByIdCached(this, R.id.line_1, View::class.java)

public val Activity.line_1: View
  get() = (this as AndroidExtensionsBase).line_1

public val Fragment.line_1: View
  get() = (this as AndroidExtensionsBase).line_1

private val AndroidExtensionsBase.guideline_2: Guideline
  get() = this.findViewByIdCached(this, R.id.guideline_2, Guideline::class.java)

public val Activity.guideline_2: Guideline
  get() = (this as AndroidExtensionsBase).guideline_2

public val Fragment.guideline_2: Guideline
  get() = (this as AndroidExtensionsBase).guideline_2

private val AndroidExtensionsBase.line_2: View
  get() = this.findViewByIdCached(this, R.id.line_2, View::class.java)

public val Activity.line_2: View
  get() = (this as AndroidExtensionsBase).line_2

public val Fragment.line_2: View
  get() = (this as AndroidExtensionsBase).line_2

/**
 * SwitchCompat is the AppCompat switch widget; as with every getter here, reading it from an
 * Activity or Fragment that is not an AndroidExtensionsBase fails at the cast.
 */
private val AndroidExtensionsBase.temperature_switch: SwitchCompat
  get() = this.findViewByIdCached(this, R.id.temperature_switch, SwitchCompat::class.java)

public val Activity.temperature_switch: SwitchCompat
  get() = (this as AndroidExtensionsBase).temperature_switch

public val Fragment.temperature_switch: SwitchCompat
  get() = (this as AndroidExtensionsBase).temperature_switch
