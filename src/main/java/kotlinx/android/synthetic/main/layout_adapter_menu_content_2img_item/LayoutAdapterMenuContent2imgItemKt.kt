/*
 * Gives Activities and Fragments that show the two-image shop menu item typed access to six views:
 * ivType2ImgLeft, ivType2ImgRight, tv_label1, tv_label2, tvMenuItemTitleLeft and
 * tvMenuItemTitleRight. Each id has one Activity getter and one Fragment getter. Both follow the
 * same path: cast the receiver to AndroidExtensionsBase, then call findViewByIdCached with that
 * object as owner. Nothing here holds state, and a read has no required order relative to the
 * others.
 */
package kotlinx.android.synthetic.main.layout_adapter_menu_content_2img_item

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.`ivType2ImgLeft`: ImageView
  get() = findViewByIdCached(this, R.id.ivType2ImgLeft, ImageView::class.java)

internal val Activity.`ivType2ImgLeft`: ImageView
  get() {
      // The cast comes before the with block. A host that is not an AndroidExtensionsBase fails
      // here with ClassCastException before any view search starts.
      return with(this as AndroidExtensionsBase) {
          findViewByIdCached(this, R.id.ivType2ImgLeft, ImageView::class.java)
      }
  }

internal val Fragment.`ivType2ImgLeft`: ImageView
  get() {
      return with(this as AndroidExtensionsBase) {
          findViewByIdCached(this, R.id.ivType2ImgLeft, ImageView::class.java)
      }
  }

private val AndroidExtensionsBase.`tv_label1`: TextView
  get() = findViewByIdCached(this, R.id.tv_label1, TextView::class.java)

internal val Activity.`tv_label1`: TextView
  get() {
      // tv_label1 and tv_label2 are separate ids, so text set through one getter never reaches the
      // other label.
      return with(this as AndroidExtensionsBase) {
          findViewByIdCached(this, R.id.tv_label1, TextView::class.java)
      }
  }

internal val Fragment.`tv_label1`: TextView
  get() {
      return with(this as AndroidExtensionsBase) {
          findViewByIdCached(this, R.id.tv_label1, TextView::class.java)
      }
  }

private val AndroidExtensionsBase.`ivType2ImgRight`: ImageView
  get() = findViewByIdCached(this, R.id.ivType2ImgRight, ImageView::class.java)

/**
 * The right image has its own id. Binding code must read ivType2ImgLeft and ivType2ImgRight
 * separately rather than reuse one reference for both sides.
 */
internal val Activity.`ivType2ImgRight`: ImageView
  get() {
      return with(this as AndroidExtensionsBase) {
          findViewByIdCached(this, R.id.ivType2ImgRight, ImageView::class.java)
      }
  }

internal val Fragment.`ivType2ImgRight`: ImageView
  get() {
      return with(this as AndroidExtensionsBase) {
          findViewByIdCached(this, R.id.ivType2ImgRight, ImageView::class.java)
      }
  }

private val AndroidExtensionsBase.`tv_label2`: TextView
  get() = findViewByIdCached(this, R.id.tv_label2, TextView::class.java)

internal val Activity.`tv_label2`: TextView
  get() {
      return with(this as AndroidExtensionsBase) {
          findViewByIdCached(this, R.id.tv_label2, TextView::class.java)
      }
  }

internal val Fragment.`tv_label2`: TextView
  get() {
      // Fragment lookups use the Fragment as owner. An Activity and a Fragment that read the same
      // id are looked up independently of each other.
      return with(this as AndroidExtensionsBase) {
          findViewByIdCached(this, R.id.tv_label2, TextView::class.java)
      }
  }

private val AndroidExtensionsBase.`tvMenuItemTitleLeft`: TextView
  get() = findViewByIdCached(this, R.id.tvMenuItemTitleLeft, TextView::class.java)

internal val Activity.`tvMenuItemTitleLeft`: TextView
  get() {
      return with(this as AndroidExtensionsBase) {
          findViewByIdCached(this, R.id.tvMenuItemTitleLeft, TextView::class.java)
      }
  }

/**
 * The left and right titles are distinct TextViews. Renaming either id in the layout stops this
 * file compiling until the matching R.id reference here is renamed too.
 */
internal val Fragment.`tvMenuItemTitleLeft`: TextView
  get() {
      return with(this as AndroidExtensionsBase) {
          findViewByIdCached(this, R.id.tvMenuItemTitleLeft, TextView::class.java)
      }
  }

private val AndroidExtensionsBase.`tvMenuItemTitleRight`: TextView
  get() = findViewByIdCached(this, R.id.tvMenuItemTitleRight, TextView::class.java)

internal val Activity.`tvMenuItemTitleRight`: TextView
  get() {
      return with(this as AndroidExtensionsBase) {
          findViewByIdCached(this, R.id.tvMenuItemTitleRight, TextView::class.java)
      }
  }

internal val Fragment.`tvMenuItemTitleRight`: TextView
  get() {
      // Reading this before the Fragment's layout holds tvMenuItemTitleRight cannot find the view,
      // so bind titles only after the layout is in place.
      return with(this as AndroidExtensionsBase) {
          findViewByIdCached(this, R.id.tvMenuItemTitleRight, TextView::class.java)
      }
  }
