/*
 * Exposes each view of the homefragment_render_category_list_item layout as a typed property on
 * Activity and Fragment. For every id, a private AndroidExtensionsBase getter passes the receiver,
 * the R.id constant and the expected class to findViewByIdCached. The public Activity and Fragment
 * getters only cast their receiver to AndroidExtensionsBase and delegate to that private getter,
 * so each lookup is defined once. The cast throws ClassCastException at access time if the
 * Activity or Fragment does not implement AndroidExtensionsBase. No state is kept here, and every
 * access runs the lookup again.
 */
package kotlinx.android.synthetic.main.homefragment_render_category_list_item

import android.app.Activity
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.shop.AutoScalingTextView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * ------------------------------------------------------------------------------------------
 * getters for R.layout#homefragment_render_category_list_item
 * ------------------------------------------------------------------------------------------
 */
private val AndroidExtensionsBase.cv_item_root: CardView
    get() = findViewByIdCached(this, R.id.cv_item_root, CardView::class.java)

/**
 * The Activity and Fragment pairs in this file differ only in receiver type, and both resolve
 * through the same private getter. Changing an id or a widget type therefore means editing only
 * the private getter.
 */
val Activity.cv_item_root: CardView
    get() = (this as AndroidExtensionsBase).cv_item_root

val Fragment.cv_item_root: CardView
    get() = (this as AndroidExtensionsBase).cv_item_root

private val AndroidExtensionsBase.categoryImage: AppCompatImageView
    get() = findViewByIdCached(this, R.id.categoryImage, AppCompatImageView::class.java)

val Activity.categoryImage: AppCompatImageView
    get() = (this as AndroidExtensionsBase).categoryImage

val Fragment.categoryImage: AppCompatImageView
    get() = (this as AndroidExtensionsBase).categoryImage

private val AndroidExtensionsBase.textGroup: LinearLayout
    get() = findViewByIdCached(this, R.id.textGroup, LinearLayout::class.java)

val Activity.textGroup: LinearLayout
    get() = (this as AndroidExtensionsBase).textGroup

val Fragment.textGroup: LinearLayout
    get() = (this as AndroidExtensionsBase).textGroup

/**
 * The class argument must match the widget declared in the layout: AutoScalingTextView for both
 * title and description, while shopNow uses AppCompatTextView.
 */
private val AndroidExtensionsBase.title: AutoScalingTextView
    get() = findViewByIdCached(this, R.id.title, AutoScalingTextView::class.java)

val Activity.title: AutoScalingTextView
    get() = (this as AndroidExtensionsBase).title

val Fragment.title: AutoScalingTextView
    get() = (this as AndroidExtensionsBase).title

private val AndroidExtensionsBase.description: AutoScalingTextView
    get() = findViewByIdCached(this, R.id.description, AutoScalingTextView::class.java)

val Activity.description: AutoScalingTextView
    get() = (this as AndroidExtensionsBase).description

val Fragment.description: AutoScalingTextView
    get() = (this as AndroidExtensionsBase).description

private val AndroidExtensionsBase.shopNow: AppCompatTextView
    get() = findViewByIdCached(this, R.id.shopNow, AppCompatTextView::class.java)

val Activity.shopNow: AppCompatTextView
    get() = (this as AndroidExtensionsBase).shopNow

val Fragment.shopNow: AppCompatTextView
    get() = (this as AndroidExtensionsBase).shopNow

private val AndroidExtensionsBase.divider: View
    get() = findViewByIdCached(this, R.id.divider, View::class.java)

val Activity.divider: View
    get() = (this as AndroidExtensionsBase).divider

val Fragment.divider: View
    get() = (this as AndroidExtensionsBase).divider
