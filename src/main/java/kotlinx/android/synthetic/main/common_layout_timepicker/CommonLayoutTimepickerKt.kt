/*
 * Exposes the timepicker container and its hour and minute WheelViews on Activity and Fragment
 * receivers. Each internal getter casts its receiver to AndroidExtensionsBase and delegates to a
 * private inline getter that calls findViewByIdCached. A receiver that does not implement
 * AndroidExtensionsBase makes the cast throw ClassCastException.
 */
package kotlinx.android.synthetic.main.common_layout_timepicker

import android.app.Activity

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.contrarywind.view.WheelView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Because this getter is private and inline, its findViewByIdCached call is copied into the
 * Activity and Fragment getters below, and nothing outside this file can reach it.
 */
private inline val AndroidExtensionsBase.`timepicker`: ConstraintLayout
  get() = findViewByIdCached(this, R.id.timepicker, ConstraintLayout::class.java)

internal val Activity.`timepicker`: ConstraintLayout
  get() = (this as AndroidExtensionsBase).`timepicker`

internal val Fragment.`timepicker`: ConstraintLayout
  get() = (this as AndroidExtensionsBase).`timepicker`

private inline val AndroidExtensionsBase.`hour`: WheelView
  get() = findViewByIdCached(this, R.id.hour, WheelView::class.java)

internal val Activity.`hour`: WheelView
  get() = (this as AndroidExtensionsBase).`hour`

internal val Fragment.`hour`: WheelView
  get() = (this as AndroidExtensionsBase).`hour`

private inline val AndroidExtensionsBase.`min`: WheelView
  get() = findViewByIdCached(this, R.id.min, WheelView::class.java)

internal val Activity.`min`: WheelView
  get() = (this as AndroidExtensionsBase).`min`

internal val Fragment.`min`: WheelView
  get() = (this as AndroidExtensionsBase).`min`
