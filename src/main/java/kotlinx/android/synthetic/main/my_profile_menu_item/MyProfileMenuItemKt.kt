/*
 * Exposes the views of a profile menu item as typed properties on Activity and Fragment: a parent
 * ConstraintLayout, a title and subtitle TextView, an icon ImageView and a Guideline. The pattern
 * matches the menu layout file. A private inline getter on AndroidExtensionsBase looks each id up
 * through findViewByIdCached, and the public Activity and Fragment versions cast their receiver
 * before delegating to it.
 */
package kotlinx.android.synthetic.main.my_profile_menu_item

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Every public getter in this file inlines this style of lookup, so a typo in an id or class shows
 * up only where that property is read.
 */
private inline val AndroidExtensionsBase.layout_parent: ConstraintLayout
    get() = findViewByIdCached(this, R.id.layout_parent, ConstraintLayout::class.java)

/**
 * Reading this on an Activity that does not implement AndroidExtensionsBase fails the cast with
 * ClassCastException before any lookup runs.
 */
public val Activity.layout_parent: ConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_parent

public val Fragment.layout_parent: ConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_parent

private inline val AndroidExtensionsBase.text_item_title: TextView
    get() = findViewByIdCached(this, R.id.text_item_title, TextView::class.java)

public val Activity.text_item_title: TextView
    get() = (this as AndroidExtensionsBase).text_item_title

public val Fragment.text_item_title: TextView
    get() = (this as AndroidExtensionsBase).text_item_title

private inline val AndroidExtensionsBase.text_item_subtitle: TextView
    get() = findViewByIdCached(this, R.id.text_item_subtitle, TextView::class.java)

public val Activity.text_item_subtitle: TextView
    get() = (this as AndroidExtensionsBase).text_item_subtitle

public val Fragment.text_item_subtitle: TextView
    get() = (this as AndroidExtensionsBase).text_item_subtitle

private inline val AndroidExtensionsBase.image_item_ic: ImageView
    get() = findViewByIdCached(this, R.id.image_item_ic, ImageView::class.java)

public val Activity.image_item_ic: ImageView
    get() = (this as AndroidExtensionsBase).image_item_ic

public val Fragment.image_item_ic: ImageView
    get() = (this as AndroidExtensionsBase).image_item_ic

/**
 * Guideline is a ConstraintLayout helper that draws nothing. Reading it is useful mainly for
 * moving the guide, for example with setGuidelinePercent, which shifts the views constrained to
 * it.
 */
private inline val AndroidExtensionsBase.guideline: Guideline
    get() = findViewByIdCached(this, R.id.guideline, Guideline::class.java)

/**
 * The same cast precondition as the other Activity getters applies here.
 */
public val Activity.guideline: Guideline
    get() = (this as AndroidExtensionsBase).guideline

public val Fragment.guideline: Guideline
    get() = (this as AndroidExtensionsBase).guideline
