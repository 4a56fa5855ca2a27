/*
 * Gives Activity and Fragment non-null properties for three views of the categories layout. Each
 * public property routes through a private AndroidExtensionsBase property that calls
 * findViewByIdCached. The cast throws ClassCastException on any Activity or Fragment that does not
 * implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.activity_categories

import android.app.Activity
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopActionbar
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Declared non-null, so unlike the View getters callers need no null check.
 */
private val AndroidExtensionsBase.actionbar: ShopActionbar
    get() = findViewByIdCached(this, R.id.actionbar, ShopActionbar::class.java)

public val Activity.actionbar: ShopActionbar
    get() = (this as AndroidExtensionsBase).actionbar

public val Fragment.actionbar: ShopActionbar
    get() = (this as AndroidExtensionsBase).actionbar

/**
 * If a subclass declares its own member named content, Kotlin resolves to that member instead of
 * this extension.
 */
private val AndroidExtensionsBase.content: FrameLayout
    get() = findViewByIdCached(this, R.id.content, FrameLayout::class.java)

public val Activity.content: FrameLayout
    get() = (this as AndroidExtensionsBase).content

public val Fragment.content: FrameLayout
    get() = (this as AndroidExtensionsBase).content

private val AndroidExtensionsBase.categoryList: RecyclerView
    get() = findViewByIdCached(this, R.id.categoryList, RecyclerView::class.java)

public val Activity.categoryList: RecyclerView
    get() = (this as AndroidExtensionsBase).categoryList

public val Fragment.categoryList: RecyclerView
    get() = (this as AndroidExtensionsBase).categoryList
