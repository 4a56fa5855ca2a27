/*
 * Offers the same four ids as the Activity and Fragment variant, but on any View. Each read looks
 * the id up through KaceViewUtils.findViewById rather than findViewByIdCached.
 */
package kotlinx.android.synthetic.main.faq_switch_layout_head_view.view

import android.view.View

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

public val View.iconTitle: android.widget.ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iconTitle, android.widget.ImageView::class.java)

public val View.tvTitle: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvTitle, android.widget.TextView::class.java)

public val View.iconHint: android.widget.ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iconHint, android.widget.ImageView::class.java)

/**
 * Returned as CheckBox, the same type the Activity and Fragment getters use for this id.
 */
public val View.layoutSwitch: android.widget.CheckBox
    get() = KaceViewUtils.findViewById(this, R.id.layoutSwitch, android.widget.CheckBox::class.java)
