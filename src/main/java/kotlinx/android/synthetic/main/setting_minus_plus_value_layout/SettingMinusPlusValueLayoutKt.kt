/*
 * Turns fifteen view ids of one settings layout into typed properties on Activity and Fragment, so
 * callers read widgets such as currentValue or plusButton by name. Every id gets three getters: a
 * private one on AndroidExtensionsBase, plus inline public ones on Activity and Fragment. The
 * public getters cast the receiver to AndroidExtensionsBase and call its findViewByIdCached with
 * the receiver, the id and the expected class. The getters share no state of their own, and any
 * receiver used must implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.setting_minus_plus_value_layout

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private, so only this file can use it; the receiver already has the AndroidExtensionsBase type,
 * so no cast is needed before findViewByIdCached.
 */
private val AndroidExtensionsBase.icon: ImageView
    get() = findViewByIdCached(this, R.id.icon, ImageView::class.java)

/**
 * The hard `as` cast throws ClassCastException for an activity that does not implement
 * AndroidExtensionsBase; the activity itself is also passed as the first argument.
 */
inline val Activity.icon: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.icon, ImageView::class.java)

/**
 * Same contract for fragments: a fragment lacking AndroidExtensionsBase fails at the cast, before
 * any lookup runs.
 */
inline val Fragment.icon: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.icon, ImageView::class.java)

private val AndroidExtensionsBase.title: TextView
    get() = findViewByIdCached(this, R.id.title, TextView::class.java)

inline val Activity.title: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.title, TextView::class.java)

inline val Fragment.title: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.title, TextView::class.java)

/**
 * Each id is resolved on its own, so reading icon and introIcon costs two separate
 * findViewByIdCached calls.
 */
private val AndroidExtensionsBase.introIcon: ImageView
    get() = findViewByIdCached(this, R.id.introIcon, ImageView::class.java)

inline val Activity.introIcon: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.introIcon, ImageView::class.java)

inline val Fragment.introIcon: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.introIcon, ImageView::class.java)

private val AndroidExtensionsBase.tryNow: TextView
    get() = findViewByIdCached(this, R.id.tryNow, TextView::class.java)

inline val Activity.tryNow: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tryNow, TextView::class.java)

inline val Fragment.tryNow: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tryNow, TextView::class.java)

private val AndroidExtensionsBase.name: TextView
    get() = findViewByIdCached(this, R.id.name, TextView::class.java)

inline val Activity.name: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.name, TextView::class.java)

inline val Fragment.name: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.name, TextView::class.java)

/**
 * The class literal mirrors the declared ConstraintLayout return type; change both together or the
 * typed result no longer matches what is requested.
 */
private val AndroidExtensionsBase.valueLayout: ConstraintLayout
    get() = findViewByIdCached(this, R.id.valueLayout, ConstraintLayout::class.java)

inline val Activity.valueLayout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.valueLayout, ConstraintLayout::class.java)

inline val Fragment.valueLayout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.valueLayout, ConstraintLayout::class.java)

/**
 * Typed as plain View, so callers get only View members here, for example visibility or layout
 * params, without knowing the concrete widget.
 */
private val AndroidExtensionsBase.view_size: View
    get() = findViewByIdCached(this, R.id.view_size, View::class.java)

inline val Activity.view_size: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_size, View::class.java)

inline val Fragment.view_size: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_size, View::class.java)

/**
 * minusButton, currentValue and plusButton are three independent lookups; nothing here ties the
 * text to the buttons, so callers must update currentValue themselves after a press.
 */
private val AndroidExtensionsBase.minusButton: ImageView
    get() = findViewByIdCached(this, R.id.minusButton, ImageView::class.java)

inline val Activity.minusButton: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.minusButton, ImageView::class.java)

inline val Fragment.minusButton: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.minusButton, ImageView::class.java)

/**
 * AppCompatTextView is a subclass of TextView, so this result can be used wherever a TextView is
 * expected.
 */
private val AndroidExtensionsBase.currentValue: AppCompatTextView
    get() = findViewByIdCached(this, R.id.currentValue, AppCompatTextView::class.java)

inline val Activity.currentValue: AppCompatTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.currentValue, AppCompatTextView::class.java)

/**
 * Because the getter is inline, this cast and lookup are copied into every call site and run again
 * on each read.
 */
inline val Fragment.currentValue: AppCompatTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.currentValue, AppCompatTextView::class.java)

private val AndroidExtensionsBase.plusButton: ImageView
    get() = findViewByIdCached(this, R.id.plusButton, ImageView::class.java)

inline val Activity.plusButton: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.plusButton, ImageView::class.java)

inline val Fragment.plusButton: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.plusButton, ImageView::class.java)

/**
 * The pattern properties follow the same three-getter scheme; the id, class literal and return
 * type must agree in each of the three copies.
 */
private val AndroidExtensionsBase.patternName: TextView
    get() = findViewByIdCached(this, R.id.patternName, TextView::class.java)

inline val Activity.patternName: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.patternName, TextView::class.java)

inline val Fragment.patternName: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.patternName, TextView::class.java)

/**
 * Second ConstraintLayout in the layout, looked up the same way as valueLayout.
 */
private val AndroidExtensionsBase.patternSelectLayout: ConstraintLayout
    get() = findViewByIdCached(this, R.id.patternSelectLayout, ConstraintLayout::class.java)

inline val Activity.patternSelectLayout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.patternSelectLayout, ConstraintLayout::class.java)

inline val Fragment.patternSelectLayout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.patternSelectLayout, ConstraintLayout::class.java)

private val AndroidExtensionsBase.patternIcon: ImageView
    get() = findViewByIdCached(this, R.id.patternIcon, ImageView::class.java)

inline val Activity.patternIcon: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.patternIcon, ImageView::class.java)

inline val Fragment.patternIcon: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.patternIcon, ImageView::class.java)

private val AndroidExtensionsBase.patternTitle: TextView
    get() = findViewByIdCached(this, R.id.patternTitle, TextView::class.java)

inline val Activity.patternTitle: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.patternTitle, TextView::class.java)

inline val Fragment.patternTitle: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.patternTitle, TextView::class.java)

/**
 * Last id of the group; adding a view means adding all three getters for it: private, Activity and
 * Fragment.
 */
private val AndroidExtensionsBase.patternArrow: ImageView
    get() = findViewByIdCached(this, R.id.patternArrow, ImageView::class.java)

inline val Activity.patternArrow: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.patternArrow, ImageView::class.java)

inline val Fragment.patternArrow: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.patternArrow, ImageView::class.java)
