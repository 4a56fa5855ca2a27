/*
 * Gives Activity and Fragment typed access to the two views of the skin fragment layout, toolbar
 * and rv_background_view. Each public property casts its receiver to AndroidExtensionsBase, which
 * throws ClassCastException if the receiver does not implement it, and calls a private getter that
 * passes an R.id and class to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.global_skin_fragment

import android.app.Activity
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

private fun AndroidExtensionsBase.getToolbar(): GlobalToolbar = findViewByIdCached(this, R.id.toolbar,
    GlobalToolbar::class.java)
val Activity.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).getToolbar()
val Fragment.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).getToolbar()
private fun AndroidExtensionsBase.getRv_background_view(): RelativeLayout
    = findViewByIdCached(this, R.id.rv_background_view, RelativeLayout::class.java)
val Activity.rv_background_view: RelativeLayout
    get() = (this as AndroidExtensionsBase).getRv_background_view()
val Fragment.rv_background_view: RelativeLayout
    get() = (this as AndroidExtensionsBase).getRv_background_view()
