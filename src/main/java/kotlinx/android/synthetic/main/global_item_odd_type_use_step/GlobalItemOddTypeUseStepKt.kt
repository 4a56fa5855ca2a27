/*
 * Declares the same six ids as the even-type file, with the same receivers and the same getter
 * pattern, in its own package and in a different order. Each id gets a private
 * AndroidExtensionsBase getter that calls findViewByIdCached, plus public Activity and Fragment
 * getters that cast to AndroidExtensionsBase and delegate to it. Importing this package and the
 * even-type package into one file makes the property names ambiguous at the call site.
 */
package kotlinx.android.synthetic.main.global_item_odd_type_use_step

import android.app.Activity
import android.view.View
import android.widget.Space

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This getter is the only place where the lookup for this id runs. The Activity and Fragment
 * getters below add nothing except the cast.
 */
private val AndroidExtensionsBase.const_detail: ConstraintLayout
  get() = findViewByIdCached(this, R.id.const_detail, ConstraintLayout::class.java)

/**
 * This cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase.
 */
public val Activity.const_detail: ConstraintLayout
  get() = (this as AndroidExtensionsBase).const_detail

/**
 * Same as above for a Fragment host.
 */
public val Fragment.const_detail: ConstraintLayout
  get() = (this as AndroidExtensionsBase).const_detail

private val AndroidExtensionsBase.view_step_describe: AppCompatTextView
  get() = findViewByIdCached(this, R.id.view_step_describe, AppCompatTextView::class.java)

public val Activity.view_step_describe: AppCompatTextView
  get() = (this as AndroidExtensionsBase).view_step_describe

public val Fragment.view_step_describe: AppCompatTextView
  get() = (this as AndroidExtensionsBase).view_step_describe

private val AndroidExtensionsBase.view_space: Space
  get() = findViewByIdCached(this, R.id.view_space, Space::class.java)

public val Activity.view_space: Space
  get() = (this as AndroidExtensionsBase).view_space

public val Fragment.view_space: Space
  get() = (this as AndroidExtensionsBase).view_space

private val AndroidExtensionsBase.view_step_image: AppCompatImageView
  get() = findViewByIdCached(this, R.id.view_step_image, AppCompatImageView::class.java)

public val Activity.view_step_image: AppCompatImageView
  get() = (this as AndroidExtensionsBase).view_step_image

public val Fragment.view_step_image: AppCompatImageView
  get() = (this as AndroidExtensionsBase).view_step_image

private val AndroidExtensionsBase.view_step_index: AppCompatTextView
  get() = findViewByIdCached(this, R.id.view_step_index, AppCompatTextView::class.java)

public val Activity.view_step_index: AppCompatTextView
  get() = (this as AndroidExtensionsBase).view_step_index

public val Fragment.view_step_index: AppCompatTextView
  get() = (this as AndroidExtensionsBase).view_step_index

/**
 * The type is plain View, so any view class found under view_line satisfies the requested type.
 */
private val AndroidExtensionsBase.view_line: View
  get() = findViewByIdCached(this, R.id.view_line, View::class.java)

public val Activity.view_line: View
  get() = (this as AndroidExtensionsBase).view_line

public val Fragment.view_line: View
  get() = (this as AndroidExtensionsBase).view_line
