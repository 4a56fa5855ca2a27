/*
 * Lets Activities and Fragments reach the image, label and title views of the newly added
 * one-image menu row. Each widget gets three inline getters: a private one on
 * AndroidExtensionsBase, and public Activity and Fragment ones. The public getters cast the
 * receiver to AndroidExtensionsBase and call findViewByIdCached with the id and widget class.
 * Importing this package rather than its view subpackage selects these receiver types instead of
 * View.
 */
@file:Suppress("NON_PUBLIC_INLINE_CALL_FROM_PUBLIC_INLINE")
@file:JvmName("HomeLayoutAdapterNewlyaddMenuContent1imgItemKt")

package kotlinx.android.synthetic.main.home_layout_adapter_newlyadd_menu_content_1img_item

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The receiver already has the AndroidExtensionsBase type, so this getter needs no cast.
 */
private inline val AndroidExtensionsBase.ivType1Img: ImageView
    get() = findViewByIdCached(this, R.id.ivType1Img, ImageView::class.java)

public inline val Activity.ivType1Img: ImageView
    get() {
        // The Activity must implement AndroidExtensionsBase. Because the getter is inlined, the
        // ClassCastException for any other Activity is raised at the caller's line.
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivType1Img, ImageView::class.java)
    }

public inline val Fragment.ivType1Img: ImageView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivType1Img, ImageView::class.java)
    }

private inline val AndroidExtensionsBase.tv_label: TextView
    get() = findViewByIdCached(this, R.id.tv_label, TextView::class.java)

public inline val Activity.tv_label: TextView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_label, TextView::class.java)
    }

public inline val Fragment.tv_label: TextView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_label, TextView::class.java)
    }

private inline val AndroidExtensionsBase.tvMenuItemTitle: TextView
    get() = findViewByIdCached(this, R.id.tvMenuItemTitle, TextView::class.java)

public inline val Activity.tvMenuItemTitle: TextView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvMenuItemTitle, TextView::class.java)
    }

public inline val Fragment.tvMenuItemTitle: TextView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvMenuItemTitle, TextView::class.java)
    }
