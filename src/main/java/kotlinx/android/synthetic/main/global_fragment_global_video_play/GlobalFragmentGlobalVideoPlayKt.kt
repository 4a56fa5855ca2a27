/*
 * Exposes the video play layout's views as properties on Fragment and Activity. For each id, a
 * private AndroidExtensionsBase getter calls findViewByIdCached with the receiver, the R.id
 * constant and the class. Two public getters cast the Fragment or Activity to
 * AndroidExtensionsBase and read that private property. The cast is the only link between the two
 * layers, so the host must implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.global_fragment_global_video_play

import android.app.Activity
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This getter is private, so callers reach the lookup only through the Fragment and Activity
 * forms. The class argument sets the returned type, here ConstraintLayout.
 */
private val AndroidExtensionsBase.root_view: ConstraintLayout
  get() = findViewByIdCached(this, R.id.root_view, ConstraintLayout::class.java)

/**
 * The `as` cast throws ClassCastException before any lookup if this Fragment is not an
 * AndroidExtensionsBase.
 */
public val Fragment.root_view: ConstraintLayout
  get() = (this as AndroidExtensionsBase).root_view

public val Activity.root_view: ConstraintLayout
  get() = (this as AndroidExtensionsBase).root_view

private val AndroidExtensionsBase.toolbar: GlobalToolbar
  get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * This shares its name with View.toolbar in the view package, so the import decides which one a
 * call site resolves to.
 */
public val Fragment.toolbar: GlobalToolbar
  get() = (this as AndroidExtensionsBase).toolbar

public val Activity.toolbar: GlobalToolbar
  get() = (this as AndroidExtensionsBase).toolbar

private val AndroidExtensionsBase.layout_video_play: View
  get() = findViewByIdCached(this, R.id.layout_video_play, View::class.java)

public val Fragment.layout_video_play: View
  get() = (this as AndroidExtensionsBase).layout_video_play

public val Activity.layout_video_play: View
  get() = (this as AndroidExtensionsBase).layout_video_play

private val AndroidExtensionsBase.layout_download_video: View
  get() = findViewByIdCached(this, R.id.layout_download_video, View::class.java)

public val Fragment.layout_download_video: View
  get() = (this as AndroidExtensionsBase).layout_download_video

public val Activity.layout_download_video: View
  get() = (this as AndroidExtensionsBase).layout_download_video

private val AndroidExtensionsBase.error_view: View
  get() = findViewByIdCached(this, R.id.error_view, View::class.java)

public val Fragment.error_view: View
  get() = (this as AndroidExtensionsBase).error_view

public val Activity.error_view: View
  get() = (this as AndroidExtensionsBase).error_view

private val AndroidExtensionsBase.faq_error_view: View
  get() = findViewByIdCached(this, R.id.faq_error_view, View::class.java)

public val Fragment.faq_error_view: View
  get() = (this as AndroidExtensionsBase).faq_error_view

public val Activity.faq_error_view: View
  get() = (this as AndroidExtensionsBase).faq_error_view
