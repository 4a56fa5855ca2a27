/*
 * Exposes the views of a two-image menu row as extension properties on any View. Each getter looks
 * up its id under the receiver with KaceViewUtils.findViewById, passing the expected class. The
 * lookup runs again on every read, so code that touches a view many times can keep it in a local.
 */
package kotlinx.android.synthetic.main.home_layout_adapter_newlyadd_menu_content_2img_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.flyjingfish.shadowlayoutlib.ShadowLayout
import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.KaceViewUtils

/**
 * The left and right halves mirror each other: a shadow container, an image, a label and a title.
 * Their ids differ only by a Left/Right suffix or by the digits 1 and 2.
 */
public val View.left_shadow_layout: ShadowLayout
    get() = KaceViewUtils.findViewById(this, R.id.left_shadow_layout, ShadowLayout::class.java)

public val View.ivType2ImgLeft: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivType2ImgLeft, ImageView::class.java)

public val View.tv_label1: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_label1, TextView::class.java)

public val View.tvMenuItemTitleLeft: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvMenuItemTitleLeft, TextView::class.java)

public val View.right_shadow_layout: ShadowLayout
    get() = KaceViewUtils.findViewById(this, R.id.right_shadow_layout, ShadowLayout::class.java)

public val View.ivType2ImgRight: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivType2ImgRight, ImageView::class.java)

public val View.tv_label2: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_label2, TextView::class.java)

public val View.tvMenuItemTitleRight: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvMenuItemTitleRight, TextView::class.java)
