/*
 * Exposes the views of one layout as typed properties on an Activity or Fragment, each found by
 * its resource id. For each view, a private property on AndroidExtensionsBase does the lookup
 * through findViewByIdCached. Two public properties forward to it by casting the Activity or
 * Fragment receiver to AndroidExtensionsBase. No state is kept in this file, and every access
 * calls findViewByIdCached again. A view can only be found once the layout holding these ids is
 * shown by the receiver.
 */
package kotlinx.android.synthetic.main.global_device_faq_care_manage_fragment

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Passes the receiver, the id and the same class the property declares. Each private getter below
 * follows this pattern with its own id and class, so the id, the class and the declared type must
 * change together.
 */
private val AndroidExtensionsBase.toolbar: AppResourceToolbar
    get() = findViewByIdCached(this, R.id.toolbar, AppResourceToolbar::class.java)

/**
 * The `as` cast is checked only at runtime. An Activity that does not implement
 * AndroidExtensionsBase makes this getter throw ClassCastException rather than return null.
 */
val Activity.toolbar: AppResourceToolbar
    get() = (this as AndroidExtensionsBase).toolbar

/**
 * A Fragment receiver must also implement AndroidExtensionsBase, and its views exist only after
 * the fragment's layout has been inflated.
 */
val Fragment.toolbar: AppResourceToolbar
    get() = (this as AndroidExtensionsBase).toolbar

private val AndroidExtensionsBase.scrollview: NestedScrollView
    get() = findViewByIdCached(this, R.id.scrollview, NestedScrollView::class.java)

val Activity.scrollview: NestedScrollView
    get() = (this as AndroidExtensionsBase).scrollview

val Fragment.scrollview: NestedScrollView
    get() = (this as AndroidExtensionsBase).scrollview

private val AndroidExtensionsBase.ivFaqCareIcon: ImageView
    get() = findViewByIdCached(this, R.id.ivFaqCareIcon, ImageView::class.java)

val Activity.ivFaqCareIcon: ImageView
    get() = (this as AndroidExtensionsBase).ivFaqCareIcon

val Fragment.ivFaqCareIcon: ImageView
    get() = (this as AndroidExtensionsBase).ivFaqCareIcon

private val AndroidExtensionsBase.tvFaqCareIconTitle: TextView
    get() = findViewByIdCached(this, R.id.tvFaqCareIconTitle, TextView::class.java)

val Activity.tvFaqCareIconTitle: TextView
    get() = (this as AndroidExtensionsBase).tvFaqCareIconTitle

val Fragment.tvFaqCareIconTitle: TextView
    get() = (this as AndroidExtensionsBase).tvFaqCareIconTitle

private val AndroidExtensionsBase.tvFaqCareStatus: TextView
    get() = findViewByIdCached(this, R.id.tvFaqCareStatus, TextView::class.java)

val Activity.tvFaqCareStatus: TextView
    get() = (this as AndroidExtensionsBase).tvFaqCareStatus

val Fragment.tvFaqCareStatus: TextView
    get() = (this as AndroidExtensionsBase).tvFaqCareStatus

private val AndroidExtensionsBase.tvFaqCareIconDesc: TextView
    get() = findViewByIdCached(this, R.id.tvFaqCareIconDesc, TextView::class.java)

val Activity.tvFaqCareIconDesc: TextView
    get() = (this as AndroidExtensionsBase).tvFaqCareIconDesc

val Fragment.tvFaqCareIconDesc: TextView
    get() = (this as AndroidExtensionsBase).tvFaqCareIconDesc

private val AndroidExtensionsBase.tvFaqCarePlanTitle: TextView
    get() = findViewByIdCached(this, R.id.tvFaqCarePlanTitle, TextView::class.java)

val Activity.tvFaqCarePlanTitle: TextView
    get() = (this as AndroidExtensionsBase).tvFaqCarePlanTitle

val Fragment.tvFaqCarePlanTitle: TextView
    get() = (this as AndroidExtensionsBase).tvFaqCarePlanTitle

/**
 * This one is typed as CardView, unlike the two RecyclerView properties that follow; its class
 * literal and declared type must stay in step.
 */
private val AndroidExtensionsBase.cvRecyclerView: CardView
    get() = findViewByIdCached(this, R.id.cvRecyclerView, CardView::class.java)

val Activity.cvRecyclerView: CardView
    get() = (this as AndroidExtensionsBase).cvRecyclerView

val Fragment.cvRecyclerView: CardView
    get() = (this as AndroidExtensionsBase).cvRecyclerView

/**
 * The property name repeats the id name exactly, so a rename in the layout means changing the id
 * here and all three property names together.
 */
private val AndroidExtensionsBase.benefitsRecycleview: RecyclerView
    get() = findViewByIdCached(this, R.id.benefitsRecycleview, RecyclerView::class.java)

val Activity.benefitsRecycleview: RecyclerView
    get() = (this as AndroidExtensionsBase).benefitsRecycleview

val Fragment.benefitsRecycleview: RecyclerView
    get() = (this as AndroidExtensionsBase).benefitsRecycleview

private val AndroidExtensionsBase.tvTreatmentRecyclerViewHead: TextView
    get() = findViewByIdCached(this, R.id.tvTreatmentRecyclerViewHead, TextView::class.java)

val Activity.tvTreatmentRecyclerViewHead: TextView
    get() = (this as AndroidExtensionsBase).tvTreatmentRecyclerViewHead

val Fragment.tvTreatmentRecyclerViewHead: TextView
    get() = (this as AndroidExtensionsBase).tvTreatmentRecyclerViewHead

private val AndroidExtensionsBase.treatmentRecyclerView: RecyclerView
    get() = findViewByIdCached(this, R.id.treatmentRecyclerView, RecyclerView::class.java)

val Activity.treatmentRecyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).treatmentRecyclerView

val Fragment.treatmentRecyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).treatmentRecyclerView

/**
 * Resolved as a FrameLayout, so callers get a plain view container for this id.
 */
private val AndroidExtensionsBase.treatmentStepSettingsViewHolder: FrameLayout
    get() = findViewByIdCached(this, R.id.treatmentStepSettingsViewHolder, FrameLayout::class.java)

val Activity.treatmentStepSettingsViewHolder: FrameLayout
    get() = (this as AndroidExtensionsBase).treatmentStepSettingsViewHolder

val Fragment.treatmentStepSettingsViewHolder: FrameLayout
    get() = (this as AndroidExtensionsBase).treatmentStepSettingsViewHolder

private val AndroidExtensionsBase.tvTermsConditions: TextView
    get() = findViewByIdCached(this, R.id.tvTermsConditions, TextView::class.java)

val Activity.tvTermsConditions: TextView
    get() = (this as AndroidExtensionsBase).tvTermsConditions

val Fragment.tvTermsConditions: TextView
    get() = (this as AndroidExtensionsBase).tvTermsConditions

/**
 * Typed as TextView, so callers work with it through TextView's API; a layout change to a class
 * outside TextView would no longer fit this type.
 */
private val AndroidExtensionsBase.button_continue: TextView
    get() = findViewByIdCached(this, R.id.button_continue, TextView::class.java)

val Activity.button_continue: TextView
    get() = (this as AndroidExtensionsBase).button_continue

/**
 * Like every Fragment getter here, it fails with ClassCastException for a fragment that does not
 * implement AndroidExtensionsBase.
 */
val Fragment.button_continue: TextView
    get() = (this as AndroidExtensionsBase).button_continue
