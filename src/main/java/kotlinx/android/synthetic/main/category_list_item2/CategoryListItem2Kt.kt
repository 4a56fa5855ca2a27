/*
 * Gives Activities and Fragments typed access to six views of a category list item, using ids from
 * the shop module's R. For each view, a private AndroidExtensionsBase getter calls
 * findViewByIdCached with the id and expected class. Public Activity and Fragment getters cast
 * their receiver to AndroidExtensionsBase and delegate to that private getter. The types range
 * from AppCompat views to the module's AutoScalingTextView and a plain View, so callers get each
 * one's own members without casting.
 */
package kotlinx.android.synthetic.main.category_list_item2

import android.app.Activity
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.shop.AutoScalingTextView
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.categoryImage: AppCompatImageView
  get() = findViewByIdCached(this, R.id.categoryImage, AppCompatImageView::class.java)
val Activity.categoryImage: AppCompatImageView
  get() = (this as AndroidExtensionsBase).categoryImage
val Fragment.categoryImage: AppCompatImageView
  get() = (this as AndroidExtensionsBase).categoryImage

/**
 * This is returned as a LinearLayout, so callers get layout members such as orientation without
 * casting.
 */
private val AndroidExtensionsBase.textGroup: LinearLayout
  get() = findViewByIdCached(this, R.id.textGroup, LinearLayout::class.java)
val Activity.textGroup: LinearLayout
  get() = (this as AndroidExtensionsBase).textGroup
val Fragment.textGroup: LinearLayout
  get() = (this as AndroidExtensionsBase).textGroup

/**
 * The title and description getters return AutoScalingTextView, so the views under these ids are
 * expected to be that class rather than an AppCompatTextView.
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

/**
 * This is typed as a plain View, so only base View members are available through this getter.
 */
private val AndroidExtensionsBase.divider: View
  get() = findViewByIdCached(this, R.id.divider, View::class.java)
val Activity.divider: View
  get() = (this as AndroidExtensionsBase).divider
val Fragment.divider: View
  get() = (this as AndroidExtensionsBase).divider
