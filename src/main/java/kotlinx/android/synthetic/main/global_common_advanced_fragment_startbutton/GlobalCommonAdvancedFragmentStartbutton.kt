/*
 * Exposes the views of the start-button layout as typed properties on Activity and Fragment:
 * llTreatmentModeSelect, the download frame, button_start_treatment, the regular and premium mode
 * rows with their start labels and descriptions, the unlock layout with its lock text, and a
 * spacer. Each public pair casts its receiver to AndroidExtensionsBase and delegates to a private
 * getter that passes the R.id value and widget class to findViewByIdCached. A receiver that does
 * not implement AndroidExtensionsBase fails with ClassCastException when any property here is
 * first read.
 */
package kotlinx.android.synthetic.main.global_common_advanced_fragment_startbutton

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.ProgressButton
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.treatmentbutton.ModeSwitcherLayout
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The requested class is the custom ModeSwitcherLayout rather than a platform layout, so callers
 * get its own members without casting.
 */
private val AndroidExtensionsBase.llTreatmentModeSelect: ModeSwitcherLayout get() = findViewByIdCached(this, R.id.llTreatmentModeSelect,
    ModeSwitcherLayout::class.java)
/**
 * The Activity and Fragment forms share the private getter, so the id and class are stated once
 * per view.
 */
public val Activity.llTreatmentModeSelect: ModeSwitcherLayout get() = (this as AndroidExtensionsBase).llTreatmentModeSelect
public val Fragment.llTreatmentModeSelect: ModeSwitcherLayout get() = (this as AndroidExtensionsBase).llTreatmentModeSelect

private val AndroidExtensionsBase.flDownloadRegularModeLayout: FrameLayout get() = findViewByIdCached(this,
    R.id.flDownloadRegularModeLayout, FrameLayout::class.java)
public val Activity.flDownloadRegularModeLayout: FrameLayout get() = (this as AndroidExtensionsBase).flDownloadRegularModeLayout
public val Fragment.flDownloadRegularModeLayout: FrameLayout get() = (this as AndroidExtensionsBase).flDownloadRegularModeLayout

/**
 * Returned as the custom ProgressButton, so callers reach its API directly instead of treating it
 * as a plain view.
 */
private val AndroidExtensionsBase.button_start_treatment: ProgressButton get() = findViewByIdCached(this,
    R.id.button_start_treatment, ProgressButton::class.java)
public val Activity.button_start_treatment: ProgressButton get() = (this as AndroidExtensionsBase).button_start_treatment
public val Fragment.button_start_treatment: ProgressButton get() = (this as AndroidExtensionsBase).button_start_treatment

/**
 * The regular mode row, start label and description are three separate lookups, so reading all
 * three makes three calls to findViewByIdCached.
 */
private val AndroidExtensionsBase.llRegularModeLayout: LinearLayout get() = findViewByIdCached(this,
    R.id.llRegularModeLayout, LinearLayout::class.java)
public val Activity.llRegularModeLayout: LinearLayout get() = (this as AndroidExtensionsBase).llRegularModeLayout
public val Fragment.llRegularModeLayout: LinearLayout get() = (this as AndroidExtensionsBase).llRegularModeLayout

private val AndroidExtensionsBase.tvStartRegularMode: TextView get() = findViewByIdCached(this,
    R.id.tvStartRegularMode, TextView::class.java)
public val Activity.tvStartRegularMode: TextView get() = (this as AndroidExtensionsBase).tvStartRegularMode
public val Fragment.tvStartRegularMode: TextView get() = (this as AndroidExtensionsBase).tvStartRegularMode

private val AndroidExtensionsBase.tvRegularModeDesc: TextView get() = findViewByIdCached(this,
    R.id.tvRegularModeDesc, TextView::class.java)
public val Activity.tvRegularModeDesc: TextView get() = (this as AndroidExtensionsBase).tvRegularModeDesc
public val Fragment.tvRegularModeDesc: TextView get() = (this as AndroidExtensionsBase).tvRegularModeDesc

/**
 * Typed as RelativeLayout, and the Activity and Fragment properties inherit that type, so changing
 * the widget class means editing all three declarations together.
 */
private val AndroidExtensionsBase.rlUnlockTreatmentLayout: RelativeLayout get() = findViewByIdCached(this,
    R.id.rlUnlockTreatmentLayout, RelativeLayout::class.java)
public val Activity.rlUnlockTreatmentLayout: RelativeLayout get() = (this as AndroidExtensionsBase).rlUnlockTreatmentLayout
public val Fragment.rlUnlockTreatmentLayout: RelativeLayout get() = (this as AndroidExtensionsBase).rlUnlockTreatmentLayout

private val AndroidExtensionsBase.lockTextView: TextView get() = findViewByIdCached(this, R.id.lockTextView, TextView::class.java)
public val Activity.lockTextView: TextView get() = (this as AndroidExtensionsBase).lockTextView
public val Fragment.lockTextView: TextView get() = (this as AndroidExtensionsBase).lockTextView

/**
 * Typed only as View, so callers see just View members here.
 */
private val AndroidExtensionsBase.spaceView: View get() = findViewByIdCached(this, R.id.spaceView, View::class.java)
public val Activity.spaceView: View get() = (this as AndroidExtensionsBase).spaceView
public val Fragment.spaceView: View get() = (this as AndroidExtensionsBase).spaceView

/**
 * The premium mode views mirror the regular mode trio above, each resolved through its own id.
 */
private val AndroidExtensionsBase.llPremiumModeLayout: LinearLayout get() = findViewByIdCached(this,
    R.id.llPremiumModeLayout, LinearLayout::class.java)
public val Activity.llPremiumModeLayout: LinearLayout get() = (this as AndroidExtensionsBase).llPremiumModeLayout
public val Fragment.llPremiumModeLayout: LinearLayout get() = (this as AndroidExtensionsBase).llPremiumModeLayout

private val AndroidExtensionsBase.tvStartPremiumMode: TextView get() = findViewByIdCached(this,
    R.id.tvStartPremiumMode, TextView::class.java)
public val Activity.tvStartPremiumMode: TextView get() = (this as AndroidExtensionsBase).tvStartPremiumMode
public val Fragment.tvStartPremiumMode: TextView get() = (this as AndroidExtensionsBase).tvStartPremiumMode

/**
 * Last of the premium trio; like every getter here it holds no field, so the lookup runs again on
 * each read.
 */
private val AndroidExtensionsBase.tvPremiumModeDesc: TextView get() = findViewByIdCached(this,
    R.id.tvPremiumModeDesc, TextView::class.java)
public val Activity.tvPremiumModeDesc: TextView get() = (this as AndroidExtensionsBase).tvPremiumModeDesc
public val Fragment.tvPremiumModeDesc: TextView get() = (this as AndroidExtensionsBase).tvPremiumModeDesc
