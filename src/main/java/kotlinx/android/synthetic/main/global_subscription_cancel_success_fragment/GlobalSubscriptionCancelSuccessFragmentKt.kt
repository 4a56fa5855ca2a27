/*
 * Provides the cancel success screen's views as properties on an Activity or Fragment, using ids
 * from the faqcare R class. Each public property casts its receiver to AndroidExtensionsBase and
 * hands off to a private inline getter. That getter calls findViewByIdCached with the receiver,
 * the id and the expected class. The host Activity or Fragment must therefore implement
 * AndroidExtensionsBase, or the cast throws ClassCastException on the first read of any of these
 * properties.
 */
package kotlinx.android.synthetic.main.global_subscription_cancel_success_fragment

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Kept private so the only way in is through the Activity and Fragment wrappers below, which
 * perform the cast first.
 */
private inline val AndroidExtensionsBase.toolbar: AppResourceToolbar
    get() = findViewByIdCached(this, R.id.toolbar, AppResourceToolbar::class.java)

public val Activity.toolbar: AppResourceToolbar
    get() = (this as AndroidExtensionsBase).toolbar

public val Fragment.toolbar: AppResourceToolbar
    get() = (this as AndroidExtensionsBase).toolbar

private inline val AndroidExtensionsBase.ivFaqCareIcon: ImageView
    get() = findViewByIdCached(this, R.id.ivFaqCareIcon, ImageView::class.java)

public val Activity.ivFaqCareIcon: ImageView
    get() = (this as AndroidExtensionsBase).ivFaqCareIcon

public val Fragment.ivFaqCareIcon: ImageView
    get() = (this as AndroidExtensionsBase).ivFaqCareIcon

private inline val AndroidExtensionsBase.tvFaqCareIconTitle: TextView
    get() = findViewByIdCached(this, R.id.tvFaqCareIconTitle, TextView::class.java)

public val Activity.tvFaqCareIconTitle: TextView
    get() = (this as AndroidExtensionsBase).tvFaqCareIconTitle

public val Fragment.tvFaqCareIconTitle: TextView
    get() = (this as AndroidExtensionsBase).tvFaqCareIconTitle

private inline val AndroidExtensionsBase.tvFaqCareIconDesc: TextView
    get() = findViewByIdCached(this, R.id.tvFaqCareIconDesc, TextView::class.java)

public val Activity.tvFaqCareIconDesc: TextView
    get() = (this as AndroidExtensionsBase).tvFaqCareIconDesc

public val Fragment.tvFaqCareIconDesc: TextView
    get() = (this as AndroidExtensionsBase).tvFaqCareIconDesc

/**
 * Typed as TextView, so the continue button is read through the TextView API rather than as a
 * Button.
 */
private inline val AndroidExtensionsBase.button_continue: TextView
    get() = findViewByIdCached(this, R.id.button_continue, TextView::class.java)

public val Activity.button_continue: TextView
    get() = (this as AndroidExtensionsBase).button_continue

public val Fragment.button_continue: TextView
    get() = (this as AndroidExtensionsBase).button_continue
