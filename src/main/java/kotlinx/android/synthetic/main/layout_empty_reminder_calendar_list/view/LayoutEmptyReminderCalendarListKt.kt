/*
 * Gives any View the same three layout properties, found from that View through
 * KaceViewUtils.findViewById with the id and expected class. Unlike the Activity and Fragment
 * versions, these need no cast to AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.layout_empty_reminder_calendar_list.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

public val View.cl_root: ConstraintLayout
  get() {
    return KaceViewUtils.findViewById(this, R.id.cl_root, ConstraintLayout::class.java)
  }

public val View.iv_no_data: ImageView
  get() {
    return KaceViewUtils.findViewById(this, R.id.iv_no_data, ImageView::class.java)
  }

public val View.tv_no_data_title: TextView
  get() {
    return KaceViewUtils.findViewById(this, R.id.tv_no_data_title, TextView::class.java)
  }
