/*
 * Exposes the views of the recommended-item layout as extension functions on any View. Each
 * function resolves one id from the blog module's R class through KaceViewUtils.findViewById,
 * searching from the receiver and asking for the expected widget class.
 */
package kotlinx.android.synthetic.main.rl_recommended_layout.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorrefen.foreoapp.blog.R
import com.kanyun.kace.KaceViewUtils

/**
 * This file keeps no reference to a found view, so each call goes through
 * KaceViewUtils.findViewById again.
 */
@JvmName("getRl_recommended_layout")
public inline fun View.getRl_recommended_layout(): RelativeLayout = KaceViewUtils.findViewById(this,
    R.id.rl_recommended_layout, RelativeLayout::class.java)

@JvmName("getIv_recommended_bg")
public inline fun View.getIv_recommended_bg(): ImageView = KaceViewUtils.findViewById(this,
    R.id.iv_recommended_bg, ImageView::class.java)

@JvmName("getTv_recommended_title")
public inline fun View.getTv_recommended_title(): TextView = KaceViewUtils.findViewById(this,
    R.id.tv_recommended_title, TextView::class.java)

@JvmName("getTv_recommended_desc")
public inline fun View.getTv_recommended_desc(): TextView = KaceViewUtils.findViewById(this,
    R.id.tv_recommended_desc, TextView::class.java)
