/*
 * Returns the same delete pop-up menu views as plain View extensions, such as on the pop-up's
 * inflated content, calling KaceViewUtils.findViewById with no host interface needed.
 */
package kotlinx.android.synthetic.main.common_layout_pop_menu.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

/**
 * These names clash with the Activity and Fragment accessors, so the imported package picks the
 * variant.
 */
val View.iv_arrow_Top: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_arrow_Top, ImageView::class.java)

val View.cv_delete: CardView
  get() = KaceViewUtils.findViewById(this, R.id.cv_delete, CardView::class.java)

val View.cl_delete: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.cl_delete, ConstraintLayout::class.java)

val View.iv_menu_delete: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_menu_delete, ImageView::class.java)

val View.tv_delete: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_delete, TextView::class.java)
