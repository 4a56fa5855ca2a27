package kotlinx.android.synthetic.main.activity_categories

import android.app.Activity
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopActionbar
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private inline helper shared by the Activity and Fragment overloads, so the id and expected
 * class are written once.
 */
private inline fun AndroidExtensionsBase.getActionbar(): ShopActionbar? =
    findViewByIdCached(this, R.id.actionbar, ShopActionbar::class.java)

/**
 * The cast is unchecked and throws ClassCastException for any Activity or Fragment that does not
 * implement AndroidExtensionsBase.
 */
public fun Activity.getActionbar(): ShopActionbar? = (this as AndroidExtensionsBase).getActionbar()

public fun Fragment.getActionbar(): ShopActionbar? = (this as AndroidExtensionsBase).getActionbar()

private inline fun AndroidExtensionsBase.getContent(): FrameLayout? =
    findViewByIdCached(this, R.id.content, FrameLayout::class.java)

public fun Activity.getContent(): FrameLayout? = (this as AndroidExtensionsBase).getContent()

public fun Fragment.getContent(): FrameLayout? = (this as AndroidExtensionsBase).getContent()

private inline fun AndroidExtensionsBase.getCategoryList(): RecyclerView? =
    findViewByIdCached(this, R.id.categoryList, RecyclerView::class.java)

public fun Activity.getCategoryList(): RecyclerView? = (this as AndroidExtensionsBase).getCategoryList()

public fun Fragment.getCategoryList(): RecyclerView? = (this as AndroidExtensionsBase).getCategoryList()
