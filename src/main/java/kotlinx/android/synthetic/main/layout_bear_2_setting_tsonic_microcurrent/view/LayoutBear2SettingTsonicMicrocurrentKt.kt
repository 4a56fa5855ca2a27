/*
 * Exposes the views of one settings layout as read-only extension properties on any View, so a
 * caller holding the inflated root can write root.view_controller instead of a manual lookup.
 * Every getter passes the receiver, an id from the shared resource R class and the expected view
 * class to KaceViewUtils.findViewById. No value is stored in this file, so each property read
 * calls that lookup again.
 */
@file:JvmName("LayoutBear2SettingTsonicMicrocurrentKt")

package kotlinx.android.synthetic.main.layout_bear_2_setting_tsonic_microcurrent.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BigMinusValuePlusView
import com.kanyun.kace.KaceViewUtils

public val View.iv_icon_set_bear_2: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_icon_set_bear_2, ImageView::class.java)

public val View.tv_icon_set_bear_2: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_icon_set_bear_2, TextView::class.java)

public val View.tv_try_now_motor: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_try_now_motor, TextView::class.java)

public val View.tv_text_set: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_text_set, TextView::class.java)

/**
 * Unlike the platform widgets around it, this getter asks for the custom BigMinusValuePlusView
 * class, so the view placed at this id in the layout must be of that type.
 */
public val View.view_controller: BigMinusValuePlusView
  get() = KaceViewUtils.findViewById(this, R.id.view_controller, BigMinusValuePlusView::class.java)

public val View.view_text_pattern: TextView
  get() = KaceViewUtils.findViewById(this, R.id.view_text_pattern, TextView::class.java)

public val View.cl_pattern_select: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.cl_pattern_select, ConstraintLayout::class.java)

public val View.iv_pattern: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_pattern, ImageView::class.java)

public val View.tv_pattern_name: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_pattern_name, TextView::class.java)

public val View.iv_pattern_arrow: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_pattern_arrow, ImageView::class.java)
