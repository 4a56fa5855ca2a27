/*
 * Exposes the item layout's image_view and name_view as View extensions; each read calls
 * KaceViewUtils.findViewById on the receiver and stores nothing.
 */
package kotlinx.android.synthetic.main.global_scanned_device_not_registered_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

public val View.image_view: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.image_view, ImageView::class.java)

public val View.name_view: TextView
    get() = KaceViewUtils.findViewById(this, R.id.name_view, TextView::class.java)
