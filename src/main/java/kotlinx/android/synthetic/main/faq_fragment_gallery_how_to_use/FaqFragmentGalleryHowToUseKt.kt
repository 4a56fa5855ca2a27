/*
 * Resolves the gallery how-to-use screen's views for both Activity and Fragment receivers. For
 * each id, a private inline getter on AndroidExtensionsBase calls findViewByIdCached with the id
 * and expected class. Two public getters, one for Activity and one for Fragment, cast their
 * receiver to AndroidExtensionsBase and delegate to that getter, so both receiver kinds share one
 * lookup path per id. The cast is a plain as, so reading any of these on an Activity or Fragment
 * that does not implement AndroidExtensionsBase throws ClassCastException instead of returning
 * null. Null results come only from the lookup itself.
 */
package kotlinx.android.synthetic.main.faq_fragment_gallery_how_to_use

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private and inline, so its body is copied into the two public getters below and cannot be called
 * from outside this file. This is why the Activity and Fragment getters always pass the same R.id
 * and class.
 */
private inline val AndroidExtensionsBase.toolbar: GlobalToolbar? get () =
    findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * This shares its name and R.id.toolbar with View.toolbar in the find-device package; the two
 * differ only in receiver, and this one treats the Activity as an AndroidExtensionsBase.
 */
val Activity.toolbar: GlobalToolbar? get () = (this as AndroidExtensionsBase).toolbar

/**
 * For a Fragment receiver, this uses the same cast and lookup as the Activity getter. A Fragment
 * that is not an AndroidExtensionsBase throws here.
 */
val Fragment.toolbar: GlobalToolbar? get () = (this as AndroidExtensionsBase).toolbar

private inline val AndroidExtensionsBase.tvSubtitle: TextView? get () =
    findViewByIdCached(this, R.id.tvSubtitle, TextView::class.java)

val Activity.tvSubtitle: TextView? get () = (this as AndroidExtensionsBase).tvSubtitle

val Fragment.tvSubtitle: TextView? get () = (this as AndroidExtensionsBase).tvSubtitle

private inline val AndroidExtensionsBase.view_pager_content: ViewPager2? get () =
    findViewByIdCached(this, R.id.view_pager_content, ViewPager2::class.java)

val Activity.view_pager_content: ViewPager2? get () = (this as AndroidExtensionsBase).view_pager_content

val Fragment.view_pager_content: ViewPager2? get () = (this as AndroidExtensionsBase).view_pager_content

private inline val AndroidExtensionsBase.llCount: LinearLayout? get () =
    findViewByIdCached(this, R.id.llCount, LinearLayout::class.java)

val Activity.llCount: LinearLayout? get () = (this as AndroidExtensionsBase).llCount

val Fragment.llCount: LinearLayout? get () = (this as AndroidExtensionsBase).llCount

private inline val AndroidExtensionsBase.tvCurrentIndex: TextView? get () =
    findViewByIdCached(this, R.id.tvCurrentIndex, TextView::class.java)

val Activity.tvCurrentIndex: TextView? get () = (this as AndroidExtensionsBase).tvCurrentIndex

val Fragment.tvCurrentIndex: TextView? get () = (this as AndroidExtensionsBase).tvCurrentIndex

private inline val AndroidExtensionsBase.tvTotalCount: TextView? get () =
    findViewByIdCached(this, R.id.tvTotalCount, TextView::class.java)

val Activity.tvTotalCount: TextView? get () = (this as AndroidExtensionsBase).tvTotalCount

val Fragment.tvTotalCount: TextView? get () = (this as AndroidExtensionsBase).tvTotalCount

private inline val AndroidExtensionsBase.tvTitle: TextView? get () =
    findViewByIdCached(this, R.id.tvTitle, TextView::class.java)

val Activity.tvTitle: TextView? get () = (this as AndroidExtensionsBase).tvTitle

val Fragment.tvTitle: TextView? get () = (this as AndroidExtensionsBase).tvTitle

private inline val AndroidExtensionsBase.progressBar: ProgressBar? get () =
    findViewByIdCached(this, R.id.progressBar, ProgressBar::class.java)

val Activity.progressBar: ProgressBar? get () = (this as AndroidExtensionsBase).progressBar

val Fragment.progressBar: ProgressBar? get () = (this as AndroidExtensionsBase).progressBar

private inline val AndroidExtensionsBase.tvDesc: TextView? get () =
    findViewByIdCached(this, R.id.tvDesc, TextView::class.java)

val Activity.tvDesc: TextView? get () = (this as AndroidExtensionsBase).tvDesc

val Fragment.tvDesc: TextView? get () = (this as AndroidExtensionsBase).tvDesc

/**
 * Despite the rl_ prefix, this view is requested as a FrameLayout, so callers must not assume
 * RelativeLayout-specific layout params.
 */
private inline val AndroidExtensionsBase.rl_bottom_btn_layout: FrameLayout? get () =
    findViewByIdCached(this, R.id.rl_bottom_btn_layout, FrameLayout::class.java)

val Activity.rl_bottom_btn_layout: FrameLayout? get () =
    (this as AndroidExtensionsBase).rl_bottom_btn_layout

val Fragment.rl_bottom_btn_layout: FrameLayout? get () =
    (this as AndroidExtensionsBase).rl_bottom_btn_layout

/**
 * btnNext is requested as a TextView, not a Button, so only TextView members are available without
 * a further cast.
 */
private inline val AndroidExtensionsBase.btnNext: TextView? get () =
    findViewByIdCached(this, R.id.btnNext, TextView::class.java)

val Activity.btnNext: TextView? get () = (this as AndroidExtensionsBase).btnNext

val Fragment.btnNext: TextView? get () = (this as AndroidExtensionsBase).btnNext

/**
 * Unlike rl_bottom_btn_layout, rl_btn_layout really is requested as a RelativeLayout.
 */
private inline val AndroidExtensionsBase.rl_btn_layout: RelativeLayout? get () =
    findViewByIdCached(this, R.id.rl_btn_layout, RelativeLayout::class.java)

val Activity.rl_btn_layout: RelativeLayout? get () = (this as AndroidExtensionsBase).rl_btn_layout

val Fragment.rl_btn_layout: RelativeLayout? get () = (this as AndroidExtensionsBase).rl_btn_layout

private inline val AndroidExtensionsBase.leftButton: TextView? get () =
    findViewByIdCached(this, R.id.leftButton, TextView::class.java)

val Activity.leftButton: TextView? get () = (this as AndroidExtensionsBase).leftButton

val Fragment.leftButton: TextView? get () = (this as AndroidExtensionsBase).leftButton

private inline val AndroidExtensionsBase.rightButton: TextView? get () =
    findViewByIdCached(this, R.id.rightButton, TextView::class.java)

val Activity.rightButton: TextView? get () = (this as AndroidExtensionsBase).rightButton

val Fragment.rightButton: TextView? get () = (this as AndroidExtensionsBase).rightButton
