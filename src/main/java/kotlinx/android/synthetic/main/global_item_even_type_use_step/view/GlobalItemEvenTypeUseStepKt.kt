/*
 * Exposes the same six ids as typed properties on any View, for code that holds an item view
 * rather than an Activity or Fragment. Each getter passes its receiver to
 * KaceViewUtils.findViewById, so no AndroidExtensionsBase cast is needed.
 */
package kotlinx.android.synthetic.main.global_item_even_type_use_step.view

import android.view.View
import android.widget.Space

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

/**
 * This getter runs a new lookup on every read. Code that touches the same view several times can
 * keep the result in a local.
 */
public val View.const_detail: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.const_detail, ConstraintLayout::class.java)

public val View.view_step_image: AppCompatImageView
  get() = KaceViewUtils.findViewById(this, R.id.view_step_image, AppCompatImageView::class.java)

public val View.view_space: Space
  get() = KaceViewUtils.findViewById(this, R.id.view_space, Space::class.java)

public val View.view_step_describe: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.view_step_describe, AppCompatTextView::class.java)

public val View.view_step_index: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.view_step_index, AppCompatTextView::class.java)

public val View.view_line: View
  get() = KaceViewUtils.findViewById(this, R.id.view_line, View::class.java)
