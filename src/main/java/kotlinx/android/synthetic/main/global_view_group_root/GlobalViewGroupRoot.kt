/*
 * Gives Activities and Fragments typed getters for the views of the shared root layout: a content
 * LinearLayout, a ViewStub, a full-screen loading FrameLayout, a Lottie animation and an error
 * view. Each view has one private inline getter on AndroidExtensionsBase that calls
 * findViewByIdCached with its id and class. Two public getters, one for Activity and one for
 * Fragment, cast the receiver to AndroidExtensionsBase and delegate to that private getter. The
 * host must therefore implement AndroidExtensionsBase, or the cast throws ClassCastException
 * before any lookup runs.
 */
package kotlinx.android.synthetic.main.global_view_group_root

import android.app.Activity
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.RequestErrorView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Both public getters below share this one, so the id and type are written once. Because it is
 * inline, its body is expanded at each call site.
 */
private inline val AndroidExtensionsBase.`fragment_content`: LinearLayout
  get() = findViewByIdCached(this, R.id.fragment_content, LinearLayout::class.java)

/**
 * The unchecked cast is the precondition: an Activity that is not an AndroidExtensionsBase fails
 * here with ClassCastException.
 */
public val Activity.`fragment_content`: LinearLayout
  get() = (this as AndroidExtensionsBase).`fragment_content`

public val Fragment.`fragment_content`: LinearLayout
  get() = (this as AndroidExtensionsBase).`fragment_content`

/**
 * Android removes a ViewStub from its parent when inflate is called, so read this before inflating
 * it.
 */
private inline val AndroidExtensionsBase.`view_stub_content`: ViewStub
  get() = findViewByIdCached(this, R.id.view_stub_content, ViewStub::class.java)

public val Activity.`view_stub_content`: ViewStub
  get() = (this as AndroidExtensionsBase).`view_stub_content`

public val Fragment.`view_stub_content`: ViewStub
  get() = (this as AndroidExtensionsBase).`view_stub_content`

private inline val AndroidExtensionsBase.`view_group_full_screen_loading`: FrameLayout
  get() = findViewByIdCached(this, R.id.view_group_full_screen_loading, FrameLayout::class.java)

public val Activity.`view_group_full_screen_loading`: FrameLayout
  get() = (this as AndroidExtensionsBase).`view_group_full_screen_loading`

public val Fragment.`view_group_full_screen_loading`: FrameLayout
  get() = (this as AndroidExtensionsBase).`view_group_full_screen_loading`

private inline val AndroidExtensionsBase.`view_lottie_animation`: LottieAnimationView
  get() = findViewByIdCached(this, R.id.view_lottie_animation, LottieAnimationView::class.java)

public val Activity.`view_lottie_animation`: LottieAnimationView
  get() = (this as AndroidExtensionsBase).`view_lottie_animation`

public val Fragment.`view_lottie_animation`: LottieAnimationView
  get() = (this as AndroidExtensionsBase).`view_lottie_animation`

/**
 * The lookup is typed to the app's RequestErrorView, so callers reach its API directly.
 */
private inline val AndroidExtensionsBase.`view_group_pager_error`: RequestErrorView
  get() = findViewByIdCached(this, R.id.view_group_pager_error, RequestErrorView::class.java)

public val Activity.`view_group_pager_error`: RequestErrorView
  get() = (this as AndroidExtensionsBase).`view_group_pager_error`

public val Fragment.`view_group_pager_error`: RequestErrorView
  get() = (this as AndroidExtensionsBase).`view_group_pager_error`
