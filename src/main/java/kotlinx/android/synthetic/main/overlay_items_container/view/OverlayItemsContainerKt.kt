/*
 * Gives any View typed item_image and item_text properties. Each read calls
 * KaceViewUtils.findViewById on the receiver with an appresourcelib id.
 */
package kotlinx.android.synthetic.main.overlay_items_container.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.dorrefen.foreoasianapp.appresourcelib.R
import com.kanyun.kace.KaceViewUtils

public val View.item_image: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.item_image, ImageView::class.java)

public val View.item_text: TextView
    get() = KaceViewUtils.findViewById(this, R.id.item_text, TextView::class.java)
