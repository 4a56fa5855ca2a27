/*
 * Exposes each widget of one dialog layout as a typed extension property on View, so code holding
 * the inflated root can write root.title or root.button. Every getter hands the receiver, the id
 * from the shared resource module and the expected class to KaceViewUtils.findViewById. No field
 * stores the result, so each read repeats the lookup.
 */
package kotlinx.android.synthetic.main.lelo_dialog_ble_connect_failed.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

public val View.blurry_background: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.blurry_background, ConstraintLayout::class.java)

public val View.title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.title, TextView::class.java)

public val View.line: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.line, LinearLayout::class.java)

public val View.connectingDevice: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.connectingDevice, ConstraintLayout::class.java)

public val View.item1_image: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.item1_image, ImageView::class.java)

public val View.item2_image: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.item2_image, ImageView::class.java)

public val View.item3_image: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.item3_image, ImageView::class.java)

/**
 * A bare name such as button can clash with another layout's View.button if both are imported into
 * one file.
 */
public val View.button: Button
    get() = KaceViewUtils.findViewById(this, R.id.button, Button::class.java)
