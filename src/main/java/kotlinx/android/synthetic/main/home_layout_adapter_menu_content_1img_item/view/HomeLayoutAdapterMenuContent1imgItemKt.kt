/*
 * Offers the same three one-image menu item views as properties on any View. This suits code that
 * holds the item's own view rather than an Activity or Fragment, and each getter passes the id and
 * expected class to the lookup helper.
 */
package kotlinx.android.synthetic.main.home_layout_adapter_menu_content_1img_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.KaceViewUtils

public val View.ivType1Img: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivType1Img, ImageView::class.java)

public val View.tv_label: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_label, TextView::class.java)

public val View.tvMenuItemTitle: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvMenuItemTitle, TextView::class.java)
