/*
 * Gives any View typed properties for the views of the actionbar_shop layout found under it. Each
 * getter passes the receiver, the view's R.id and the expected class to KaceViewUtils.findViewById
 * on every read; the properties keep no reference themselves. The class passed must match the view
 * the layout declares under that id.
 */
package kotlinx.android.synthetic.main.actionbar_shop.view

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

/**
 * The views of actionbar_shop under the receiver view; each lookup goes through KaceViewUtils.
 */
val View.actionbarBackIcon: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.actionbarBackIcon, AppCompatImageView::class.java)

/**
 * The cart is a ConstraintLayout container; its icon and its item count are separate ids with
 * their own properties below.
 */
val View.actionbarCart: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.actionbarCart, ConstraintLayout::class.java)

val View.actionbarCartIcon: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.actionbarCartIcon, AppCompatImageView::class.java)

val View.actionbarCommunicateIcon: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.actionbarCommunicateIcon, AppCompatImageView::class.java)

val View.actionbarDeleteIcon: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.actionbarDeleteIcon, AppCompatImageView::class.java)

val View.actionbarSearchIcon: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.actionbarSearchIcon, AppCompatImageView::class.java)

/**
 * Typed as a plain TextView, unlike cartItemCount, which is an AppCompatTextView.
 */
val View.actionbarTitle: TextView
    get() = KaceViewUtils.findViewById(this, R.id.actionbarTitle, TextView::class.java)

val View.cartItemCount: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.cartItemCount, AppCompatTextView::class.java)

/**
 * The property name copies the id as written, in snake case, unlike the other ids of this layout.
 */
val View.et_shop_search: EditText
    get() = KaceViewUtils.findViewById(this, R.id.et_shop_search, EditText::class.java)
