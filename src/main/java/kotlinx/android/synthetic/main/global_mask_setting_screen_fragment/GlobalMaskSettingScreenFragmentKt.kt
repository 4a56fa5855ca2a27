/*
 * Binds the widgets of the mask setting screen layout to Activity and Fragment receivers as typed,
 * read-only properties. Every widget comes as a triple: a private AndroidExtensionsBase getter,
 * plus public Activity and Fragment getters. The public getters cast the receiver to
 * AndroidExtensionsBase and call its findViewByIdCached with the receiver, an id from the shared R
 * class and the expected class. The host therefore has to implement AndroidExtensionsBase and have
 * this layout set, or the cast fails with ClassCastException. Types range from platform widgets to
 * custom views such as MaskMenuView and the two gradient temperature views.
 */
package kotlinx.android.synthetic.main.global_mask_setting_screen_fragment

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.temperature.GradientCoolTempView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.temperature.GradientHotTempView
import com.dorrefen.foreoapp.presentation.customview.ufomask.MaskMenuView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This is the same id as the toolbar in the selection list bindings, and both properties share one
 * name, so the package imported at the call site decides which extension is used.
 */
private val AndroidExtensionsBase.toolbar: GlobalToolbar
    get() = this.findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * The cast comes first and then the lookup, so a host Activity lacking AndroidExtensionsBase
 * throws before the id is searched.
 */
public val Activity.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

public val Fragment.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * tvMaskName and tvMaskDesc are both TextView, so only the id tells them apart, and swapping the
 * ids would still compile.
 */
private val AndroidExtensionsBase.tvMaskName: TextView
    get() = this.findViewByIdCached(this, R.id.tvMaskName, TextView::class.java)

public val Activity.tvMaskName: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvMaskName, TextView::class.java)

public val Fragment.tvMaskName: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvMaskName, TextView::class.java)

private val AndroidExtensionsBase.tvMaskDesc: TextView
    get() = this.findViewByIdCached(this, R.id.tvMaskDesc, TextView::class.java)

public val Activity.tvMaskDesc: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvMaskDesc, TextView::class.java)

public val Fragment.tvMaskDesc: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvMaskDesc, TextView::class.java)

private val AndroidExtensionsBase.ivSetting: ImageView
    get() = this.findViewByIdCached(this, R.id.ivSetting, ImageView::class.java)

public val Activity.ivSetting: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivSetting, ImageView::class.java)

public val Fragment.ivSetting: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivSetting, ImageView::class.java)

/**
 * The _rl view is read as a RelativeLayout while ivMaskMenuViewBg right below is an ImageView, so
 * the class argument must match the widget each id declares.
 */
private val AndroidExtensionsBase.ivMaskMenuViewBg_rl: RelativeLayout
    get() = this.findViewByIdCached(this, R.id.ivMaskMenuViewBg_rl, RelativeLayout::class.java)

public val Activity.ivMaskMenuViewBg_rl: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivMaskMenuViewBg_rl, RelativeLayout::class.java)

public val Fragment.ivMaskMenuViewBg_rl: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivMaskMenuViewBg_rl, RelativeLayout::class.java)

private val AndroidExtensionsBase.ivMaskMenuViewBg: ImageView
    get() = this.findViewByIdCached(this, R.id.ivMaskMenuViewBg, ImageView::class.java)

public val Activity.ivMaskMenuViewBg: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivMaskMenuViewBg, ImageView::class.java)

public val Fragment.ivMaskMenuViewBg: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivMaskMenuViewBg, ImageView::class.java)

/**
 * MaskMenuView is a custom type from the app's ufomask package, so the layout must declare that
 * class under maskMenuView for this lookup type to fit.
 */
private val AndroidExtensionsBase.maskMenuView: MaskMenuView
    get() = this.findViewByIdCached(this, R.id.maskMenuView, MaskMenuView::class.java)

public val Activity.maskMenuView: MaskMenuView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.maskMenuView, MaskMenuView::class.java)

public val Fragment.maskMenuView: MaskMenuView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.maskMenuView, MaskMenuView::class.java)

/**
 * Typed as ProgressBar, so the view under progress_view must be a ProgressBar or a subclass of it.
 */
private val AndroidExtensionsBase.progress_view: ProgressBar
    get() = this.findViewByIdCached(this, R.id.progress_view, ProgressBar::class.java)

public val Activity.progress_view: ProgressBar
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.progress_view, ProgressBar::class.java)

public val Fragment.progress_view: ProgressBar
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.progress_view, ProgressBar::class.java)

/**
 * Read as a LinearLayout; the hot and cool temperature views below are looked up separately by
 * their own ids, not through this container.
 */
private val AndroidExtensionsBase.gradientHotTempView_ll: LinearLayout
    get() = this.findViewByIdCached(this, R.id.gradientHotTempView_ll, LinearLayout::class.java)

public val Activity.gradientHotTempView_ll: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.gradientHotTempView_ll, LinearLayout::class.java)

public val Fragment.gradientHotTempView_ll: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.gradientHotTempView_ll, LinearLayout::class.java)

private val AndroidExtensionsBase.temp_cool_view: GradientCoolTempView
    get() = this.findViewByIdCached(this, R.id.temp_cool_view, GradientCoolTempView::class.java)

/**
 * The call is split across two lines only for length; it is the same cached lookup as the other
 * Activity getters.
 */
public val Activity.temp_cool_view: GradientCoolTempView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.temp_cool_view,
            GradientCoolTempView::class.java)

public val Fragment.temp_cool_view: GradientCoolTempView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.temp_cool_view,
            GradientCoolTempView::class.java)

/**
 * GradientHotTempView and GradientCoolTempView come from the common resource library's temperature
 * package, the same library that supplies R.
 */
private val AndroidExtensionsBase.temp_hot_view: GradientHotTempView
    get() = this.findViewByIdCached(this, R.id.temp_hot_view, GradientHotTempView::class.java)

public val Activity.temp_hot_view: GradientHotTempView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.temp_hot_view,
            GradientHotTempView::class.java)

public val Fragment.temp_hot_view: GradientHotTempView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.temp_hot_view,
            GradientHotTempView::class.java)

/**
 * Typed as a plain View, so callers get only the base View API unless they cast the result.
 */
private val AndroidExtensionsBase.bottom_line: View
    get() = this.findViewByIdCached(this, R.id.bottom_line, View::class.java)

public val Activity.bottom_line: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bottom_line, View::class.java)

public val Fragment.bottom_line: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bottom_line, View::class.java)
