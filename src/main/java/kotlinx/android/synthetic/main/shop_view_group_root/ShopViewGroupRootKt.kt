/*
 * Adds cached lookups of the root shop layout's content ViewStub, full-screen loading FrameLayout,
 * Lottie animation view and RequestErrorView to Activity and Fragment. Each widget has one private
 * inline getter on AndroidExtensionsBase that calls findViewByIdCached with the id and class. It
 * also has public Activity and Fragment getters that cast the receiver to AndroidExtensionsBase
 * and reuse that private getter. The host must implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.shop_view_group_root

import android.app.Activity
import android.view.ViewStub
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.RequestErrorView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Packaged cached view access to this view
 *
 * import kotlinx.android.synthetic.main.shop_view_group_root.*
 */
private inline val AndroidExtensionsBase.view_stub_content: ViewStub?
  get() = findViewByIdCached(this, R.id.view_stub_content, ViewStub::class.java)

/**
 * The as-cast throws ClassCastException if this Activity does not implement AndroidExtensionsBase;
 * unlike as?, it never yields null.
 */
val Activity.view_stub_content: ViewStub?
  get() = (this as AndroidExtensionsBase).view_stub_content

val Fragment.view_stub_content: ViewStub?
  get() = (this as AndroidExtensionsBase).view_stub_content

/**
 * Because it is private and inline, this getter's body is copied into the public accessors below
 * and is not exposed outside the file.
 */
private inline val AndroidExtensionsBase.view_group_full_screen_loading: FrameLayout?
  get() = findViewByIdCached(this, R.id.view_group_full_screen_loading, FrameLayout::class.java)

val Activity.view_group_full_screen_loading: FrameLayout?
  get() = (this as AndroidExtensionsBase).view_group_full_screen_loading

val Fragment.view_group_full_screen_loading: FrameLayout?
  get() = (this as AndroidExtensionsBase).view_group_full_screen_loading

private inline val AndroidExtensionsBase.view_lottie_animation: LottieAnimationView?
  get() = findViewByIdCached(this, R.id.view_lottie_animation, LottieAnimationView::class.java)

val Activity.view_lottie_animation: LottieAnimationView?
  get() = (this as AndroidExtensionsBase).view_lottie_animation

val Fragment.view_lottie_animation: LottieAnimationView?
  get() = (this as AndroidExtensionsBase).view_lottie_animation

private inline val AndroidExtensionsBase.view_group_pager_error: RequestErrorView?
  get() = findViewByIdCached(this, R.id.view_group_pager_error, RequestErrorView::class.java)

val Activity.view_group_pager_error: RequestErrorView?
  get() = (this as AndroidExtensionsBase).view_group_pager_error

val Fragment.view_group_pager_error: RequestErrorView?
  get() = (this as AndroidExtensionsBase).view_group_pager_error
