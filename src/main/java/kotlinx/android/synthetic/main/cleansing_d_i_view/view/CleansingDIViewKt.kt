/*
 * Adds View properties for the six children of one layout. Each is found by passing the receiver
 * view, the id and the class to KaceViewUtils.findViewById on every read. The receiver can be any
 * View, because the extension does not check that it is this layout's root.
 */
package kotlinx.android.synthetic.main.cleansing_d_i_view.view

import android.view.View

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.KaceViewUtils

public val View.cleansing_background_layout: androidx.constraintlayout.widget.ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.cleansing_background_layout, androidx.constraintlayout.widget.ConstraintLayout::class.java)

public val View.duration: androidx.appcompat.widget.AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.duration, androidx.appcompat.widget.AppCompatTextView::class.java)

public val View.duration_text: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.duration_text, android.widget.TextView::class.java)

public val View.intensity: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.LowHighButtonView
    get() = KaceViewUtils.findViewById(this, R.id.intensity, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.LowHighButtonView::class.java)

public val View.intensity_text: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.intensity_text, android.widget.TextView::class.java)

/**
 * line is typed as plain View, so callers get only View members from it unless they cast.
 */
public val View.line: android.view.View
    get() = KaceViewUtils.findViewById(this, R.id.line, android.view.View::class.java)
