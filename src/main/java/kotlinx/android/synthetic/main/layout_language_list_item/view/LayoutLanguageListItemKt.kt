/*
 * These are the View-receiver versions of the same two ids, and each read calls
 * KaceViewUtils.findViewById on the receiver again without storing anything, so they work on any
 * view whose subtree holds these ids.
 */
package kotlinx.android.synthetic.main.layout_language_list_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.dorrefen.foreoasianapp.appresourcelib.R
import com.kanyun.kace.KaceViewUtils

public val View.tv_language_text: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_language_text, TextView::class.java)

public val View.iv_selected: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_selected, ImageView::class.java)
