/*
 * Gives any View typed access to the widgets of the no-menu empty-cart layout, each property
 * finding its id under the receiver through KaceViewUtils.findViewById. Unlike the Activity and
 * Fragment getters in the parent package, these need no AndroidExtensionsBase cast, so they work
 * on any view whose tree holds these ids. Nothing is stored here, and each read repeats the call.
 */
@file:JvmName("LayoutCartEmptyNoMenuKt")

package kotlinx.android.synthetic.main.layout_cart_empty_no_menu.view

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

public val View.no_menu_empty_layout: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.no_menu_empty_layout, ConstraintLayout::class.java)

public val View.tvDeliveryEstimate: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvDeliveryEstimate, TextView::class.java)

public val View.mascot: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.mascot, AppCompatImageView::class.java)

/**
 * emptyCartTitle and emptyCartSubtitle are also declared on View in the has-menu view package.
 * Code importing both packages must qualify or alias one of them.
 */
public val View.emptyCartTitle: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.emptyCartTitle, AppCompatTextView::class.java)

public val View.emptyCartSubtitle: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.emptyCartSubtitle, AppCompatTextView::class.java)

public val View.continueShopping: AppCompatButton
    get() = KaceViewUtils.findViewById(this, R.id.continueShopping, AppCompatButton::class.java)
