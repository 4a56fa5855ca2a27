/*
 * Exposes the views of the mirror-set layout as read-only extension properties on View. Each one
 * looks up a fixed id from the commonresourcelib R class under the receiver with
 * KaceViewUtils.findViewById and types it to the class given. The file keeps no state of its own,
 * so every property read repeats the lookup, and code that touches one view many times can hold
 * the result in a local.
 */
package kotlinx.android.synthetic.main.layout_mirror_set.view

import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BigMinusValuePlusView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
import com.kanyun.kace.KaceViewUtils

public val View.view_text_motor: TextView
  get() = KaceViewUtils.findViewById(this, R.id.view_text_motor, TextView::class.java)

/**
 * motor_view, view_t_sonic and ems_view share the BigMinusValuePlusView type but use distinct ids,
 * so each resolves to its own control; renaming an id in the layout means changing the matching
 * getter here.
 */
public val View.motor_view: BigMinusValuePlusView
  get() = KaceViewUtils.findViewById(this, R.id.motor_view, BigMinusValuePlusView::class.java)

/**
 * A ConstraintLayout Group draws nothing itself; its visibility applies to the views it references
 * in the layout, so showing or hiding it changes all of them together.
 */
public val View.view_group_motor_level: Group
  get() = KaceViewUtils.findViewById(this, R.id.view_group_motor_level, Group::class.java)

public val View.view_text_t_sonic: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.view_text_t_sonic, AppCompatTextView::class.java)

public val View.view_group_motor_level_or_state: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.view_group_motor_level_or_state, ConstraintLayout::class.java)

/**
 * view_group_motor_select and the two DynamicColorRadioButton getters below are separate lookups;
 * nothing here ties the buttons to the group, so their nesting is set by the layout.
 */
public val View.view_group_motor_select: RadioGroup
  get() = KaceViewUtils.findViewById(this, R.id.view_group_motor_select,
      RadioGroup::class.java)

public val View.view_motor_on: DynamicColorRadioButton
  get() = KaceViewUtils.findViewById(this, R.id.view_motor_on,
      DynamicColorRadioButton::class.java)

public val View.view_motor_off: DynamicColorRadioButton
  get() = KaceViewUtils.findViewById(this, R.id.view_motor_off,
      DynamicColorRadioButton::class.java)

public val View.view_t_sonic: BigMinusValuePlusView
  get() = KaceViewUtils.findViewById(this, R.id.view_t_sonic, BigMinusValuePlusView::class.java)

public val View.view_group_motor_state: Group
  get() = KaceViewUtils.findViewById(this, R.id.view_group_motor_state, Group::class.java)

public val View.view_text_ems: TextView
  get() = KaceViewUtils.findViewById(this, R.id.view_text_ems, TextView::class.java)

public val View.ems_view: BigMinusValuePlusView
  get() = KaceViewUtils.findViewById(this, R.id.ems_view, BigMinusValuePlusView::class.java)

public val View.view_group_ems: Group
  get() = KaceViewUtils.findViewById(this, R.id.view_group_ems, Group::class.java)

public val View.view_text_pattern: TextView
  get() = KaceViewUtils.findViewById(this, R.id.view_text_pattern, TextView::class.java)

/**
 * cl_pattern_select is a ConstraintLayout, unlike the Group-typed view_group_pattern_select; the
 * class argument must match what the layout declares for that id.
 */
public val View.cl_pattern_select: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.cl_pattern_select,
      ConstraintLayout::class.java)

public val View.iv_pattern: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_pattern, ImageView::class.java)

public val View.tv_pattern: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_pattern, TextView::class.java)

public val View.iv_pattern_arrow: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_pattern_arrow, ImageView::class.java)

public val View.view_group_pattern_select: Group
  get() = KaceViewUtils.findViewById(this, R.id.view_group_pattern_select, Group::class.java)
