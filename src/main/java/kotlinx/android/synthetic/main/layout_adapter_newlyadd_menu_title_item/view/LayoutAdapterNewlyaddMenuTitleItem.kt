/*
 * Reads the same two menu title views from any View through KaceViewUtils.findViewById, for use on
 * an inflated item view instead of an Activity or Fragment.
 */
package kotlinx.android.synthetic.main.layout_adapter_newlyadd_menu_title_item.view

import com.dorrefen.foreoapp.shop.R

public val android.view.View.menu_title_textview: android.widget.TextView get() =  com.kanyun.kace.KaceViewUtils.findViewById(this,R.id.menu_title_textview, android.widget.TextView::class.java)
public val android.view.View.reddot_imageview: android.widget.ImageView get() =  com.kanyun.kace.KaceViewUtils.findViewById(this,R.id.reddot_imageview, android.widget.ImageView::class.java)
