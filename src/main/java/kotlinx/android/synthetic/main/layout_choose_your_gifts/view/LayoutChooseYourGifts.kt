/*
 * Gives any View the same three gift-layout properties. On every access, each getter passes the
 * receiver View, the R id and the expected class to KaceViewUtils.findViewById. No result is
 * stored in this file.
 */
package kotlinx.android.synthetic.main.layout_choose_your_gifts.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

@Suppress("unused")
val View.gifts_icon_imageview: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.gifts_icon_imageview, ImageView::class.java)

@Suppress("unused")
val View.gifts_title_textview: TextView
    get() = KaceViewUtils.findViewById(this, R.id.gifts_title_textview, TextView::class.java)

@Suppress("unused")
val View.gifts_recyclerview: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.gifts_recyclerview, RecyclerView::class.java)
