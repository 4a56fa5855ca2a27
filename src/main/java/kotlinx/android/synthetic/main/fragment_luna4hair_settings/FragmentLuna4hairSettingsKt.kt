/*
 * Gives Activity and Fragment receivers nullable, typed access to the settings screen's views:
 * toolbar, mode radio group, regular and premium radio buttons, fragment container, bottom layout
 * and save button. Each public getter casts its receiver to AndroidExtensionsBase and asks that
 * base, through findViewByIdCached, for the view with the given R id and class. The receiver
 * therefore has to implement AndroidExtensionsBase, and because results are nullable, callers must
 * handle an absent view. Each id comes in three variants: Activity, Fragment, and a private one
 * keyed on AndroidExtensionsBase itself.
 */
package kotlinx.android.synthetic.main.fragment_luna4hair_settings

import android.app.Activity
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private, so only code in this file can reach it; like the public variants it passes the base as
 * both receiver and first argument.
 */
private val AndroidExtensionsBase.toolbar: GlobalToolbar?
    get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

public val Activity.toolbar: GlobalToolbar?
    get() {
        // The cast throws ClassCastException if the Activity does not implement
        // AndroidExtensionsBase, before any lookup happens.
        val base = this as AndroidExtensionsBase
        // Passing the base twice matches the private variant, so an Activity lookup resolves
        // against the same object as a direct base lookup.
        return base.findViewByIdCached(base, R.id.toolbar, GlobalToolbar::class.java)
    }

public val Fragment.toolbar: GlobalToolbar?
    get() {
        // Same rule as the Activity variant: a Fragment that is not an AndroidExtensionsBase fails
        // here with ClassCastException.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.toolbar, GlobalToolbar::class.java)
    }

private val AndroidExtensionsBase.settings_mode_group_view: RadioGroup?
    get() = findViewByIdCached(this, R.id.settings_mode_group_view, RadioGroup::class.java)

public val Activity.settings_mode_group_view: RadioGroup?
    get() {
        val base = this as AndroidExtensionsBase
        // The class argument is RadioGroup here and RadioButton for the two mode buttons, keeping
        // each getter's declared type equal to the class it requests.
        return base.findViewByIdCached(base, R.id.settings_mode_group_view, RadioGroup::class.java)
    }

public val Fragment.settings_mode_group_view: RadioGroup?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.settings_mode_group_view, RadioGroup::class.java)
    }

private val AndroidExtensionsBase.regular_mode_button_view: RadioButton?
    get() = findViewByIdCached(this, R.id.regular_mode_button_view, RadioButton::class.java)

public val Activity.regular_mode_button_view: RadioButton?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.regular_mode_button_view, RadioButton::class.java)
    }

public val Fragment.regular_mode_button_view: RadioButton?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.regular_mode_button_view, RadioButton::class.java)
    }

private val AndroidExtensionsBase.premium_mode_button_view: RadioButton?
    get() = findViewByIdCached(this, R.id.premium_mode_button_view, RadioButton::class.java)

public val Activity.premium_mode_button_view: RadioButton?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.premium_mode_button_view, RadioButton::class.java)
    }

public val Fragment.premium_mode_button_view: RadioButton?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.premium_mode_button_view, RadioButton::class.java)
    }

/**
 * Changing the container's type means editing both the declared type and the class argument, which
 * match across all three variants.
 */
private val AndroidExtensionsBase.fragment_container: FrameLayout?
    get() = findViewByIdCached(this, R.id.fragment_container, FrameLayout::class.java)

public val Activity.fragment_container: FrameLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.fragment_container, FrameLayout::class.java)
    }

public val Fragment.fragment_container: FrameLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.fragment_container, FrameLayout::class.java)
    }

private val AndroidExtensionsBase.bottom_layout: ConstraintLayout?
    get() = findViewByIdCached(this, R.id.bottom_layout, ConstraintLayout::class.java)

public val Activity.bottom_layout: ConstraintLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.bottom_layout, ConstraintLayout::class.java)
    }

public val Fragment.bottom_layout: ConstraintLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.bottom_layout, ConstraintLayout::class.java)
    }

/**
 * Declared as TextView rather than a button type in every variant, so callers only get TextView
 * members.
 */
private val AndroidExtensionsBase.button_save: TextView?
    get() = findViewByIdCached(this, R.id.button_save, TextView::class.java)

public val Activity.button_save: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.button_save, TextView::class.java)
    }

public val Fragment.button_save: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        // As with every Fragment getter here, the lookup runs through the cast base on each read
        // and may return null, so chained calls need a safe-call operator.
        return base.findViewByIdCached(base, R.id.button_save, TextView::class.java)
    }
