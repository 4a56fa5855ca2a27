/*
 * Exposes the views of one settings layout as extension properties on View, so code holding the
 * inflated root can reach each child by property name instead of by ID. Every getter passes its
 * receiver, an ID from the common resource library's R and the expected class to
 * KaceViewUtils.findViewById, and returns the result as a non-null type. No state is kept in this
 * file, so each read makes that call again. Four properties return the same custom adjust-value
 * layout class, for the top, back, left and right phases. Four more return Space, one for each of
 * the same sides.
 */
package kotlinx.android.synthetic.main.layout_luna4hair_settings_advanced_mode.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings.customview.Luna4HairSettingsAdjustValueLayout
import com.kanyun.kace.KaceViewUtils

/**
 * Like every getter below, this hands its receiver to KaceViewUtils.findViewById as the root to
 * search. The class argument sets the type the result comes back as.
 */
public val View.con: ConstraintLayout
  get() {
    return KaceViewUtils.findViewById(this, R.id.con, ConstraintLayout::class.java)
  }

public val View.image_rectangle: ImageView
  get() {
    return KaceViewUtils.findViewById(this, R.id.image_rectangle, ImageView::class.java)
  }

/**
 * The four phase layouts share one type, so callers can tell them apart only by which property,
 * and so which ID, they read.
 */
public val View.top_phase_layout: Luna4HairSettingsAdjustValueLayout
  get() {
    return KaceViewUtils.findViewById(this, R.id.top_phase_layout,
        Luna4HairSettingsAdjustValueLayout::class.java)
  }

public val View.image_area: ConstraintLayout
  get() {
    return KaceViewUtils.findViewById(this, R.id.image_area, ConstraintLayout::class.java)
  }

public val View.image_phase: ImageView
  get() {
    return KaceViewUtils.findViewById(this, R.id.image_phase, ImageView::class.java)
  }

/**
 * This is typed ImageView, like image_phase and switch_button; the text prefix in the name does
 * not change the class passed to the lookup.
 */
public val View.text_image_phase: ImageView
  get() {
    return KaceViewUtils.findViewById(this, R.id.text_image_phase, ImageView::class.java)
  }

public val View.switch_button: ImageView
  get() {
    return KaceViewUtils.findViewById(this, R.id.switch_button, ImageView::class.java)
  }

public val View.back_phase_layout: Luna4HairSettingsAdjustValueLayout
  get() {
    return KaceViewUtils.findViewById(this, R.id.back_phase_layout,
        Luna4HairSettingsAdjustValueLayout::class.java)
  }

public val View.left_phase_layout: Luna4HairSettingsAdjustValueLayout
  get() {
    return KaceViewUtils.findViewById(this, R.id.left_phase_layout,
        Luna4HairSettingsAdjustValueLayout::class.java)
  }

public val View.right_phase_layout: Luna4HairSettingsAdjustValueLayout
  get() {
    return KaceViewUtils.findViewById(this, R.id.right_phase_layout,
        Luna4HairSettingsAdjustValueLayout::class.java)
  }

/**
 * The four Space getters differ only in their ID. Each side maps to the R.id entry of the same
 * name.
 */
public val View.space_top: Space
  get() {
    return KaceViewUtils.findViewById(this, R.id.space_top, Space::class.java)
  }

public val View.space_right: Space
  get() {
    return KaceViewUtils.findViewById(this, R.id.space_right, Space::class.java)
  }

public val View.space_bottom: Space
  get() {
    return KaceViewUtils.findViewById(this, R.id.space_bottom, Space::class.java)
  }

public val View.space_left: Space
  get() {
    return KaceViewUtils.findViewById(this, R.id.space_left, Space::class.java)
  }

public val View.ll: LinearLayout
  get() {
    return KaceViewUtils.findViewById(this, R.id.ll, LinearLayout::class.java)
  }

/**
 * This and duration_text_value are the only TextView lookups in this layout.
 */
public val View.total_duration_text: TextView
  get() {
    return KaceViewUtils.findViewById(this, R.id.total_duration_text, TextView::class.java)
  }

public val View.duration_text_value: TextView
  get() {
    return KaceViewUtils.findViewById(this, R.id.duration_text_value, TextView::class.java)
  }
