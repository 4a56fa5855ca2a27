/*
 * Mirrors the device-button accessors for a plain View receiver, for code that holds an inflated
 * button view. Each getter passes the receiver, the id and the expected class to
 * KaceViewUtils.findViewById on every read.
 */
package kotlinx.android.synthetic.main.global_device_buttons.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

public val View.rootview: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.rootview, ConstraintLayout::class.java)

public val View.item_bg_view: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.item_bg_view, ConstraintLayout::class.java)

public val View.device_button_text: TextView
    get() = KaceViewUtils.findViewById(this, R.id.device_button_text, TextView::class.java)

public val View.device_button_image_rl: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.device_button_image_rl, RelativeLayout::class.java)

/**
 * Uses the same ids as the Activity and Fragment accessors. Which set applies depends only on the
 * receiver's type.
 */
public val View.device_button_image: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.device_button_image, ImageView::class.java)
