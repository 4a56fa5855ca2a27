/*
 * Adds Activity and Fragment getters for the image, label and title of a one-image menu content
 * row. Each internal getter casts its receiver to AndroidExtensionsBase and delegates to a private
 * extension, which calls findViewByIdCached with the matching R.id and class.
 */
package kotlinx.android.synthetic.main.layout_adapter_newlyadd_menu_content_1img_item

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.ivType1Img: ImageView get() = findViewByIdCached(this, R.id.ivType1Img, ImageView::class.java)

/**
 * The as-cast throws ClassCastException for an Activity that does not implement
 * AndroidExtensionsBase; the same holds for every Fragment getter below.
 */
internal inline val Activity.ivType1Img: ImageView get() = (this as AndroidExtensionsBase).ivType1Img

internal inline val Fragment.ivType1Img: ImageView get() = (this as AndroidExtensionsBase).ivType1Img

private inline val AndroidExtensionsBase.tv_label: TextView get() = findViewByIdCached(this, R.id.tv_label, TextView::class.java)

internal inline val Activity.tv_label: TextView get() = (this as AndroidExtensionsBase).tv_label

internal inline val Fragment.tv_label: TextView get() = (this as AndroidExtensionsBase).tv_label

private inline val AndroidExtensionsBase.tvMenuItemTitle: TextView get() = findViewByIdCached(this, R.id.tvMenuItemTitle, TextView::class.java)

internal inline val Activity.tvMenuItemTitle: TextView get() = (this as AndroidExtensionsBase).tvMenuItemTitle

internal inline val Fragment.tvMenuItemTitle: TextView get() = (this as AndroidExtensionsBase).tvMenuItemTitle
