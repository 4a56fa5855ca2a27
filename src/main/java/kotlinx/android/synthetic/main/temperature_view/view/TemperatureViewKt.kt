/*
 * Exposes the ten parts of the temperature view layout as extensions on a View, for code that
 * holds that view's root. Each read calls KaceViewUtils.findViewById anew with the receiver, the
 * id and the expected class.
 */
package kotlinx.android.synthetic.main.temperature_view.view

import android.view.View

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.KaceViewUtils

public val View.button: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.button, android.widget.TextView::class.java)

public val View.frame: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.graylayout.GrayFrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.frame, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.graylayout.GrayFrameLayout::class.java)

/**
 * line_1 and line_2 are requested as plain View, so only View members are reachable from them
 * without a cast.
 */
public val View.line_1: android.view.View
    get() = KaceViewUtils.findViewById(this, R.id.line_1, android.view.View::class.java)

public val View.line_2: android.view.View
    get() = KaceViewUtils.findViewById(this, R.id.line_2, android.view.View::class.java)

/**
 * minus_button and plus_button are ImageButton, so they show an image and take clicks. Nothing in
 * this file changes the value in text_temperature_value when they are pressed.
 */
public val View.minus_button: android.widget.ImageButton
    get() = KaceViewUtils.findViewById(this, R.id.minus_button, android.widget.ImageButton::class.java)

public val View.plus_button: android.widget.ImageButton
    get() = KaceViewUtils.findViewById(this, R.id.plus_button, android.widget.ImageButton::class.java)

public val View.temperature_background_image: android.widget.ImageView
    get() = KaceViewUtils.findViewById(this, R.id.temperature_background_image, android.widget.ImageView::class.java)

public val View.temperature_image: android.widget.ImageView
    get() = KaceViewUtils.findViewById(this, R.id.temperature_image, android.widget.ImageView::class.java)

public val View.temperature_switch: androidx.appcompat.widget.SwitchCompat
    get() = KaceViewUtils.findViewById(this, R.id.temperature_switch, androidx.appcompat.widget.SwitchCompat::class.java)

public val View.text_temperature_value: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.text_temperature_value, android.widget.TextView::class.java)
