/*
 * Looks up the menu title row's text and red-dot image under any View receiver, by id and class
 * through KaceViewUtils. No interface cast is needed, so it suits a View that is neither an
 * Activity nor a Fragment.
 */
package kotlinx.android.synthetic.main.home_layout_adapter_newlyadd_menu_title_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.KaceViewUtils

public val View.menu_title_textview: TextView
    get() = KaceViewUtils.findViewById(this, R.id.menu_title_textview, TextView::class.java)

public val View.reddot_imageview: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.reddot_imageview, ImageView::class.java)
