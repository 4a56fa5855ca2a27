/*
 * Lets an Activity or Fragment reach four parts of the download status screen: a downloading area,
 * a cancel area, a completion card and a tip text. Each public getter casts its receiver to the
 * kace base type. It then passes the receiver, the id and the expected class to
 * findViewByIdCached. Only hosts that implement that base type can use these properties.
 */
package kotlinx.android.synthetic.main.faq_fragment_download_status

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase as _AndroidExtensionsBase

private val _AndroidExtensionsBase.layout_video_downloading: View get() = findViewByIdCached(this,
    R.id.layout_video_downloading, View::class.java)

/**
 * The result is typed only as View, so callers that need a concrete subclass must cast it
 * themselves. The cast to the kace base type throws ClassCastException for an Activity that does
 * not implement it.
 */
public val Activity.layout_video_downloading: View
    get() {
        return (this as _AndroidExtensionsBase).findViewByIdCached(this,
            R.id.layout_video_downloading, View::class.java)
    }

public val Fragment.layout_video_downloading: View
    get() {
        return (this as _AndroidExtensionsBase).findViewByIdCached(this,
            R.id.layout_video_downloading, View::class.java)
    }

private val _AndroidExtensionsBase.layout_video_downloading_cancel: View get() =
    findViewByIdCached(this, R.id.layout_video_downloading_cancel, View::class.java)

public val Activity.layout_video_downloading_cancel: View
    get() {
        return (this as _AndroidExtensionsBase).findViewByIdCached(this,
            R.id.layout_video_downloading_cancel, View::class.java)
    }

public val Fragment.layout_video_downloading_cancel: View
    get() {
        return (this as _AndroidExtensionsBase).findViewByIdCached(this,
            R.id.layout_video_downloading_cancel, View::class.java)
    }

private val _AndroidExtensionsBase.cv_completed: CardView get() = findViewByIdCached(this,
    R.id.cv_completed, CardView::class.java)

/**
 * Returned as CardView, so the element with cv_completed is expected to be a CardView or a
 * subclass of it.
 */
public val Activity.cv_completed: CardView
    get() {
        return (this as _AndroidExtensionsBase).findViewByIdCached(this, R.id.cv_completed,
    CardView::class.java)
    }

public val Fragment.cv_completed: CardView
    get() {
        return (this as _AndroidExtensionsBase).findViewByIdCached(this, R.id.cv_completed,
    CardView::class.java)
    }

private val _AndroidExtensionsBase.tv_tip: TextView get() = findViewByIdCached(this, R.id.tv_tip,
    TextView::class.java)

public val Activity.tv_tip: TextView
    get() {
        return (this as _AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_tip,
    TextView::class.java)
    }

public val Fragment.tv_tip: TextView
    get() {
        return (this as _AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_tip,
    TextView::class.java)
    }
