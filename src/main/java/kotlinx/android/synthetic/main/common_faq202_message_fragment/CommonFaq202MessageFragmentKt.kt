/*
 * Each view in this layout gets three properties: a private inline one on AndroidExtensionsBase
 * that does the lookup, plus public Activity and Fragment ones that cast their receiver and
 * delegate to it. Every lookup goes through findViewByIdCached with the receiver, a resource id
 * from the common resource R and the class the property declares. The Activity or Fragment must
 * implement AndroidExtensionsBase, or the cast fails at run time. No state lives in this file, and
 * the properties may be read in any order. Because the private getters are inline, each public
 * getter holds its own copy of the lookup call.
 */
package kotlinx.android.synthetic.main.common_faq202_message_fragment

import android.app.Activity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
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
 * Since this getter is private and inline, only this file can reach it, and its lookup body is
 * copied into the Activity and Fragment getters below.
 */
private inline val AndroidExtensionsBase.toolbar: GlobalToolbar
  get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * Kotlin's unchecked `as` throws ClassCastException if this Activity does not implement
 * AndroidExtensionsBase. Nothing is cached here; every read calls into the shared lookup again.
 */
public val Activity.toolbar: GlobalToolbar
  get() = (this as AndroidExtensionsBase).toolbar

/**
 * Fragment follows the same path as Activity, so both receivers resolve R.id.toolbar through one
 * lookup with GlobalToolbar as the expected type.
 */
public val Fragment.toolbar: GlobalToolbar
  get() = (this as AndroidExtensionsBase).toolbar

/**
 * The class literal passed as the third argument must match the widget type declared in the layout
 * for R.id.step_view, which here is ConstraintLayout.
 */
private inline val AndroidExtensionsBase.step_view: ConstraintLayout
  get() = findViewByIdCached(this, R.id.step_view, ConstraintLayout::class.java)

public val Activity.step_view: ConstraintLayout
  get() = (this as AndroidExtensionsBase).step_view

public val Fragment.step_view: ConstraintLayout
  get() = (this as AndroidExtensionsBase).step_view

/**
 * The RecyclerView is returned exactly as found, with no adapter or layout manager attached, so
 * callers set those up themselves.
 */
private inline val AndroidExtensionsBase.rv_step: RecyclerView
  get() = findViewByIdCached(this, R.id.rv_step, RecyclerView::class.java)

public val Activity.rv_step: RecyclerView
  get() = (this as AndroidExtensionsBase).rv_step

public val Fragment.rv_step: RecyclerView
  get() = (this as AndroidExtensionsBase).rv_step

/**
 * ColorsArcProgressBar is a custom view from the FAQ customview package, and its class object is
 * what the lookup is given as the expected type.
 */
private inline val AndroidExtensionsBase.proparcProgressBar: ColorsArcProgressBar
  get() = findViewByIdCached(this, R.id.proparcProgressBar, ColorsArcProgressBar::class.java)

public val Activity.proparcProgressBar: ColorsArcProgressBar
  get() = (this as AndroidExtensionsBase).proparcProgressBar

public val Fragment.proparcProgressBar: ColorsArcProgressBar
  get() = (this as AndroidExtensionsBase).proparcProgressBar

/**
 * This property is typed as LottieAnimationView, so its declared type follows the widget class
 * rather than the iv prefix of its name.
 */
private inline val AndroidExtensionsBase.ivImageView: LottieAnimationView
  get() = findViewByIdCached(this, R.id.ivImageView, LottieAnimationView::class.java)

public val Activity.ivImageView: LottieAnimationView
  get() = (this as AndroidExtensionsBase).ivImageView

public val Fragment.ivImageView: LottieAnimationView
  get() = (this as AndroidExtensionsBase).ivImageView

/**
 * AutoVideoPlayer comes from the app resource library, while the id comes from the common resource
 * R, so this property depends on both modules.
 */
private inline val AndroidExtensionsBase.player_view: AutoVideoPlayer
  get() = findViewByIdCached(this, R.id.player_view, AutoVideoPlayer::class.java)

public val Activity.player_view: AutoVideoPlayer
  get() = (this as AndroidExtensionsBase).player_view

public val Fragment.player_view: AutoVideoPlayer
  get() = (this as AndroidExtensionsBase).player_view

/**
 * ll_subtitle is declared as ConstraintLayout despite its ll prefix, so changing the layout's
 * widget class means changing the type and class literal here too.
 */
private inline val AndroidExtensionsBase.ll_subtitle: ConstraintLayout
  get() = findViewByIdCached(this, R.id.ll_subtitle, ConstraintLayout::class.java)

public val Activity.ll_subtitle: ConstraintLayout
  get() = (this as AndroidExtensionsBase).ll_subtitle

public val Fragment.ll_subtitle: ConstraintLayout
  get() = (this as AndroidExtensionsBase).ll_subtitle

private inline val AndroidExtensionsBase.tv_subtitle: TextView
  get() = findViewByIdCached(this, R.id.tv_subtitle, TextView::class.java)

public val Activity.tv_subtitle: TextView
  get() = (this as AndroidExtensionsBase).tv_subtitle

public val Fragment.tv_subtitle: TextView
  get() = (this as AndroidExtensionsBase).tv_subtitle

/**
 * currentTitle, currentTime and currentColorText all share one shape: a TextView lookup keyed by
 * an id of the same name.
 */
private inline val AndroidExtensionsBase.currentTitle: TextView
  get() = findViewByIdCached(this, R.id.currentTitle, TextView::class.java)

public val Activity.currentTitle: TextView
  get() = (this as AndroidExtensionsBase).currentTitle

public val Fragment.currentTitle: TextView
  get() = (this as AndroidExtensionsBase).currentTitle

private inline val AndroidExtensionsBase.currentTime: TextView
  get() = findViewByIdCached(this, R.id.currentTime, TextView::class.java)

public val Activity.currentTime: TextView
  get() = (this as AndroidExtensionsBase).currentTime

public val Fragment.currentTime: TextView
  get() = (this as AndroidExtensionsBase).currentTime

private inline val AndroidExtensionsBase.currentColorText: TextView
  get() = findViewByIdCached(this, R.id.currentColorText, TextView::class.java)

public val Activity.currentColorText: TextView
  get() = (this as AndroidExtensionsBase).currentColorText

public val Fragment.currentColorText: TextView
  get() = (this as AndroidExtensionsBase).currentColorText

private inline val AndroidExtensionsBase.tv_benefit: TextView
  get() = findViewByIdCached(this, R.id.tv_benefit, TextView::class.java)

public val Activity.tv_benefit: TextView
  get() = (this as AndroidExtensionsBase).tv_benefit

public val Fragment.tv_benefit: TextView
  get() = (this as AndroidExtensionsBase).tv_benefit

/**
 * The type here is RelativeLayout, so callers get RelativeLayout's API without casting, but only
 * if the layout really uses that class.
 */
private inline val AndroidExtensionsBase.rl_tips: RelativeLayout
  get() = findViewByIdCached(this, R.id.rl_tips, RelativeLayout::class.java)

public val Activity.rl_tips: RelativeLayout
  get() = (this as AndroidExtensionsBase).rl_tips

public val Fragment.rl_tips: RelativeLayout
  get() = (this as AndroidExtensionsBase).rl_tips

/**
 * noticeViewPager2 is a different id from view_pager_content in the devices-technologies layout,
 * though both properties are typed ViewPager2.
 */
private inline val AndroidExtensionsBase.noticeViewPager2: ViewPager2
  get() = findViewByIdCached(this, R.id.noticeViewPager2, ViewPager2::class.java)

public val Activity.noticeViewPager2: ViewPager2
  get() = (this as AndroidExtensionsBase).noticeViewPager2

public val Fragment.noticeViewPager2: ViewPager2
  get() = (this as AndroidExtensionsBase).noticeViewPager2

/**
 * btnStatue is looked up as a TextView, so any Button subclass used in the layout still fits this
 * declared type.
 */
private inline val AndroidExtensionsBase.btnStatue: TextView
  get() = findViewByIdCached(this, R.id.btnStatue, TextView::class.java)

public val Activity.btnStatue: TextView
  get() = (this as AndroidExtensionsBase).btnStatue

public val Fragment.btnStatue: TextView
  get() = (this as AndroidExtensionsBase).btnStatue

/**
 * Passing plain View::class.java gives callers only the View API, so any layout class at this id
 * fits without a cast.
 */
private inline val AndroidExtensionsBase.llCompleteTopLayout: View
  get() = findViewByIdCached(this, R.id.llCompleteTopLayout, View::class.java)

public val Activity.llCompleteTopLayout: View
  get() = (this as AndroidExtensionsBase).llCompleteTopLayout

public val Fragment.llCompleteTopLayout: View
  get() = (this as AndroidExtensionsBase).llCompleteTopLayout
