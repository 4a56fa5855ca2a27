/*
 * Exposes child views of the faq_phaseview_layout layout as read-only extension properties on any
 * View. Each getter passes its R.id constant and its expected widget class to
 * KaceViewUtils.findViewById, and returns that result. Nothing is stored here, so every read
 * repeats the lookup call. Read these properties on the view whose hierarchy contains the ids.
 */
package kotlinx.android.synthetic.main.faq_phaseview_layout.view

import android.view.View

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

public val View.bgPhase: androidx.appcompat.widget.AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.bgPhase, androidx.appcompat.widget.AppCompatImageView::class.java)

public val View.tvtitle: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvtitle, android.widget.TextView::class.java)

/**
 * tvtitleGuideline and tvtitleGuideline2 are ConstraintLayout Guidelines, which only position
 * other children and draw nothing themselves.
 */
public val View.tvtitleGuideline: androidx.constraintlayout.widget.Guideline
    get() = KaceViewUtils.findViewById(this, R.id.tvtitleGuideline, androidx.constraintlayout.widget.Guideline::class.java)

public val View.tvtitleGuideline2: androidx.constraintlayout.widget.Guideline
    get() = KaceViewUtils.findViewById(this, R.id.tvtitleGuideline2, androidx.constraintlayout.widget.Guideline::class.java)

/**
 * The requested type is the project's ColorHaloImageView, so the layout must bind colorView to
 * that class for the typed lookup to fit.
 */
public val View.colorView: com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.phaseview.ColorHaloImageView
    get() = KaceViewUtils.findViewById(this, R.id.colorView, com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.phaseview.ColorHaloImageView::class.java)

public val View.tvDesc: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvDesc, android.widget.TextView::class.java)

public val View.tvTime: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvTime, android.widget.TextView::class.java)

public val View.ivCongtats: android.widget.ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivCongtats, android.widget.ImageView::class.java)
