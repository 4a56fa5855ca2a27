/*
 * Gives any View typed access to the same three delivery children, looking each id up from that
 * view through KaceViewUtils, so no AndroidExtensionsBase cast is involved. Every read repeats the
 * lookup.
 */
package kotlinx.android.synthetic.main.layout_view_delivery_time_text.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

public val View.ll_delivery: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_delivery, LinearLayout::class.java)

public val View.tv_delivery_tips: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_delivery_tips, TextView::class.java)

public val View.tv_delivery_date: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_delivery_date, TextView::class.java)
