/*
 * Gives Activities and Fragments that show the one-image shop menu item typed access to its image,
 * label and title views. Each public getter casts its receiver to AndroidExtensionsBase and then
 * asks findViewByIdCached for the id, with that object as the owner. Lookups are therefore tied to
 * the owner object, not to a View. A host that does not implement the interface throws
 * ClassCastException on its first read. The ids come from the shop module's R class.
 */
package kotlinx.android.synthetic.main.layout_adapter_menu_content_1img_item

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.`ivType1Img`: ImageView
  get() = findViewByIdCached(this, R.id.ivType1Img, ImageView::class.java)

internal val Activity.`ivType1Img`: ImageView
  get() {
      // The as cast is checked only at run time, and the owner passed on is the same Activity
      // instance.
      return with(this as AndroidExtensionsBase) {
          findViewByIdCached(this, R.id.ivType1Img, ImageView::class.java)
      }
  }

internal val Fragment.`ivType1Img`: ImageView
  get() {
      return with(this as AndroidExtensionsBase) {
          findViewByIdCached(this, R.id.ivType1Img, ImageView::class.java)
      }
  }

private val AndroidExtensionsBase.`tv_label`: TextView
  get() = findViewByIdCached(this, R.id.tv_label, TextView::class.java)

internal val Activity.`tv_label`: TextView
  get() {
      return with(this as AndroidExtensionsBase) {
          findViewByIdCached(this, R.id.tv_label, TextView::class.java)
      }
  }

/**
 * The Fragment form finds tv_label through the same owner-based path, keyed by the Fragment
 * instance rather than by its host Activity.
 */
internal val Fragment.`tv_label`: TextView
  get() {
      return with(this as AndroidExtensionsBase) {
          findViewByIdCached(this, R.id.tv_label, TextView::class.java)
      }
  }

private val AndroidExtensionsBase.`tvMenuItemTitle`: TextView
  get() = findViewByIdCached(this, R.id.tvMenuItemTitle, TextView::class.java)

internal val Activity.`tvMenuItemTitle`: TextView
  get() {
      return with(this as AndroidExtensionsBase) {
          findViewByIdCached(this, R.id.tvMenuItemTitle, TextView::class.java)
      }
  }

internal val Fragment.`tvMenuItemTitle`: TextView
  get() {
      return with(this as AndroidExtensionsBase) {
          findViewByIdCached(this, R.id.tvMenuItemTitle, TextView::class.java)
      }
  }
