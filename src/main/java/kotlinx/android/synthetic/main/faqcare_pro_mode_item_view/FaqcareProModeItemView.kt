/*
 * Exposes the six views of the pro-mode item layout as properties of an Activity or Fragment, and
 * builds each one from the same three pieces. A private extension on AndroidExtensionsBase calls
 * findViewByIdCached with the id and expected class. Internal Activity and Fragment getters cast
 * their receiver to AndroidExtensionsBase and read that private property. Because every getter is
 * inline, the cast and the lookup are copied into each call site.
 */
package kotlinx.android.synthetic.main.faqcare_pro_mode_item_view

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.faqcare.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Shares its name with the internal Activity and Fragment properties below, and the receiver type
 * decides which one resolves, so the cast in those getters is what routes them here. The object is
 * passed both as receiver and as the first argument of findViewByIdCached.
 */
private val AndroidExtensionsBase.`pro_mode_subtitle_view`: TextView
  inline get() =
      this.findViewByIdCached(this, R.id.pro_mode_subtitle_view, TextView::class.java)

/**
 * The Activity must implement AndroidExtensionsBase, or the unchecked cast throws
 * ClassCastException at the call site. The Fragment getter below has the same precondition.
 */
internal val Activity.pro_mode_subtitle_view: TextView
  inline get() = (this as AndroidExtensionsBase).`pro_mode_subtitle_view`

internal val Fragment.pro_mode_subtitle_view: TextView
  inline get() = (this as AndroidExtensionsBase).`pro_mode_subtitle_view`

private val AndroidExtensionsBase.`pro_mode`: CardView
  inline get() = this.findViewByIdCached(this, R.id.pro_mode, CardView::class.java)

internal val Activity.pro_mode: CardView
  inline get() = (this as AndroidExtensionsBase).`pro_mode`

internal val Fragment.pro_mode: CardView
  inline get() = (this as AndroidExtensionsBase).`pro_mode`

private val AndroidExtensionsBase.`pro_mode_name_view`: TextView
  inline get() = this.findViewByIdCached(this, R.id.pro_mode_name_view, TextView::class.java)

internal val Activity.pro_mode_name_view: TextView
  inline get() = (this as AndroidExtensionsBase).`pro_mode_name_view`

internal val Fragment.pro_mode_name_view: TextView
  inline get() = (this as AndroidExtensionsBase).`pro_mode_name_view`

private val AndroidExtensionsBase.`pro_mode_content_view`: TextView
  inline get() = this.findViewByIdCached(this, R.id.pro_mode_content_view, TextView::class.java)

internal val Activity.pro_mode_content_view: TextView
  inline get() = (this as AndroidExtensionsBase).`pro_mode_content_view`

internal val Fragment.pro_mode_content_view: TextView
  inline get() = (this as AndroidExtensionsBase).`pro_mode_content_view`

private val AndroidExtensionsBase.`ll_pro_mode_layout`: ConstraintLayout
  inline get() =
      this.findViewByIdCached(this, R.id.ll_pro_mode_layout, ConstraintLayout::class.java)

internal val Activity.ll_pro_mode_layout: ConstraintLayout
  inline get() = (this as AndroidExtensionsBase).`ll_pro_mode_layout`

internal val Fragment.ll_pro_mode_layout: ConstraintLayout
  inline get() = (this as AndroidExtensionsBase).`ll_pro_mode_layout`

private val AndroidExtensionsBase.`pro_mode_image_view`: ImageView
  inline get() = this.findViewByIdCached(this, R.id.pro_mode_image_view, ImageView::class.java)

internal val Activity.pro_mode_image_view: ImageView
  inline get() = (this as AndroidExtensionsBase).`pro_mode_image_view`

internal val Fragment.pro_mode_image_view: ImageView
  inline get() = (this as AndroidExtensionsBase).`pro_mode_image_view`
