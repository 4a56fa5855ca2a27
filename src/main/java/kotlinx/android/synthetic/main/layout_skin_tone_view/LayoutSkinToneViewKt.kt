/*
 * Exposes the skin tone layout's views to Activities and Fragments: a circle and a selected dot
 * typed as plain View, and six ImageViews named in left, top and right pairs. For each id there is
 * a private AndroidExtensionsBase getter plus public Activity and Fragment getters. The public
 * getters cast the host to AndroidExtensionsBase and pass that object both as the receiver and as
 * the first argument to findViewByIdCached, together with the common resource id and the expected
 * class. A host that does not implement AndroidExtensionsBase fails with ClassCastException at the
 * cast.
 */
package kotlinx.android.synthetic.main.layout_skin_tone_view

import android.app.Activity
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Declared as View, so the circle is returned without any narrower widget type. The private
 * variant calls findViewByIdCached with this as the owner.
 */
private val AndroidExtensionsBase.`view_circle`: View
  get() = findViewByIdCached(this, R.id.view_circle, View::class.java)

public val Activity.view_circle: View
  get() {
    // Casting here lets the Activity getter compile for every Activity, but it only works when the
    // runtime object implements AndroidExtensionsBase.
    val `receiver` = this as AndroidExtensionsBase
    return `receiver`.findViewByIdCached(`receiver`, R.id.view_circle, View::class.java)
  }

public val Fragment.view_circle: View
  get() {
    val `receiver` = this as AndroidExtensionsBase
    return `receiver`.findViewByIdCached(`receiver`, R.id.view_circle, View::class.java)
  }

/**
 * First of the left pair. Its ImageView class argument must agree with the declared property type.
 */
private val AndroidExtensionsBase.`iv_left_one`: ImageView
  get() = findViewByIdCached(this, R.id.iv_left_one, ImageView::class.java)

public val Activity.iv_left_one: ImageView
  get() {
    val `receiver` = this as AndroidExtensionsBase
    return `receiver`.findViewByIdCached(`receiver`, R.id.iv_left_one, ImageView::class.java)
  }

public val Fragment.iv_left_one: ImageView
  get() {
    // The cast targets the Fragment object itself, not its host Activity, so the Fragment class is
    // what must implement AndroidExtensionsBase.
    val `receiver` = this as AndroidExtensionsBase
    return `receiver`.findViewByIdCached(`receiver`, R.id.iv_left_one, ImageView::class.java)
  }

private val AndroidExtensionsBase.`iv_left_two`: ImageView
  get() = findViewByIdCached(this, R.id.iv_left_two, ImageView::class.java)

public val Activity.iv_left_two: ImageView
  get() {
    val `receiver` = this as AndroidExtensionsBase
    return `receiver`.findViewByIdCached(`receiver`, R.id.iv_left_two, ImageView::class.java)
  }

public val Fragment.iv_left_two: ImageView
  get() {
    val `receiver` = this as AndroidExtensionsBase
    return `receiver`.findViewByIdCached(`receiver`, R.id.iv_left_two, ImageView::class.java)
  }

/**
 * The top pair follows the same three-getter pattern as the left pair and differs only in id.
 */
private val AndroidExtensionsBase.`iv_top_one`: ImageView
  get() = findViewByIdCached(this, R.id.iv_top_one, ImageView::class.java)

public val Activity.iv_top_one: ImageView
  get() {
    val `receiver` = this as AndroidExtensionsBase
    return `receiver`.findViewByIdCached(`receiver`, R.id.iv_top_one, ImageView::class.java)
  }

public val Fragment.iv_top_one: ImageView
  get() {
    val `receiver` = this as AndroidExtensionsBase
    return `receiver`.findViewByIdCached(`receiver`, R.id.iv_top_one, ImageView::class.java)
  }

private val AndroidExtensionsBase.`iv_top_two`: ImageView
  get() = findViewByIdCached(this, R.id.iv_top_two, ImageView::class.java)

public val Activity.iv_top_two: ImageView
  get() {
    val `receiver` = this as AndroidExtensionsBase
    return `receiver`.findViewByIdCached(`receiver`, R.id.iv_top_two, ImageView::class.java)
  }

public val Fragment.iv_top_two: ImageView
  get() {
    val `receiver` = this as AndroidExtensionsBase
    return `receiver`.findViewByIdCached(`receiver`, R.id.iv_top_two, ImageView::class.java)
  }

/**
 * In the right pair, as in the others, the Activity and Fragment getters repeat the cast and call
 * findViewByIdCached directly rather than going through the private getter.
 */
private val AndroidExtensionsBase.`iv_right_one`: ImageView
  get() = findViewByIdCached(this, R.id.iv_right_one, ImageView::class.java)

public val Activity.iv_right_one: ImageView
  get() {
    val `receiver` = this as AndroidExtensionsBase
    return `receiver`.findViewByIdCached(`receiver`, R.id.iv_right_one, ImageView::class.java)
  }

public val Fragment.iv_right_one: ImageView
  get() {
    val `receiver` = this as AndroidExtensionsBase
    return `receiver`.findViewByIdCached(`receiver`, R.id.iv_right_one, ImageView::class.java)
  }

private val AndroidExtensionsBase.`iv_right_two`: ImageView
  get() = findViewByIdCached(this, R.id.iv_right_two, ImageView::class.java)

public val Activity.iv_right_two: ImageView
  get() {
    val `receiver` = this as AndroidExtensionsBase
    return `receiver`.findViewByIdCached(`receiver`, R.id.iv_right_two, ImageView::class.java)
  }

public val Fragment.iv_right_two: ImageView
  get() {
    val `receiver` = this as AndroidExtensionsBase
    return `receiver`.findViewByIdCached(`receiver`, R.id.iv_right_two, ImageView::class.java)
  }

/**
 * Like view_circle, the selected dot is typed as View, so callers that need more than View
 * behaviour must cast the result themselves.
 */
private val AndroidExtensionsBase.`view_selected_dot`: View
  get() = findViewByIdCached(this, R.id.view_selected_dot, View::class.java)

public val Activity.view_selected_dot: View
  get() {
    val `receiver` = this as AndroidExtensionsBase
    return `receiver`.findViewByIdCached(`receiver`, R.id.view_selected_dot, View::class.java)
  }

public val Fragment.view_selected_dot: View
  get() {
    val `receiver` = this as AndroidExtensionsBase
    return `receiver`.findViewByIdCached(`receiver`, R.id.view_selected_dot, View::class.java)
  }
