/*
 * Exposes the same five FAQ care toolbar views as extensions on View, looking each up under the
 * receiver with KaceViewUtils.findViewById. This lets code that holds only the inflated view reach
 * them, with no Activity or Fragment cast involved.
 */
package kotlinx.android.synthetic.main.global_faqcare_toolbar_layout.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

/**
 * Ids and types mirror the Activity and Fragment getters in the sibling package, so keep both in
 * step when the layout changes.
 */
public inline val View.`viewFaqCareCardContainer`: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.viewFaqCareCardContainer, ConstraintLayout::class.java)

public inline val View.`iv_faq_logo`: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_faq_logo, ImageView::class.java)

public inline val View.`tvFaqCareName`: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvFaqCareName, TextView::class.java)

public inline val View.`iv_arrow_right`: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_arrow_right, AppCompatImageView::class.java)

public inline val View.`viewFaqCareSubtitle`: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.viewFaqCareSubtitle, AppCompatTextView::class.java)
