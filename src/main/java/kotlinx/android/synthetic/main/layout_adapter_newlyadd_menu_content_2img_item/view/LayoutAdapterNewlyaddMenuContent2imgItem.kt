/*
 * Exposes each view of the two-image menu item layout as an extension property on any View, so
 * code holding an inflated item view can reach its left and right image, label and title views by
 * their R ids. Every getter is a single call to KaceViewUtils.findViewById with the receiver, the
 * id and the expected class. There is no backing field, so each read repeats the lookup against
 * the receiver.
 */
package kotlinx.android.synthetic.main.layout_adapter_newlyadd_menu_content_2img_item.view

import com.dorrefen.foreoapp.shop.R

/**
 * The left half's shadow layout, image, label and title pair with the right half's four properties
 * below, each with its own id.
 */
public val android.view.View.left_shadow_layout: com.flyjingfish.shadowlayoutlib.ShadowLayout get() =  com.kanyun.kace.KaceViewUtils.findViewById(this,R.id.left_shadow_layout, com.flyjingfish.shadowlayoutlib.ShadowLayout::class.java)
public val android.view.View.ivType2ImgLeft: android.widget.ImageView get() =  com.kanyun.kace.KaceViewUtils.findViewById(this,R.id.ivType2ImgLeft, android.widget.ImageView::class.java)
public val android.view.View.tv_label1: android.widget.TextView get() =  com.kanyun.kace.KaceViewUtils.findViewById(this,R.id.tv_label1, android.widget.TextView::class.java)
public val android.view.View.tvMenuItemTitleLeft: android.widget.TextView get() =  com.kanyun.kace.KaceViewUtils.findViewById(this,R.id.tvMenuItemTitleLeft, android.widget.TextView::class.java)
public val android.view.View.right_shadow_layout: com.flyjingfish.shadowlayoutlib.ShadowLayout get() =  com.kanyun.kace.KaceViewUtils.findViewById(this,R.id.right_shadow_layout, com.flyjingfish.shadowlayoutlib.ShadowLayout::class.java)
public val android.view.View.ivType2ImgRight: android.widget.ImageView get() =  com.kanyun.kace.KaceViewUtils.findViewById(this,R.id.ivType2ImgRight, android.widget.ImageView::class.java)
public val android.view.View.tv_label2: android.widget.TextView get() =  com.kanyun.kace.KaceViewUtils.findViewById(this,R.id.tv_label2, android.widget.TextView::class.java)
public val android.view.View.tvMenuItemTitleRight: android.widget.TextView get() =  com.kanyun.kace.KaceViewUtils.findViewById(this,R.id.tvMenuItemTitleRight, android.widget.TextView::class.java)
