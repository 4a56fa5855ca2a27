/*
 * Typed View extension properties for the views of one layout: an ImageView, a CardView, two
 * ConstraintLayouts, two CheckBoxes and two TextViews. Each getter passes the receiver view, an id
 * from the shared R class and the expected class to KaceViewUtils.findViewById, and the class
 * argument fixes the returned type.
 */
package kotlinx.android.synthetic.main.common_layout_pop_ufo3_mode_menu.view

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

/**
 * Nothing is stored in these properties: every read runs the lookup again against the current
 * receiver.
 */
val View.iv_arrow_Top: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_arrow_Top, ImageView::class.java)

val View.cv_delete: CardView
    get() = KaceViewUtils.findViewById(this, R.id.cv_delete, CardView::class.java)

val View.mode1: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.mode1, ConstraintLayout::class.java)

/**
 * The receiver must be a view whose hierarchy holds R.id.cbEasyDode, and that view must be a
 * CheckBox.
 */
val View.cbEasyDode: CheckBox
    get() = KaceViewUtils.findViewById(this, R.id.cbEasyDode, CheckBox::class.java)

val View.tvDode1: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvDode1, TextView::class.java)

val View.mode2: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.mode2, ConstraintLayout::class.java)

val View.cbMaskDode: CheckBox
    get() = KaceViewUtils.findViewById(this, R.id.cbMaskDode, CheckBox::class.java)

val View.tvDode2: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvDode2, TextView::class.java)
