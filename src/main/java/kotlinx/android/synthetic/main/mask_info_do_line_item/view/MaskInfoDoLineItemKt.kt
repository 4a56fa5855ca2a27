/*
 * Gives item code a TextView and an ImageView from the receiver view. Every read runs a fresh
 * KaceViewUtils lookup, so code that reuses a view should keep it in a local.
 */
package kotlinx.android.synthetic.main.mask_info_do_line_item.view

import android.view.View

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.KaceViewUtils

public val View.mask_do_line: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.mask_do_line, android.widget.TextView::class.java)

public val View.mask_do_line_img: android.widget.ImageView
    get() = KaceViewUtils.findViewById(this, R.id.mask_do_line_img, android.widget.ImageView::class.java)
