/*
 * Maps the views of one settings screen onto typed properties of Activity and Fragment, using ids
 * from the common resource library's R rather than the presentation module's. Each view appears in
 * three forms: a private accessor on AndroidExtensionsBase, plus public Activity and Fragment
 * accessors that cast the receiver to AndroidExtensionsBase and call findViewByIdCached with the
 * id and expected class. The getters are inline, so the cast and the lookup are compiled into each
 * caller. A host that does not implement AndroidExtensionsBase fails the cast on the first read of
 * any public property.
 */
package kotlinx.android.synthetic.main.faq411_settings_fragment

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.NumberSeekbarLayout
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.MinusPlusValueView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.SettingRadioGroupLayout
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private, so only code in this file can use it, and it calls findViewByIdCached directly because
 * the receiver already is an AndroidExtensionsBase.
 */
private inline val AndroidExtensionsBase.toolbar: GlobalToolbar
  get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * An Activity that does not implement AndroidExtensionsBase makes this cast throw
 * ClassCastException wherever the property is read, and every Activity accessor below shares that
 * requirement.
 */
public val Activity.toolbar: GlobalToolbar
  inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * The Fragment form repeats the Activity form with the same id and class, so both hosts resolve
 * the same view under one name.
 */
public val Fragment.toolbar: GlobalToolbar
  inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * Typed as the ConstraintLayout Group helper rather than as a container, so callers get the Group
 * object registered under mainGroup.
 */
private inline val AndroidExtensionsBase.mainGroup: Group
  get() = findViewByIdCached(this, R.id.mainGroup, Group::class.java)

public val Activity.mainGroup: Group
  inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.mainGroup, Group::class.java)

public val Fragment.mainGroup: Group
  inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.mainGroup, Group::class.java)

/**
 * For each accessor the property type and the class argument are the same; when a view's type
 * changes in the layout, change both in all three declarations.
 */
private inline val AndroidExtensionsBase.mainScrollView: NestedScrollView
  get() = findViewByIdCached(this, R.id.mainScrollView, NestedScrollView::class.java)

public val Activity.mainScrollView: NestedScrollView
  inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.mainScrollView, NestedScrollView::class.java)

public val Fragment.mainScrollView: NestedScrollView
  inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.mainScrollView, NestedScrollView::class.java)

/**
 * AppCompatTextView is named here rather than TextView, so callers reach the AppCompat subtype
 * directly, while saveButton below is declared only as TextView.
 */
private inline val AndroidExtensionsBase.description: AppCompatTextView
  get() = findViewByIdCached(this, R.id.description, AppCompatTextView::class.java)

public val Activity.description: AppCompatTextView
  inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.description, AppCompatTextView::class.java)

public val Fragment.description: AppCompatTextView
  inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.description, AppCompatTextView::class.java)

/**
 * MinusPlusValueView, like GlobalToolbar, NumberSeekbarLayout and SettingRadioGroupLayout, is
 * imported from the common resource library's customview package.
 */
private inline val AndroidExtensionsBase.motorMinusPlus: MinusPlusValueView
  get() = findViewByIdCached(this, R.id.motorMinusPlus, MinusPlusValueView::class.java)

public val Activity.motorMinusPlus: MinusPlusValueView
  inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.motorMinusPlus, MinusPlusValueView::class.java)

public val Fragment.motorMinusPlus: MinusPlusValueView
  inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.motorMinusPlus, MinusPlusValueView::class.java)

/**
 * Declared as plain View, so callers see only View members on this divider, and
 * view_divider_line_second below follows the same pattern with its own id.
 */
private inline val AndroidExtensionsBase.view_divider_line: View
  get() = findViewByIdCached(this, R.id.view_divider_line, View::class.java)

public val Activity.view_divider_line: View
  inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_divider_line, View::class.java)

public val Fragment.view_divider_line: View
  inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_divider_line, View::class.java)

private inline val AndroidExtensionsBase.microcurrentButtonGroup: SettingRadioGroupLayout
  get() = findViewByIdCached(this, R.id.microcurrentButtonGroup, SettingRadioGroupLayout::class.java)

public val Activity.microcurrentButtonGroup: SettingRadioGroupLayout
  inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.microcurrentButtonGroup, SettingRadioGroupLayout::class.java)

public val Fragment.microcurrentButtonGroup: SettingRadioGroupLayout
  inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.microcurrentButtonGroup, SettingRadioGroupLayout::class.java)

private inline val AndroidExtensionsBase.view_divider_line_second: View
  get() = findViewByIdCached(this, R.id.view_divider_line_second, View::class.java)

public val Activity.view_divider_line_second: View
  inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_divider_line_second, View::class.java)

public val Fragment.view_divider_line_second: View
  inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_divider_line_second, View::class.java)

private inline val AndroidExtensionsBase.durationSeekbar: NumberSeekbarLayout
  get() = findViewByIdCached(this, R.id.durationSeekbar, NumberSeekbarLayout::class.java)

public val Activity.durationSeekbar: NumberSeekbarLayout
  inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.durationSeekbar, NumberSeekbarLayout::class.java)

public val Fragment.durationSeekbar: NumberSeekbarLayout
  inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.durationSeekbar, NumberSeekbarLayout::class.java)

/**
 * The container is looked up by its own id, and saveButton is resolved separately by id rather
 * than through this layout.
 */
private inline val AndroidExtensionsBase.buttonLayout: ConstraintLayout
  get() = findViewByIdCached(this, R.id.buttonLayout, ConstraintLayout::class.java)

public val Activity.buttonLayout: ConstraintLayout
  inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.buttonLayout, ConstraintLayout::class.java)

public val Fragment.buttonLayout: ConstraintLayout
  inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.buttonLayout, ConstraintLayout::class.java)

/**
 * Adding a view to this file means adding the same three declarations with one id and one class.
 */
private inline val AndroidExtensionsBase.saveButton: TextView
  get() = findViewByIdCached(this, R.id.saveButton, TextView::class.java)

public val Activity.saveButton: TextView
  inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.saveButton, TextView::class.java)

public val Fragment.saveButton: TextView
  inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.saveButton, TextView::class.java)
