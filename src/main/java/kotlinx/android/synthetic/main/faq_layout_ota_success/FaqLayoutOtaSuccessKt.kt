/*
 * Exposes five views of one layout as properties on both Activity and Fragment, using ids from the
 * common resource R class. Each id has a private getter on AndroidExtensionsBase that calls
 * findViewByIdCached with that receiver, the id and the expected class. Each id also has two
 * public getters, which cast the Activity or Fragment to AndroidExtensionsBase and read the
 * private getter. Both host types therefore share one lookup path per id. A host that does not
 * implement AndroidExtensionsBase fails the cast with ClassCastException the first time any
 * property is read.
 */
package kotlinx.android.synthetic.main.faq_layout_ota_success

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Being private, this getter is reachable from other files only through the Activity and Fragment
 * getters below. A new id needs this getter plus both wrappers.
 */
private val AndroidExtensionsBase.tv_completed_title: TextView
    get() = findViewByIdCached(this, R.id.tv_completed_title, TextView::class.java)

/**
 * The unchecked cast is the precondition here: the Activity must implement AndroidExtensionsBase.
 */
public val Activity.tv_completed_title: TextView
    get() = (this as AndroidExtensionsBase).tv_completed_title

public val Fragment.tv_completed_title: TextView
    get() = (this as AndroidExtensionsBase).tv_completed_title

private val AndroidExtensionsBase.iv_completed_horizontal_line: ImageView
    get() = findViewByIdCached(this, R.id.iv_completed_horizontal_line, ImageView::class.java)

public val Activity.iv_completed_horizontal_line: ImageView
    get() = (this as AndroidExtensionsBase).iv_completed_horizontal_line

public val Fragment.iv_completed_horizontal_line: ImageView
    get() = (this as AndroidExtensionsBase).iv_completed_horizontal_line

private val AndroidExtensionsBase.tv_completed_tip: TextView
    get() = findViewByIdCached(this, R.id.tv_completed_tip, TextView::class.java)

public val Activity.tv_completed_tip: TextView
    get() = (this as AndroidExtensionsBase).tv_completed_tip

public val Fragment.tv_completed_tip: TextView
    get() = (this as AndroidExtensionsBase).tv_completed_tip

private val AndroidExtensionsBase.iv_ota_completed: ImageView
    get() = findViewByIdCached(this, R.id.iv_ota_completed, ImageView::class.java)

public val Activity.iv_ota_completed: ImageView
    get() = (this as AndroidExtensionsBase).iv_ota_completed

public val Fragment.iv_ota_completed: ImageView
    get() = (this as AndroidExtensionsBase).iv_ota_completed

private val AndroidExtensionsBase.cv_completed_confirm: CardView
    get() = findViewByIdCached(this, R.id.cv_completed_confirm, CardView::class.java)

public val Activity.cv_completed_confirm: CardView
    get() = (this as AndroidExtensionsBase).cv_completed_confirm

public val Fragment.cv_completed_confirm: CardView
    get() = (this as AndroidExtensionsBase).cv_completed_confirm
