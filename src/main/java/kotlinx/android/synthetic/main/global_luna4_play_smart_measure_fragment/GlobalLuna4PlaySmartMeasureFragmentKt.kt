/*
 * Exposes the views of a measuring screen layout as read-only extension properties on Activity and
 * Fragment. Each view has three getters. A private getter on AndroidExtensionsBase calls
 * findViewByIdCached with the resource id and the class the layout should hold. Public Activity
 * and Fragment getters cast their receiver to AndroidExtensionsBase and delegate to that private
 * getter. An Activity or Fragment that reads these properties must therefore implement
 * AndroidExtensionsBase, or the cast throws ClassCastException on the first read.
 */
package kotlinx.android.synthetic.main.global_luna4_play_smart_measure_fragment

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.semi_circle_progress.GradientProgressView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The receiver itself is the first argument, so the lookup, and any caching that
 * findViewByIdCached does, belongs to that AndroidExtensionsBase instance. Because this getter is
 * private, code can reach it only through the two public wrappers below.
 */
private val AndroidExtensionsBase.toolbar: GlobalToolbar
    get() {
        return findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)
    }

/**
 * The cast makes the call resolve to the private AndroidExtensionsBase getter. Without it,
 * this.toolbar on an Activity would resolve to this same property and recurse until
 * StackOverflowError. A View.toolbar for the treatment layout lives in another package, so the
 * import decides which one a call site gets.
 */
public val Activity.toolbar: GlobalToolbar
    get() {
        return (this as AndroidExtensionsBase).toolbar
    }

/**
 * This is the same delegation as the Activity form. A Fragment that does not implement
 * AndroidExtensionsBase fails here with ClassCastException instead of returning a view.
 */
public val Fragment.toolbar: GlobalToolbar
    get() {
        return (this as AndroidExtensionsBase).toolbar
    }

private val AndroidExtensionsBase.clTopMeasureLayout: ConstraintLayout
    get() {
        return findViewByIdCached(this, R.id.clTopMeasureLayout, ConstraintLayout::class.java)
    }

public val Activity.clTopMeasureLayout: ConstraintLayout
    get() {
        return (this as AndroidExtensionsBase).clTopMeasureLayout
    }

public val Fragment.clTopMeasureLayout: ConstraintLayout
    get() {
        return (this as AndroidExtensionsBase).clTopMeasureLayout
    }

/**
 * The layout must hold a view with the id image that is an ImageView. The same pattern repeats for
 * every view below, with only the id and the expected class changing.
 */
private val AndroidExtensionsBase.image: ImageView
    get() {
        return findViewByIdCached(this, R.id.image, ImageView::class.java)
    }

public val Activity.image: ImageView
    get() {
        return (this as AndroidExtensionsBase).image
    }

public val Fragment.image: ImageView
    get() {
        return (this as AndroidExtensionsBase).image
    }

private val AndroidExtensionsBase.very_low_text_view: TextView
    get() {
        return findViewByIdCached(this, R.id.very_low_text_view, TextView::class.java)
    }

public val Activity.very_low_text_view: TextView
    get() {
        return (this as AndroidExtensionsBase).very_low_text_view
    }

public val Fragment.very_low_text_view: TextView
    get() {
        return (this as AndroidExtensionsBase).very_low_text_view
    }

private val AndroidExtensionsBase.perfect_text_view: TextView
    get() {
        return findViewByIdCached(this, R.id.perfect_text_view, TextView::class.java)
    }

public val Activity.perfect_text_view: TextView
    get() {
        return (this as AndroidExtensionsBase).perfect_text_view
    }

public val Fragment.perfect_text_view: TextView
    get() {
        return (this as AndroidExtensionsBase).perfect_text_view
    }

/**
 * As with the other ImageView entries, the class argument must agree with the view the layout
 * places at bg_round_shadow_placeholder_view.
 */
private val AndroidExtensionsBase.bg_round_shadow_placeholder_view: ImageView
    get() {
        return findViewByIdCached(this, R.id.bg_round_shadow_placeholder_view, ImageView::class.java)
    }

public val Activity.bg_round_shadow_placeholder_view: ImageView
    get() {
        return (this as AndroidExtensionsBase).bg_round_shadow_placeholder_view
    }

public val Fragment.bg_round_shadow_placeholder_view: ImageView
    get() {
        return (this as AndroidExtensionsBase).bg_round_shadow_placeholder_view
    }

/**
 * GradientProgressView comes from the semi_circle_progress package, so moving or renaming that
 * class means updating both the import and this class argument.
 */
private val AndroidExtensionsBase.measure_progress_view: GradientProgressView
    get() {
        return findViewByIdCached(this, R.id.measure_progress_view, GradientProgressView::class.java)
    }

public val Activity.measure_progress_view: GradientProgressView
    get() {
        return (this as AndroidExtensionsBase).measure_progress_view
    }

public val Fragment.measure_progress_view: GradientProgressView
    get() {
        return (this as AndroidExtensionsBase).measure_progress_view
    }

private val AndroidExtensionsBase.skin_text_view: TextView
    get() {
        return findViewByIdCached(this, R.id.skin_text_view, TextView::class.java)
    }

public val Activity.skin_text_view: TextView
    get() {
        return (this as AndroidExtensionsBase).skin_text_view
    }

public val Fragment.skin_text_view: TextView
    get() {
        return (this as AndroidExtensionsBase).skin_text_view
    }

private val AndroidExtensionsBase.info_text_view: TextView
    get() {
        return findViewByIdCached(this, R.id.info_text_view, TextView::class.java)
    }

public val Activity.info_text_view: TextView
    get() {
        return (this as AndroidExtensionsBase).info_text_view
    }

public val Fragment.info_text_view: TextView
    get() {
        return (this as AndroidExtensionsBase).info_text_view
    }

/**
 * counter_view and counter_text_view are separate ids with separate getters. Each one is looked up
 * from the receiver directly, not from inside this LinearLayout.
 */
private val AndroidExtensionsBase.counter_view: LinearLayout
    get() {
        return findViewByIdCached(this, R.id.counter_view, LinearLayout::class.java)
    }

public val Activity.counter_view: LinearLayout
    get() {
        return (this as AndroidExtensionsBase).counter_view
    }

public val Fragment.counter_view: LinearLayout
    get() {
        return (this as AndroidExtensionsBase).counter_view
    }

private val AndroidExtensionsBase.counter_text_view: TextView
    get() {
        return findViewByIdCached(this, R.id.counter_text_view, TextView::class.java)
    }

public val Activity.counter_text_view: TextView
    get() {
        return (this as AndroidExtensionsBase).counter_text_view
    }

public val Fragment.counter_text_view: TextView
    get() {
        return (this as AndroidExtensionsBase).counter_text_view
    }

private val AndroidExtensionsBase.measure_result_text_view: TextView
    get() {
        return findViewByIdCached(this, R.id.measure_result_text_view, TextView::class.java)
    }

public val Activity.measure_result_text_view: TextView
    get() {
        return (this as AndroidExtensionsBase).measure_result_text_view
    }

public val Fragment.measure_result_text_view: TextView
    get() {
        return (this as AndroidExtensionsBase).measure_result_text_view
    }

/**
 * measuring_completed_view and measuring_view below are both LinearLayout lookups. This file keeps
 * no state that links them, and each read resolves only its own id.
 */
private val AndroidExtensionsBase.measuring_completed_view: LinearLayout
    get() {
        return findViewByIdCached(this, R.id.measuring_completed_view, LinearLayout::class.java)
    }

public val Activity.measuring_completed_view: LinearLayout
    get() {
        return (this as AndroidExtensionsBase).measuring_completed_view
    }

public val Fragment.measuring_completed_view: LinearLayout
    get() {
        return (this as AndroidExtensionsBase).measuring_completed_view
    }

private val AndroidExtensionsBase.advice_text_text: TextView
    get() {
        return findViewByIdCached(this, R.id.advice_text_text, TextView::class.java)
    }

public val Activity.advice_text_text: TextView
    get() {
        return (this as AndroidExtensionsBase).advice_text_text
    }

public val Fragment.advice_text_text: TextView
    get() {
        return (this as AndroidExtensionsBase).advice_text_text
    }

private val AndroidExtensionsBase.personalized_routine_text: TextView
    get() {
        return findViewByIdCached(this, R.id.personalized_routine_text, TextView::class.java)
    }

public val Activity.personalized_routine_text: TextView
    get() {
        return (this as AndroidExtensionsBase).personalized_routine_text
    }

public val Fragment.personalized_routine_text: TextView
    get() {
        return (this as AndroidExtensionsBase).personalized_routine_text
    }

private val AndroidExtensionsBase.measuring_view: LinearLayout
    get() {
        return findViewByIdCached(this, R.id.measuring_view, LinearLayout::class.java)
    }

public val Activity.measuring_view: LinearLayout
    get() {
        return (this as AndroidExtensionsBase).measuring_view
    }

public val Fragment.measuring_view: LinearLayout
    get() {
        return (this as AndroidExtensionsBase).measuring_view
    }

/**
 * The R.id reference must match the id spelled in the layout, which uses camel case here unlike
 * most entries. If the id is renamed in the layout, this getter no longer compiles.
 */
private val AndroidExtensionsBase.tvMeasureHintText: TextView
    get() {
        return findViewByIdCached(this, R.id.tvMeasureHintText, TextView::class.java)
    }

public val Activity.tvMeasureHintText: TextView
    get() {
        return (this as AndroidExtensionsBase).tvMeasureHintText
    }

public val Fragment.tvMeasureHintText: TextView
    get() {
        return (this as AndroidExtensionsBase).tvMeasureHintText
    }

/**
 * To add a view, follow the same three-getter shape: a private AndroidExtensionsBase getter using
 * findViewByIdCached, then Activity and Fragment wrappers that cast and delegate to it.
 */
private val AndroidExtensionsBase.device_image: ImageView
    get() {
        return findViewByIdCached(this, R.id.device_image, ImageView::class.java)
    }

public val Activity.device_image: ImageView
    get() {
        return (this as AndroidExtensionsBase).device_image
    }

public val Fragment.device_image: ImageView
    get() {
        return (this as AndroidExtensionsBase).device_image
    }
