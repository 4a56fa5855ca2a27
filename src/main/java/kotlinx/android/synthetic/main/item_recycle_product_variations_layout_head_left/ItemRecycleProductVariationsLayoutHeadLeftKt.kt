/*
 * Mirrors the variations head accessors for the left-aligned head layout, using the same four ids
 * and types through findViewByIdCached. The Activity and Fragment getters cast the host to
 * AndroidExtensionsBase before the lookup, which throws ClassCastException when the host is not
 * that type. The private getters on AndroidExtensionsBase itself need no cast. The property names
 * match those in the plain head package, so only one of the two packages should be imported into a
 * file.
 */
package kotlinx.android.synthetic.main.item_recycle_product_variations_layout_head_left

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.variationHeadLayout: ConstraintLayout
  get() = findViewByIdCached(this, R.id.variationHeadLayout, ConstraintLayout::class.java)

public val Activity.variationHeadLayout: ConstraintLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.variationHeadLayout, ConstraintLayout::class.java)

public val Fragment.variationHeadLayout: ConstraintLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.variationHeadLayout, ConstraintLayout::class.java)

private val AndroidExtensionsBase.variationTitle: AppCompatTextView
  get() = findViewByIdCached(this, R.id.variationTitle, AppCompatTextView::class.java)

/**
 * Like every public getter here, this uses the cast host both as the object that performs the
 * lookup and as the first argument.
 */
public val Activity.variationTitle: AppCompatTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.variationTitle, AppCompatTextView::class.java)

public val Fragment.variationTitle: AppCompatTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.variationTitle, AppCompatTextView::class.java)

/**
 * Divider is returned as a bare View, with no more specific widget type.
 */
private val AndroidExtensionsBase.divider: View
  get() = findViewByIdCached(this, R.id.divider, View::class.java)

public val Activity.divider: View
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.divider, View::class.java)

public val Fragment.divider: View
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.divider, View::class.java)

private val AndroidExtensionsBase.variationsLabel: AppCompatTextView
  get() = findViewByIdCached(this, R.id.variationsLabel, AppCompatTextView::class.java)

public val Activity.variationsLabel: AppCompatTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.variationsLabel, AppCompatTextView::class.java)

public val Fragment.variationsLabel: AppCompatTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.variationsLabel, AppCompatTextView::class.java)
