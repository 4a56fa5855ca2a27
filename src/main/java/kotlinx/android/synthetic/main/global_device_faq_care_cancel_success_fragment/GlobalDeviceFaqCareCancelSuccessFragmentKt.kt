/*
 * Gives activities and fragments direct properties for the views of the care cancel success
 * layout. Each view has one private getter on AndroidExtensionsBase that calls findViewByIdCached
 * with the receiver, an id and the widget class. It also has public Activity and Fragment getters
 * that cast the receiver and delegate to that private getter, so the lookup logic lives in one
 * place per view.
 */
package kotlinx.android.synthetic.main.global_device_faq_care_cancel_success_fragment

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.toolbar: AppResourceToolbar
    get() = findViewByIdCached(this, R.id.toolbar, AppResourceToolbar::class.java)

/**
 * The as cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase. After the cast the name resolves to the private extension, because the
 * receiver type is now AndroidExtensionsBase rather than Activity.
 */
public val Activity.toolbar: AppResourceToolbar
    get() = (this as AndroidExtensionsBase).toolbar

/**
 * The same cast rule applies here: a Fragment that is not an AndroidExtensionsBase fails on this
 * read.
 */
public val Fragment.toolbar: AppResourceToolbar
    get() = (this as AndroidExtensionsBase).toolbar

private val AndroidExtensionsBase.ivFaqCareIcon: ImageView
    get() = findViewByIdCached(this, R.id.ivFaqCareIcon, ImageView::class.java)

public val Activity.ivFaqCareIcon: ImageView
    get() = (this as AndroidExtensionsBase).ivFaqCareIcon

public val Fragment.ivFaqCareIcon: ImageView
    get() = (this as AndroidExtensionsBase).ivFaqCareIcon

private val AndroidExtensionsBase.tvFaqCareIconTitle: TextView
    get() = findViewByIdCached(this, R.id.tvFaqCareIconTitle, TextView::class.java)

public val Activity.tvFaqCareIconTitle: TextView
    get() = (this as AndroidExtensionsBase).tvFaqCareIconTitle

public val Fragment.tvFaqCareIconTitle: TextView
    get() = (this as AndroidExtensionsBase).tvFaqCareIconTitle

private val AndroidExtensionsBase.tvFaqCareIconDesc: TextView
    get() = findViewByIdCached(this, R.id.tvFaqCareIconDesc, TextView::class.java)

public val Activity.tvFaqCareIconDesc: TextView
    get() = (this as AndroidExtensionsBase).tvFaqCareIconDesc

public val Fragment.tvFaqCareIconDesc: TextView
    get() = (this as AndroidExtensionsBase).tvFaqCareIconDesc

/**
 * Adding a view to this layout means adding all three getters with a matching id and class,
 * following the pattern used for button_continue.
 */
private val AndroidExtensionsBase.button_continue: TextView
    get() = findViewByIdCached(this, R.id.button_continue, TextView::class.java)

public val Activity.button_continue: TextView
    get() = (this as AndroidExtensionsBase).button_continue

public val Fragment.button_continue: TextView
    get() = (this as AndroidExtensionsBase).button_continue
