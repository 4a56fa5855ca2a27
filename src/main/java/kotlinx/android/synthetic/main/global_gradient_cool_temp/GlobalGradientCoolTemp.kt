/*
 * Gives each control of the cool-temperature layout three typed extension properties: a private
 * one on AndroidExtensionsBase and public ones on Activity and Fragment. The public getters cast
 * their receiver to AndroidExtensionsBase and call findViewByIdCached with that base as both
 * receiver and first argument, so every lookup goes through the one base object. The Activity and
 * Fragment bodies are identical for each id. The only shared inputs are the R.id values and the
 * class tokens. An Activity or Fragment must implement AndroidExtensionsBase before any of these
 * properties is read.
 */
package kotlinx.android.synthetic.main.global_gradient_cool_temp

import android.app.Activity
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private, so only code in this file can reach the control through an AndroidExtensionsBase
 * receiver.
 */
private val AndroidExtensionsBase.minus_button: ImageButton
  get() = this.findViewByIdCached(this, R.id.minus_button, ImageButton::class.java)

/**
 * The getter has no backing field, so each read calls findViewByIdCached again.
 */
public val Activity.minus_button: ImageButton
  get() {
    // A plain as cast throws ClassCastException when this Activity does not implement
    // AndroidExtensionsBase, so that interface is a precondition of every read.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.minus_button, ImageButton::class.java)
  }

/**
 * Same body as the Activity variant. It only works for a Fragment class that implements
 * AndroidExtensionsBase.
 */
public val Fragment.minus_button: ImageButton
  get() {
    val base = this as AndroidExtensionsBase
    // Passing base twice keeps the receiver and the lookup root the same object.
    return base.findViewByIdCached(base, R.id.minus_button, ImageButton::class.java)
  }

private val AndroidExtensionsBase.text_temp: TextView
  get() = this.findViewByIdCached(this, R.id.text_temp, TextView::class.java)

/**
 * text_temp and text_progress are separate ids, so setting text on one leaves the other unchanged.
 */
public val Activity.text_temp: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.text_temp, TextView::class.java)
  }

public val Fragment.text_temp: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.text_temp, TextView::class.java)
  }

private val AndroidExtensionsBase.text_progress: TextView
  get() = this.findViewByIdCached(this, R.id.text_progress, TextView::class.java)

public val Activity.text_progress: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.text_progress, TextView::class.java)
  }

public val Fragment.text_progress: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.text_progress, TextView::class.java)
  }

/**
 * The plus and minus buttons are separate lookups, so each needs its own listener.
 */
private val AndroidExtensionsBase.plus_button: ImageButton
  get() = this.findViewByIdCached(this, R.id.plus_button, ImageButton::class.java)

public val Activity.plus_button: ImageButton
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.plus_button, ImageButton::class.java)
  }

public val Fragment.plus_button: ImageButton
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.plus_button, ImageButton::class.java)
  }

/**
 * guideline_1 and guideline_2 are typed as Guideline, so the ConstraintLayout helper object is
 * returned rather than a content view.
 */
private val AndroidExtensionsBase.guideline_1: Guideline
  get() = this.findViewByIdCached(this, R.id.guideline_1, Guideline::class.java)

public val Activity.guideline_1: Guideline
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.guideline_1, Guideline::class.java)
  }

public val Fragment.guideline_1: Guideline
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.guideline_1, Guideline::class.java)
  }

/**
 * Typed as plain View, so only View members are reachable here without a cast.
 */
private val AndroidExtensionsBase.line_1: View
  get() = this.findViewByIdCached(this, R.id.line_1, View::class.java)

public val Activity.line_1: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.line_1, View::class.java)
  }

public val Fragment.line_1: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.line_1, View::class.java)
  }

private val AndroidExtensionsBase.guideline_2: Guideline
  get() = this.findViewByIdCached(this, R.id.guideline_2, Guideline::class.java)

public val Activity.guideline_2: Guideline
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.guideline_2, Guideline::class.java)
  }

/**
 * Same cast precondition as the other Fragment getters: a Fragment without AndroidExtensionsBase
 * fails here at runtime.
 */
public val Fragment.guideline_2: Guideline
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.guideline_2, Guideline::class.java)
  }
