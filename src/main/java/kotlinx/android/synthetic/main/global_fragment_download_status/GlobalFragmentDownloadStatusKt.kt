/*
 * Maps the download-status layout's children onto Activity and Fragment using the same three-part
 * pattern. A file-private AndroidExtensionsBase property performs findViewByIdCached, and the
 * public Activity and Fragment versions cast to AndroidExtensionsBase and forward to it. Hosts
 * that do not implement AndroidExtensionsBase fail with ClassCastException when any of these
 * properties is read.
 */
package kotlinx.android.synthetic.main.global_fragment_download_status

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This extension applies only to AndroidExtensionsBase, Activity and Fragment receivers, not to
 * View, so it does not clash with View's own rootView property. It returns the child with id
 * R.id.rootView, typed as ConstraintLayout.
 */
private val AndroidExtensionsBase.rootView: ConstraintLayout
    get() = findViewByIdCached(this, R.id.rootView, ConstraintLayout::class.java)

public val Activity.rootView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).rootView

public val Fragment.rootView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).rootView

/**
 * Typed as plain View, so only View members such as visibility are available without a further
 * cast.
 */
private val AndroidExtensionsBase.layout_video_downloading: View
    get() = findViewByIdCached(this, R.id.layout_video_downloading, View::class.java)

public val Activity.layout_video_downloading: View
    get() = (this as AndroidExtensionsBase).layout_video_downloading

public val Fragment.layout_video_downloading: View
    get() = (this as AndroidExtensionsBase).layout_video_downloading

private val AndroidExtensionsBase.layout_video_downloading_cancel: View
    get() = findViewByIdCached(this, R.id.layout_video_downloading_cancel, View::class.java)

public val Activity.layout_video_downloading_cancel: View
    get() = (this as AndroidExtensionsBase).layout_video_downloading_cancel

public val Fragment.layout_video_downloading_cancel: View
    get() = (this as AndroidExtensionsBase).layout_video_downloading_cancel

private val AndroidExtensionsBase.cv_completed: CardView
    get() = findViewByIdCached(this, R.id.cv_completed, CardView::class.java)

public val Activity.cv_completed: CardView
    get() = (this as AndroidExtensionsBase).cv_completed

public val Fragment.cv_completed: CardView
    get() = (this as AndroidExtensionsBase).cv_completed

private val AndroidExtensionsBase.tv_tip: TextView
    get() = findViewByIdCached(this, R.id.tv_tip, TextView::class.java)

public val Activity.tv_tip: TextView
    get() = (this as AndroidExtensionsBase).tv_tip

public val Fragment.tv_tip: TextView
    get() = (this as AndroidExtensionsBase).tv_tip
