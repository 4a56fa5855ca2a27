/*
 * Gives Activity and Fragment receivers typed access to the address-book screen's views: the shop
 * action bar, the address list, and the empty-state container with its image and tip title. The
 * ids come from the shop module's R class, not the resource library's. Each public getter casts
 * its receiver to AndroidExtensionsBase and calls findViewByIdCached with the receiver, the id and
 * the expected class. Because the properties have no backing field, the call runs again on every
 * read.
 */
package kotlinx.android.synthetic.main.activity_address_book

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopActionbar
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.actionbar_address_book: ShopActionbar
    get() = findViewByIdCached(this, R.id.actionbar_address_book, ShopActionbar::class.java)

public val Activity.actionbar_address_book: ShopActionbar
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.actionbar_address_book, ShopActionbar::class.java)

public val Fragment.actionbar_address_book: ShopActionbar
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.actionbar_address_book, ShopActionbar::class.java)

/**
 * This only locates the RecyclerView. Callers must still give it an adapter and a layout manager
 * before it shows any rows.
 */
private val AndroidExtensionsBase.rv_address_book: RecyclerView
    get() = findViewByIdCached(this, R.id.rv_address_book, RecyclerView::class.java)

public val Activity.rv_address_book: RecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rv_address_book, RecyclerView::class.java)

public val Fragment.rv_address_book: RecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rv_address_book, RecyclerView::class.java)

/**
 * The class argument and the declared ConstraintLayout type must match the view that has this id
 * in the layout, and the public getters below repeat both.
 */
private val AndroidExtensionsBase.const_no_address: ConstraintLayout
    get() = findViewByIdCached(this, R.id.const_no_address, ConstraintLayout::class.java)

public val Activity.const_no_address: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.const_no_address, ConstraintLayout::class.java)

public val Fragment.const_no_address: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.const_no_address, ConstraintLayout::class.java)

private val AndroidExtensionsBase.iv_no_address: ImageView
    get() = findViewByIdCached(this, R.id.iv_no_address, ImageView::class.java)

public val Activity.iv_no_address: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_no_address, ImageView::class.java)

public val Fragment.iv_no_address: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_no_address, ImageView::class.java)

private val AndroidExtensionsBase.tv_tips_title: TextView
    get() = findViewByIdCached(this, R.id.tv_tips_title, TextView::class.java)

/**
 * As with every Activity getter here, the as cast throws ClassCastException when the Activity does
 * not implement AndroidExtensionsBase.
 */
public val Activity.tv_tips_title: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_tips_title, TextView::class.java)

public val Fragment.tv_tips_title: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_tips_title, TextView::class.java)
