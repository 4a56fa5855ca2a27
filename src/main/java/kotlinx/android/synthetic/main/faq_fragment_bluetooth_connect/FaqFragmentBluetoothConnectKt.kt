package kotlinx.android.synthetic.main.faq_fragment_bluetooth_connect

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

/**
 * R here is commonresourcelib's, so these IDs resolve against that module's resources. As with the
 * other layouts, the public accessors cast the host to AndroidExtensionsBase and throw
 * ClassCastException if it is not one.
 */
private inline val AndroidExtensionsBase.root_content_view: ConstraintLayout?
    get() = findViewByIdCached(this, R.id.root_content_view, ConstraintLayout::class.java)

/**
 * Returns the resource with the ID `R.id.root_content_view` for the "faq_fragment_bluetooth_connect" layout from [Activity].
 */
public val Activity.root_content_view: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).root_content_view

/**
 * Returns the resource with the ID `R.id.root_content_view` for the "faq_fragment_bluetooth_connect" layout from [Fragment].
 */
public val Fragment.root_content_view: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).root_content_view

/**
 * This has the same name and receivers as the toolbar accessors in the faq_fragment package.
 * Importing both packages into one file makes a `toolbar` reference ambiguous.
 */
private inline val AndroidExtensionsBase.toolbar: GlobalToolbar?
    get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * Returns the resource with the ID `R.id.toolbar` for the "faq_fragment_bluetooth_connect" layout from [Activity].
 */
public val Activity.toolbar: GlobalToolbar?
    get() = (this as AndroidExtensionsBase).toolbar

/**
 * Returns the resource with the ID `R.id.toolbar` for the "faq_fragment_bluetooth_connect" layout from [Fragment].
 */
public val Fragment.toolbar: GlobalToolbar?
    get() = (this as AndroidExtensionsBase).toolbar

private inline val AndroidExtensionsBase.ll_center_layout: LinearLayout?
    get() = findViewByIdCached(this, R.id.ll_center_layout, LinearLayout::class.java)

/**
 * Returns the resource with the ID `R.id.ll_center_layout` for the "faq_fragment_bluetooth_connect" layout from
 * [Activity].
 */
public val Activity.ll_center_layout: LinearLayout?
    get() = (this as AndroidExtensionsBase).ll_center_layout

/**
 * Returns the resource with the ID `R.id.ll_center_layout` for the "faq_fragment_bluetooth_connect" layout from
 * [Fragment].
 */
public val Fragment.ll_center_layout: LinearLayout?
    get() = (this as AndroidExtensionsBase).ll_center_layout

/**
 * Every accessor in this file returns a nullable type, so callers have to handle null at each use.
 */
private inline val AndroidExtensionsBase.ble_search: ImageView?
    get() = findViewByIdCached(this, R.id.ble_search, ImageView::class.java)

/**
 * Returns the resource with the ID `R.id.ble_search` for the "faq_fragment_bluetooth_connect" layout from [Activity].
 */
public val Activity.ble_search: ImageView?
    get() = (this as AndroidExtensionsBase).ble_search

/**
 * Returns the resource with the ID `R.id.ble_search` for the "faq_fragment_bluetooth_connect" layout from [Fragment].
 */
public val Fragment.ble_search: ImageView?
    get() = (this as AndroidExtensionsBase).ble_search

private inline val AndroidExtensionsBase.tv_bottom_content: TextView?
    get() = findViewByIdCached(this, R.id.tv_bottom_content, TextView::class.java)

/**
 * Returns the resource with the ID `R.id.tv_bottom_content` for the "faq_fragment_bluetooth_connect" layout from
 * [Activity].
 */
public val Activity.tv_bottom_content: TextView?
    get() = (this as AndroidExtensionsBase).tv_bottom_content

/**
 * Returns the resource with the ID `R.id.tv_bottom_content` for the "faq_fragment_bluetooth_connect" layout from
 * [Fragment].
 */
public val Fragment.tv_bottom_content: TextView?
    get() = (this as AndroidExtensionsBase).tv_bottom_content
