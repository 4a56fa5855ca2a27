/*
 * These are the same two ids for View receivers, and they call KaceViewUtils.findViewById on each
 * read without needing AndroidExtensionsBase, so they also work from an inflated child view.
 */
package kotlinx.android.synthetic.main.layout_order_coming_soon.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.dorrefen.foreoapp.faqcare.R
import com.kanyun.kace.KaceViewUtils

public val View.order_ComingSoon_Image_View: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.order_ComingSoon_Image_View, ImageView::class.java)

public val View.order_ComingSoon_Text_View: TextView
    get() = KaceViewUtils.findViewById(this, R.id.order_ComingSoon_Text_View, TextView::class.java)
