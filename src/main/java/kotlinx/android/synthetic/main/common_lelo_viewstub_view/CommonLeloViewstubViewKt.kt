/*
 * Gives Activity and Fragment receivers typed access to four views of the view-stub layout. Each
 * view has a private inline getter on AndroidExtensionsBase that calls findViewByIdCached with the
 * commonresourcelib id and the expected class. Public Activity and Fragment getters cast their
 * receiver and delegate to that getter. Because of the cast, the Activity or Fragment must also
 * implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.common_lelo_viewstub_view

import android.app.Activity
import android.view.ViewStub
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.customview.RequestErrorView
import com.kanyun.kace.AndroidExtensionsBase
import pl.droidsonroids.gif.GifImageView

/**
 * Being private and inline, this body is copied into the two public getters below and cannot be
 * called from outside the file.
 */
private inline val AndroidExtensionsBase.view_stub_content: ViewStub
    get() = findViewByIdCached(this, R.id.view_stub_content, ViewStub::class.java)

public val Activity.view_stub_content: ViewStub
    get() = (this as AndroidExtensionsBase).view_stub_content

/**
 * The cast throws ClassCastException when the Fragment does not implement AndroidExtensionsBase,
 * and there is no fallback lookup.
 */
public val Fragment.view_stub_content: ViewStub
    get() = (this as AndroidExtensionsBase).view_stub_content

private inline val AndroidExtensionsBase.view_group_full_screen_loading: FrameLayout
    get() = findViewByIdCached(this, R.id.view_group_full_screen_loading, FrameLayout::class.java)

public val Activity.view_group_full_screen_loading: FrameLayout
    get() = (this as AndroidExtensionsBase).view_group_full_screen_loading

public val Fragment.view_group_full_screen_loading: FrameLayout
    get() = (this as AndroidExtensionsBase).view_group_full_screen_loading

private inline val AndroidExtensionsBase.view_gif_animation: GifImageView
    get() = findViewByIdCached(this, R.id.view_gif_animation, GifImageView::class.java)

public val Activity.view_gif_animation: GifImageView
    get() = (this as AndroidExtensionsBase).view_gif_animation

public val Fragment.view_gif_animation: GifImageView
    get() = (this as AndroidExtensionsBase).view_gif_animation

private inline val AndroidExtensionsBase.view_group_pager_error: RequestErrorView
    get() = findViewByIdCached(this, R.id.view_group_pager_error, RequestErrorView::class.java)

public val Activity.view_group_pager_error: RequestErrorView
    get() = (this as AndroidExtensionsBase).view_group_pager_error

public val Fragment.view_group_pager_error: RequestErrorView
    get() = (this as AndroidExtensionsBase).view_group_pager_error
