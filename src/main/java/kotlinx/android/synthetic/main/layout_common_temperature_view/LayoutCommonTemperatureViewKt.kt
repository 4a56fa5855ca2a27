/*
 * Binds the temperature-view layout's widgets to Activity and Fragment receivers as typed,
 * nullable properties: two ConstraintLayouts, their title TextViews, the sc switch, an intensity
 * RadioGroup with low, medium and high DynamicColorRadioButton ids, and tv_show_intensity. Every
 * widget has a private getter on AndroidExtensionsBase that calls findViewByIdCached directly,
 * plus public Activity and Fragment getters. The public getters first cast the receiver to
 * AndroidExtensionsBase, so a receiver that does not implement that interface makes them throw
 * ClassCastException. The getters hold no state themselves, so any reuse of a found view is left
 * to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.layout_common_temperature_view

import android.app.Activity
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private form of the lookup for a receiver that is already an AndroidExtensionsBase. The public
 * getters below repeat this call instead of going through it.
 */
private val AndroidExtensionsBase.`cl_set_view`: ConstraintLayout?
    get() = this.findViewByIdCached(this, R.id.cl_set_view, ConstraintLayout::class.java)

public val Activity.`cl_set_view`: ConstraintLayout?
    get() {
        // The same object is passed as the receiver and as the first argument of
        // findViewByIdCached, so the search runs against the Activity that was cast.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.cl_set_view, ConstraintLayout::class.java)
    }

public val Fragment.`cl_set_view`: ConstraintLayout?
    get() {
        // Same cast as the Activity form. A Fragment that does not implement AndroidExtensionsBase
        // fails here with ClassCastException on every read.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.cl_set_view, ConstraintLayout::class.java)
    }

private val AndroidExtensionsBase.`tv_set_view_title`: TextView?
    get() = this.findViewByIdCached(this, R.id.tv_set_view_title, TextView::class.java)

public val Activity.`tv_set_view_title`: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_set_view_title, TextView::class.java)
    }

public val Fragment.`tv_set_view_title`: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_set_view_title, TextView::class.java)
    }

/**
 * The switch is requested with SwitchCompat::class.java, which matches the declared type, so
 * callers get a SwitchCompat? with no further cast.
 */
private val AndroidExtensionsBase.`sc`: SwitchCompat?
    get() = this.findViewByIdCached(this, R.id.sc, SwitchCompat::class.java)

public val Activity.`sc`: SwitchCompat?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.sc, SwitchCompat::class.java)
    }

public val Fragment.`sc`: SwitchCompat?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.sc, SwitchCompat::class.java)
    }

/**
 * The RadioGroup and the three DynamicColorRadioButton getters after it use separate ids, so each
 * button is looked up on its own rather than through the group's children.
 */
private val AndroidExtensionsBase.`radio_group_intensity`: RadioGroup?
    get() = this.findViewByIdCached(this, R.id.radio_group_intensity, RadioGroup::class.java)

public val Activity.`radio_group_intensity`: RadioGroup?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.radio_group_intensity, RadioGroup::class.java)
    }

public val Fragment.`radio_group_intensity`: RadioGroup?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.radio_group_intensity, RadioGroup::class.java)
    }

/**
 * DynamicColorRadioButton comes from commonresourcelib. Requesting it by its own class keeps the
 * result typed for that class's members, not just as a plain RadioButton.
 */
private val AndroidExtensionsBase.`radio_button_low`: DynamicColorRadioButton?
    get() = this.findViewByIdCached(this, R.id.radio_button_low, DynamicColorRadioButton::class.java)

public val Activity.`radio_button_low`: DynamicColorRadioButton?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.radio_button_low, DynamicColorRadioButton::class.java)
    }

public val Fragment.`radio_button_low`: DynamicColorRadioButton?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.radio_button_low, DynamicColorRadioButton::class.java)
    }

/**
 * Medium button, found by its own id with the same pattern as the low button.
 */
private val AndroidExtensionsBase.`radio_button_medium`: DynamicColorRadioButton?
    get() = this.findViewByIdCached(this, R.id.radio_button_medium, DynamicColorRadioButton::class.java)

public val Activity.`radio_button_medium`: DynamicColorRadioButton?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.radio_button_medium, DynamicColorRadioButton::class.java)
    }

public val Fragment.`radio_button_medium`: DynamicColorRadioButton?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.radio_button_medium, DynamicColorRadioButton::class.java)
    }

/**
 * High button. It is the third of the intensity buttons, and only these three ids are exposed for
 * the group.
 */
private val AndroidExtensionsBase.`radio_button_high`: DynamicColorRadioButton?
    get() = this.findViewByIdCached(this, R.id.radio_button_high, DynamicColorRadioButton::class.java)

public val Activity.`radio_button_high`: DynamicColorRadioButton?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.radio_button_high, DynamicColorRadioButton::class.java)
    }

public val Fragment.`radio_button_high`: DynamicColorRadioButton?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.radio_button_high, DynamicColorRadioButton::class.java)
    }

/**
 * The show-view getters mirror the set-view ones: the same three-accessor pattern with the
 * cl_show_view, tv_show_view_title and tv_show_intensity ids.
 */
private val AndroidExtensionsBase.`cl_show_view`: ConstraintLayout?
    get() = this.findViewByIdCached(this, R.id.cl_show_view, ConstraintLayout::class.java)

public val Activity.`cl_show_view`: ConstraintLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.cl_show_view, ConstraintLayout::class.java)
    }

public val Fragment.`cl_show_view`: ConstraintLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.cl_show_view, ConstraintLayout::class.java)
    }

private val AndroidExtensionsBase.`tv_show_view_title`: TextView?
    get() = this.findViewByIdCached(this, R.id.tv_show_view_title, TextView::class.java)

public val Activity.`tv_show_view_title`: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_show_view_title, TextView::class.java)
    }

public val Fragment.`tv_show_view_title`: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_show_view_title, TextView::class.java)
    }

/**
 * Like every getter here, this one is nullable, so callers must guard each read with a safe call
 * or a null check before setting text.
 */
private val AndroidExtensionsBase.`tv_show_intensity`: TextView?
    get() = this.findViewByIdCached(this, R.id.tv_show_intensity, TextView::class.java)

public val Activity.`tv_show_intensity`: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_show_intensity, TextView::class.java)
    }

/**
 * Fragment form of tv_show_intensity. The cast to AndroidExtensionsBase is repeated on each read,
 * since nothing is kept between calls.
 */
public val Fragment.`tv_show_intensity`: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_show_intensity, TextView::class.java)
    }
