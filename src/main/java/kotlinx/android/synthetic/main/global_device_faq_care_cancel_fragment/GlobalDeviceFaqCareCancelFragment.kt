/*
 * Exposes each view of the global_device_faq_care_cancel_fragment layout as a typed property on
 * any Fragment or Activity in the module. Every value comes from one of the private properties on
 * AndroidExtensionsBase. Each of these passes the receiver, an R.id constant from the faqcare R
 * class and the expected view class to findViewByIdCached. The Fragment and Activity properties
 * only cast their receiver to AndroidExtensionsBase, so both reach the same lookup for a given id.
 * All properties are inline, so each read expands to the lookup call where it is used, and this
 * file holds no state of its own.
 */
package kotlinx.android.synthetic.main.global_device_faq_care_cancel_fragment

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar
import com.kanyun.kace.AndroidExtensionsBase

// Cached view lookups for the global_device_faq_care_cancel_fragment layout.
private inline val AndroidExtensionsBase.toolbar: AppResourceToolbar
        get() = findViewByIdCached(this, R.id.toolbar, AppResourceToolbar::class.java)

/**
 * In every private getter the class literal passed matches the declared property type. If a view's
 * type changes in the layout, this getter and its Fragment and Activity wrappers all need the new
 * type together.
 */
private inline val AndroidExtensionsBase.ivFaqCareIcon: ImageView
        get() = findViewByIdCached(this, R.id.ivFaqCareIcon, ImageView::class.java)

private inline val AndroidExtensionsBase.tvFaqCareIconTitle: TextView
        get() = findViewByIdCached(this, R.id.tvFaqCareIconTitle, TextView::class.java)

private inline val AndroidExtensionsBase.tvFaqCareDataDesc: TextView
        get() = findViewByIdCached(this, R.id.tvFaqCareDataDesc, TextView::class.java)

private inline val AndroidExtensionsBase.tvFaqCareValidityDesc: TextView
        get() = findViewByIdCached(this, R.id.tvFaqCareValidityDesc, TextView::class.java)

private inline val AndroidExtensionsBase.tvFaqCareAgreementDesc: TextView
        get() = findViewByIdCached(this, R.id.tvFaqCareAgreementDesc, TextView::class.java)

private inline val AndroidExtensionsBase.tvFaqCareSerialNumberDesc: TextView
        get() = findViewByIdCached(this, R.id.tvFaqCareSerialNumberDesc, TextView::class.java)

/**
 * Property names copy the layout ids exactly, including the underscore and mixed-case forms.
 * Searching for a property name therefore finds the R.id constant it reads.
 */
private inline val AndroidExtensionsBase.billing_Information_Title_TextView: TextView
        get() = findViewByIdCached(this, R.id.billing_Information_Title_TextView, TextView::class.java)

private inline val AndroidExtensionsBase.billing_Information_CardView: CardView
        get() = findViewByIdCached(this, R.id.billing_Information_CardView, CardView::class.java)

private inline val AndroidExtensionsBase.tvOptionTitle: TextView
        get() = findViewByIdCached(this, R.id.tvOptionTitle, TextView::class.java)

private inline val AndroidExtensionsBase.tvOptionDesc: TextView
        get() = findViewByIdCached(this, R.id.tvOptionDesc, TextView::class.java)

private inline val AndroidExtensionsBase.tvOptionPrice: TextView
        get() = findViewByIdCached(this, R.id.tvOptionPrice, TextView::class.java)

private inline val AndroidExtensionsBase.iv_icon_card: ImageView
        get() = findViewByIdCached(this, R.id.iv_icon_card, ImageView::class.java)

/**
 * Unlike the other tv_ entries, tv_card_middle is looked up as an EditText. Its Fragment and
 * Activity wrappers therefore hand callers an EditText, not a plain TextView.
 */
private inline val AndroidExtensionsBase.tv_card_middle: EditText
        get() = findViewByIdCached(this, R.id.tv_card_middle, EditText::class.java)

private inline val AndroidExtensionsBase.tv_card_last: TextView
        get() = findViewByIdCached(this, R.id.tv_card_last, TextView::class.java)

private inline val AndroidExtensionsBase.tv_expire_date: TextView
        get() = findViewByIdCached(this, R.id.tv_expire_date, TextView::class.java)

private inline val AndroidExtensionsBase.tv_manage: TextView
        get() = findViewByIdCached(this, R.id.tv_manage, TextView::class.java)

/**
 * Group is a ConstraintLayout helper whose visibility setting applies to the views it references
 * in the layout. This property gives one handle for showing or hiding those views together.
 */
private inline val AndroidExtensionsBase.billing_Information_Group: Group
        get() = findViewByIdCached(this, R.id.billing_Information_Group, Group::class.java)

/**
 * Despite its name, the cancel control is looked up as a TextView. Its wrappers return TextView,
 * so only TextView and View methods are available without a further cast.
 */
private inline val AndroidExtensionsBase.button_cancel: TextView
        get() = findViewByIdCached(this, R.id.button_cancel, TextView::class.java)

private inline val AndroidExtensionsBase.tvCanceledHint: TextView
        get() = findViewByIdCached(this, R.id.tvCanceledHint, TextView::class.java)

private inline val AndroidExtensionsBase.tvTermsConditions: TextView
        get() = findViewByIdCached(this, R.id.tvTermsConditions, TextView::class.java)

/**
 * The Fragment wrappers start here, and the receiver must implement AndroidExtensionsBase.
 * Otherwise the cast throws ClassCastException on the first read. These internal properties are
 * the entry points visible across the module, while the AndroidExtensionsBase getters stay private
 * to this file.
 */
internal inline val Fragment.toolbar: AppResourceToolbar
        get() = (this as AndroidExtensionsBase).toolbar

internal inline val Fragment.ivFaqCareIcon: ImageView
        get() = (this as AndroidExtensionsBase).ivFaqCareIcon

internal inline val Fragment.tvFaqCareIconTitle: TextView
        get() = (this as AndroidExtensionsBase).tvFaqCareIconTitle

internal inline val Fragment.tvFaqCareDataDesc: TextView
        get() = (this as AndroidExtensionsBase).tvFaqCareDataDesc

internal inline val Fragment.tvFaqCareValidityDesc: TextView
        get() = (this as AndroidExtensionsBase).tvFaqCareValidityDesc

internal inline val Fragment.tvFaqCareAgreementDesc: TextView
        get() = (this as AndroidExtensionsBase).tvFaqCareAgreementDesc

internal inline val Fragment.tvFaqCareSerialNumberDesc: TextView
        get() = (this as AndroidExtensionsBase).tvFaqCareSerialNumberDesc

internal inline val Fragment.billing_Information_Title_TextView: TextView
        get() = (this as AndroidExtensionsBase).billing_Information_Title_TextView

internal inline val Fragment.billing_Information_CardView: CardView
        get() = (this as AndroidExtensionsBase).billing_Information_CardView

internal inline val Fragment.tvOptionTitle: TextView
        get() = (this as AndroidExtensionsBase).tvOptionTitle

internal inline val Fragment.tvOptionDesc: TextView
        get() = (this as AndroidExtensionsBase).tvOptionDesc

internal inline val Fragment.tvOptionPrice: TextView
        get() = (this as AndroidExtensionsBase).tvOptionPrice

internal inline val Fragment.iv_icon_card: ImageView
        get() = (this as AndroidExtensionsBase).iv_icon_card

/**
 * This returns EditText to match its private getter, so callers can use editable-text methods
 * without casting.
 */
internal inline val Fragment.tv_card_middle: EditText
        get() = (this as AndroidExtensionsBase).tv_card_middle

internal inline val Fragment.tv_card_last: TextView
        get() = (this as AndroidExtensionsBase).tv_card_last

internal inline val Fragment.tv_expire_date: TextView
        get() = (this as AndroidExtensionsBase).tv_expire_date

internal inline val Fragment.tv_manage: TextView
        get() = (this as AndroidExtensionsBase).tv_manage

/**
 * The wrapper keeps the Group type, so a Fragment can change the visibility of the referenced
 * views through one property instead of touching each view.
 */
internal inline val Fragment.billing_Information_Group: Group
        get() = (this as AndroidExtensionsBase).billing_Information_Group

internal inline val Fragment.button_cancel: TextView
        get() = (this as AndroidExtensionsBase).button_cancel

internal inline val Fragment.tvCanceledHint: TextView
        get() = (this as AndroidExtensionsBase).tvCanceledHint

internal inline val Fragment.tvTermsConditions: TextView
        get() = (this as AndroidExtensionsBase).tvTermsConditions

/**
 * The Activity wrappers mirror the Fragment ones one for one with the same names. Fragment and
 * Activity are unrelated types, so the two sets of extensions do not clash. An Activity must also
 * implement AndroidExtensionsBase, or the cast fails when the property is read.
 */
internal inline val Activity.toolbar: AppResourceToolbar
        get() = (this as AndroidExtensionsBase).toolbar

internal inline val Activity.ivFaqCareIcon: ImageView
        get() = (this as AndroidExtensionsBase).ivFaqCareIcon

internal inline val Activity.tvFaqCareIconTitle: TextView
        get() = (this as AndroidExtensionsBase).tvFaqCareIconTitle

internal inline val Activity.tvFaqCareDataDesc: TextView
        get() = (this as AndroidExtensionsBase).tvFaqCareDataDesc

internal inline val Activity.tvFaqCareValidityDesc: TextView
        get() = (this as AndroidExtensionsBase).tvFaqCareValidityDesc

internal inline val Activity.tvFaqCareAgreementDesc: TextView
        get() = (this as AndroidExtensionsBase).tvFaqCareAgreementDesc

internal inline val Activity.tvFaqCareSerialNumberDesc: TextView
        get() = (this as AndroidExtensionsBase).tvFaqCareSerialNumberDesc

internal inline val Activity.billing_Information_Title_TextView: TextView
        get() = (this as AndroidExtensionsBase).billing_Information_Title_TextView

internal inline val Activity.billing_Information_CardView: CardView
        get() = (this as AndroidExtensionsBase).billing_Information_CardView

internal inline val Activity.tvOptionTitle: TextView
        get() = (this as AndroidExtensionsBase).tvOptionTitle

internal inline val Activity.tvOptionDesc: TextView
        get() = (this as AndroidExtensionsBase).tvOptionDesc

internal inline val Activity.tvOptionPrice: TextView
        get() = (this as AndroidExtensionsBase).tvOptionPrice

internal inline val Activity.iv_icon_card: ImageView
        get() = (this as AndroidExtensionsBase).iv_icon_card

/**
 * As in the Fragment set, this is the only wrapper typed as EditText. Code that reads it from an
 * Activity and expects a TextView still compiles, because EditText extends TextView.
 */
internal inline val Activity.tv_card_middle: EditText
        get() = (this as AndroidExtensionsBase).tv_card_middle

internal inline val Activity.tv_card_last: TextView
        get() = (this as AndroidExtensionsBase).tv_card_last

internal inline val Activity.tv_expire_date: TextView
        get() = (this as AndroidExtensionsBase).tv_expire_date

internal inline val Activity.tv_manage: TextView
        get() = (this as AndroidExtensionsBase).tv_manage

internal inline val Activity.billing_Information_Group: Group
        get() = (this as AndroidExtensionsBase).billing_Information_Group

internal inline val Activity.button_cancel: TextView
        get() = (this as AndroidExtensionsBase).button_cancel

internal inline val Activity.tvCanceledHint: TextView
        get() = (this as AndroidExtensionsBase).tvCanceledHint

/**
 * Each id in this file has exactly three properties: the private lookup, a Fragment wrapper and an
 * Activity wrapper. A new view in the layout needs all three before it can be reached from both
 * kinds of receiver.
 */
internal inline val Activity.tvTermsConditions: TextView
        get() = (this as AndroidExtensionsBase).tvTermsConditions
