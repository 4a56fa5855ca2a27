/*
 * Exposes each view of the care cancel layout as an extension property on any View, so code
 * holding that layout's root can reach child widgets by property name. Every getter passes the
 * receiver, an id from the faqcare module's R class and the expected widget class to
 * KaceViewUtils.findViewById. Nothing here stores the result, so each property read runs the
 * search again, and callers that touch a view often may want to keep the returned reference.
 */
package kotlinx.android.synthetic.main.global_device_faq_care_cancel_fragment.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group

import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar
import com.kanyun.kace.KaceViewUtils

/**
 * The property type and the class argument both name AppResourceToolbar from the shared resource
 * library, so a change to the layout's toolbar type means changing both together.
 */
public val View.toolbar: AppResourceToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, AppResourceToolbar::class.java)

public val View.ivFaqCareIcon: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivFaqCareIcon, ImageView::class.java)

public val View.tvFaqCareIconTitle: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvFaqCareIconTitle, TextView::class.java)

public val View.tvFaqCareDataDesc: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvFaqCareDataDesc, TextView::class.java)

public val View.tvFaqCareValidityDesc: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvFaqCareValidityDesc, TextView::class.java)

public val View.tvFaqCareAgreementDesc: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvFaqCareAgreementDesc, TextView::class.java)

public val View.tvFaqCareSerialNumberDesc: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvFaqCareSerialNumberDesc, TextView::class.java)

public val View.billing_Information_Title_TextView: TextView
    get() = KaceViewUtils.findViewById(this, R.id.billing_Information_Title_TextView, TextView::class.java)

/**
 * CardView and Group below share the billing_Information prefix with the title above; when
 * changing one of these ids, check the others so the billing section stays consistent.
 */
public val View.billing_Information_CardView: CardView
    get() = KaceViewUtils.findViewById(this, R.id.billing_Information_CardView, CardView::class.java)

public val View.tvOptionTitle: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvOptionTitle, TextView::class.java)

public val View.tvOptionDesc: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvOptionDesc, TextView::class.java)

public val View.tvOptionPrice: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvOptionPrice, TextView::class.java)

public val View.iv_icon_card: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_icon_card, ImageView::class.java)

/**
 * Unlike the neighbouring card fields this one is typed EditText, so callers get editable-text
 * methods; the return type and the class argument must name the same widget class.
 */
public val View.tv_card_middle: EditText
    get() = KaceViewUtils.findViewById(this, R.id.tv_card_middle, EditText::class.java)

public val View.tv_card_last: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_card_last, TextView::class.java)

public val View.tv_expire_date: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_expire_date, TextView::class.java)

public val View.tv_manage: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_manage, TextView::class.java)

/**
 * Group is a ConstraintLayout helper, so this returns the helper object rather than a parent
 * holding the billing views; callers use it to act on the views it references together.
 */
public val View.billing_Information_Group: Group
    get() = KaceViewUtils.findViewById(this, R.id.billing_Information_Group, Group::class.java)

/**
 * The cancel action is typed TextView rather than Button, so callers attach click handling to a
 * text view.
 */
public val View.button_cancel: TextView
    get() = KaceViewUtils.findViewById(this, R.id.button_cancel, TextView::class.java)

public val View.tvCanceledHint: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvCanceledHint, TextView::class.java)

/**
 * The search starts from the receiver, so these properties are meant to be read on the inflated
 * layout root or on a view that contains these ids.
 */
public val View.tvTermsConditions: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvTermsConditions, TextView::class.java)
