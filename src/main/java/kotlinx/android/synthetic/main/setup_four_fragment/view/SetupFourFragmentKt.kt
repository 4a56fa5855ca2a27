/*
 * View extension properties for toolbar and horizontal_recycle that call
 * KaceViewUtils.findViewById on the receiver with the presentation module's R ids. They store
 * nothing, so each read does a fresh lookup, while the Activity and Fragment variants go through
 * findViewByIdCached instead.
 */
package kotlinx.android.synthetic.main.setup_four_fragment.view

import android.view.View

import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.utils.AutoLocateHorizontalView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

inline
val View.toolbar: GlobalToolbar get() = KaceViewUtils.findViewById(this, R.id.toolbar, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar::class.java)

inline
val View.horizontal_recycle: AutoLocateHorizontalView get() = KaceViewUtils.findViewById(this, R.id.horizontal_recycle, com.dorrefen.foreoapp.presentation.utils.AutoLocateHorizontalView::class.java)
