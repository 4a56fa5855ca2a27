/*
 * Gives any View typed access to the widgets of the has-menu empty-cart layout. Each property
 * finds its id under the receiver view through KaceViewUtils.findViewById and asks for the stated
 * class. This file keeps no state, so each read calls the lookup again, and callers that touch a
 * widget often may keep the result. Java callers see these properties as static getters on
 * LayoutCartEmptyHasMenuKt, with the view as the first argument.
 */
@file:JvmName("LayoutCartEmptyHasMenuKt")

package kotlinx.android.synthetic.main.layout_cart_empty_has_menu.view

import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

public val View.has_menu_empty_layout: NestedScrollView
    get() = KaceViewUtils.findViewById(this, R.id.has_menu_empty_layout, NestedScrollView::class.java)

public val View.emptyCartTitle: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.emptyCartTitle, AppCompatTextView::class.java)

public val View.emptyCartSubtitle: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.emptyCartSubtitle, AppCompatTextView::class.java)

public val View.viewed_title_textview: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.viewed_title_textview, AppCompatTextView::class.java)

public val View.viewed_recyclerview: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.viewed_recyclerview, RecyclerView::class.java)

/**
 * This is a ConstraintLayout Group, so changing its visibility applies to every view it
 * references. That lets the viewed section be shown or hidden as one unit, and menu_group does the
 * same for the menu section.
 */
public val View.viewed_group: Group
    get() = KaceViewUtils.findViewById(this, R.id.viewed_group, Group::class.java)

public val View.menu_title_textview: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.menu_title_textview, AppCompatTextView::class.java)

public val View.menu_recyclerview: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.menu_recyclerview, RecyclerView::class.java)

public val View.menu_group: Group
    get() = KaceViewUtils.findViewById(this, R.id.menu_group, Group::class.java)
