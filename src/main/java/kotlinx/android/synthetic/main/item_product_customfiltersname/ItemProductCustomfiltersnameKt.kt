/*
 * Exposes the product-name text view of the custom filter name item to Activities and Fragments.
 * Both go through one private getter on AndroidExtensionsBase, which calls findViewByIdCached with
 * the shop module's id.
 */
package kotlinx.android.synthetic.main.item_product_customfiltersname

import android.app.Activity
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.view_text_product_name: AppCompatTextView?
  get() = findViewByIdCached(this, R.id.view_text_product_name, AppCompatTextView::class.java)

/**
 * The cast requires this Activity to implement AndroidExtensionsBase; any other Activity throws
 * ClassCastException when this property is read.
 */
public val Activity.view_text_product_name: AppCompatTextView?
  get() = (this as AndroidExtensionsBase).view_text_product_name

public val Fragment.view_text_product_name: AppCompatTextView?
  get() = (this as AndroidExtensionsBase).view_text_product_name
