/*
 * Maps the five views of the FAQ care navigation host layout onto Activity and Fragment
 * properties. For each id, a private AndroidExtensionsBase getter calls findViewByIdCached with
 * the id and the class. Two public getters then cast the Activity or Fragment receiver to
 * AndroidExtensionsBase and reuse that getter. A host that is not an AndroidExtensionsBase fails
 * at the cast with ClassCastException, before any lookup runs.
 */
package kotlinx.android.synthetic.main.activity_faq_care_nav_host

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView

import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoapp.faqcare.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.faqcare_layout_root: CoordinatorLayout get() =
    findViewByIdCached(this, R.id.faqcare_layout_root, CoordinatorLayout::class.java)

val Activity.faqcare_layout_root: CoordinatorLayout get() =
    (this as AndroidExtensionsBase).faqcare_layout_root

val Fragment.faqcare_layout_root: CoordinatorLayout get() =
    (this as AndroidExtensionsBase).faqcare_layout_root

private val AndroidExtensionsBase.faqcare_sheet: LinearLayout get() =
    findViewByIdCached(this, R.id.faqcare_sheet, LinearLayout::class.java)

val Activity.faqcare_sheet: LinearLayout get() = (this as AndroidExtensionsBase).faqcare_sheet

val Fragment.faqcare_sheet: LinearLayout get() = (this as AndroidExtensionsBase).faqcare_sheet

/**
 * Typed as FragmentContainerView, so callers get its container members without a cast at the call
 * site.
 */
private val AndroidExtensionsBase.container_view: FragmentContainerView get() =
    findViewByIdCached(this, R.id.container_view, FragmentContainerView::class.java)

val Activity.container_view: FragmentContainerView get() =
    (this as AndroidExtensionsBase).container_view

val Fragment.container_view: FragmentContainerView get() =
    (this as AndroidExtensionsBase).container_view

private val AndroidExtensionsBase.faqcare_full_screen_loading: FrameLayout get() =
    findViewByIdCached(this, R.id.faqcare_full_screen_loading, FrameLayout::class.java)

val Activity.faqcare_full_screen_loading: FrameLayout get() =
    (this as AndroidExtensionsBase).faqcare_full_screen_loading

val Fragment.faqcare_full_screen_loading: FrameLayout get() =
    (this as AndroidExtensionsBase).faqcare_full_screen_loading

/**
 * Exposed as LottieAnimationView, so callers can reach its animation controls directly. Changing
 * the widget in the layout needs both the type and the class argument updated.
 */
private val AndroidExtensionsBase.faqcare_lottie_animation: LottieAnimationView get() =
    findViewByIdCached(this, R.id.faqcare_lottie_animation, LottieAnimationView::class.java)

val Activity.faqcare_lottie_animation: LottieAnimationView get() =
    (this as AndroidExtensionsBase).faqcare_lottie_animation

val Fragment.faqcare_lottie_animation: LottieAnimationView get() =
    (this as AndroidExtensionsBase).faqcare_lottie_animation
