/*
 * Typed view getters for the global_how_to_use_luna3_family_fragment layout, reachable from an
 * Activity or a Fragment. Each public getter casts its receiver to AndroidExtensionsBase and
 * returns findViewByIdCached(base, id, class), so the host's concrete class must implement that
 * interface. The views form three numbered step groups, each made of a ConstraintLayout, a
 * Guideline, an ImageView and a description TextView, plus a toolbar and a got-it TextView. The
 * Activity and Fragment sets use identical ids and types, so the same calls work from either kind
 * of host.
 */
@file:JvmName("GlobalHowToUseLuna3FamilyFragmentKt")

package kotlinx.android.synthetic.main.global_how_to_use_luna3_family_fragment

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The private variants take an AndroidExtensionsBase receiver directly, so they need no cast, and
 * they are visible only inside this file.
 */
private fun AndroidExtensionsBase.getToolbar(): GlobalToolbar =
        findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

private fun AndroidExtensionsBase.getFirstLayout(): ConstraintLayout =
        findViewByIdCached(this, R.id.firstLayout, ConstraintLayout::class.java)

private fun AndroidExtensionsBase.getMiddle_guideline(): Guideline =
        findViewByIdCached(this, R.id.middle_guideline, Guideline::class.java)

private fun AndroidExtensionsBase.getStep1_image(): ImageView =
        findViewByIdCached(this, R.id.step1_image, ImageView::class.java)

private fun AndroidExtensionsBase.getDesc1_text(): TextView =
        findViewByIdCached(this, R.id.desc1_text, TextView::class.java)

private fun AndroidExtensionsBase.getSecondLayout(): ConstraintLayout =
        findViewByIdCached(this, R.id.secondLayout, ConstraintLayout::class.java)

private fun AndroidExtensionsBase.getMiddle2_guideline(): Guideline =
        findViewByIdCached(this, R.id.middle2_guideline, Guideline::class.java)

private fun AndroidExtensionsBase.getStep2_image(): ImageView =
        findViewByIdCached(this, R.id.step2_image, ImageView::class.java)

private fun AndroidExtensionsBase.getDesc2_text(): TextView =
        findViewByIdCached(this, R.id.desc2_text, TextView::class.java)

private fun AndroidExtensionsBase.getThirdLayout(): ConstraintLayout =
        findViewByIdCached(this, R.id.thirdLayout, ConstraintLayout::class.java)

private fun AndroidExtensionsBase.getMiddle3_guideline(): Guideline =
        findViewByIdCached(this, R.id.middle3_guideline, Guideline::class.java)

private fun AndroidExtensionsBase.getStep3_image(): ImageView =
        findViewByIdCached(this, R.id.step3_image, ImageView::class.java)

private fun AndroidExtensionsBase.getDesc3_text(): TextView =
        findViewByIdCached(this, R.id.desc3_text, TextView::class.java)

private fun AndroidExtensionsBase.getGotItButton(): TextView =
        findViewByIdCached(this, R.id.gotItButton, TextView::class.java)

/**
 * The receiver is cast first; if the concrete Activity does not implement AndroidExtensionsBase,
 * this throws ClassCastException and no lookup happens.
 */
public fun Activity.getToolbar(): GlobalToolbar {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.toolbar, GlobalToolbar::class.java)
}

/**
 * Step one's views start here with firstLayout, followed by middle_guideline, step1_image and
 * desc1_text; the same four-getter sequence repeats with the 2 and 3 suffixes.
 */
public fun Activity.getFirstLayout(): ConstraintLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.firstLayout, ConstraintLayout::class.java)
}

/**
 * Guideline comes from the ConstraintLayout library, so the returned view is already typed for its
 * guide-position setters and callers need no cast.
 */
public fun Activity.getMiddle_guideline(): Guideline {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.middle_guideline, Guideline::class.java)
}

public fun Activity.getStep1_image(): ImageView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.step1_image, ImageView::class.java)
}

public fun Activity.getDesc1_text(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.desc1_text, TextView::class.java)
}

/**
 * Step two repeats step one's pattern, with secondLayout and middle2_guideline in place of
 * firstLayout and middle_guideline.
 */
public fun Activity.getSecondLayout(): ConstraintLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.secondLayout, ConstraintLayout::class.java)
}

public fun Activity.getMiddle2_guideline(): Guideline {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.middle2_guideline, Guideline::class.java)
}

public fun Activity.getStep2_image(): ImageView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.step2_image, ImageView::class.java)
}

public fun Activity.getDesc2_text(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.desc2_text, TextView::class.java)
}

/**
 * Step three is the last step group in this layout's getters.
 */
public fun Activity.getThirdLayout(): ConstraintLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.thirdLayout, ConstraintLayout::class.java)
}

public fun Activity.getMiddle3_guideline(): Guideline {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.middle3_guideline, Guideline::class.java)
}

public fun Activity.getStep3_image(): ImageView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.step3_image, ImageView::class.java)
}

public fun Activity.getDesc3_text(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.desc3_text, TextView::class.java)
}

/**
 * The got-it control is typed as TextView, so callers can set its text and click listener but get
 * no Button-specific API.
 */
public fun Activity.getGotItButton(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.gotItButton, TextView::class.java)
}

/**
 * The Fragment getters repeat the Activity set with identical ids and types; here the cast
 * requires the concrete Fragment class to implement AndroidExtensionsBase.
 */
public fun Fragment.getToolbar(): GlobalToolbar {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.toolbar, GlobalToolbar::class.java)
}

/**
 * base is both the receiver and the first argument of findViewByIdCached, the same call shape the
 * Activity getters use.
 */
public fun Fragment.getFirstLayout(): ConstraintLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.firstLayout, ConstraintLayout::class.java)
}

public fun Fragment.getMiddle_guideline(): Guideline {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.middle_guideline, Guideline::class.java)
}

public fun Fragment.getStep1_image(): ImageView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.step1_image, ImageView::class.java)
}

public fun Fragment.getDesc1_text(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.desc1_text, TextView::class.java)
}

public fun Fragment.getSecondLayout(): ConstraintLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.secondLayout, ConstraintLayout::class.java)
}

/**
 * middle2_guideline is a separate id from middle_guideline, so each step's guideline is looked up
 * on its own.
 */
public fun Fragment.getMiddle2_guideline(): Guideline {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.middle2_guideline, Guideline::class.java)
}

public fun Fragment.getStep2_image(): ImageView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.step2_image, ImageView::class.java)
}

public fun Fragment.getDesc2_text(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.desc2_text, TextView::class.java)
}

public fun Fragment.getThirdLayout(): ConstraintLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.thirdLayout, ConstraintLayout::class.java)
}

/**
 * Step three's guideline is the last Guideline getter in the Fragment set.
 */
public fun Fragment.getMiddle3_guideline(): Guideline {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.middle3_guideline, Guideline::class.java)
}

public fun Fragment.getStep3_image(): ImageView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.step3_image, ImageView::class.java)
}

public fun Fragment.getDesc3_text(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.desc3_text, TextView::class.java)
}

/**
 * This is the last getter of the Fragment set and mirrors Activity.getGotItButton, with the same
 * gotItButton id and TextView type.
 */
public fun Fragment.getGotItButton(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.gotItButton, TextView::class.java)
}
