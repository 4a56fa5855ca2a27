/*
 * Exposes toolbar and rv_background_view of the skin fragment layout on any View, each resolved by
 * KaceViewUtils.findViewById from the receiver with its R.id and expected class.
 */
package kotlinx.android.synthetic.main.global_skin_fragment.view

import android.view.View
import android.widget.RelativeLayout

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

val View.toolbar: GlobalToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)
val View.rv_background_view: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rv_background_view, RelativeLayout::class.java)
