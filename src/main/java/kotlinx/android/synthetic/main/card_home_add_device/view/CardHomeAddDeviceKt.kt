/*
 * Looks up the add-device card's image and text views under any View receiver. No
 * AndroidExtensionsBase cast is involved, and each read repeats the KaceViewUtils lookup.
 */
package kotlinx.android.synthetic.main.card_home_add_device.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.KaceViewUtils

public val View.image_view: ImageView inline get() =
    KaceViewUtils.findViewById(this, R.id.image_view, ImageView::class.java)

public val View.text_add_device: TextView inline get() =
    KaceViewUtils.findViewById(this, R.id.text_add_device, TextView::class.java)
