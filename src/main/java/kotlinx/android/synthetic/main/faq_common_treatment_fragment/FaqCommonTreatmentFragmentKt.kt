/*
 * Binds twelve views of a layout to extension properties on Activity and Fragment, ranging from
 * containers and a step list to a custom arc progress bar, a pager and a status button. Each
 * public getter casts its receiver to AndroidExtensionsBase and calls findViewByIdCached with the
 * receiver, an id from the common resource library's R and the expected class. A private
 * AndroidExtensionsBase getter with the same id skips the cast. No state lives here, so every read
 * repeats the call, and the receiver must implement AndroidExtensionsBase or the cast throws
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.faq_common_treatment_fragment

import android.app.Activity
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.progress.ColorsArcProgressBar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This toolbar property shares its name and id with the ones in other layout packages; the
 * caller's import decides which extension is resolved.
 */
private val AndroidExtensionsBase.toolbar: GlobalToolbar
  get() = this.findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

public val Activity.toolbar: GlobalToolbar
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * In the Fragment form the Fragment is passed twice: as the object the call runs on and as its
 * first argument.
 */
public val Fragment.toolbar: GlobalToolbar
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * Both layout_treatment and step_view are typed as ConstraintLayout, so callers get container APIs
 * rather than a narrower view type.
 */
private val AndroidExtensionsBase.layout_treatment: ConstraintLayout
  get() = this.findViewByIdCached(this, R.id.layout_treatment, ConstraintLayout::class.java)

public val Activity.layout_treatment: ConstraintLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_treatment, ConstraintLayout::class.java)

public val Fragment.layout_treatment: ConstraintLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_treatment, ConstraintLayout::class.java)

private val AndroidExtensionsBase.step_view: ConstraintLayout
  get() = this.findViewByIdCached(this, R.id.step_view, ConstraintLayout::class.java)

public val Activity.step_view: ConstraintLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.step_view, ConstraintLayout::class.java)

public val Fragment.step_view: ConstraintLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.step_view, ConstraintLayout::class.java)

/**
 * The getter only finds the RecyclerView; it attaches no adapter or layout manager.
 */
private val AndroidExtensionsBase.rv_step: RecyclerView
  get() = this.findViewByIdCached(this, R.id.rv_step, RecyclerView::class.java)

public val Activity.rv_step: RecyclerView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rv_step, RecyclerView::class.java)

public val Fragment.rv_step: RecyclerView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rv_step, RecyclerView::class.java)

/**
 * The expected class is the project's ColorsArcProgressBar, so the view under this id is returned
 * as that custom type.
 */
private val AndroidExtensionsBase.proparcProgressBar: ColorsArcProgressBar
  get() = this.findViewByIdCached(this, R.id.proparcProgressBar, ColorsArcProgressBar::class.java)

public val Activity.proparcProgressBar: ColorsArcProgressBar
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.proparcProgressBar,
      ColorsArcProgressBar::class.java)

public val Fragment.proparcProgressBar: ColorsArcProgressBar
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.proparcProgressBar,
      ColorsArcProgressBar::class.java)

/**
 * ivImageView is requested as a LottieAnimationView, while ivTextImageView below is an
 * AppCompatImageView, so the two expose different APIs to callers.
 */
private val AndroidExtensionsBase.ivImageView: LottieAnimationView
  get() = this.findViewByIdCached(this, R.id.ivImageView, LottieAnimationView::class.java)

public val Activity.ivImageView: LottieAnimationView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivImageView, LottieAnimationView::class.java)

public val Fragment.ivImageView: LottieAnimationView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivImageView, LottieAnimationView::class.java)

private val AndroidExtensionsBase.ivTextImageView: AppCompatImageView
  get() = this.findViewByIdCached(this, R.id.ivTextImageView, AppCompatImageView::class.java)

public val Activity.ivTextImageView: AppCompatImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivTextImageView,
      AppCompatImageView::class.java)

public val Fragment.ivTextImageView: AppCompatImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivTextImageView,
      AppCompatImageView::class.java)

/**
 * currentTitle and currentTime both use the TextView type and differ only in the id passed to
 * findViewByIdCached.
 */
private val AndroidExtensionsBase.currentTitle: TextView
  get() = this.findViewByIdCached(this, R.id.currentTitle, TextView::class.java)

public val Activity.currentTitle: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.currentTitle, TextView::class.java)

public val Fragment.currentTitle: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.currentTitle, TextView::class.java)

private val AndroidExtensionsBase.currentTime: TextView
  get() = this.findViewByIdCached(this, R.id.currentTime, TextView::class.java)

public val Activity.currentTime: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.currentTime, TextView::class.java)

public val Fragment.currentTime: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.currentTime, TextView::class.java)

/**
 * rl_tips is typed as RelativeLayout, so changing the type of that view in the layout also means
 * changing the class passed here.
 */
private val AndroidExtensionsBase.rl_tips: RelativeLayout
  get() = this.findViewByIdCached(this, R.id.rl_tips, RelativeLayout::class.java)

public val Activity.rl_tips: RelativeLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rl_tips, RelativeLayout::class.java)

public val Fragment.rl_tips: RelativeLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rl_tips, RelativeLayout::class.java)

/**
 * noticeViewPager2 comes back as a ViewPager2; the getter sets no adapter or page state.
 */
private val AndroidExtensionsBase.noticeViewPager2: ViewPager2
  get() = this.findViewByIdCached(this, R.id.noticeViewPager2, ViewPager2::class.java)

public val Activity.noticeViewPager2: ViewPager2
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.noticeViewPager2, ViewPager2::class.java)

public val Fragment.noticeViewPager2: ViewPager2
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.noticeViewPager2, ViewPager2::class.java)

/**
 * The name is used exactly as it appears in R.id, and the returned object is a TextView, not a
 * Button type.
 */
private val AndroidExtensionsBase.button_statu_treatment: TextView
  get() = this.findViewByIdCached(this, R.id.button_statu_treatment, TextView::class.java)

public val Activity.button_statu_treatment: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.button_statu_treatment, TextView::class.java)

public val Fragment.button_statu_treatment: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.button_statu_treatment, TextView::class.java)
