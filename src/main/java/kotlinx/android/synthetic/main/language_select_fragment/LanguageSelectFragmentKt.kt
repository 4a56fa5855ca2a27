/*
 * Lets an Activity or Fragment reach the language selection screen's toolbar and list by id. Each
 * public getter casts its receiver to AndroidExtensionsBase and passes that same object to
 * findViewByIdCached as the owner. The host class must therefore implement that interface, or the
 * first read throws ClassCastException.
 */
package kotlinx.android.synthetic.main.language_select_fragment

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.`toolbar`: GlobalToolbar
  get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

internal val Activity.`toolbar`: GlobalToolbar
  get() {
      // Inside with, this is the cast receiver. The owner handed to findViewByIdCached is the
      // Activity itself, typed as AndroidExtensionsBase.
      return with(this as AndroidExtensionsBase) {
          findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)
      }
  }

internal val Fragment.`toolbar`: GlobalToolbar
  get() {
      return with(this as AndroidExtensionsBase) {
          findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)
      }
  }

private val AndroidExtensionsBase.`recycler_view`: RecyclerView
  get() = findViewByIdCached(this, R.id.recycler_view, RecyclerView::class.java)

/**
 * The id comes from the presentation module's R class, so the layout the host shows must hold a
 * view with that id.
 */
internal val Activity.`recycler_view`: RecyclerView
  get() {
      return with(this as AndroidExtensionsBase) {
          findViewByIdCached(this, R.id.recycler_view, RecyclerView::class.java)
      }
  }

internal val Fragment.`recycler_view`: RecyclerView
  get() {
      return with(this as AndroidExtensionsBase) {
          findViewByIdCached(this, R.id.recycler_view, RecyclerView::class.java)
      }
  }
