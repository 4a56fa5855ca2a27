/*
 * Gives Activity and Fragment code typed, read-only access to eight views of one layout: a
 * GlobalToolbar, a ConstraintLayout, an ImageView, four TextViews and a RecyclerView. Each id gets
 * a private getter on AndroidExtensionsBase plus public getters on Activity and Fragment. The
 * public getters cast the receiver to AndroidExtensionsBase and call findViewByIdCached with the
 * receiver, the id from the commonresourcelib R class and the expected class. Declared types are
 * non-null and this file holds no state, so any reuse of a found view is left to
 * findViewByIdCached.
 */
package kotlinx.android.synthetic.main.fragment_index_page

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private getter usable only in this file, for a receiver already typed as AndroidExtensionsBase;
 * it calls findViewByIdCached on itself without a cast.
 */
private val AndroidExtensionsBase.toolbar_index: GlobalToolbar
	get() = this.findViewByIdCached(this, R.id.toolbar_index, GlobalToolbar::class.java)

/**
 * The activity is both the cast target and the owner argument. If it does not implement
 * AndroidExtensionsBase, the cast throws ClassCastException before any lookup happens.
 */
public val Activity.toolbar_index: GlobalToolbar
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar_index, GlobalToolbar::class.java)

/**
 * Fragment counterpart of the getter above: the fragment must implement AndroidExtensionsBase and
 * is passed as the owner for the lookup.
 */
public val Fragment.toolbar_index: GlobalToolbar
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar_index, GlobalToolbar::class.java)

private val AndroidExtensionsBase.layout_user_image: ConstraintLayout
	get() = this.findViewByIdCached(this, R.id.layout_user_image, ConstraintLayout::class.java)

/**
 * Declared as ConstraintLayout rather than View, so callers get ConstraintLayout members without a
 * further cast.
 */
public val Activity.layout_user_image: ConstraintLayout
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_user_image, ConstraintLayout::class.java)

public val Fragment.layout_user_image: ConstraintLayout
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_user_image, ConstraintLayout::class.java)

private val AndroidExtensionsBase.index_page_image: ImageView
	get() = this.findViewByIdCached(this, R.id.index_page_image, ImageView::class.java)

public val Activity.index_page_image: ImageView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.index_page_image, ImageView::class.java)

public val Fragment.index_page_image: ImageView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.index_page_image, ImageView::class.java)

private val AndroidExtensionsBase.index_page_toy_name: TextView
	get() = this.findViewByIdCached(this, R.id.index_page_toy_name, TextView::class.java)

public val Activity.index_page_toy_name: TextView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.index_page_toy_name, TextView::class.java)

public val Fragment.index_page_toy_name: TextView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.index_page_toy_name, TextView::class.java)

private val AndroidExtensionsBase.index_page_device_sn: TextView
	get() = this.findViewByIdCached(this, R.id.index_page_device_sn, TextView::class.java)

public val Activity.index_page_device_sn: TextView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.index_page_device_sn, TextView::class.java)

public val Fragment.index_page_device_sn: TextView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.index_page_device_sn, TextView::class.java)

private val AndroidExtensionsBase.index_page_device_fw: TextView
	get() = this.findViewByIdCached(this, R.id.index_page_device_fw, TextView::class.java)

public val Activity.index_page_device_fw: TextView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.index_page_device_fw, TextView::class.java)

public val Fragment.index_page_device_fw: TextView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.index_page_device_fw, TextView::class.java)

/**
 * Only the RecyclerView itself is returned; nothing here sets its adapter or layout manager.
 */
private val AndroidExtensionsBase.index_page_button_recycler_view: RecyclerView
	get() = this.findViewByIdCached(this, R.id.index_page_button_recycler_view, RecyclerView::class.java)

public val Activity.index_page_button_recycler_view: RecyclerView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.index_page_button_recycler_view, RecyclerView::class.java)

public val Fragment.index_page_button_recycler_view: RecyclerView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.index_page_button_recycler_view, RecyclerView::class.java)

private val AndroidExtensionsBase.index_page_remove_toy: TextView
	get() = this.findViewByIdCached(this, R.id.index_page_remove_toy, TextView::class.java)

public val Activity.index_page_remove_toy: TextView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.index_page_remove_toy, TextView::class.java)

/**
 * Last of the eight ids; as with every Fragment getter in this file, the cast runs again on each
 * read.
 */
public val Fragment.index_page_remove_toy: TextView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.index_page_remove_toy, TextView::class.java)
