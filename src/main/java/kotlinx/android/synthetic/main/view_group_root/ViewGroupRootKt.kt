/*
 * Gives Activity and Fragment receivers typed access to the four views of the root group layout:
 * the content stub, the full-screen loading frame, the Lottie animation and the request error
 * view. For each view, a private inline getter on AndroidExtensionsBase asks findViewByIdCached
 * for the id from the presentation module's R. Two public getters cast the receiver to
 * AndroidExtensionsBase and delegate to that getter.
 */
package kotlinx.android.synthetic.main.view_group_root

import android.app.Activity
import android.view.ViewStub
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.RequestErrorView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Being private and inline, this getter's findViewByIdCached call is placed into each public
 * getter below and is not exposed on its own.
 */
private inline val AndroidExtensionsBase.view_stub_content: ViewStub
    get() = findViewByIdCached(this, R.id.view_stub_content, ViewStub::class.java)

/**
 * The unchecked cast throws ClassCastException when the activity does not implement
 * AndroidExtensionsBase, so only hosts that implement it may read these properties.
 */
public val Activity.view_stub_content: ViewStub
    get() = (this as AndroidExtensionsBase).view_stub_content

public val Fragment.view_stub_content: ViewStub
    get() = (this as AndroidExtensionsBase).view_stub_content

private inline val AndroidExtensionsBase.view_group_full_screen_loading: FrameLayout
    get() = findViewByIdCached(this, R.id.view_group_full_screen_loading, FrameLayout::class.java)

public val Activity.view_group_full_screen_loading: FrameLayout
    get() = (this as AndroidExtensionsBase).view_group_full_screen_loading

public val Fragment.view_group_full_screen_loading: FrameLayout
    get() = (this as AndroidExtensionsBase).view_group_full_screen_loading

private inline val AndroidExtensionsBase.view_lottie_animation: LottieAnimationView
    get() = findViewByIdCached(this, R.id.view_lottie_animation, LottieAnimationView::class.java)

public val Activity.view_lottie_animation: LottieAnimationView
    get() = (this as AndroidExtensionsBase).view_lottie_animation

public val Fragment.view_lottie_animation: LottieAnimationView
    get() = (this as AndroidExtensionsBase).view_lottie_animation

private inline val AndroidExtensionsBase.view_group_pager_error: RequestErrorView
    get() = findViewByIdCached(this, R.id.view_group_pager_error, RequestErrorView::class.java)

public val Activity.view_group_pager_error: RequestErrorView
    get() = (this as AndroidExtensionsBase).view_group_pager_error

public val Fragment.view_group_pager_error: RequestErrorView
    get() = (this as AndroidExtensionsBase).view_group_pager_error
