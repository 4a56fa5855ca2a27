/*
 * Offers the rate dialog's views as typed, nullable extension properties on any View, for code
 * that holds an inflated view rather than an Activity or Fragment. Each getter hands the receiver,
 * a blog-module R id and the expected class to KaceViewUtils.findViewById, with no cast and no
 * stored state.
 */
package kotlinx.android.synthetic.main.alert_rate_dialog.view

import android.view.View
import android.widget.Space
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.dorrefen.foreoapp.blog.R
import com.kanyun.kace.KaceViewUtils

import me.zhanghai.android.materialratingbar.MaterialRatingBar

val View.view_top_space: Space?
    get() = KaceViewUtils.findViewById(this, R.id.view_top_space, Space::class.java)

val View.title: AppCompatTextView?
    get() = KaceViewUtils.findViewById(this, R.id.title, AppCompatTextView::class.java)

/**
 * Returns plain View, so a specific subclass needs a cast by the caller.
 */
val View.line: View?
    get() = KaceViewUtils.findViewById(this, R.id.line, View::class.java)

val View.review_reviewRatingBar: MaterialRatingBar?
    get() = KaceViewUtils.findViewById(this, R.id.review_reviewRatingBar, MaterialRatingBar::class.java)

val View.pickerview_submit: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.pickerview_submit, TextView::class.java)

val View.pickerview_cancel: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.pickerview_cancel, TextView::class.java)

val View.view_bottom_space: Space?
    get() = KaceViewUtils.findViewById(this, R.id.view_bottom_space, Space::class.java)
