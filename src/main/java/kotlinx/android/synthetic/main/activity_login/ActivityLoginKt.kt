/*
 * Exposes the login layout's views as typed properties on Activity and Fragment, so screen code
 * can name a view instead of calling findViewById. Each view has three getters: a private one on
 * AndroidExtensionsBase and internal ones on Activity and Fragment. The Activity and Fragment
 * getters cast their receiver to AndroidExtensionsBase and call its findViewByIdCached with the
 * receiver as owner, the id from the resource library's R class, and the expected class. None of
 * the properties has a backing field, so every read runs the lookup again.
 */
package kotlinx.android.synthetic.main.activity_login

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView

import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Variant for receivers already typed as AndroidExtensionsBase; it passes the base itself as the
 * owner argument.
 */
private val AndroidExtensionsBase.layout_login: CoordinatorLayout
    get() = findViewByIdCached(this, R.id.layout_login, CoordinatorLayout::class.java)

/**
 * The cast throws ClassCastException for any Activity that does not implement
 * AndroidExtensionsBase, so the host activity must implement it before this getter is read.
 */
internal val Activity.layout_login: CoordinatorLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<CoordinatorLayout>(this, R.id.layout_login, CoordinatorLayout::class.java)

/**
 * Same rule for fragments: the Fragment must implement AndroidExtensionsBase, and the fragment
 * itself, not its activity, is passed as owner.
 */
internal val Fragment.layout_login: CoordinatorLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<CoordinatorLayout>(this, R.id.layout_login, CoordinatorLayout::class.java)

private val AndroidExtensionsBase.login_sheet: LinearLayout
    get() = findViewByIdCached(this, R.id.login_sheet, LinearLayout::class.java)

internal val Activity.login_sheet: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.login_sheet, LinearLayout::class.java)

internal val Fragment.login_sheet: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.login_sheet, LinearLayout::class.java)

/**
 * Typed as plain View, so callers get only View members; the generic argument and the Class
 * argument name the same type and must be kept in step if the type changes.
 */
private val AndroidExtensionsBase.empty_view: View
    get() = findViewByIdCached(this, R.id.empty_view, View::class.java)

internal val Activity.empty_view: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached<View>(this, R.id.empty_view, View::class.java)

internal val Fragment.empty_view: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached<View>(this, R.id.empty_view, View::class.java)

private val AndroidExtensionsBase.const_container: ConstraintLayout
    get() = findViewByIdCached(this, R.id.const_container, ConstraintLayout::class.java)

internal val Activity.const_container: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ConstraintLayout>(this, R.id.const_container, ConstraintLayout::class.java)

internal val Fragment.const_container: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ConstraintLayout>(this, R.id.const_container, ConstraintLayout::class.java)

private val AndroidExtensionsBase.scroll_view: NestedScrollView
    get() = findViewByIdCached(this, R.id.scroll_view, NestedScrollView::class.java)

internal val Activity.scroll_view: NestedScrollView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<NestedScrollView>(this, R.id.scroll_view, NestedScrollView::class.java)

internal val Fragment.scroll_view: NestedScrollView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<NestedScrollView>(this, R.id.scroll_view, NestedScrollView::class.java)

/**
 * Returns the container view itself, not any fragment placed in it.
 */
private val AndroidExtensionsBase.container_view: FragmentContainerView
    get() = findViewByIdCached(this, R.id.container_view, FragmentContainerView::class.java)

internal val Activity.container_view: FragmentContainerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<FragmentContainerView>(this, R.id.container_view, FragmentContainerView::class.java)

internal val Fragment.container_view: FragmentContainerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<FragmentContainerView>(this, R.id.container_view, FragmentContainerView::class.java)

private val AndroidExtensionsBase.login_full_screen_loading: FrameLayout
    get() = findViewByIdCached(this, R.id.login_full_screen_loading, FrameLayout::class.java)

internal val Activity.login_full_screen_loading: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<FrameLayout>(this, R.id.login_full_screen_loading, FrameLayout::class.java)

internal val Fragment.login_full_screen_loading: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<FrameLayout>(this, R.id.login_full_screen_loading, FrameLayout::class.java)

/**
 * Returned as LottieAnimationView, so callers can drive the animation through that library's API
 * directly.
 */
private val AndroidExtensionsBase.login__lottie_animation: LottieAnimationView
    get() = findViewByIdCached(this, R.id.login__lottie_animation, LottieAnimationView::class.java)

internal val Activity.login__lottie_animation: LottieAnimationView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<LottieAnimationView>(this, R.id.login__lottie_animation, LottieAnimationView::class.java)

internal val Fragment.login__lottie_animation: LottieAnimationView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<LottieAnimationView>(this, R.id.login__lottie_animation, LottieAnimationView::class.java)
