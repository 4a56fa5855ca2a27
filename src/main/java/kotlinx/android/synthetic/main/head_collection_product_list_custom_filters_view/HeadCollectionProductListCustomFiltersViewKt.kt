/*
 * Exposes a MagicIndicator and two ImageViews from one layout as properties of an Activity or a
 * Fragment. Every public getter casts its receiver to AndroidExtensionsBase and delegates to a
 * private inline getter, which passes the R.id and the expected class to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.head_collection_product_list_custom_filters_view

import android.app.Activity
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

import net.lucode.hackware.magicindicator.MagicIndicator

private inline val AndroidExtensionsBase.view_magic_indicator: MagicIndicator
    get() = findViewByIdCached(this, R.id.view_magic_indicator, MagicIndicator::class.java)

/**
 * The cast is unchecked, so reading this from an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException.
 */
public val Activity.view_magic_indicator: MagicIndicator
    get() = (this as AndroidExtensionsBase).view_magic_indicator

private inline val AndroidExtensionsBase.ivFilterView: ImageView
    get() = findViewByIdCached(this, R.id.ivFilterView, ImageView::class.java)

public val Activity.ivFilterView: ImageView
    get() = (this as AndroidExtensionsBase).ivFilterView

private inline val AndroidExtensionsBase.ivRedDot: ImageView
    get() = findViewByIdCached(this, R.id.ivRedDot, ImageView::class.java)

public val Activity.ivRedDot: ImageView
    get() = (this as AndroidExtensionsBase).ivRedDot

public val Fragment.view_magic_indicator: MagicIndicator
    get() = (this as AndroidExtensionsBase).view_magic_indicator

public val Fragment.ivFilterView: ImageView
    get() = (this as AndroidExtensionsBase).ivFilterView

public val Fragment.ivRedDot: ImageView
    get() = (this as AndroidExtensionsBase).ivRedDot
