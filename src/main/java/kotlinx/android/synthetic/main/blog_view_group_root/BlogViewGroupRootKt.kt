/*
 * Gives Activities and Fragments typed properties for the views of the blog_view_group_root
 * layout: a content stub, a full-screen loading frame, GIF and Lottie animation views and an error
 * view. Each id has one private inline getter on AndroidExtensionsBase that calls
 * findViewByIdCached with the receiver, the id and the expected class. The public Activity and
 * Fragment getters cast their receiver to AndroidExtensionsBase and reuse that getter, so both
 * kinds of receiver share one lookup path per id.
 */
package kotlinx.android.synthetic.main.blog_view_group_root

import android.app.Activity
import android.view.ViewStub
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoapp.blog.R
import com.dorrefen.foreoasianapp.appresourcelib.customview.RequestErrorView
import com.kanyun.kace.AndroidExtensionsBase
import pl.droidsonroids.gif.GifImageView

/**
 * Passing ViewStub::class.java lets the lookup hand back the view already typed, and because the
 * getter is inline its body is copied into the public getters below.
 */
private inline val AndroidExtensionsBase.view_stub_content: ViewStub
  get() = findViewByIdCached(this, R.id.view_stub_content, ViewStub::class.java)

/**
 * Precondition: the Activity must implement AndroidExtensionsBase, since the plain as cast throws
 * ClassCastException otherwise.
 */
public val Activity.view_stub_content: ViewStub
  get() = (this as AndroidExtensionsBase).view_stub_content

/**
 * The same cast rule holds for a Fragment receiver, which resolves through the same private getter
 * as the Activity one.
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

private inline val AndroidExtensionsBase.view_lottie_animation: LottieAnimationView
  get() = findViewByIdCached(this, R.id.view_lottie_animation, LottieAnimationView::class.java)

public val Activity.view_lottie_animation: LottieAnimationView
  get() = (this as AndroidExtensionsBase).view_lottie_animation

public val Fragment.view_lottie_animation: LottieAnimationView
  get() = (this as AndroidExtensionsBase).view_lottie_animation

/**
 * R here is the blog module's R, so view_group_pager_error must be declared in that module's
 * resources for this to compile.
 */
private inline val AndroidExtensionsBase.view_group_pager_error: RequestErrorView
  get() = findViewByIdCached(this, R.id.view_group_pager_error, RequestErrorView::class.java)

public val Activity.view_group_pager_error: RequestErrorView
  get() = (this as AndroidExtensionsBase).view_group_pager_error

public val Fragment.view_group_pager_error: RequestErrorView
  get() = (this as AndroidExtensionsBase).view_group_pager_error
