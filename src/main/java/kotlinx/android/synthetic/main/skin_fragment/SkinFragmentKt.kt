/*
 * Exposes the skin fragment's GlobalToolbar and background RelativeLayout to Activity and Fragment
 * receivers, with ids resolved from the presentation module's R rather than the shop one. Each
 * public getter casts its receiver to AndroidExtensionsBase and delegates to a private inline
 * getter that calls findViewByIdCached.
 */
package kotlinx.android.synthetic.main.skin_fragment

import android.app.Activity
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Packaged cached view access to this view
 *
 * import kotlinx.android.synthetic.main.skin_fragment.*
 */
private inline val AndroidExtensionsBase.toolbar: GlobalToolbar?
  get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

val Activity.toolbar: GlobalToolbar?
  get() = (this as AndroidExtensionsBase).toolbar

/**
 * A Fragment that does not implement AndroidExtensionsBase makes this cast throw.
 */
val Fragment.toolbar: GlobalToolbar?
  get() = (this as AndroidExtensionsBase).toolbar

private inline val AndroidExtensionsBase.rv_background_view: RelativeLayout?
  get() = findViewByIdCached(this, R.id.rv_background_view, RelativeLayout::class.java)

val Activity.rv_background_view: RelativeLayout?
  get() = (this as AndroidExtensionsBase).rv_background_view

val Fragment.rv_background_view: RelativeLayout?
  get() = (this as AndroidExtensionsBase).rv_background_view
