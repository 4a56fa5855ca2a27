/*
 * Gives any View typed getters for six child views of a two-image menu content row, with ids named
 * for a left and a right side: an image, a label and a title on each. Each getter passes the
 * receiver, an R.id constant and the expected class to KaceViewUtils.findViewById, so every read
 * runs that lookup again.
 */
package kotlinx.android.synthetic.main.layout_adapter_menu_content_2img_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

public inline val View.ivType2ImgLeft: ImageView get() = KaceViewUtils.findViewById(this, R.id.ivType2ImgLeft, ImageView::class.java)

public inline val View.tv_label1: TextView get() = KaceViewUtils.findViewById(this, R.id.tv_label1, TextView::class.java)

public inline val View.ivType2ImgRight: ImageView get() = KaceViewUtils.findViewById(this, R.id.ivType2ImgRight, ImageView::class.java)

public inline val View.tv_label2: TextView get() = KaceViewUtils.findViewById(this, R.id.tv_label2, TextView::class.java)

public inline val View.tvMenuItemTitleLeft: TextView get() = KaceViewUtils.findViewById(this, R.id.tvMenuItemTitleLeft, TextView::class.java)

public inline val View.tvMenuItemTitleRight: TextView get() = KaceViewUtils.findViewById(this, R.id.tvMenuItemTitleRight, TextView::class.java)
