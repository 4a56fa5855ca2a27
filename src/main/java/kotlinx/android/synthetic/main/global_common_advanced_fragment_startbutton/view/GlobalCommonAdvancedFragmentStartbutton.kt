/*
 * Gives any View typed shortcuts to the children of the start button layout, such as the mode
 * switcher, the start ProgressButton and the regular and premium mode rows. Each property is a
 * plain getter that passes the receiver, a resource id from the shared R class and the expected
 * class to KaceViewUtils.findViewById. Every read therefore repeats the lookup on the receiver
 * rather than keeping the result in a field.
 */
package kotlinx.android.synthetic.main.global_common_advanced_fragment_startbutton.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.ProgressButton
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.treatmentbutton.ModeSwitcherLayout
import com.kanyun.kace.KaceViewUtils

// View accessors for the start button layout, looked up on the receiver view.

public val View.llTreatmentModeSelect: ModeSwitcherLayout
  get() = KaceViewUtils.findViewById(this, R.id.llTreatmentModeSelect, ModeSwitcherLayout::class.java)

public val View.flDownloadRegularModeLayout: FrameLayout
  get() = KaceViewUtils.findViewById(this, R.id.flDownloadRegularModeLayout, FrameLayout::class.java)

/**
 * Typed as ProgressButton, so the view inflated under this id has to be that custom class for the
 * typed result to hold.
 */
public val View.button_start_treatment: ProgressButton
  get() = KaceViewUtils.findViewById(this, R.id.button_start_treatment, ProgressButton::class.java)

public val View.llRegularModeLayout: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.llRegularModeLayout, LinearLayout::class.java)

public val View.tvStartRegularMode: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvStartRegularMode, TextView::class.java)

public val View.tvRegularModeDesc: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvRegularModeDesc, TextView::class.java)

public val View.rlUnlockTreatmentLayout: RelativeLayout
  get() = KaceViewUtils.findViewById(this, R.id.rlUnlockTreatmentLayout, RelativeLayout::class.java)

public val View.lockTextView: TextView
  get() = KaceViewUtils.findViewById(this, R.id.lockTextView, TextView::class.java)

/**
 * Declared as plain View, so callers get only View members here and must cast themselves for
 * anything more specific.
 */
public val View.spaceView: View
  get() = KaceViewUtils.findViewById(this, R.id.spaceView, View::class.java)

public val View.llPremiumModeLayout: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.llPremiumModeLayout, LinearLayout::class.java)

public val View.tvStartPremiumMode: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvStartPremiumMode, TextView::class.java)

public val View.tvPremiumModeDesc: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvPremiumModeDesc, TextView::class.java)
