/*
 * Adds Activity and Fragment getters for the views of a two-image menu content row: a
 * ShadowLayout, an image, a label and a title on each side, eight views in all. Every view follows
 * the same three-step shape. A private extension on AndroidExtensionsBase calls findViewByIdCached
 * with the id and class, and internal Activity and Fragment extensions cast their receiver to
 * AndroidExtensionsBase and read it. Because the getters are inline, each read expands at the call
 * site into that cast and lookup.
 */
package kotlinx.android.synthetic.main.layout_adapter_newlyadd_menu_content_2img_item

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.flyjingfish.shadowlayoutlib.ShadowLayout
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The left_shadow_layout and right_shadow_layout getters are the only ShadowLayout-typed ones
 * here. They pass ShadowLayout::class.java, so the result is typed as that library class rather
 * than as a plain View.
 */
private inline val AndroidExtensionsBase.left_shadow_layout: ShadowLayout get() = findViewByIdCached(this, R.id.left_shadow_layout, ShadowLayout::class.java)

/**
 * Internal visibility keeps these Activity and Fragment getters inside the module, while the
 * AndroidExtensionsBase versions stay private to this file.
 */
internal inline val Activity.left_shadow_layout: ShadowLayout get() = (this as AndroidExtensionsBase).left_shadow_layout

internal inline val Fragment.left_shadow_layout: ShadowLayout get() = (this as AndroidExtensionsBase).left_shadow_layout

private inline val AndroidExtensionsBase.ivType2ImgLeft: ImageView get() = findViewByIdCached(this, R.id.ivType2ImgLeft, ImageView::class.java)

internal inline val Activity.ivType2ImgLeft: ImageView get() = (this as AndroidExtensionsBase).ivType2ImgLeft

internal inline val Fragment.ivType2ImgLeft: ImageView get() = (this as AndroidExtensionsBase).ivType2ImgLeft

private inline val AndroidExtensionsBase.tv_label1: TextView get() = findViewByIdCached(this, R.id.tv_label1, TextView::class.java)

internal inline val Activity.tv_label1: TextView get() = (this as AndroidExtensionsBase).tv_label1

internal inline val Fragment.tv_label1: TextView get() = (this as AndroidExtensionsBase).tv_label1

private inline val AndroidExtensionsBase.tvMenuItemTitleLeft: TextView get() = findViewByIdCached(this, R.id.tvMenuItemTitleLeft, TextView::class.java)

internal inline val Activity.tvMenuItemTitleLeft: TextView get() = (this as AndroidExtensionsBase).tvMenuItemTitleLeft

internal inline val Fragment.tvMenuItemTitleLeft: TextView get() = (this as AndroidExtensionsBase).tvMenuItemTitleLeft

/**
 * The right-side group starts here and repeats the left group's order: shadow wrapper, image,
 * label, then title.
 */
private inline val AndroidExtensionsBase.right_shadow_layout: ShadowLayout get() = findViewByIdCached(this, R.id.right_shadow_layout, ShadowLayout::class.java)

internal inline val Activity.right_shadow_layout: ShadowLayout get() = (this as AndroidExtensionsBase).right_shadow_layout

internal inline val Fragment.right_shadow_layout: ShadowLayout get() = (this as AndroidExtensionsBase).right_shadow_layout

private inline val AndroidExtensionsBase.ivType2ImgRight: ImageView get() = findViewByIdCached(this, R.id.ivType2ImgRight, ImageView::class.java)

internal inline val Activity.ivType2ImgRight: ImageView get() = (this as AndroidExtensionsBase).ivType2ImgRight

internal inline val Fragment.ivType2ImgRight: ImageView get() = (this as AndroidExtensionsBase).ivType2ImgRight

private inline val AndroidExtensionsBase.tv_label2: TextView get() = findViewByIdCached(this, R.id.tv_label2, TextView::class.java)

internal inline val Activity.tv_label2: TextView get() = (this as AndroidExtensionsBase).tv_label2

internal inline val Fragment.tv_label2: TextView get() = (this as AndroidExtensionsBase).tv_label2

private inline val AndroidExtensionsBase.tvMenuItemTitleRight: TextView get() = findViewByIdCached(this, R.id.tvMenuItemTitleRight, TextView::class.java)

internal inline val Activity.tvMenuItemTitleRight: TextView get() = (this as AndroidExtensionsBase).tvMenuItemTitleRight

internal inline val Fragment.tvMenuItemTitleRight: TextView get() = (this as AndroidExtensionsBase).tvMenuItemTitleRight
