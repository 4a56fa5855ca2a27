/*
 * Exposes the address book header's add icon and add text to Activity and Fragment code. Each
 * private inline getter on AndroidExtensionsBase calls findViewByIdCached, and each public
 * property casts its receiver to AndroidExtensionsBase and delegates to that getter.
 */
package kotlinx.android.synthetic.main.item_address_book_header

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Ids here resolve against com.dorrefen.foreoapp.shop.R, not the resource libraries used by the
 * massage sheet accessors.
 */
private inline val AndroidExtensionsBase.iv_add_address: ImageView get() = this.findViewByIdCached(this,
    R.id.iv_add_address, android.widget.ImageView::class.java)

/**
 * Throws ClassCastException if the Activity does not implement AndroidExtensionsBase.
 */
public val Activity.iv_add_address: ImageView get() = (this as AndroidExtensionsBase).iv_add_address

/**
 * Fragment receivers follow the same cast rule.
 */
public val Fragment.iv_add_address: ImageView get() = (this as AndroidExtensionsBase).iv_add_address

private inline val AndroidExtensionsBase.tv_add_new: TextView get() = this.findViewByIdCached(this,
    R.id.tv_add_new, android.widget.TextView::class.java)

public val Activity.tv_add_new: TextView get() = (this as AndroidExtensionsBase).tv_add_new

public val Fragment.tv_add_new: TextView get() = (this as AndroidExtensionsBase).tv_add_new
