/*
 * Gives any View typed accessors for the children of the treatment preparation dialog layout, each
 * resolving an id from commonresourcelib R through KaceViewUtils.findViewById with the widget
 * class it expects. The getters keep no state: every read calls the lookup again. Code that reads
 * one widget many times can keep the returned reference instead.
 */
package kotlinx.android.synthetic.main.treatment_preparation_dialog_dragment.view

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

val View.rootView: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.rootView, ConstraintLayout::class.java)

val View.ivClose: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivClose, AppCompatImageView::class.java)

val View.tvPrepareTitle: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.tvPrepareTitle, AppCompatTextView::class.java)

val View.tvPrepareSubTitle: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.tvPrepareSubTitle, AppCompatTextView::class.java)

val View.clPrepareTopImgLayout: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.clPrepareTopImgLayout, ConstraintLayout::class.java)

val View.ivPerson: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivPerson, AppCompatImageView::class.java)

/**
 * Typed as plain View, since the lookup passes View::class.java, so callers get only base View
 * methods from this property.
 */
val View.centerDashedLine: View
    get() = KaceViewUtils.findViewById(this, R.id.centerDashedLine, View::class.java)

val View.tvDistanceDescription: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.tvDistanceDescription, AppCompatTextView::class.java)

val View.ivPhone: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivPhone, AppCompatImageView::class.java)

/**
 * Returned as CardView, so callers can use CardView methods directly without a cast.
 */
val View.clPrepareBottomContentLayout: CardView
    get() = KaceViewUtils.findViewById(this, R.id.clPrepareBottomContentLayout, CardView::class.java)

/**
 * Declared as the framework TextView, unlike the AppCompatTextView titles above, so only TextView
 * methods are available without a cast.
 */
val View.tvStart: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvStart, TextView::class.java)
