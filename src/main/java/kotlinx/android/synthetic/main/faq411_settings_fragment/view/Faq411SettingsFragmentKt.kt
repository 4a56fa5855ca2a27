/*
 * Gives typed access to the widgets of the settings screen layout by looking each one up by its
 * R.id beneath whatever View it is called on, usually the inflated root. Each accessor passes the
 * receiver, the id and an expected class to KaceViewUtils.findViewById and returns the result as
 * that class. The class argument and the declared return type must therefore match the widget that
 * the layout actually declares under that id.
 */
package kotlinx.android.synthetic.main.faq411_settings_fragment.view

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.NumberSeekbarLayout
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.MinusPlusValueView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.SettingRadioGroupLayout
import com.kanyun.kace.KaceViewUtils

public fun View.getToolbar(): GlobalToolbar =
    KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * Group is a ConstraintLayout helper that references other views instead of holding children, and
 * mainGroup is typed as that helper.
 */
public fun View.getMainGroup(): Group = KaceViewUtils.findViewById(this, R.id.mainGroup, Group::class.java)

public fun View.getMainScrollView(): NestedScrollView =
    KaceViewUtils.findViewById(this, R.id.mainScrollView, NestedScrollView::class.java)

public fun View.getDescription(): AppCompatTextView =
    KaceViewUtils.findViewById(this, R.id.description, AppCompatTextView::class.java)

public fun View.getMotorMinusPlus(): MinusPlusValueView =
    KaceViewUtils.findViewById(this, R.id.motorMinusPlus, MinusPlusValueView::class.java)

/**
 * Both divider accessors ask only for plain View, so any widget class placed under these ids
 * satisfies them.
 */
public fun View.getView_divider_line(): View =
    KaceViewUtils.findViewById(this, R.id.view_divider_line, View::class.java)

public fun View.getMicrocurrentButtonGroup(): SettingRadioGroupLayout =
    KaceViewUtils.findViewById(this, R.id.microcurrentButtonGroup, SettingRadioGroupLayout::class.java)

public fun View.getView_divider_line_second(): View =
    KaceViewUtils.findViewById(this, R.id.view_divider_line_second, View::class.java)

public fun View.getDurationSeekbar(): NumberSeekbarLayout =
    KaceViewUtils.findViewById(this, R.id.durationSeekbar, NumberSeekbarLayout::class.java)

public fun View.getButtonLayout(): ConstraintLayout =
    KaceViewUtils.findViewById(this, R.id.buttonLayout, ConstraintLayout::class.java)

/**
 * saveButton is returned as TextView, so a Button or another TextView subclass under that id fits
 * too.
 */
public fun View.getSaveButton(): TextView = KaceViewUtils.findViewById(this, R.id.saveButton, TextView::class.java)
