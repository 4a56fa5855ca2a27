/*
 * Exposes child views of an inflated setting layout as extension properties on any View. Each view
 * is looked up by its resource id through KaceViewUtils.findViewById, with the expected widget
 * class passed alongside. Callers read the properties on the layout's root view. Every read starts
 * a new lookup, because nothing in this file keeps a reference.
 */
@file:JvmName("SettingMinusPlusValueLayoutKt")

package kotlinx.android.synthetic.main.setting_minus_plus_value_layout.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

/**
 * This getter runs on every access, so repeated reads in a loop or binding method repeat the
 * search. Keep the result in a local when you use it several times.
 */
public val View.icon: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.icon, ImageView::class.java)

public val View.title: TextView
  get() = KaceViewUtils.findViewById(this, R.id.title, TextView::class.java)

public val View.introIcon: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.introIcon, ImageView::class.java)

public val View.tryNow: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tryNow, TextView::class.java)

public val View.name: TextView
  get() = KaceViewUtils.findViewById(this, R.id.name, TextView::class.java)

public val View.valueLayout: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.valueLayout, ConstraintLayout::class.java)

/**
 * view_size keeps the plain View type, so callers get no widget-specific API through this
 * property.
 */
public val View.view_size: View
  get() = KaceViewUtils.findViewById(this, R.id.view_size, View::class.java)

public val View.minusButton: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.minusButton, ImageView::class.java)

/**
 * currentValue is requested as AppCompatTextView, not TextView. The class passed here must stay in
 * step with the widget that the layout declares for this id.
 */
public val View.currentValue: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.currentValue, AppCompatTextView::class.java)

public val View.plusButton: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.plusButton, ImageView::class.java)

public val View.patternName: TextView
  get() = KaceViewUtils.findViewById(this, R.id.patternName, TextView::class.java)

public val View.patternSelectLayout: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.patternSelectLayout, ConstraintLayout::class.java)

public val View.patternIcon: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.patternIcon, ImageView::class.java)

public val View.patternTitle: TextView
  get() = KaceViewUtils.findViewById(this, R.id.patternTitle, TextView::class.java)

public val View.patternArrow: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.patternArrow, ImageView::class.java)
