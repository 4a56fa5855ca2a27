/*
 * Exposes each widget of the treatment preview dialog layout as an extension property on Activity
 * and Fragment, typed to that widget's class. Every public getter casts its receiver to
 * AndroidExtensionsBase and calls findViewByIdCached with the R.id value and the expected class.
 * The receiver must therefore implement AndroidExtensionsBase, or the cast throws
 * ClassCastException before any lookup happens. The private get functions make the same call on a
 * receiver that is already AndroidExtensionsBase, so they need no cast.
 */
package kotlinx.android.synthetic.main.fragment_faqcare_treatment_preview_dialog

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.faqcare.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Passes the receiver both as the extension receiver and as the first argument. The public getters
 * below follow the same pattern after their cast.
 */
private fun AndroidExtensionsBase.getIvBgImage(): ImageView =
    findViewByIdCached(
        this,
        R.id.ivBgImage,
        ImageView::class.java
    )

/**
 * On an Activity that does not implement AndroidExtensionsBase, reading this property fails at the
 * cast with ClassCastException, and findViewByIdCached is never reached.
 */
public val Activity.ivBgImage: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,  R.id.ivBgImage, ImageView::class.java)

/**
 * The Fragment variant uses the same id and class as the Activity one, and only the receiver type
 * differs. Both resolve R.id.ivBgImage to an ImageView, and the same cast rule applies to the
 * Fragment.
 */
public val Fragment.ivBgImage: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,  R.id.ivBgImage, ImageView::class.java)

private fun AndroidExtensionsBase.getIvImage(): ImageView =
    findViewByIdCached(
        this,
        R.id.ivImage,
        ImageView::class.java
    )

public val Activity.ivImage: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,  R.id.ivImage, ImageView::class.java)

public val Fragment.ivImage: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,  R.id.ivImage, ImageView::class.java)

/**
 * The class argument decides the declared return type, so callers get a ConstraintLayout without
 * casting. Keep it in step with the widget the layout declares for this id.
 */
private fun AndroidExtensionsBase.getTitleLayout(): ConstraintLayout =
    findViewByIdCached(
        this,
        R.id.titleLayout,
        ConstraintLayout::class.java
    )

public val Activity.titleLayout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,  R.id.titleLayout, ConstraintLayout::class.java)

public val Fragment.titleLayout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,  R.id.titleLayout, ConstraintLayout::class.java)

private fun AndroidExtensionsBase.getTvTitle(): TextView =
    findViewByIdCached(
        this,
        R.id.tvTitle,
        TextView::class.java
    )

/**
 * The declared type is plain TextView, while view_text_time_describe below uses AppCompatTextView.
 * Each property's type comes from its own class argument.
 */
public val Activity.tvTitle: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,  R.id.tvTitle, TextView::class.java)

public val Fragment.tvTitle: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,  R.id.tvTitle, TextView::class.java)

/**
 * The property keeps the layout id's underscore spelling instead of camelCase, so the property
 * name and the R.id name stay identical.
 */
private fun AndroidExtensionsBase.getView_text_time_describe(): AppCompatTextView =
    findViewByIdCached(
        this,
        R.id.view_text_time_describe,
        AppCompatTextView::class.java
    )

public val Activity.view_text_time_describe: AppCompatTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,  R.id.view_text_time_describe, AppCompatTextView::class.java)

public val Fragment.view_text_time_describe: AppCompatTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,  R.id.view_text_time_describe, AppCompatTextView::class.java)

/**
 * A ConstraintLayout Barrier is looked up the same way as the visible widgets, with
 * Barrier::class.java as the expected class.
 */
private fun AndroidExtensionsBase.getTitleBarrier(): Barrier =
    findViewByIdCached(
        this,
        R.id.titleBarrier,
        Barrier::class.java
    )

public val Activity.titleBarrier: Barrier
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,  R.id.titleBarrier, Barrier::class.java)

public val Fragment.titleBarrier: Barrier
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,  R.id.titleBarrier, Barrier::class.java)

private fun AndroidExtensionsBase.getTvDesc(): TextView =
    findViewByIdCached(
        this,
        R.id.tvDesc,
        TextView::class.java
    )

public val Activity.tvDesc: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,  R.id.tvDesc, TextView::class.java)

public val Fragment.tvDesc: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,  R.id.tvDesc, TextView::class.java)

private fun AndroidExtensionsBase.getTvFaqCareHint0(): TextView =
    findViewByIdCached(
        this,
        R.id.tvFaqCareHint0,
        TextView::class.java
    )

public val Activity.tvFaqCareHint0: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,  R.id.tvFaqCareHint0, TextView::class.java)

public val Fragment.tvFaqCareHint0: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,  R.id.tvFaqCareHint0, TextView::class.java)

/**
 * tvClose is typed ImageView even though its name starts with tv. The type follows the class
 * argument, not the name, so changing one without the other desynchronises them.
 */
private fun AndroidExtensionsBase.getTvClose(): ImageView =
    findViewByIdCached(
        this,
        R.id.tvClose,
        ImageView::class.java
    )

public val Activity.tvClose: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,  R.id.tvClose, ImageView::class.java)

public val Fragment.tvClose: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,  R.id.tvClose, ImageView::class.java)

private fun AndroidExtensionsBase.getPayButton(): AppCompatButton =
    findViewByIdCached(
        this,
        R.id.payButton,
        AppCompatButton::class.java
    )

/**
 * Typed AppCompatButton, so callers can use its API directly. The Fragment form below behaves
 * identically apart from the receiver.
 */
public val Activity.payButton: AppCompatButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,  R.id.payButton, AppCompatButton::class.java)

public val Fragment.payButton: AppCompatButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,  R.id.payButton, AppCompatButton::class.java)
