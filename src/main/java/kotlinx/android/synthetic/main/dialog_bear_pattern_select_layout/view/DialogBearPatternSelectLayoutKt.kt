/*
 * Gives any View typed access to three children of the pattern-select dialog layout. Each getter
 * passes the receiver, a resource id and the expected class to KaceViewUtils.findViewById whenever
 * it is read.
 */
package kotlinx.android.synthetic.main.dialog_bear_pattern_select_layout.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.PercentHeightRecyclerView
import com.kanyun.kace.KaceViewUtils

public val View.iv_center_line
    get() = KaceViewUtils.findViewById(this, R.id.iv_center_line, ImageView::class.java)

public val View.tv_title
    get() = KaceViewUtils.findViewById(this, R.id.tv_title, TextView::class.java)

/**
 * The id comes from the common resource module's R, so the layout must be inflated from that
 * module.
 */
public val View.rv_pattern_list
    get() = KaceViewUtils.findViewById(this, R.id.rv_pattern_list, PercentHeightRecyclerView::class.java)
