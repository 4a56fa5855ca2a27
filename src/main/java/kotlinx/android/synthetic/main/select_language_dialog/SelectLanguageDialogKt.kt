/*
 * Lets Activities and Fragments reach the five views of the select_language_dialog layout: a
 * ConstraintLayout background, two Guidelines, an ImageView and an AinmSeekBar, all with ids from
 * the appresourcelib R class. Each id gets three functions that share one JvmName: a private one
 * on AndroidExtensionsBase, and public ones on Activity and Fragment. The public ones cast the
 * receiver and call findViewByIdCached with the id and the expected class.
 */
package kotlinx.android.synthetic.main.select_language_dialog

import android.app.Activity
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.customview.ainmseekbar.AinmSeekBar
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private to this file, and the receiver is already an AndroidExtensionsBase, so no cast is needed
 * before findViewByIdCached.
 */
@JvmName("getBlurry_background")
private inline fun AndroidExtensionsBase.getBlurry_background(): ConstraintLayout =
    findViewByIdCached(this, R.id.blurry_background, ConstraintLayout::class.java)

/**
 * The same JvmName on several overloads does not clash, because the receiver becomes the first JVM
 * parameter. This gives distinct signatures for the AndroidExtensionsBase, Activity and Fragment
 * forms.
 */
@JvmName("getBlurry_background")
public inline fun Activity.getBlurry_background(): ConstraintLayout =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.blurry_background,
    ConstraintLayout::class.java)

/**
 * A Fragment receiver must implement AndroidExtensionsBase too, or the cast throws
 * ClassCastException. Because the function is inline, that exception is raised at the call site.
 */
@JvmName("getBlurry_background")
public inline fun Fragment.getBlurry_background(): ConstraintLayout =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.blurry_background,
    ConstraintLayout::class.java)

@JvmName("getTop_animation_guideline")
private inline fun AndroidExtensionsBase.getTop_animation_guideline(): Guideline =
    findViewByIdCached(this, R.id.top_animation_guideline, Guideline::class.java)

@JvmName("getTop_animation_guideline")
public inline fun Activity.getTop_animation_guideline(): Guideline =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.top_animation_guideline,
    Guideline::class.java)

@JvmName("getTop_animation_guideline")
public inline fun Fragment.getTop_animation_guideline(): Guideline =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.top_animation_guideline,
    Guideline::class.java)

@JvmName("getBottom_animation_guideline")
private inline fun AndroidExtensionsBase.getBottom_animation_guideline(): Guideline =
    findViewByIdCached(this, R.id.bottom_animation_guideline, Guideline::class.java)

@JvmName("getBottom_animation_guideline")
public inline fun Activity.getBottom_animation_guideline(): Guideline =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bottom_animation_guideline,
    Guideline::class.java)

@JvmName("getBottom_animation_guideline")
public inline fun Fragment.getBottom_animation_guideline(): Guideline =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bottom_animation_guideline,
    Guideline::class.java)

@JvmName("getAnimation_view")
private inline fun AndroidExtensionsBase.getAnimation_view(): ImageView =
    findViewByIdCached(this, R.id.animation_view, ImageView::class.java)

@JvmName("getAnimation_view")
public inline fun Activity.getAnimation_view(): ImageView = (this as
    AndroidExtensionsBase).findViewByIdCached(this, R.id.animation_view, ImageView::class.java)

@JvmName("getAnimation_view")
public inline fun Fragment.getAnimation_view(): ImageView = (this as
    AndroidExtensionsBase).findViewByIdCached(this, R.id.animation_view, ImageView::class.java)

/**
 * The class passed is AinmSeekBar from the resource library, so the lookup asks for that custom
 * widget rather than a platform class.
 */
@JvmName("getAinmSeekBar")
private inline fun AndroidExtensionsBase.getAinmSeekBar(): AinmSeekBar = findViewByIdCached(this,
    R.id.ainmSeekBar, AinmSeekBar::class.java)

@JvmName("getAinmSeekBar")
public inline fun Activity.getAinmSeekBar(): AinmSeekBar = (this as
    AndroidExtensionsBase).findViewByIdCached(this, R.id.ainmSeekBar, AinmSeekBar::class.java)

@JvmName("getAinmSeekBar")
public inline fun Fragment.getAinmSeekBar(): AinmSeekBar = (this as
    AndroidExtensionsBase).findViewByIdCached(this, R.id.ainmSeekBar, AinmSeekBar::class.java)
