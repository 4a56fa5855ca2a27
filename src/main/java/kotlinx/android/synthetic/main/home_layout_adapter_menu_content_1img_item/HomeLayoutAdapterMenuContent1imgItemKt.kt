/*
 * Gives Activities and Fragments typed properties for the image, label and title views of a
 * one-image menu item. Each view has one private getter on AndroidExtensionsBase that does the
 * lookup, and two public getters that cast to that base and reuse it.
 */
package kotlinx.android.synthetic.main.home_layout_adapter_menu_content_1img_item

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.ivType1Img: ImageView
    get() = findViewByIdCached(this, R.id.ivType1Img, ImageView::class.java)

/**
 * The cast throws ClassCastException when the Activity is not an AndroidExtensionsBase, so only
 * hosts built on that base can use this property.
 */
public val Activity.ivType1Img: ImageView
    get() = (this as AndroidExtensionsBase).ivType1Img

public val Fragment.ivType1Img: ImageView
    get() = (this as AndroidExtensionsBase).ivType1Img

private val AndroidExtensionsBase.tv_label: TextView
    get() = findViewByIdCached(this, R.id.tv_label, TextView::class.java)

public val Activity.tv_label: TextView
    get() = (this as AndroidExtensionsBase).tv_label

public val Fragment.tv_label: TextView
    get() = (this as AndroidExtensionsBase).tv_label

private val AndroidExtensionsBase.tvMenuItemTitle: TextView
    get() = findViewByIdCached(this, R.id.tvMenuItemTitle, TextView::class.java)

public val Activity.tvMenuItemTitle: TextView
    get() = (this as AndroidExtensionsBase).tvMenuItemTitle

public val Fragment.tvMenuItemTitle: TextView
    get() = (this as AndroidExtensionsBase).tvMenuItemTitle
