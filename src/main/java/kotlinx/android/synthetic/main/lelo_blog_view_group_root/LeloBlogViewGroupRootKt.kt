/*
 * Exposes the blog root layout's views as typed Activity and Fragment extension properties: a
 * content ViewStub, a full-screen loading FrameLayout, GIF and Lottie animation views and a
 * RequestErrorView. Their ids come from appresourcelib's R class. Each public getter casts its
 * receiver to AndroidExtensionsBase and asks findViewByIdCached for the id and class. The private
 * AndroidExtensionsBase forms make the same call without a cast. No getter stores a field, so each
 * read calls the lookup again.
 */
package kotlinx.android.synthetic.main.lelo_blog_view_group_root

import android.app.Activity
import android.view.ViewStub
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.customview.RequestErrorView
import com.kanyun.kace.AndroidExtensionsBase

import pl.droidsonroids.gif.GifImageView

private val AndroidExtensionsBase.view_stub_content: ViewStub
    get() = findViewByIdCached(this, R.id.view_stub_content, ViewStub::class.java)

/**
 * Android removes a ViewStub from its parent when it inflates, so a read after inflation depends
 * on what this lookup finds or keeps for the id.
 */
public val Activity.view_stub_content: ViewStub
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_stub_content, ViewStub::class.java)

/**
 * Precondition: the Fragment must implement AndroidExtensionsBase, or this cast throws
 * ClassCastException.
 */
public val Fragment.view_stub_content: ViewStub
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_stub_content, ViewStub::class.java)

private val AndroidExtensionsBase.view_group_full_screen_loading: FrameLayout
    get() = findViewByIdCached(this, R.id.view_group_full_screen_loading, FrameLayout::class.java)

/**
 * The lookup asks for a FrameLayout under this id.
 */
public val Activity.view_group_full_screen_loading: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_group_full_screen_loading, FrameLayout::class.java)

public val Fragment.view_group_full_screen_loading: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_group_full_screen_loading, FrameLayout::class.java)

private val AndroidExtensionsBase.view_gif_animation: GifImageView
    get() = findViewByIdCached(this, R.id.view_gif_animation, GifImageView::class.java)

/**
 * GifImageView is the view class from the android-gif-drawable library in pl.droidsonroids.gif,
 * and it is the class passed to the lookup.
 */
public val Activity.view_gif_animation: GifImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_gif_animation, GifImageView::class.java)

public val Fragment.view_gif_animation: GifImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_gif_animation, GifImageView::class.java)

private val AndroidExtensionsBase.view_lottie_animation: LottieAnimationView
    get() = findViewByIdCached(this, R.id.view_lottie_animation, LottieAnimationView::class.java)

/**
 * LottieAnimationView comes from Airbnb's Lottie library and is requested for this id the same
 * way.
 */
public val Activity.view_lottie_animation: LottieAnimationView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_lottie_animation, LottieAnimationView::class.java)

public val Fragment.view_lottie_animation: LottieAnimationView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_lottie_animation, LottieAnimationView::class.java)

private val AndroidExtensionsBase.view_group_pager_error: RequestErrorView
    get() = findViewByIdCached(this, R.id.view_group_pager_error, RequestErrorView::class.java)

/**
 * RequestErrorView is the custom view from appresourcelib's customview package.
 */
public val Activity.view_group_pager_error: RequestErrorView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_group_pager_error, RequestErrorView::class.java)

public val Fragment.view_group_pager_error: RequestErrorView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_group_pager_error, RequestErrorView::class.java)
