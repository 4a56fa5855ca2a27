/*
 * Exposes each child view of the choose-plan card layout as an extension property on View, so
 * callers write parent.tvFaqCarePlusPrice instead of calling findViewById themselves. Every getter
 * passes the receiver, one id and a widget class to KaceViewUtils.findViewById and keeps nothing
 * itself, so each read repeats the lookup. The receiver must be the inflated layout, or a view
 * that contains it, for these ids to be found.
 */
package kotlinx.android.synthetic.main.cardview_choose_plan.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import com.dorrefen.foreoapp.faqcare.R
import com.kanyun.kace.KaceViewUtils

/**
 * The declared type and the class passed to the lookup name the same widget, so changing a view's
 * type in the layout means updating both.
 */
public val View.clSelectLayout: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.clSelectLayout, ConstraintLayout::class.java)

public val View.guideline: Guideline
    get() = KaceViewUtils.findViewById(this, R.id.guideline, Guideline::class.java)

/**
 * The Normal and Plus properties form two matching sets: card, inner layout, title, subtitle row,
 * price and price unit. A change to one plan's views usually needs the same change in the other
 * set.
 */
public val View.cvFaqCareNormal: CardView
    get() = KaceViewUtils.findViewById(this, R.id.cvFaqCareNormal, CardView::class.java)

public val View.llFaqCareNormal: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.llFaqCareNormal, ConstraintLayout::class.java)

public val View.tvFaqCareNormalTitle: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvFaqCareNormalTitle, TextView::class.java)

public val View.llFaqCareNormalSubtitle: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.llFaqCareNormalSubtitle, LinearLayout::class.java)

public val View.tvFaqCareNormalPrice: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvFaqCareNormalPrice, TextView::class.java)

public val View.tvFaqCareNormalPriceUnit: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvFaqCareNormalPriceUnit, TextView::class.java)

public val View.cvFaqCarePlus: CardView
    get() = KaceViewUtils.findViewById(this, R.id.cvFaqCarePlus, CardView::class.java)

public val View.llFaqCarePlus: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.llFaqCarePlus, ConstraintLayout::class.java)

public val View.tvFaqCarePlusTitle: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvFaqCarePlusTitle, TextView::class.java)

public val View.llFaqCarePlusSubtitle: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.llFaqCarePlusSubtitle, LinearLayout::class.java)

public val View.tvFaqCarePlusPrice: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvFaqCarePlusPrice, TextView::class.java)

public val View.tvFaqCarePlusPriceUnit: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvFaqCarePlusPriceUnit, TextView::class.java)

/**
 * These two ids use snake_case, and the property name repeats the id exactly, as every other
 * property here does.
 */
public val View.iv_faq_care_normal: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_faq_care_normal, ImageView::class.java)

public val View.iv_faq_care_plus: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_faq_care_plus, ImageView::class.java)
