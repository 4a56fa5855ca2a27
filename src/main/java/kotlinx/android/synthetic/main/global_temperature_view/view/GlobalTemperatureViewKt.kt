/*
 * Extension properties on View that fetch the child views of one temperature layout by resource
 * ID. Each getter calls KaceViewUtils.findViewById with three arguments: the receiver View as the
 * root to search, an ID from the commonresourcelib R class, and the class expected for that view.
 * Nothing is stored in this file, so every property access calls the lookup again.
 */
package kotlinx.android.synthetic.main.global_temperature_view.view

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.Guideline

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.graylayout.GrayFrameLayout
import com.kanyun.kace.KaceViewUtils

/**
 * The search is rooted at the receiver, so call this on the inflated layout root or on a view that
 * contains it.
 */
public val View.temperature_image: ImageView
  get() {
    return KaceViewUtils.findViewById(this, R.id.temperature_image,
        ImageView::class.java)
  }

public val View.temperature_background_image: ImageView
  get() {
    return KaceViewUtils.findViewById(this, R.id.temperature_background_image,
        ImageView::class.java)
  }

public val View.frame: GrayFrameLayout
  get() {
    return KaceViewUtils.findViewById(this, R.id.frame, GrayFrameLayout::class.java)
  }

public val View.minus_button: ImageButton
  get() {
    return KaceViewUtils.findViewById(this, R.id.minus_button, ImageButton::class.java)
  }

public val View.text_temperature_value: TextView
  get() {
    return KaceViewUtils.findViewById(this, R.id.text_temperature_value,
        TextView::class.java)
  }

public val View.plus_button: ImageButton
  get() {
    return KaceViewUtils.findViewById(this, R.id.plus_button, ImageButton::class.java)
  }

/**
 * Guideline belongs to ConstraintLayout, so this layout is expected to contain a ConstraintLayout
 * parent for both guidelines.
 */
public val View.guideline_1: Guideline
  get() {
    return KaceViewUtils.findViewById(this, R.id.guideline_1, Guideline::class.java)
  }

/**
 * line_1 and line_2 are typed as plain View, so only base View members are usable without a cast.
 */
public val View.line_1: View
  get() {
    return KaceViewUtils.findViewById(this, R.id.line_1, View::class.java)
  }

public val View.guideline_2: Guideline
  get() {
    return KaceViewUtils.findViewById(this, R.id.guideline_2, Guideline::class.java)
  }

public val View.line_2: View
  get() {
    return KaceViewUtils.findViewById(this, R.id.line_2, View::class.java)
  }

/**
 * This returns the AppCompat SwitchCompat rather than android.widget.Switch, so code that reads or
 * sets the checked state works with that type.
 */
public val View.temperature_switch: SwitchCompat
  get() {
    return KaceViewUtils.findViewById(this, R.id.temperature_switch,
        SwitchCompat::class.java)
  }
