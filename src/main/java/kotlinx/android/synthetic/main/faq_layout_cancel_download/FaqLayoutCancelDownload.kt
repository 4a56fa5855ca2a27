/*
 * Gives an Activity or Fragment typed access to a description text, two CardViews (cv_confirm and
 * cv_cancel) and the tv_confirm text. Every public property casts its receiver to
 * AndroidExtensionsBase and calls a private inline getter. That getter passes findViewByIdCached
 * the id from the commonresourcelib R class and the expected class.
 */
package kotlinx.android.synthetic.main.faq_layout_cancel_download

import android.app.Activity
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.tv_desc: TextView
    get() = findViewByIdCached(this, R.id.tv_desc, TextView::class.java)

/**
 * Fails with ClassCastException at the cast if the Activity does not implement
 * AndroidExtensionsBase.
 */
public val Activity.tv_desc: TextView
    get() = (this as AndroidExtensionsBase).tv_desc

public val Fragment.tv_desc: TextView
    get() = (this as AndroidExtensionsBase).tv_desc

/**
 * The declared type is CardView, so the layout's view under this id is expected to be one.
 */
private inline val AndroidExtensionsBase.cv_confirm: CardView
    get() = findViewByIdCached(this, R.id.cv_confirm, CardView::class.java)

public val Activity.cv_confirm: CardView
    get() = (this as AndroidExtensionsBase).cv_confirm

public val Fragment.cv_confirm: CardView
    get() = (this as AndroidExtensionsBase).cv_confirm

private inline val AndroidExtensionsBase.tv_confirm: TextView
    get() = findViewByIdCached(this, R.id.tv_confirm, TextView::class.java)

public val Activity.tv_confirm: TextView
    get() = (this as AndroidExtensionsBase).tv_confirm

public val Fragment.tv_confirm: TextView
    get() = (this as AndroidExtensionsBase).tv_confirm

private inline val AndroidExtensionsBase.cv_cancel: CardView
    get() = findViewByIdCached(this, R.id.cv_cancel, CardView::class.java)

public val Activity.cv_cancel: CardView
    get() = (this as AndroidExtensionsBase).cv_cancel

public val Fragment.cv_cancel: CardView
    get() = (this as AndroidExtensionsBase).cv_cancel
