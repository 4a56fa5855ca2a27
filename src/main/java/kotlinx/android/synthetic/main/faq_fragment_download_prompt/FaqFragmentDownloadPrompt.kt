/*
 * Lets an Activity or Fragment reach the download prompt's description text and its confirm and
 * cancel cards by property name. Each public getter casts its receiver to the kace base type. It
 * then passes that instance, the id and the expected class to findViewByIdCached. Only host
 * classes that implement that base type can use these properties.
 */
package kotlinx.android.synthetic.main.faq_fragment_download_prompt

import android.app.Activity
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase as _AndroidExtensionsBase

private val _AndroidExtensionsBase.tv_desc: TextView get() = findViewByIdCached(this, R.id.tv_desc,
    TextView::class.java)

/**
 * If this Activity does not implement the kace base type, the cast throws ClassCastException
 * before any lookup runs.
 */
public val Activity.tv_desc: TextView
    get() {
        return (this as _AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_desc,
    TextView::class.java)
    }

/**
 * The same rule holds for a Fragment: the Fragment itself, not its view, is passed as the owner of
 * the lookup.
 */
public val Fragment.tv_desc: TextView
    get() {
        return (this as _AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_desc,
    TextView::class.java)
    }

private val _AndroidExtensionsBase.cv_confirm: CardView get() = findViewByIdCached(this,
    R.id.cv_confirm, CardView::class.java)

public val Activity.cv_confirm: CardView
    get() {
        return (this as _AndroidExtensionsBase).findViewByIdCached(this, R.id.cv_confirm,
    CardView::class.java)
    }

public val Fragment.cv_confirm: CardView
    get() {
        return (this as _AndroidExtensionsBase).findViewByIdCached(this, R.id.cv_confirm,
    CardView::class.java)
    }

private val _AndroidExtensionsBase.cv_cancel: CardView get() = findViewByIdCached(this,
    R.id.cv_cancel, CardView::class.java)

public val Activity.cv_cancel: CardView
    get() {
        return (this as _AndroidExtensionsBase).findViewByIdCached(this, R.id.cv_cancel,
    CardView::class.java)
    }

public val Fragment.cv_cancel: CardView
    get() {
        return (this as _AndroidExtensionsBase).findViewByIdCached(this, R.id.cv_cancel,
    CardView::class.java)
    }
