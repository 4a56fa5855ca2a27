/*
 * Gives an Activity or an androidx Fragment typed access to the views of a mask info screen, one
 * view per id. For each view, a private getter on AndroidExtensionsBase passes the receiver, the
 * resource id and the expected class to findViewByIdCached. Two public getters then cast the
 * Activity or Fragment to AndroidExtensionsBase and read that private getter. Each public getter
 * therefore requires its host to implement AndroidExtensionsBase, and nothing here holds state.
 */
package kotlinx.android.synthetic.main.global_mask_info_screen_fragment

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoapp.blog.view.SquareImageView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Being private, it is reached only through the two casting getters below, which keeps the id and
 * class for the toolbar in one place.
 */
private val AndroidExtensionsBase.toolbar: GlobalToolbar
	get() = findViewByIdCached(this, R.id.toolbar, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar::class.java)

/**
 * The unchecked as cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, and no check comes before it.
 */
public val Activity.toolbar: GlobalToolbar
	get() = (this as AndroidExtensionsBase).toolbar

/**
 * The receiver is the androidx Fragment, so a platform android.app.Fragment does not get this
 * property, and the same cast rule applies.
 */
public val Fragment.toolbar: GlobalToolbar
	get() = (this as AndroidExtensionsBase).toolbar

/**
 * mask_bg_img and mask_img below are distinct ids with distinct types, ImageView and
 * SquareImageView, despite their similar names.
 */
private val AndroidExtensionsBase.mask_bg_img: ImageView
	get() = findViewByIdCached(this, R.id.mask_bg_img, android.widget.ImageView::class.java)

public val Activity.mask_bg_img: ImageView
	get() = (this as AndroidExtensionsBase).mask_bg_img

public val Fragment.mask_bg_img: ImageView
	get() = (this as AndroidExtensionsBase).mask_bg_img

/**
 * Typed as SquareImageView from the blog module rather than ImageView, so callers get that
 * subclass without casting.
 */
private val AndroidExtensionsBase.mask_img: SquareImageView
	get() = findViewByIdCached(this, R.id.mask_img, com.dorrefen.foreoapp.blog.view.SquareImageView::class.java)

public val Activity.mask_img: SquareImageView
	get() = (this as AndroidExtensionsBase).mask_img

public val Fragment.mask_img: SquareImageView
	get() = (this as AndroidExtensionsBase).mask_img

private val AndroidExtensionsBase.mask_title: TextView
	get() = findViewByIdCached(this, R.id.mask_title, android.widget.TextView::class.java)

public val Activity.mask_title: TextView
	get() = (this as AndroidExtensionsBase).mask_title

public val Fragment.mask_title: TextView
	get() = (this as AndroidExtensionsBase).mask_title

/**
 * The property name keeps the capital M of R.id.Mask_subtitle, and callers must use the same
 * spelling; Mask_description below follows the same pattern.
 */
private val AndroidExtensionsBase.Mask_subtitle: TextView
	get() = findViewByIdCached(this, R.id.Mask_subtitle, android.widget.TextView::class.java)

public val Activity.Mask_subtitle: TextView
	get() = (this as AndroidExtensionsBase).Mask_subtitle

public val Fragment.Mask_subtitle: TextView
	get() = (this as AndroidExtensionsBase).Mask_subtitle

private val AndroidExtensionsBase.Mask_description: TextView
	get() = findViewByIdCached(this, R.id.Mask_description, android.widget.TextView::class.java)

public val Activity.Mask_description: TextView
	get() = (this as AndroidExtensionsBase).Mask_description

public val Fragment.Mask_description: TextView
	get() = (this as AndroidExtensionsBase).Mask_description

private val AndroidExtensionsBase.tvWithDevices: TextView
	get() = findViewByIdCached(this, R.id.tvWithDevices, android.widget.TextView::class.java)

public val Activity.tvWithDevices: TextView
	get() = (this as AndroidExtensionsBase).tvWithDevices

public val Fragment.tvWithDevices: TextView
	get() = (this as AndroidExtensionsBase).tvWithDevices

private val AndroidExtensionsBase.mask_do_label: TextView
	get() = findViewByIdCached(this, R.id.mask_do_label, android.widget.TextView::class.java)

public val Activity.mask_do_label: TextView
	get() = (this as AndroidExtensionsBase).mask_do_label

public val Fragment.mask_do_label: TextView
	get() = (this as AndroidExtensionsBase).mask_do_label

/**
 * Returns the RecyclerView itself; no adapter or layout manager is set here.
 */
private val AndroidExtensionsBase.recyclerView_mask_do_line: RecyclerView
	get() = findViewByIdCached(this, R.id.recyclerView_mask_do_line, androidx.recyclerview.widget.RecyclerView::class.java)

public val Activity.recyclerView_mask_do_line: RecyclerView
	get() = (this as AndroidExtensionsBase).recyclerView_mask_do_line

public val Fragment.recyclerView_mask_do_line: RecyclerView
	get() = (this as AndroidExtensionsBase).recyclerView_mask_do_line

private val AndroidExtensionsBase.fold_title: TextView
	get() = findViewByIdCached(this, R.id.fold_title, android.widget.TextView::class.java)

public val Activity.fold_title: TextView
	get() = (this as AndroidExtensionsBase).fold_title

public val Fragment.fold_title: TextView
	get() = (this as AndroidExtensionsBase).fold_title

private val AndroidExtensionsBase.fold_icon: ImageView
	get() = findViewByIdCached(this, R.id.fold_icon, android.widget.ImageView::class.java)

public val Activity.fold_icon: ImageView
	get() = (this as AndroidExtensionsBase).fold_icon

public val Fragment.fold_icon: ImageView
	get() = (this as AndroidExtensionsBase).fold_icon

/**
 * Typed as LinearLayout, so changing this view's type in the layout means changing the class
 * argument and all three declared types together.
 */
private val AndroidExtensionsBase.recycler_view_ll: LinearLayout
	get() = findViewByIdCached(this, R.id.recycler_view_ll, android.widget.LinearLayout::class.java)

public val Activity.recycler_view_ll: LinearLayout
	get() = (this as AndroidExtensionsBase).recycler_view_ll

public val Fragment.recycler_view_ll: LinearLayout
	get() = (this as AndroidExtensionsBase).recycler_view_ll

private val AndroidExtensionsBase.recyclerView_content: RecyclerView
	get() = findViewByIdCached(this, R.id.recyclerView_content, androidx.recyclerview.widget.RecyclerView::class.java)

public val Activity.recyclerView_content: RecyclerView
	get() = (this as AndroidExtensionsBase).recyclerView_content

public val Fragment.recyclerView_content: RecyclerView
	get() = (this as AndroidExtensionsBase).recyclerView_content

/**
 * Uses the same id as the View getter in the list item file, but this one takes an Activity or
 * Fragment receiver and that one any View, so the two do not clash.
 */
private val AndroidExtensionsBase.item_view_icon: RecyclerView
	get() = findViewByIdCached(this, R.id.item_view_icon, androidx.recyclerview.widget.RecyclerView::class.java)

public val Activity.item_view_icon: RecyclerView
	get() = (this as AndroidExtensionsBase).item_view_icon

public val Fragment.item_view_icon: RecyclerView
	get() = (this as AndroidExtensionsBase).item_view_icon

private val AndroidExtensionsBase.start_treatment: TextView
	get() = findViewByIdCached(this, R.id.start_treatment, android.widget.TextView::class.java)

public val Activity.start_treatment: TextView
	get() = (this as AndroidExtensionsBase).start_treatment

public val Fragment.start_treatment: TextView
	get() = (this as AndroidExtensionsBase).start_treatment

/**
 * Typed as TextView, so click handling goes through the plain View listener API.
 */
private val AndroidExtensionsBase.buy_button: TextView
	get() = findViewByIdCached(this, R.id.buy_button, android.widget.TextView::class.java)

public val Activity.buy_button: TextView
	get() = (this as AndroidExtensionsBase).buy_button

/**
 * A new view follows the same pattern of one private lookup and two casting getters.
 */
public val Fragment.buy_button: TextView
	get() = (this as AndroidExtensionsBase).buy_button
