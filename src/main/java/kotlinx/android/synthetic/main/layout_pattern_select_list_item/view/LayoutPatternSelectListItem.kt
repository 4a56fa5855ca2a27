/*
 * Gives any View the same four properties, each calling KaceViewUtils.findViewById with this View
 * as the root to search and the expected class, so no AndroidExtensionsBase receiver or cast is
 * needed.
 */
package kotlinx.android.synthetic.main.layout_pattern_select_list_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

public val View.cl_root: ConstraintLayout
	get() = KaceViewUtils.findViewById(this, R.id.cl_root, ConstraintLayout::class.java)

public val View.iv_pattern: ImageView
	get() = KaceViewUtils.findViewById(this, R.id.iv_pattern, ImageView::class.java)

public val View.tv_title: TextView
	get() = KaceViewUtils.findViewById(this, R.id.tv_title, TextView::class.java)

public val View.tv_desc: TextView
	get() = KaceViewUtils.findViewById(this, R.id.tv_desc, TextView::class.java)
