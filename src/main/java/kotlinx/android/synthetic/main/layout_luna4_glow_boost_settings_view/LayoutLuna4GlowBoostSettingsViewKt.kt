/*
 * Exposes thirteen views of a glow-boost settings layout as typed properties on Activity and
 * Fragment, and mirrors each one with a private property on AndroidExtensionsBase. Every public
 * getter casts its receiver to AndroidExtensionsBase. It then passes that same object, an id from
 * the common resource library R and the expected class to findViewByIdCached. The views are one
 * ConstraintLayout, one CardView, four TextViews, two RadioGroups and five
 * DynamicColorRadioButtons. Nothing is stored in this file, so each read goes through
 * findViewByIdCached again.
 */
package kotlinx.android.synthetic.main.layout_luna4_glow_boost_settings_view

import android.app.Activity
import android.widget.RadioGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private to this file, so outside code cannot reach it. It calls findViewByIdCached on an
 * AndroidExtensionsBase receiver directly, so unlike the public Activity and Fragment variants it
 * needs no cast.
 */
private val AndroidExtensionsBase.cl_set_view: ConstraintLayout
        get() = findViewByIdCached<ConstraintLayout>(this, R.id.cl_set_view, ConstraintLayout::class.java)

val Activity.cl_set_view: ConstraintLayout
        get() {
            // This is a checked cast with as: an Activity that does not implement
            // AndroidExtensionsBase throws ClassCastException here on every read, before any
            // lookup is attempted.
            val base = this as AndroidExtensionsBase
            // The same object serves both as the receiver and as the first argument of
            // findViewByIdCached, together with the id and the class used to type the result.
            return base.findViewByIdCached<ConstraintLayout>(base, R.id.cl_set_view, ConstraintLayout::class.java)
        }

val Fragment.cl_set_view: ConstraintLayout
        get() {
            // The Fragment variant repeats the Activity cast, so the Fragment subclass itself must
            // implement AndroidExtensionsBase. The lookup goes through the fragment object, not
            // through its host activity.
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached<ConstraintLayout>(base, R.id.cl_set_view, ConstraintLayout::class.java)
        }

private val AndroidExtensionsBase.cv_try: CardView
        get() = findViewByIdCached<CardView>(this, R.id.cv_try, CardView::class.java)

/**
 * Returns the view under R.id.cv_try as a CardView. Each id below has the same private, Activity
 * and Fragment triplet as cl_set_view and differs only in id and class.
 */
val Activity.cv_try: CardView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached<CardView>(base, R.id.cv_try, CardView::class.java)
        }

val Fragment.cv_try: CardView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached<CardView>(base, R.id.cv_try, CardView::class.java)
        }

private val AndroidExtensionsBase.tv_try: TextView
        get() = findViewByIdCached<TextView>(this, R.id.tv_try, TextView::class.java)

/**
 * The TextView getters for tv_try and the three titles share this shape. If a view's type changes
 * in the layout, both the type argument and the class literal must change in all three getters for
 * that id.
 */
val Activity.tv_try: TextView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached<TextView>(base, R.id.tv_try, TextView::class.java)
        }

val Fragment.tv_try: TextView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached<TextView>(base, R.id.tv_try, TextView::class.java)
        }

private val AndroidExtensionsBase.tv_glow_boost_title: TextView
        get() = findViewByIdCached<TextView>(this, R.id.tv_glow_boost_title, TextView::class.java)

val Activity.tv_glow_boost_title: TextView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached<TextView>(base, R.id.tv_glow_boost_title, TextView::class.java)
        }

val Fragment.tv_glow_boost_title: TextView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached<TextView>(base, R.id.tv_glow_boost_title, TextView::class.java)
        }

private val AndroidExtensionsBase.tv_glow_mode_title: TextView
        get() = findViewByIdCached<TextView>(this, R.id.tv_glow_mode_title, TextView::class.java)

val Activity.tv_glow_mode_title: TextView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached<TextView>(base, R.id.tv_glow_mode_title, TextView::class.java)
        }

val Fragment.tv_glow_mode_title: TextView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached<TextView>(base, R.id.tv_glow_mode_title, TextView::class.java)
        }

/**
 * The RadioGroup and its buttons come from separate lookups. Nothing in this file ties a button to
 * its group.
 */
private val AndroidExtensionsBase.radio_group_intensity: RadioGroup
        get() = findViewByIdCached<RadioGroup>(this, R.id.radio_group_intensity, RadioGroup::class.java)

val Activity.radio_group_intensity: RadioGroup
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached<RadioGroup>(base, R.id.radio_group_intensity, RadioGroup::class.java)
        }

val Fragment.radio_group_intensity: RadioGroup
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached<RadioGroup>(base, R.id.radio_group_intensity, RadioGroup::class.java)
        }

/**
 * Typed as DynamicColorRadioButton rather than a plain RadioButton, so the id must resolve to that
 * custom class. The class object is passed alongside the id to type the result.
 */
private val AndroidExtensionsBase.radio_button_low: DynamicColorRadioButton
        get() = findViewByIdCached<DynamicColorRadioButton>(this, R.id.radio_button_low,
                DynamicColorRadioButton::class.java)

val Activity.radio_button_low: DynamicColorRadioButton
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached<DynamicColorRadioButton>(base, R.id.radio_button_low,
                    DynamicColorRadioButton::class.java)
        }

val Fragment.radio_button_low: DynamicColorRadioButton
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached<DynamicColorRadioButton>(base, R.id.radio_button_low,
                    DynamicColorRadioButton::class.java)
        }

/**
 * The medium and high getters follow the low getter exactly; the three intensity buttons differ
 * only by resource id.
 */
private val AndroidExtensionsBase.radio_button_medium: DynamicColorRadioButton
        get() = findViewByIdCached<DynamicColorRadioButton>(this, R.id.radio_button_medium,
                DynamicColorRadioButton::class.java)

val Activity.radio_button_medium: DynamicColorRadioButton
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached<DynamicColorRadioButton>(base, R.id.radio_button_medium,
                    DynamicColorRadioButton::class.java)
        }

val Fragment.radio_button_medium: DynamicColorRadioButton
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached<DynamicColorRadioButton>(base, R.id.radio_button_medium,
                    DynamicColorRadioButton::class.java)
        }

private val AndroidExtensionsBase.radio_button_high: DynamicColorRadioButton
        get() = findViewByIdCached<DynamicColorRadioButton>(this, R.id.radio_button_high,
                DynamicColorRadioButton::class.java)

val Activity.radio_button_high: DynamicColorRadioButton
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached<DynamicColorRadioButton>(base, R.id.radio_button_high,
                    DynamicColorRadioButton::class.java)
        }

/**
 * As with every Fragment getter here, the cast on the next line is the only check. A fragment
 * lacking AndroidExtensionsBase fails when the property is read, not at compile time.
 */
val Fragment.radio_button_high: DynamicColorRadioButton
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached<DynamicColorRadioButton>(base, R.id.radio_button_high,
                    DynamicColorRadioButton::class.java)
        }

private val AndroidExtensionsBase.tv_pattern_title: TextView
        get() = findViewByIdCached<TextView>(this, R.id.tv_pattern_title, TextView::class.java)

val Activity.tv_pattern_title: TextView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached<TextView>(base, R.id.tv_pattern_title, TextView::class.java)
        }

val Fragment.tv_pattern_title: TextView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached<TextView>(base, R.id.tv_pattern_title, TextView::class.java)
        }

/**
 * A second RadioGroup, fetched independently of radio_group_intensity; the two groups share
 * nothing in this file beyond the lookup helper.
 */
private val AndroidExtensionsBase.radio_group_pattern: RadioGroup
        get() = findViewByIdCached<RadioGroup>(this, R.id.radio_group_pattern, RadioGroup::class.java)

val Activity.radio_group_pattern: RadioGroup
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached<RadioGroup>(base, R.id.radio_group_pattern, RadioGroup::class.java)
        }

val Fragment.radio_group_pattern: RadioGroup
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached<RadioGroup>(base, R.id.radio_group_pattern, RadioGroup::class.java)
        }

/**
 * The constant and pulse buttons are the last two of the thirteen ids. Each still needs all three
 * getters, so adding a view to this layout means adding a private, an Activity and a Fragment
 * property.
 */
private val AndroidExtensionsBase.radio_button_constant: DynamicColorRadioButton
        get() = findViewByIdCached<DynamicColorRadioButton>(this, R.id.radio_button_constant,
                DynamicColorRadioButton::class.java)

val Activity.radio_button_constant: DynamicColorRadioButton
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached<DynamicColorRadioButton>(base, R.id.radio_button_constant,
                    DynamicColorRadioButton::class.java)
        }

val Fragment.radio_button_constant: DynamicColorRadioButton
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached<DynamicColorRadioButton>(base, R.id.radio_button_constant,
                    DynamicColorRadioButton::class.java)
        }

private val AndroidExtensionsBase.radio_button_pulse: DynamicColorRadioButton
        get() = findViewByIdCached<DynamicColorRadioButton>(this, R.id.radio_button_pulse,
                DynamicColorRadioButton::class.java)

/**
 * Like every public getter, this one repeats the cast on each access rather than keeping the cast
 * base.
 */
val Activity.radio_button_pulse: DynamicColorRadioButton
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached<DynamicColorRadioButton>(base, R.id.radio_button_pulse,
                    DynamicColorRadioButton::class.java)
        }

/**
 * This is the last Fragment getter. Every id here comes from the common resource library R
 * imported above, so an id with the same name in another module's R is not the one read.
 */
val Fragment.radio_button_pulse: DynamicColorRadioButton
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached<DynamicColorRadioButton>(base, R.id.radio_button_pulse,
                    DynamicColorRadioButton::class.java)
        }
