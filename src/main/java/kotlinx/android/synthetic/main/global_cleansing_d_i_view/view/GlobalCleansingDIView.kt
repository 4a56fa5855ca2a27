/*
 * Offers the same eight cleansing-screen views as extension properties on any View. Each reads
 * KaceViewUtils.findViewById with the receiver, the R.id and the class. Unlike the Activity and
 * Fragment getters, these need no cast to AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.global_cleansing_d_i_view.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

/**
 * Every read searches again, because an inline property has no backing field. The receiver must be
 * the view that contains this layout.
 */
public inline val View.cleansing_background_layout: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.cleansing_background_layout, ConstraintLayout::class.java)

public inline val View.vertical_guideline: Guideline
  get() = KaceViewUtils.findViewById(this, R.id.vertical_guideline, Guideline::class.java)

public inline val View.middle_horizontal_guideline: Guideline
  get() = KaceViewUtils.findViewById(this, R.id.middle_horizontal_guideline, Guideline::class.java)

public inline val View.view_guideline: Guideline
  get() = KaceViewUtils.findViewById(this, R.id.view_guideline, Guideline::class.java)

public inline val View.iv_ic_intensity: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_ic_intensity, ImageView::class.java)

public inline val View.intensity_text: TextView
  get() = KaceViewUtils.findViewById(this, R.id.intensity_text, TextView::class.java)

/**
 * As in the Activity and Fragment getters, line is returned as plain View.
 */
public inline val View.line: View
  get() = KaceViewUtils.findViewById(this, R.id.line, View::class.java)

public inline val View.duration_text: TextView
  get() = KaceViewUtils.findViewById(this, R.id.duration_text, TextView::class.java)
