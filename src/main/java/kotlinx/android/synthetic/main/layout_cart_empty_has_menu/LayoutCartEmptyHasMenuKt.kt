/*
 * Provides typed getters for a layout whose ids name an empty-cart block and two sections, a
 * viewed list and a menu list. Each section has a title, a RecyclerView and a constraint Group.
 * Every view has one private inline getter on AndroidExtensionsBase that calls findViewByIdCached,
 * plus public Activity and Fragment getters that cast their receiver and reuse it. Nothing here
 * holds state, and the receiver must implement AndroidExtensionsBase before any property is read.
 */
@file:JvmName("LayoutCartEmptyHasMenuKt")

package kotlinx.android.synthetic.main.layout_cart_empty_has_menu

import android.app.Activity
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private and inline, so this id and class lookup is copied into both wrappers below and cannot
 * drift between the Activity and Fragment paths.
 */
private inline val AndroidExtensionsBase.has_menu_empty_layout: NestedScrollView
  get() = findViewByIdCached(this, R.id.has_menu_empty_layout, NestedScrollView::class.java)

public val Activity.has_menu_empty_layout: NestedScrollView
  get() = (this as AndroidExtensionsBase).has_menu_empty_layout

/**
 * The same cast applies to a Fragment: the Fragment class itself must implement
 * AndroidExtensionsBase, otherwise reading this property throws ClassCastException.
 */
public val Fragment.has_menu_empty_layout: NestedScrollView
  get() = (this as AndroidExtensionsBase).has_menu_empty_layout

private inline val AndroidExtensionsBase.emptyCartTitle: AppCompatTextView
  get() = findViewByIdCached(this, R.id.emptyCartTitle, AppCompatTextView::class.java)

public val Activity.emptyCartTitle: AppCompatTextView
  get() = (this as AndroidExtensionsBase).emptyCartTitle

public val Fragment.emptyCartTitle: AppCompatTextView
  get() = (this as AndroidExtensionsBase).emptyCartTitle

private inline val AndroidExtensionsBase.emptyCartSubtitle: AppCompatTextView
  get() = findViewByIdCached(this, R.id.emptyCartSubtitle, AppCompatTextView::class.java)

public val Activity.emptyCartSubtitle: AppCompatTextView
  get() = (this as AndroidExtensionsBase).emptyCartSubtitle

public val Fragment.emptyCartSubtitle: AppCompatTextView
  get() = (this as AndroidExtensionsBase).emptyCartSubtitle

private inline val AndroidExtensionsBase.viewed_title_textview: AppCompatTextView
  get() = findViewByIdCached(this, R.id.viewed_title_textview, AppCompatTextView::class.java)

public val Activity.viewed_title_textview: AppCompatTextView
  get() = (this as AndroidExtensionsBase).viewed_title_textview

public val Fragment.viewed_title_textview: AppCompatTextView
  get() = (this as AndroidExtensionsBase).viewed_title_textview

private inline val AndroidExtensionsBase.viewed_recyclerview: RecyclerView
  get() = findViewByIdCached(this, R.id.viewed_recyclerview, RecyclerView::class.java)

public val Activity.viewed_recyclerview: RecyclerView
  get() = (this as AndroidExtensionsBase).viewed_recyclerview

public val Fragment.viewed_recyclerview: RecyclerView
  get() = (this as AndroidExtensionsBase).viewed_recyclerview

/**
 * Group is a ConstraintLayout helper that applies its visibility and elevation to the views the
 * layout lists for it, so callers can hide several views through this one property.
 */
private inline val AndroidExtensionsBase.viewed_group: Group
  get() = findViewByIdCached(this, R.id.viewed_group, Group::class.java)

public val Activity.viewed_group: Group
  get() = (this as AndroidExtensionsBase).viewed_group

public val Fragment.viewed_group: Group
  get() = (this as AndroidExtensionsBase).viewed_group

private inline val AndroidExtensionsBase.menu_title_textview: AppCompatTextView
  get() = findViewByIdCached(this, R.id.menu_title_textview, AppCompatTextView::class.java)

public val Activity.menu_title_textview: AppCompatTextView
  get() = (this as AndroidExtensionsBase).menu_title_textview

public val Fragment.menu_title_textview: AppCompatTextView
  get() = (this as AndroidExtensionsBase).menu_title_textview

/**
 * menu_recyclerview and viewed_recyclerview are distinct ids of the same class, so swapping the
 * ids here would still compile and return the other list.
 */
private inline val AndroidExtensionsBase.menu_recyclerview: RecyclerView
  get() = findViewByIdCached(this, R.id.menu_recyclerview, RecyclerView::class.java)

public val Activity.menu_recyclerview: RecyclerView
  get() = (this as AndroidExtensionsBase).menu_recyclerview

public val Fragment.menu_recyclerview: RecyclerView
  get() = (this as AndroidExtensionsBase).menu_recyclerview

/**
 * menu_group is looked up on its own, apart from viewed_group, so each section's Group can be
 * shown or hidden independently.
 */
private inline val AndroidExtensionsBase.menu_group: Group
  get() = findViewByIdCached(this, R.id.menu_group, Group::class.java)

public val Activity.menu_group: Group
  get() = (this as AndroidExtensionsBase).menu_group

public val Fragment.menu_group: Group
  get() = (this as AndroidExtensionsBase).menu_group
