/*
 * Gives typed access to seventeen views, each named by an R.id constant from the commonresourcelib
 * module, as extension properties. Each id gets three getters: a private one on
 * AndroidExtensionsBase, and public ones on Activity and Fragment. The public getters cast their
 * receiver to AndroidExtensionsBase and call findViewByIdCached with that object, the id and the
 * view class, then return the result under the declared type. No state lives here; any caching or
 * lookup rules belong to findViewByIdCached. The suppression lets these public inline getters
 * compile even though their bodies call API that is not public.
 */
@file:Suppress("NON_PUBLIC_INLINE_CALL_FROM_PUBLIC_INLINE")
package kotlinx.android.synthetic.main.faq_penal_common_treatment_fragment

import android.app.Activity
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoasianapp.appresourcelib.customview.custom_media.AutoVideoPlayer
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.progress.ColorsArcProgressBar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Calls findViewByIdCached on the receiver and also passes the receiver as its first argument.
 * Being private, it can be used only inside this file, and the public getters below repeat its
 * body rather than calling it.
 */
private inline val AndroidExtensionsBase.toolbar: GlobalToolbar

    get() {
        return findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)
    }


/**
 * The getter is inline, so its body is copied into every caller. Changing an id or class here only
 * takes effect in code that is compiled again against this file.
 */
public inline val Activity.toolbar: GlobalToolbar

    get() {
        // This is a checked cast, so it throws ClassCastException when the Activity does not
        // implement AndroidExtensionsBase. That must hold before any of these Activity getters is
        // read.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.toolbar, GlobalToolbar::class.java)
    }


/**
 * Works like the Activity getter, but the Fragment itself is cast and passed to
 * findViewByIdCached, not its host activity. A Fragment that does not implement
 * AndroidExtensionsBase fails the cast the same way.
 */
public inline val Fragment.toolbar: GlobalToolbar

    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.toolbar, GlobalToolbar::class.java)
    }


/**
 * The id and the class argument are the only parts that change from one triple to the next. Each
 * getter's return type matches the class it passes.
 */
private inline val AndroidExtensionsBase.layoutTreatment: ConstraintLayout

    get() {
        return findViewByIdCached(this, R.id.layoutTreatment, ConstraintLayout::class.java)
    }


public inline val Activity.layoutTreatment: ConstraintLayout

    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.layoutTreatment, ConstraintLayout::class.java)
    }


public inline val Fragment.layoutTreatment: ConstraintLayout

    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.layoutTreatment, ConstraintLayout::class.java)
    }


/**
 * stepView, layoutTreatment and llSubtitle all pass ConstraintLayout. Only the id tells them
 * apart, so a mistyped id among them still compiles.
 */
private inline val AndroidExtensionsBase.stepView: ConstraintLayout

    get() {
        return findViewByIdCached(this, R.id.stepView, ConstraintLayout::class.java)
    }


public inline val Activity.stepView: ConstraintLayout

    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.stepView, ConstraintLayout::class.java)
    }


public inline val Fragment.stepView: ConstraintLayout

    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.stepView, ConstraintLayout::class.java)
    }


/**
 * R.id.stepRecycleView must exist in the commonresourcelib resources, or this file stops
 * compiling. The property name itself is not tied to the id.
 */
private inline val AndroidExtensionsBase.stepRecycleView: RecyclerView

    get() {
        return findViewByIdCached(this, R.id.stepRecycleView, RecyclerView::class.java)
    }


public inline val Activity.stepRecycleView: RecyclerView

    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.stepRecycleView, RecyclerView::class.java)
    }


public inline val Fragment.stepRecycleView: RecyclerView

    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.stepRecycleView, RecyclerView::class.java)
    }


/**
 * Unlike ivTextImageView, which passes AppCompatImageView, this getter passes and returns
 * LottieAnimationView. Callers therefore get the Lottie API directly, without a cast.
 */
private inline val AndroidExtensionsBase.ivImageView: LottieAnimationView

    get() {
        return findViewByIdCached(this, R.id.ivImageView, LottieAnimationView::class.java)
    }


public inline val Activity.ivImageView: LottieAnimationView

    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ivImageView, LottieAnimationView::class.java)
    }


public inline val Fragment.ivImageView: LottieAnimationView

    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ivImageView, LottieAnimationView::class.java)
    }


/**
 * Passes AppCompatImageView as the class, so callers see only AppCompatImageView members through
 * this property.
 */
private inline val AndroidExtensionsBase.ivTextImageView: AppCompatImageView

    get() {
        return findViewByIdCached(this, R.id.ivTextImageView, AppCompatImageView::class.java)
    }


public inline val Activity.ivTextImageView: AppCompatImageView

    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ivTextImageView, AppCompatImageView::class.java)
    }


public inline val Fragment.ivTextImageView: AppCompatImageView

    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ivTextImageView, AppCompatImageView::class.java)
    }


/**
 * ColorsArcProgressBar comes from the faq customview package, while the id comes from the module's
 * R class. Both imports must stay in step if the view moves.
 */
private inline val AndroidExtensionsBase.proparcProgressBar: ColorsArcProgressBar

    get() {
        return findViewByIdCached(this, R.id.proparcProgressBar, ColorsArcProgressBar::class.java)
    }


public inline val Activity.proparcProgressBar: ColorsArcProgressBar

    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.proparcProgressBar, ColorsArcProgressBar::class.java)
    }


public inline val Fragment.proparcProgressBar: ColorsArcProgressBar

    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.proparcProgressBar, ColorsArcProgressBar::class.java)
    }


/**
 * AutoVideoPlayer is imported from appresourcelib, a different module from the one that supplies
 * R.id.playerView.
 */
private inline val AndroidExtensionsBase.playerView: AutoVideoPlayer

    get() {
        return findViewByIdCached(this, R.id.playerView, AutoVideoPlayer::class.java)
    }


public inline val Activity.playerView: AutoVideoPlayer

    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.playerView, AutoVideoPlayer::class.java)
    }


public inline val Fragment.playerView: AutoVideoPlayer

    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.playerView, AutoVideoPlayer::class.java)
    }


/**
 * The name begins with ll, but the type passed and returned is ConstraintLayout. Any change to the
 * type must be made in all three getters for llSubtitle.
 */
private inline val AndroidExtensionsBase.llSubtitle: ConstraintLayout

    get() {
        return findViewByIdCached(this, R.id.llSubtitle, ConstraintLayout::class.java)
    }


public inline val Activity.llSubtitle: ConstraintLayout

    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.llSubtitle, ConstraintLayout::class.java)
    }


public inline val Fragment.llSubtitle: ConstraintLayout

    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.llSubtitle, ConstraintLayout::class.java)
    }


/**
 * The first of five TextView getters in a row: tvSubtitle, currentTitle, currentTime,
 * currentColorText and tvBenefit. They differ only in their ids.
 */
private inline val AndroidExtensionsBase.tvSubtitle: TextView

    get() {
        return findViewByIdCached(this, R.id.tvSubtitle, TextView::class.java)
    }


public inline val Activity.tvSubtitle: TextView

    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvSubtitle, TextView::class.java)
    }


public inline val Fragment.tvSubtitle: TextView

    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvSubtitle, TextView::class.java)
    }


private inline val AndroidExtensionsBase.currentTitle: TextView

    get() {
        return findViewByIdCached(this, R.id.currentTitle, TextView::class.java)
    }


public inline val Activity.currentTitle: TextView

    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.currentTitle, TextView::class.java)
    }


public inline val Fragment.currentTitle: TextView

    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.currentTitle, TextView::class.java)
    }


/**
 * Has the same shape as currentTitle. Swapping R.id.currentTime with another TextView id would
 * still compile, so the id must match the intended view.
 */
private inline val AndroidExtensionsBase.currentTime: TextView

    get() {
        return findViewByIdCached(this, R.id.currentTime, TextView::class.java)
    }


public inline val Activity.currentTime: TextView

    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.currentTime, TextView::class.java)
    }


public inline val Fragment.currentTime: TextView

    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.currentTime, TextView::class.java)
    }


/**
 * Returns a plain TextView. Nothing here sets or reads text or colour.
 */
private inline val AndroidExtensionsBase.currentColorText: TextView

    get() {
        return findViewByIdCached(this, R.id.currentColorText, TextView::class.java)
    }


public inline val Activity.currentColorText: TextView

    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.currentColorText, TextView::class.java)
    }


public inline val Fragment.currentColorText: TextView

    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.currentColorText, TextView::class.java)
    }


/**
 * The last getter triple in the run of TextView ids that started with tvSubtitle.
 */
private inline val AndroidExtensionsBase.tvBenefit: TextView

    get() {
        return findViewByIdCached(this, R.id.tvBenefit, TextView::class.java)
    }


public inline val Activity.tvBenefit: TextView

    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvBenefit, TextView::class.java)
    }


public inline val Fragment.tvBenefit: TextView

    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvBenefit, TextView::class.java)
    }


/**
 * The underscore in rl_tips is kept the same in the property name and the id. The view is typed as
 * RelativeLayout.
 */
private inline val AndroidExtensionsBase.rl_tips: RelativeLayout

    get() {
        return findViewByIdCached(this, R.id.rl_tips, RelativeLayout::class.java)
    }


public inline val Activity.rl_tips: RelativeLayout

    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rl_tips, RelativeLayout::class.java)
    }


public inline val Fragment.rl_tips: RelativeLayout

    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rl_tips, RelativeLayout::class.java)
    }


/**
 * Returns a ViewPager2. Nothing here sets its adapter or page state.
 */
private inline val AndroidExtensionsBase.noticeViewPager2: ViewPager2

    get() {
        return findViewByIdCached(this, R.id.noticeViewPager2, ViewPager2::class.java)
    }


public inline val Activity.noticeViewPager2: ViewPager2

    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.noticeViewPager2, ViewPager2::class.java)
    }


public inline val Fragment.noticeViewPager2: ViewPager2

    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.noticeViewPager2, ViewPager2::class.java)
    }


/**
 * Typed as TextView, so callers reach only TextView members through this property. This is the
 * last view in the file, and it follows the same cast-and-lookup pattern as every getter above.
 */
private inline val AndroidExtensionsBase.buttonTreatmentStatus: TextView

    get() {
        return findViewByIdCached(this, R.id.buttonTreatmentStatus, TextView::class.java)
    }


public inline val Activity.buttonTreatmentStatus: TextView

    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.buttonTreatmentStatus, TextView::class.java)
    }


public inline val Fragment.buttonTreatmentStatus: TextView

    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.buttonTreatmentStatus, TextView::class.java)
    }
