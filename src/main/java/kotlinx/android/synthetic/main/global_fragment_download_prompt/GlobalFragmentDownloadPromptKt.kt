/*
 * Exposes the download-prompt layout's children as properties on Activity and Fragment. Each child
 * gets three declarations. A file-private AndroidExtensionsBase extension performs the lookup
 * through findViewByIdCached. Public Activity and Fragment extensions cast the receiver to
 * AndroidExtensionsBase and delegate to it, so both host kinds share one lookup path. A host that
 * does not implement AndroidExtensionsBase throws ClassCastException on first access.
 */
package kotlinx.android.synthetic.main.global_fragment_download_prompt

import android.app.Activity
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Being file-private, only the Activity and Fragment forms are visible outside. The same receiver
 * is both the extension receiver and the first argument of findViewByIdCached.
 */
private val AndroidExtensionsBase.cl_backgroundbg: ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_backgroundbg, ConstraintLayout::class.java)

/**
 * The cast is what binds this call to the private AndroidExtensionsBase property. Without it, the
 * expression would resolve to this same Activity property and recurse until the stack overflows.
 */
public val Activity.cl_backgroundbg: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_backgroundbg

public val Fragment.cl_backgroundbg: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_backgroundbg

private val AndroidExtensionsBase.tv_desc: TextView
    get() = findViewByIdCached(this, R.id.tv_desc, TextView::class.java)

public val Activity.tv_desc: TextView
    get() = (this as AndroidExtensionsBase).tv_desc

public val Fragment.tv_desc: TextView
    get() = (this as AndroidExtensionsBase).tv_desc

private val AndroidExtensionsBase.cv_confirm: CardView
    get() = findViewByIdCached(this, R.id.cv_confirm, CardView::class.java)

public val Activity.cv_confirm: CardView
    get() = (this as AndroidExtensionsBase).cv_confirm

public val Fragment.cv_confirm: CardView
    get() = (this as AndroidExtensionsBase).cv_confirm

private val AndroidExtensionsBase.tv_confirm: TextView
    get() = findViewByIdCached(this, R.id.tv_confirm, TextView::class.java)

public val Activity.tv_confirm: TextView
    get() = (this as AndroidExtensionsBase).tv_confirm

public val Fragment.tv_confirm: TextView
    get() = (this as AndroidExtensionsBase).tv_confirm

private val AndroidExtensionsBase.cv_cancel: CardView
    get() = findViewByIdCached(this, R.id.cv_cancel, CardView::class.java)

public val Activity.cv_cancel: CardView
    get() = (this as AndroidExtensionsBase).cv_cancel

public val Fragment.cv_cancel: CardView
    get() = (this as AndroidExtensionsBase).cv_cancel

private val AndroidExtensionsBase.tv_cancel: TextView
    get() = findViewByIdCached(this, R.id.tv_cancel, TextView::class.java)

public val Activity.tv_cancel: TextView
    get() = (this as AndroidExtensionsBase).tv_cancel

public val Fragment.tv_cancel: TextView
    get() = (this as AndroidExtensionsBase).tv_cancel
