/*
 * Exposes each view of one screen layout as a read-only extension property on View, so code
 * holding the inflated root can write root.toolbar instead of an explicit lookup. Every getter
 * passes the receiver, an id from the faqcare R class and the expected Java class to
 * KaceViewUtils.findViewById, and returns the result as the declared type. The getters have no
 * backing field, so each read repeats the call rather than storing the view.
 */
package kotlinx.android.synthetic.main.global_device_faq_care_manage_fragment.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar
import com.kanyun.kace.KaceViewUtils

/**
 * The class argument and the property type must name the same widget type; if the layout changes
 * the widget under this id, both must change together, or the declared type no longer matches the
 * view found.
 */
public val View.toolbar: AppResourceToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, AppResourceToolbar::class.java)

public val View.scrollview: NestedScrollView
    get() = KaceViewUtils.findViewById(this, R.id.scrollview, NestedScrollView::class.java)

public val View.ivFaqCareIcon: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivFaqCareIcon, ImageView::class.java)

public val View.tvFaqCareIconTitle: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvFaqCareIconTitle, TextView::class.java)

public val View.tvFaqCareStatus: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvFaqCareStatus, TextView::class.java)

public val View.tvFaqCareIconDesc: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvFaqCareIconDesc, TextView::class.java)

public val View.tvFaqCarePlanTitle: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvFaqCarePlanTitle, TextView::class.java)

public val View.cvRecyclerView: CardView
    get() = KaceViewUtils.findViewById(this, R.id.cvRecyclerView, CardView::class.java)

public val View.benefitsRecycleview: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.benefitsRecycleview, RecyclerView::class.java)

public val View.tvTreatmentRecyclerViewHead: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvTreatmentRecyclerViewHead, TextView::class.java)

public val View.treatmentRecyclerView: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.treatmentRecyclerView, RecyclerView::class.java)

public val View.treatmentStepSettingsViewHolder: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.treatmentStepSettingsViewHolder, FrameLayout::class.java)

public val View.tvTermsConditions: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvTermsConditions, TextView::class.java)

/**
 * button_continue is declared as TextView, so callers reach only TextView members; any feature of
 * a subclass used in the layout would need a cast.
 */
public val View.button_continue: TextView
    get() = KaceViewUtils.findViewById(this, R.id.button_continue, TextView::class.java)
