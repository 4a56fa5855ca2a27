/*
 * Exposes the six views of a two-image menu content row as extension properties on any View,
 * usually the inflated row root. Each getter is inlined at its call site and calls
 * KaceViewUtils.findViewById with the receiver, the id and the expected widget class. Nothing is
 * stored in this file, so every read starts a new lookup call.
 */
@file:JvmName("HomeLayoutAdapterMenuContent2imgItemKt")

package kotlinx.android.synthetic.main.home_layout_adapter_menu_content_2img_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.KaceViewUtils

public inline val View.ivType2ImgLeft: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivType2ImgLeft, ImageView::class.java)

public inline val View.tv_label1: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_label1, TextView::class.java)

public inline val View.ivType2ImgRight: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivType2ImgRight, ImageView::class.java)

public inline val View.tv_label2: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_label2, TextView::class.java)

public inline val View.tvMenuItemTitleLeft: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvMenuItemTitleLeft, TextView::class.java)

public inline val View.tvMenuItemTitleRight: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvMenuItemTitleRight, TextView::class.java)
