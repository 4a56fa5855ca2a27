/*
 * Exposes the same toolbar and recycler_view ids on any View. At each read it searches beneath the
 * receiver through KaceViewUtils.findViewById rather than through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.language_select_fragment.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

internal val View.`toolbar`: GlobalToolbar
  get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

internal val View.`recycler_view`: RecyclerView
  get() = KaceViewUtils.findViewById(this, R.id.recycler_view, RecyclerView::class.java)
