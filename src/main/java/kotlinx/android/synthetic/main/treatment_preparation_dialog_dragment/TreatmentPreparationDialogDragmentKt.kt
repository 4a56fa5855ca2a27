/*
 * Accessors for the views of the layout named in the package, with ids from
 * com.dorrefen.foreoasianapp.commonresourcelib.R: a close icon, title and subtitle, a top image
 * area, person and phone images, a dashed line, a distance description, a bottom card and a start
 * text. Each view has three getters: a private one on AndroidExtensionsBase, and public ones on
 * Activity and Fragment that cast the receiver to AndroidExtensionsBase and call
 * findViewByIdCached with the receiver as owner. The cast throws ClassCastException for a receiver
 * that does not implement AndroidExtensionsBase. Because the getters are inline, a change here
 * takes effect only when callers are recompiled.
 */
package kotlinx.android.synthetic.main.treatment_preparation_dialog_dragment

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Returns the view whose id is rootView in this layout, typed as ConstraintLayout; it is declared
 * on AndroidExtensionsBase, Activity and Fragment, not on View.
 */
private inline  val AndroidExtensionsBase.rootView: ConstraintLayout
    get() = this.findViewByIdCached(this, R.id.rootView, ConstraintLayout::class.java)

/**
 * The cast happens before the lookup, so an Activity that does not implement AndroidExtensionsBase
 * fails at the first read.
 */
public inline  val Activity.rootView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rootView, ConstraintLayout::class.java)

/**
 * The Fragment itself, not its view, is passed as the owner argument.
 */
public inline  val Fragment.rootView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rootView, ConstraintLayout::class.java)

/**
 * Private accessors such as this one take no cast because the receiver is already
 * AndroidExtensionsBase.
 */
private inline  val AndroidExtensionsBase.ivClose: AppCompatImageView
    get() = this.findViewByIdCached(this, R.id.ivClose, AppCompatImageView::class.java)

public inline  val Activity.ivClose: AppCompatImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivClose, AppCompatImageView::class.java)

public inline  val Fragment.ivClose: AppCompatImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivClose, AppCompatImageView::class.java)

private inline  val AndroidExtensionsBase.tvPrepareTitle: AppCompatTextView
    get() = this.findViewByIdCached(this, R.id.tvPrepareTitle, AppCompatTextView::class.java)

public inline  val Activity.tvPrepareTitle: AppCompatTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvPrepareTitle, AppCompatTextView::class.java)

public inline  val Fragment.tvPrepareTitle: AppCompatTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvPrepareTitle, AppCompatTextView::class.java)

private inline  val AndroidExtensionsBase.tvPrepareSubTitle: AppCompatTextView
    get() = this.findViewByIdCached(this, R.id.tvPrepareSubTitle, AppCompatTextView::class.java)

public inline  val Activity.tvPrepareSubTitle: AppCompatTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvPrepareSubTitle,
        AppCompatTextView::class.java)

public inline  val Fragment.tvPrepareSubTitle: AppCompatTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvPrepareSubTitle,
        AppCompatTextView::class.java)

private inline  val AndroidExtensionsBase.clPrepareTopImgLayout: ConstraintLayout
    get() = this.findViewByIdCached(this, R.id.clPrepareTopImgLayout, ConstraintLayout::class.java)

/**
 * Returned as ConstraintLayout, so callers need no cast of their own to reach ConstraintLayout
 * members.
 */
public inline  val Activity.clPrepareTopImgLayout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.clPrepareTopImgLayout,
        ConstraintLayout::class.java)

public inline  val Fragment.clPrepareTopImgLayout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.clPrepareTopImgLayout,
        ConstraintLayout::class.java)

private inline  val AndroidExtensionsBase.ivPerson: AppCompatImageView
    get() = this.findViewByIdCached(this, R.id.ivPerson, AppCompatImageView::class.java)

/**
 * ivPerson and ivPhone are both AppCompatImageView lookups that differ only in their id.
 */
public inline  val Activity.ivPerson: AppCompatImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivPerson,
        AppCompatImageView::class.java)

public inline  val Fragment.ivPerson: AppCompatImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivPerson,
        AppCompatImageView::class.java)

/**
 * centerDashedLine is requested as plain View, so callers see only View members unless they cast.
 */
private inline  val AndroidExtensionsBase.centerDashedLine: View
    get() = this.findViewByIdCached(this, R.id.centerDashedLine, View::class.java)

public inline  val Activity.centerDashedLine: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.centerDashedLine,
        View::class.java)

public inline  val Fragment.centerDashedLine: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.centerDashedLine,
        View::class.java)

private inline  val AndroidExtensionsBase.tvDistanceDescription: AppCompatTextView
    get() = this.findViewByIdCached(this, R.id.tvDistanceDescription, AppCompatTextView::class.java)

/**
 * Every read calls findViewByIdCached again; whether a stored view is returned is up to that
 * method.
 */
public inline  val Activity.tvDistanceDescription: AppCompatTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvDistanceDescription,
        AppCompatTextView::class.java)

public inline  val Fragment.tvDistanceDescription: AppCompatTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvDistanceDescription,
        AppCompatTextView::class.java)

private inline  val AndroidExtensionsBase.ivPhone: AppCompatImageView
    get() = this.findViewByIdCached(this, R.id.ivPhone, AppCompatImageView::class.java)

public inline  val Activity.ivPhone: AppCompatImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivPhone,
        AppCompatImageView::class.java)

public inline  val Fragment.ivPhone: AppCompatImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivPhone,
        AppCompatImageView::class.java)

/**
 * Requested as CardView, unlike the ConstraintLayout getters for the other cl-prefixed ids in this
 * file.
 */
private inline  val AndroidExtensionsBase.clPrepareBottomContentLayout: CardView
    get() = this.findViewByIdCached(this, R.id.clPrepareBottomContentLayout, CardView::class.java)

public inline  val Activity.clPrepareBottomContentLayout: CardView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.clPrepareBottomContentLayout,
        CardView::class.java)

public inline  val Fragment.clPrepareBottomContentLayout: CardView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.clPrepareBottomContentLayout,
        CardView::class.java)

/**
 * tvStart is requested as TextView rather than AppCompatTextView, unlike the other text getters
 * here.
 */
private inline  val AndroidExtensionsBase.tvStart: TextView
    get() = this.findViewByIdCached(this, R.id.tvStart, TextView::class.java)

public inline  val Activity.tvStart: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvStart, TextView::class.java)

/**
 * Fragment form of tvStart and the last accessor for this layout; the same AndroidExtensionsBase
 * cast requirement applies.
 */
public inline  val Fragment.tvStart: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvStart, TextView::class.java)
