/*
 * Gives any View the same four toolbar properties. Each getter has no backing field, so every read
 * calls KaceViewUtils.findViewById again with the receiver view, the id and the expected class.
 */
package kotlinx.android.synthetic.main.common_toolbar.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

public val View.iv_back: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_back, ImageView::class.java)

public val View.tv_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_title, TextView::class.java)

public val View.iv_right_one: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_right_one, ImageView::class.java)

public val View.iv_right_two: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_right_two, ImageView::class.java)
