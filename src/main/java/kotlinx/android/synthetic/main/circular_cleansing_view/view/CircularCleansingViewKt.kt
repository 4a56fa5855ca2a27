/*
 * Adds properties on any View for the views of one layout: a duration TextView, four
 * CleansingDIView phases and two ImageViews. Each getter passes the receiver view itself as the
 * root, together with the id and the expected class, to KaceViewUtils.findViewById. Nothing is
 * stored between reads.
 */
package kotlinx.android.synthetic.main.circular_cleansing_view.view

import android.view.View

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.KaceViewUtils

public val View.duration_text_value: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.duration_text_value, android.widget.TextView::class.java)

/**
 * first_phase through fourth_phase share one type and differ only in id, so code that walks the
 * phases in order has to list the four properties itself. The declarations here are in
 * alphabetical order, not phase order.
 */
public val View.first_phase: com.dorrefen.foreoapp.presentation.customview.cleansing.CleansingDIView
    get() = KaceViewUtils.findViewById(this, R.id.first_phase, com.dorrefen.foreoapp.presentation.customview.cleansing.CleansingDIView::class.java)

public val View.fourth_phase: com.dorrefen.foreoapp.presentation.customview.cleansing.CleansingDIView
    get() = KaceViewUtils.findViewById(this, R.id.fourth_phase, com.dorrefen.foreoapp.presentation.customview.cleansing.CleansingDIView::class.java)

public val View.image_face_phase: android.widget.ImageView
    get() = KaceViewUtils.findViewById(this, R.id.image_face_phase, android.widget.ImageView::class.java)

public val View.image_phase: android.widget.ImageView
    get() = KaceViewUtils.findViewById(this, R.id.image_phase, android.widget.ImageView::class.java)

public val View.second_phase: com.dorrefen.foreoapp.presentation.customview.cleansing.CleansingDIView
    get() = KaceViewUtils.findViewById(this, R.id.second_phase, com.dorrefen.foreoapp.presentation.customview.cleansing.CleansingDIView::class.java)

public val View.third_phase: com.dorrefen.foreoapp.presentation.customview.cleansing.CleansingDIView
    get() = KaceViewUtils.findViewById(this, R.id.third_phase, com.dorrefen.foreoapp.presentation.customview.cleansing.CleansingDIView::class.java)
