/*
 * Lets an Activity or a Fragment reach the two product list RecyclerViews by casting itself to
 * AndroidExtensionsBase and calling findViewByIdCached. The compiler does not check this cast, so
 * reading these properties from an Activity or Fragment that does not implement
 * AndroidExtensionsBase throws ClassCastException.
 */
package kotlinx.android.synthetic.main.fragment_product_list

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This private inline helper is shared by the Activity and Fragment variants, so each view's id
 * and class are written only once.
 */
private inline val AndroidExtensionsBase.view_list_product: RecyclerView
    get() = findViewByIdCached(this, R.id.view_list_product, RecyclerView::class.java)

public val Activity.view_list_product: RecyclerView
    get() = (this as AndroidExtensionsBase).view_list_product

public val Fragment.view_list_product: RecyclerView
    get() = (this as AndroidExtensionsBase).view_list_product

private inline val AndroidExtensionsBase.view_list_product_preview: RecyclerView
    get() = findViewByIdCached(this, R.id.view_list_product_preview, RecyclerView::class.java)

public val Activity.view_list_product_preview: RecyclerView
    get() = (this as AndroidExtensionsBase).view_list_product_preview

public val Fragment.view_list_product_preview: RecyclerView
    get() = (this as AndroidExtensionsBase).view_list_product_preview
