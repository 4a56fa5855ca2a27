/*
 * Adds typed View properties that find a lifestyle grid item's layout and three text views by
 * resource id, searching from the View they are read on.
 */
package kotlinx.android.synthetic.main.homepage_multiitem_grid_lifestyle_recycleview_item.view

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.KaceViewUtils

/**
 * These properties have no backing field, so each read runs the lookup again rather than reusing
 * an earlier result.
 */
public val View.const_item_grid_lifestyle: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.const_item_grid_lifestyle, ConstraintLayout::class.java) 

public val View.tvSubheading: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvSubheading, TextView::class.java) 

public val View.tvHeading: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvHeading, TextView::class.java) 

public val View.tvText: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvText, TextView::class.java)
