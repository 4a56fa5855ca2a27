/*
 * Gives Activities and Fragments typed properties for four views of the root FAQ layout: a
 * ViewStub for content, a full-screen loading FrameLayout, a Lottie animation view and a
 * RequestErrorView. Each public getter casts its receiver to AndroidExtensionsBase and asks
 * findViewByIdCached for the id and expected class, so the host must implement that type. Every
 * view also has a private AndroidExtensionsBase variant that needs no cast and is visible only
 * inside this file. The same names exist as View extensions in the view subpackage, and the import
 * decides which one a call binds to.
 */
package kotlinx.android.synthetic.main.faq_view_group_root

import android.view.ViewStub
import android.widget.FrameLayout

import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.RequestErrorView


/**
 * Private to this file. It calls findViewByIdCached on the receiver directly, because the receiver
 * is already an AndroidExtensionsBase.
 */
private val com.kanyun.kace.AndroidExtensionsBase.view_stub_content: ViewStub
    get() = this.findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.view_stub_content, ViewStub::class.java)


/**
 * ViewStub.inflate() removes the stub from its parent, so inflate through this property only once
 * and keep the returned View for later access to the content.
 */
val android.app.Activity.view_stub_content: ViewStub
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.view_stub_content, ViewStub::class.java)
val androidx.fragment.app.Fragment.view_stub_content: ViewStub
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.view_stub_content, ViewStub::class.java)
private val com.kanyun.kace.AndroidExtensionsBase.view_group_full_screen_loading: FrameLayout
    get() = this.findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.view_group_full_screen_loading, FrameLayout::class.java)


val android.app.Activity.view_group_full_screen_loading: FrameLayout
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.view_group_full_screen_loading, FrameLayout::class.java)
val androidx.fragment.app.Fragment.view_group_full_screen_loading: FrameLayout
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.view_group_full_screen_loading, FrameLayout::class.java)
private val com.kanyun.kace.AndroidExtensionsBase.view_lottie_animation: LottieAnimationView
    get() = this.findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.view_lottie_animation, LottieAnimationView::class.java)


/**
 * Typed as LottieAnimationView, so callers can start, stop or change its animation without a cast.
 */
val android.app.Activity.view_lottie_animation: LottieAnimationView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.view_lottie_animation, LottieAnimationView::class.java)
val androidx.fragment.app.Fragment.view_lottie_animation: LottieAnimationView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.view_lottie_animation, LottieAnimationView::class.java)
private val com.kanyun.kace.AndroidExtensionsBase.view_group_pager_error: RequestErrorView
    get() = this.findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.view_group_pager_error, RequestErrorView::class.java)


val android.app.Activity.view_group_pager_error: RequestErrorView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.view_group_pager_error, RequestErrorView::class.java)
val androidx.fragment.app.Fragment.view_group_pager_error: RequestErrorView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.view_group_pager_error, RequestErrorView::class.java)
