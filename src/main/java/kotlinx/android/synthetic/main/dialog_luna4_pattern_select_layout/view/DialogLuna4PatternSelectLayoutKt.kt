/*
 * Offers the same three commonresourcelib ids as the Activity/Fragment file for this layout, but
 * on any View. Each read goes through KaceViewUtils.findViewById, so no receiver cast is involved.
 */
package kotlinx.android.synthetic.main.dialog_luna4_pattern_select_layout.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.PercentHeightRecyclerView
import com.kanyun.kace.KaceViewUtils

public inline val View.iv_center_line: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_center_line, ImageView::class.java) 

public inline val View.tv_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_title, TextView::class.java) 

public inline val View.rv_pattern_list: PercentHeightRecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.rv_pattern_list, PercentHeightRecyclerView::class.java)
