/*
 * Binds the sort option layout's TextView and ImageView as properties on Activity and Fragment.
 * Each public getter casts its receiver to AndroidExtensionsBase and passes that same object as
 * the owner argument of findViewByIdCached, together with the view id and the expected class. The
 * private AndroidExtensionsBase versions make the same call without the cast.
 */
package kotlinx.android.synthetic.main.sort_option_view

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

val Activity.sortOptionTextView: TextView
  get() {
    val base = this as AndroidExtensionsBase
    // A receiver that is not an AndroidExtensionsBase fails here with ClassCastException before
    // any lookup happens.
    return base.findViewByIdCached(base, R.id.sortOptionTextView, TextView::class.java)
  }

val Fragment.sortOptionTextView: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.sortOptionTextView, TextView::class.java)
  }

private val AndroidExtensionsBase.sortOptionTextView: TextView
  get() {
    return findViewByIdCached(this, R.id.sortOptionTextView, TextView::class.java)
  }

val Activity.sortOptionCheckedIcon: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.sortOptionCheckedIcon, ImageView::class.java)
  }

val Fragment.sortOptionCheckedIcon: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.sortOptionCheckedIcon, ImageView::class.java)
  }

private val AndroidExtensionsBase.sortOptionCheckedIcon: ImageView
  get() {
    return findViewByIdCached(this, R.id.sortOptionCheckedIcon, ImageView::class.java)
  }
