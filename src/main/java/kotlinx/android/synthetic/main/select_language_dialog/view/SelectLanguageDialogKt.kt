/*
 * Offers the same five select_language_dialog views as extension functions on a plain View, for
 * code that has a View to search from instead of an Activity or Fragment. Each function passes the
 * receiver, the appresourcelib id and the widget class to KaceViewUtils.findViewById, with no cast
 * and nothing stored between calls.
 */
package kotlinx.android.synthetic.main.select_language_dialog.view

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.customview.ainmseekbar.AinmSeekBar
import com.kanyun.kace.KaceViewUtils

@JvmName("getBlurry_background")
public inline fun View.getBlurry_background(): ConstraintLayout =
    KaceViewUtils.findViewById(this, R.id.blurry_background, ConstraintLayout::class.java)

@JvmName("getTop_animation_guideline")
public inline fun View.getTop_animation_guideline(): Guideline = KaceViewUtils.findViewById(this,
    R.id.top_animation_guideline, Guideline::class.java)

@JvmName("getBottom_animation_guideline")
public inline fun View.getBottom_animation_guideline(): Guideline = KaceViewUtils.findViewById(this,
    R.id.bottom_animation_guideline, Guideline::class.java)

@JvmName("getAnimation_view")
public inline fun View.getAnimation_view(): ImageView = KaceViewUtils.findViewById(this,
    R.id.animation_view, ImageView::class.java)

/**
 * Inline, so the lookup is copied into each caller, and a changed id or class here takes effect
 * only after callers recompile.
 */
@JvmName("getAinmSeekBar")
public inline fun View.getAinmSeekBar(): AinmSeekBar = KaceViewUtils.findViewById(this,
    R.id.ainmSeekBar, AinmSeekBar::class.java)
