/*
 * Gives an Activity or Fragment typed properties for five views of one layout, each found by its
 * R.id. Each public getter casts its receiver to AndroidExtensionsBase and reads a private inline
 * property. That property calls findViewByIdCached with the receiver, the id and the class the
 * caller gets back. A receiver that does not implement AndroidExtensionsBase fails the cast with
 * ClassCastException on first access.
 */
package kotlinx.android.synthetic.main.faq_fragment_faq_video_play

import android.app.Activity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private, so only the Activity and Fragment getters below can reach it; inline, so its lookup is
 * copied into each of them, and both receivers resolve the id the same way.
 */
private inline val AndroidExtensionsBase.root_view: ConstraintLayout
    get() = findViewByIdCached(this, R.id.root_view, ConstraintLayout::class.java)

val Activity.root_view: ConstraintLayout
    get() = (this as AndroidExtensionsBase).root_view

val Fragment.root_view: ConstraintLayout
    get() = (this as AndroidExtensionsBase).root_view

private inline val AndroidExtensionsBase.toolbar: GlobalToolbar
    get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

val Activity.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar

val Fragment.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar

private inline val AndroidExtensionsBase.layout_video_play: View
    get() = findViewByIdCached(this, R.id.layout_video_play, View::class.java)

val Activity.layout_video_play: View
    get() = (this as AndroidExtensionsBase).layout_video_play

val Fragment.layout_video_play: View
    get() = (this as AndroidExtensionsBase).layout_video_play

private inline val AndroidExtensionsBase.layout_download_video: View
    get() = findViewByIdCached(this, R.id.layout_download_video, View::class.java)

val Activity.layout_download_video: View
    get() = (this as AndroidExtensionsBase).layout_download_video

val Fragment.layout_download_video: View
    get() = (this as AndroidExtensionsBase).layout_download_video

/**
 * Typed as plain View, so a caller that needs a subclass method must cast the result itself.
 */
private inline val AndroidExtensionsBase.error_view: View
    get() = findViewByIdCached(this, R.id.error_view, View::class.java)

val Activity.error_view: View
    get() = (this as AndroidExtensionsBase).error_view

val Fragment.error_view: View
    get() = (this as AndroidExtensionsBase).error_view
