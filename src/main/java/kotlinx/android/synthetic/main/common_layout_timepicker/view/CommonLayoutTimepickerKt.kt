/*
 * Gives any View getters for the same timepicker ids without the AndroidExtensionsBase cast. Each
 * read calls KaceViewUtils.findViewById again.
 */
package kotlinx.android.synthetic.main.common_layout_timepicker.view

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.contrarywind.view.WheelView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

internal val View.`timepicker`: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.timepicker, ConstraintLayout::class.java)

internal val View.`hour`: WheelView
  get() = KaceViewUtils.findViewById(this, R.id.hour, WheelView::class.java)

internal val View.`min`: WheelView
  get() = KaceViewUtils.findViewById(this, R.id.min, WheelView::class.java)
