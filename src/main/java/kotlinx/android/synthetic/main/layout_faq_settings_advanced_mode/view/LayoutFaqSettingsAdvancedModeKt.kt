/*
 * Lets code that holds the inflated advanced-mode FAQ settings view reach its children as typed
 * properties. Each property is an inline getter that calls KaceViewUtils.findViewById on the
 * receiver View with an id from commonresourcelib's R and the expected class. Only View receivers
 * are offered, so no cast to a host type is involved. No getter has a backing field, so every read
 * repeats the lookup, and code that uses a view often can keep it in a local.
 */
package kotlinx.android.synthetic.main.layout_faq_settings_advanced_mode.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.settings.FaqSettingsAdjustValueLayout
import com.kanyun.kace.KaceViewUtils

public inline val View.con: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.con, ConstraintLayout::class.java)

public inline val View.image_rectangle: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.image_rectangle, ImageView::class.java)

/**
 * Typed as the project's own FaqSettingsAdjustValueLayout, so callers get that class's API without
 * a cast; the top, back, left and right phase layouts below share this type.
 */
public inline val View.top_phase_layout: FaqSettingsAdjustValueLayout
  get() = KaceViewUtils.findViewById(this, R.id.top_phase_layout, FaqSettingsAdjustValueLayout::class.java)

public inline val View.image_area: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.image_area, ConstraintLayout::class.java)

public inline val View.image_phase: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.image_phase, ImageView::class.java)

public inline val View.text_image_phase: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.text_image_phase, ImageView::class.java)

public inline val View.switch_button: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.switch_button, ImageView::class.java)

public inline val View.back_phase_layout: FaqSettingsAdjustValueLayout
  get() = KaceViewUtils.findViewById(this, R.id.back_phase_layout, FaqSettingsAdjustValueLayout::class.java)

public inline val View.left_phase_layout: FaqSettingsAdjustValueLayout
  get() = KaceViewUtils.findViewById(this, R.id.left_phase_layout, FaqSettingsAdjustValueLayout::class.java)

public inline val View.right_phase_layout: FaqSettingsAdjustValueLayout
  get() = KaceViewUtils.findViewById(this, R.id.right_phase_layout, FaqSettingsAdjustValueLayout::class.java)

/**
 * The four spacers for top, right, bottom and left come back as android.widget.Space, which draws
 * nothing itself.
 */
public inline val View.space_top: Space
  get() = KaceViewUtils.findViewById(this, R.id.space_top, Space::class.java)

public inline val View.space_right: Space
  get() = KaceViewUtils.findViewById(this, R.id.space_right, Space::class.java)

public inline val View.space_bottom: Space
  get() = KaceViewUtils.findViewById(this, R.id.space_bottom, Space::class.java)

public inline val View.space_left: Space
  get() = KaceViewUtils.findViewById(this, R.id.space_left, Space::class.java)

public inline val View.ll: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.ll, LinearLayout::class.java)

/**
 * Both duration fields are returned as plain TextViews, and the lookup itself sets no text on
 * them.
 */
public inline val View.total_duration_text: TextView
  get() = KaceViewUtils.findViewById(this, R.id.total_duration_text, TextView::class.java)

public inline val View.duration_text_value: TextView
  get() = KaceViewUtils.findViewById(this, R.id.duration_text_value, TextView::class.java)
