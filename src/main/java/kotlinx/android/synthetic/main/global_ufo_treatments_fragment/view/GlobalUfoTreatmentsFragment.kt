/*
 * Gives any View typed read-only properties for thirteen child views of the
 * global_ufo_treatments_fragment layout. Each getter calls KaceViewUtils.findViewById with the
 * receiver as the view to search from, the matching R.id, and the Java class of the declared type.
 * Nothing is stored in this file. Every read calls KaceViewUtils again, so a view that is touched
 * often can be kept in a local, and the properties can be read in any order.
 */
package kotlinx.android.synthetic.main.global_ufo_treatments_fragment.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

/**
 * The receiver is the view handed in to search from. The ConstraintLayout class passed in matches
 * the property's declared type, and that pairing holds for every property below.
 */
val View.ufoRootView: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.ufoRootView, ConstraintLayout::class.java)


val View.view_image_bg_treatment: AppCompatImageView
  get() = KaceViewUtils.findViewById(this, R.id.view_image_bg_treatment, AppCompatImageView::class.java)


val View.layoutStyleV1: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.layoutStyleV1, ConstraintLayout::class.java)


/**
 * There are two ViewPager2 properties here, this one and view_pager, under different ids. Since
 * both have the same type, the compiler will not catch a swap, so pick them by id.
 */
val View.view_pager_treatments: ViewPager2
  get() = KaceViewUtils.findViewById(this, R.id.view_pager_treatments, ViewPager2::class.java)


val View.toolbar: GlobalToolbar
  get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)


val View.view_action_start: TextView
  get() = KaceViewUtils.findViewById(this, R.id.view_action_start, TextView::class.java)


val View.layoutStyleV2: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.layoutStyleV2, ConstraintLayout::class.java)


/**
 * view_line1 and view_line2 are requested as plain View, so callers get only View members on them
 * without a cast.
 */
val View.view_line1: View
  get() = KaceViewUtils.findViewById(this, R.id.view_line1, View::class.java)


val View.view_recycler_list: RecyclerView
  get() = KaceViewUtils.findViewById(this, R.id.view_recycler_list, RecyclerView::class.java)


val View.view_select_frame: View
  get() = KaceViewUtils.findViewById(this, R.id.view_select_frame, View::class.java)


val View.view_select_arrow: AppCompatImageView
  get() = KaceViewUtils.findViewById(this, R.id.view_select_arrow, AppCompatImageView::class.java)


val View.view_line2: View
  get() = KaceViewUtils.findViewById(this, R.id.view_line2, View::class.java)


val View.view_pager: ViewPager2
  get() = KaceViewUtils.findViewById(this, R.id.view_pager, ViewPager2::class.java)
