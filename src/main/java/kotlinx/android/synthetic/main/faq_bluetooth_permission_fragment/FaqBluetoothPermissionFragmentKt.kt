/*
 * Maps the views of a layout to extension properties on Activity and Fragment, each paired with a
 * private AndroidExtensionsBase twin that uses the same id. No getter reads a field: each one
 * calls findViewByIdCached with the receiver, an id from the common resource library's R and the
 * target class, and the declared property type matches that class. Several layout packages declare
 * properties with these same names, so the caller's import decides which getter applies.
 */
package kotlinx.android.synthetic.main.faq_bluetooth_permission_fragment

import android.app.Activity
import android.widget.TextView

import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Calls findViewByIdCached on the receiver itself and also passes that receiver as the first
 * argument.
 */
private val AndroidExtensionsBase.toolbar: GlobalToolbar
  get() = this.findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * Requires the Activity to implement AndroidExtensionsBase; if it does not, the cast throws
 * ClassCastException and no lookup happens.
 */
public val Activity.toolbar: GlobalToolbar
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * Same cast requirement as the Activity form, applied to the Fragment object.
 */
public val Fragment.toolbar: GlobalToolbar
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

private val AndroidExtensionsBase.guideline_horizontal: Guideline
  get() = this.findViewByIdCached(this, R.id.guideline_horizontal, Guideline::class.java)

public val Activity.guideline_horizontal: Guideline
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.guideline_horizontal, Guideline::class.java)

public val Fragment.guideline_horizontal: Guideline
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.guideline_horizontal, Guideline::class.java)

private val AndroidExtensionsBase.text_view_title: TextView
  get() = this.findViewByIdCached(this, R.id.text_view_title, TextView::class.java)

public val Activity.text_view_title: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.text_view_title, TextView::class.java)

public val Fragment.text_view_title: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.text_view_title, TextView::class.java)

private val AndroidExtensionsBase.text_view_message: TextView
  get() = this.findViewByIdCached(this, R.id.text_view_message, TextView::class.java)

public val Activity.text_view_message: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.text_view_message, TextView::class.java)

public val Fragment.text_view_message: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.text_view_message, TextView::class.java)

/**
 * The view is requested as TextView, and that is the type the caller gets back, even though the
 * name says button.
 */
private val AndroidExtensionsBase.button_ok: TextView
  get() = this.findViewByIdCached(this, R.id.button_ok, TextView::class.java)

public val Activity.button_ok: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.button_ok, TextView::class.java)

public val Fragment.button_ok: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.button_ok, TextView::class.java)
