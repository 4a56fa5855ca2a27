/*
 * Exposes the widgets of one settings layout as extension properties on Activity and Fragment,
 * each resolving a fixed R.id through findViewByIdCached. Every id appears in three forms: a
 * private property on AndroidExtensionsBase itself, and public Activity and Fragment properties
 * that cast the receiver before calling the same lookup. A screen using the public forms therefore
 * has to implement AndroidExtensionsBase, or the first access throws ClassCastException. The class
 * passed with each id fixes the returned type, so the layout must hold that class or a subclass
 * under that id.
 */
package kotlinx.android.synthetic.main.global_ufo_mask_set_fragment

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.HMLGearsView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.temperature.GradientCoolTempView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.temperature.GradientHotTempView
import com.kanyun.kace.AndroidExtensionsBase

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase, which caches the lookups.

private val AndroidExtensionsBase.toolbar: GlobalToolbar
    get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * The Activity and Fragment versions share one name, and Kotlin chooses between them by the
 * receiver's static type. The View-based toolbar in the photorejuvenation view package uses the
 * same R.id.toolbar, so the import and the receiver decide which one applies.
 */
public val Activity.toolbar: GlobalToolbar
    get() {
        // A plain as cast throws ClassCastException instead of returning null when this Activity
        // does not implement AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.toolbar, GlobalToolbar::class.java)
    }

public val Fragment.toolbar: GlobalToolbar
    get() {
        // The cast is applied to the Fragment itself, not its host Activity. The Fragment class
        // must implement AndroidExtensionsBase even when its Activity already does.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.toolbar, GlobalToolbar::class.java)
    }

/**
 * The private form already has an AndroidExtensionsBase receiver, so it needs no cast. It is
 * visible only inside this file.
 */
private val AndroidExtensionsBase.modeLayout: ConstraintLayout
    get() = findViewByIdCached(this, R.id.modeLayout, ConstraintLayout::class.java)

public val Activity.modeLayout: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.modeLayout, ConstraintLayout::class.java)
    }

public val Fragment.modeLayout: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.modeLayout, ConstraintLayout::class.java)
    }

/**
 * maskModeLayout and easyModeLayout are returned as plain View. Callers get only View members,
 * such as visibility and click listeners, unless they cast further.
 */
private val AndroidExtensionsBase.maskModeLayout: View
    get() = findViewByIdCached(this, R.id.maskModeLayout, View::class.java)

public val Activity.maskModeLayout: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.maskModeLayout, View::class.java)
    }

public val Fragment.maskModeLayout: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.maskModeLayout, View::class.java)
    }

private val AndroidExtensionsBase.easyModeLayout: View
    get() = findViewByIdCached(this, R.id.easyModeLayout, View::class.java)

public val Activity.easyModeLayout: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.easyModeLayout, View::class.java)
    }

public val Fragment.easyModeLayout: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.easyModeLayout, View::class.java)
    }

/**
 * The cool and hot controls each follow the same pattern: a limit label, an HMLGearsView
 * controller and a gradient temperature view. The heating properties below mirror these cooling
 * ones one for one.
 */
private val AndroidExtensionsBase.view_group_cool_hot: LinearLayout
    get() = findViewByIdCached(this, R.id.view_group_cool_hot, LinearLayout::class.java)

public val Activity.view_group_cool_hot: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_group_cool_hot, LinearLayout::class.java)
    }

public val Fragment.view_group_cool_hot: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_group_cool_hot, LinearLayout::class.java)
    }

private val AndroidExtensionsBase.text_cooling_limit: TextView
    get() = findViewByIdCached(this, R.id.text_cooling_limit, TextView::class.java)

public val Activity.text_cooling_limit: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.text_cooling_limit, TextView::class.java)
    }

public val Fragment.text_cooling_limit: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.text_cooling_limit, TextView::class.java)
    }

/**
 * Both limit controllers use the HMLGearsView type, while their temperature views use different
 * classes: GradientCoolTempView here and GradientHotTempView below. Swapping widgets in the layout
 * must keep each id's class.
 */
private val AndroidExtensionsBase.view_cooling_limit_controller: HMLGearsView
    get() = findViewByIdCached(this, R.id.view_cooling_limit_controller, HMLGearsView::class.java)

public val Activity.view_cooling_limit_controller: HMLGearsView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_cooling_limit_controller, HMLGearsView::class.java)
    }

public val Fragment.view_cooling_limit_controller: HMLGearsView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_cooling_limit_controller, HMLGearsView::class.java)
    }

/**
 * The cool temperature view is declared as GradientCoolTempView. Code that treats it as the hot
 * variant would not compile against this property.
 */
private val AndroidExtensionsBase.view_temp_cool: GradientCoolTempView
    get() = findViewByIdCached(this, R.id.view_temp_cool, GradientCoolTempView::class.java)

public val Activity.view_temp_cool: GradientCoolTempView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_temp_cool, GradientCoolTempView::class.java)
    }

public val Fragment.view_temp_cool: GradientCoolTempView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_temp_cool, GradientCoolTempView::class.java)
    }

private val AndroidExtensionsBase.text_heating_limit: TextView
    get() = findViewByIdCached(this, R.id.text_heating_limit, TextView::class.java)

public val Activity.text_heating_limit: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.text_heating_limit, TextView::class.java)
    }

public val Fragment.text_heating_limit: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.text_heating_limit, TextView::class.java)
    }

private val AndroidExtensionsBase.view_heating_limit_controller: HMLGearsView
    get() = findViewByIdCached(this, R.id.view_heating_limit_controller, HMLGearsView::class.java)

public val Activity.view_heating_limit_controller: HMLGearsView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_heating_limit_controller, HMLGearsView::class.java)
    }

public val Fragment.view_heating_limit_controller: HMLGearsView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_heating_limit_controller, HMLGearsView::class.java)
    }

/**
 * view_temp_hot takes the GradientHotTempView class, which pairs it with the heating controller
 * above the way view_temp_cool pairs with the cooling one.
 */
private val AndroidExtensionsBase.view_temp_hot: GradientHotTempView
    get() = findViewByIdCached(this, R.id.view_temp_hot, GradientHotTempView::class.java)

public val Activity.view_temp_hot: GradientHotTempView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_temp_hot, GradientHotTempView::class.java)
    }

public val Fragment.view_temp_hot: GradientHotTempView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_temp_hot, GradientHotTempView::class.java)
    }

/**
 * btn_save_changes is declared as a TextView. The layout may therefore hold any TextView subclass
 * under this id, button classes included.
 */
private val AndroidExtensionsBase.btn_save_changes: TextView
    get() = findViewByIdCached(this, R.id.btn_save_changes, TextView::class.java)

public val Activity.btn_save_changes: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.btn_save_changes, TextView::class.java)
    }

public val Fragment.btn_save_changes: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.btn_save_changes, TextView::class.java)
    }

/**
 * The mask selection group is a ConstraintLayout. The list container, its close action and the
 * RecyclerView that follow are looked up separately by their own ids, not through this parent.
 */
private val AndroidExtensionsBase.view_group_select_mask: ConstraintLayout
    get() = findViewByIdCached(this, R.id.view_group_select_mask, ConstraintLayout::class.java)

public val Activity.view_group_select_mask: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_group_select_mask, ConstraintLayout::class.java)
    }

public val Fragment.view_group_select_mask: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_group_select_mask, ConstraintLayout::class.java)
    }

private val AndroidExtensionsBase.view_group_mask_list: LinearLayout
    get() = findViewByIdCached(this, R.id.view_group_mask_list, LinearLayout::class.java)

public val Activity.view_group_mask_list: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_group_mask_list, LinearLayout::class.java)
    }

public val Fragment.view_group_mask_list: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_group_mask_list, LinearLayout::class.java)
    }

/**
 * The declared type is AppCompatImageView. For this typed result to hold, the layout must use
 * AppCompatImageView or a subclass, not a plain ImageView.
 */
private val AndroidExtensionsBase.view_action_close_mask_list: AppCompatImageView
    get() = findViewByIdCached(this, R.id.view_action_close_mask_list, AppCompatImageView::class.java)

public val Activity.view_action_close_mask_list: AppCompatImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_action_close_mask_list, AppCompatImageView::class.java)
    }

public val Fragment.view_action_close_mask_list: AppCompatImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_action_close_mask_list, AppCompatImageView::class.java)
    }

/**
 * list_view returns the RecyclerView as found in the layout. To add another widget, add all three
 * properties with the same R.id and class, and keep the Activity and Fragment versions in step.
 */
private val AndroidExtensionsBase.list_view: RecyclerView
    get() = findViewByIdCached(this, R.id.list_view, RecyclerView::class.java)

public val Activity.list_view: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.list_view, RecyclerView::class.java)
    }

public val Fragment.list_view: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.list_view, RecyclerView::class.java)
    }
