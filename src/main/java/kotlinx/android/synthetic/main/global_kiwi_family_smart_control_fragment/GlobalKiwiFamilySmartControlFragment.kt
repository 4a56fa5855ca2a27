/*
 * Exposes the views of one screen layout as read-only extension properties named after their view
 * ids, so Activity and Fragment code can use them without calling findViewById. There are three
 * layers with matching names and types. Private properties on AndroidExtensionsBase do the lookup
 * by passing the receiver, an id from the commonresourcelib R class and the expected view class to
 * findViewByIdCached. Public Activity and Fragment properties cast their receiver to
 * AndroidExtensionsBase and delegate to those private properties. Nothing is stored here, so every
 * property read runs its getter again. Any reuse of earlier lookups happens inside
 * findViewByIdCached.
 */
package kotlinx.android.synthetic.main.global_kiwi_family_smart_control_fragment

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BigMinusValuePlusView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

import io.fotoapparat.view.CameraView

//Kotlin Synthetic Properties Kotlin拓展屬性
// Cached view lookups; Activity and Fragment hosts are cast to AndroidExtensionsBase
private val AndroidExtensionsBase.cl_root_view: CoordinatorLayout
get() { return findViewByIdCached(this, R.id.cl_root_view, CoordinatorLayout::class.java) }

/**
 * The class argument must match the property's declared type, because the getter returns the
 * lookup result as that type without further checks. Here it is the CameraView from the
 * fotoapparat library, not a platform widget.
 */
private val AndroidExtensionsBase.cameraView_kiwi: CameraView
get() { return findViewByIdCached(this, R.id.cameraView_kiwi, CameraView::class.java) }

/**
 * The id and the class go together. If this property is pointed at another id, the class argument
 * and the declared type must be changed with it.
 */
private val AndroidExtensionsBase.bottom_sheet_kiwi: NestedScrollView
get() { return findViewByIdCached(this, R.id.bottom_sheet_kiwi, NestedScrollView::class.java) }

private val AndroidExtensionsBase.iv_center_line: ImageView
get() { return findViewByIdCached(this, R.id.iv_center_line, ImageView::class.java) }

private val AndroidExtensionsBase.tv_pull_up: TextView
get() { return findViewByIdCached(this, R.id.tv_pull_up, TextView::class.java) }

private val AndroidExtensionsBase.const_pump_tsonic_blue: ConstraintLayout
get() { return findViewByIdCached(this, R.id.const_pump_tsonic_blue, ConstraintLayout::class.java) }

private val AndroidExtensionsBase.iv_icon_pump: ImageView
get() { return findViewByIdCached(this, R.id.iv_icon_pump, ImageView::class.java) }

private val AndroidExtensionsBase.tv_icon_pump: TextView
get() { return findViewByIdCached(this, R.id.tv_icon_pump, TextView::class.java) }

private val AndroidExtensionsBase.tv_text_set_pump: TextView
get() { return findViewByIdCached(this, R.id.tv_text_set_pump, TextView::class.java) }

/**
 * The pump value uses the custom BigMinusValuePlusView, the same class as view_tsonic_intensity.
 * The two differ only in the id looked up.
 */
private val AndroidExtensionsBase.view_pump_controller: BigMinusValuePlusView
get() { return findViewByIdCached(this, R.id.view_pump_controller, BigMinusValuePlusView::class.java) }

private val AndroidExtensionsBase.view_divider_line2: View
get() { return findViewByIdCached(this, R.id.view_divider_line2, View::class.java) }

private val AndroidExtensionsBase.iv_icon_tsonic: ImageView
get() { return findViewByIdCached(this, R.id.iv_icon_tsonic, ImageView::class.java) }

private val AndroidExtensionsBase.tv_tsonic_or_blue: TextView
get() { return findViewByIdCached(this, R.id.tv_tsonic_or_blue, TextView::class.java) }

private val AndroidExtensionsBase.tv_text_set: TextView
get() { return findViewByIdCached(this, R.id.tv_text_set, TextView::class.java) }

private val AndroidExtensionsBase.fl_tsonic_or_blue_controller: FrameLayout
get() { return findViewByIdCached(this, R.id.fl_tsonic_or_blue_controller, FrameLayout::class.java) }

private val AndroidExtensionsBase.view_tsonic_intensity: BigMinusValuePlusView
get() { return findViewByIdCached(this, R.id.view_tsonic_intensity, BigMinusValuePlusView::class.java) }

/**
 * This is declared as plain View, unlike the other intensity control. Callers get only the View
 * API and must cast themselves to reach anything more specific.
 */
private val AndroidExtensionsBase.view_blue_intensity: View
get() { return findViewByIdCached(this, R.id.view_blue_intensity, View::class.java) }

private val AndroidExtensionsBase.tv_text_pulse: TextView
get() { return findViewByIdCached(this, R.id.tv_text_pulse, TextView::class.java) }

private val AndroidExtensionsBase.view_pulse_mode: View
get() { return findViewByIdCached(this, R.id.view_pulse_mode, View::class.java) }

private val AndroidExtensionsBase.toolbar: GlobalToolbar
get() { return findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java) }

/**
 * The fully qualified android.widget.TextView is the same class as the imported TextView, so this
 * property has the same type as the other text views.
 */
private val AndroidExtensionsBase.mirror_button: android.widget.TextView
get() { return findViewByIdCached(this, R.id.mirror_button, android.widget.TextView::class.java) }

private val AndroidExtensionsBase.start_button: android.widget.TextView
get() { return findViewByIdCached(this, R.id.start_button, android.widget.TextView::class.java) }

/**
 * The cast is what makes this delegate rather than recurse. The cast expression has the static
 * type AndroidExtensionsBase, so the private base property is chosen. Without the cast, reading
 * cl_root_view on an Activity would resolve to this same property and call itself without end. The
 * as-cast throws ClassCastException at first access if the Activity does not implement
 * AndroidExtensionsBase.
 */
public val Activity.cl_root_view: CoordinatorLayout
get() { return (this as AndroidExtensionsBase).cl_root_view }

public val Activity.cameraView_kiwi: CameraView
get() { return (this as AndroidExtensionsBase).cameraView_kiwi }

public val Activity.bottom_sheet_kiwi: NestedScrollView
get() { return (this as AndroidExtensionsBase).bottom_sheet_kiwi }

public val Activity.iv_center_line: ImageView
get() { return (this as AndroidExtensionsBase).iv_center_line }

public val Activity.tv_pull_up: TextView
get() { return (this as AndroidExtensionsBase).tv_pull_up }

public val Activity.const_pump_tsonic_blue: ConstraintLayout
get() { return (this as AndroidExtensionsBase).const_pump_tsonic_blue }

public val Activity.iv_icon_pump: ImageView
get() { return (this as AndroidExtensionsBase).iv_icon_pump }

public val Activity.tv_icon_pump: TextView
get() { return (this as AndroidExtensionsBase).tv_icon_pump }

public val Activity.tv_text_set_pump: TextView
get() { return (this as AndroidExtensionsBase).tv_text_set_pump }

/**
 * Each Activity property returns exactly what the matching base property returns. Renaming or
 * retyping one without the other breaks resolution or compilation.
 */
public val Activity.view_pump_controller: BigMinusValuePlusView
get() { return (this as AndroidExtensionsBase).view_pump_controller }

public val Activity.view_divider_line2: View
get() { return (this as AndroidExtensionsBase).view_divider_line2 }

public val Activity.iv_icon_tsonic: ImageView
get() { return (this as AndroidExtensionsBase).iv_icon_tsonic }

public val Activity.tv_tsonic_or_blue: TextView
get() { return (this as AndroidExtensionsBase).tv_tsonic_or_blue }

public val Activity.tv_text_set: TextView
get() { return (this as AndroidExtensionsBase).tv_text_set }

public val Activity.fl_tsonic_or_blue_controller: FrameLayout
get() { return (this as AndroidExtensionsBase).fl_tsonic_or_blue_controller }

public val Activity.view_tsonic_intensity: BigMinusValuePlusView
get() { return (this as AndroidExtensionsBase).view_tsonic_intensity }

public val Activity.view_blue_intensity: View
get() { return (this as AndroidExtensionsBase).view_blue_intensity }

public val Activity.tv_text_pulse: TextView
get() { return (this as AndroidExtensionsBase).tv_text_pulse }

public val Activity.view_pulse_mode: View
get() { return (this as AndroidExtensionsBase).view_pulse_mode }

/**
 * The name toolbar is generic. Another file that declares an Activity.toolbar extension and is
 * imported alongside this one would make the reference ambiguous at the call site.
 */
public val Activity.toolbar: GlobalToolbar
get() { return (this as AndroidExtensionsBase).toolbar }

public val Activity.mirror_button: android.widget.TextView
get() { return (this as AndroidExtensionsBase).mirror_button }

public val Activity.start_button: android.widget.TextView
get() { return (this as AndroidExtensionsBase).start_button }

/**
 * The Fragment properties cast the Fragment itself, not its hosting Activity. So the Fragment
 * class must implement AndroidExtensionsBase, and the lookup is scoped to whatever
 * findViewByIdCached resolves for that Fragment.
 */
public val Fragment.cl_root_view: CoordinatorLayout
get() { return (this as AndroidExtensionsBase).cl_root_view }

public val Fragment.cameraView_kiwi: CameraView
get() { return (this as AndroidExtensionsBase).cameraView_kiwi }

public val Fragment.bottom_sheet_kiwi: NestedScrollView
get() { return (this as AndroidExtensionsBase).bottom_sheet_kiwi }

public val Fragment.iv_center_line: ImageView
get() { return (this as AndroidExtensionsBase).iv_center_line }

public val Fragment.tv_pull_up: TextView
get() { return (this as AndroidExtensionsBase).tv_pull_up }

public val Fragment.const_pump_tsonic_blue: ConstraintLayout
get() { return (this as AndroidExtensionsBase).const_pump_tsonic_blue }

public val Fragment.iv_icon_pump: ImageView
get() { return (this as AndroidExtensionsBase).iv_icon_pump }

public val Fragment.tv_icon_pump: TextView
get() { return (this as AndroidExtensionsBase).tv_icon_pump }

public val Fragment.tv_text_set_pump: TextView
get() { return (this as AndroidExtensionsBase).tv_text_set_pump }

/**
 * As with the Activity set, the property reads the base property and adds nothing. Type and name
 * must stay in step with the private declaration.
 */
public val Fragment.view_pump_controller: BigMinusValuePlusView
get() { return (this as AndroidExtensionsBase).view_pump_controller }

public val Fragment.view_divider_line2: View
get() { return (this as AndroidExtensionsBase).view_divider_line2 }

public val Fragment.iv_icon_tsonic: ImageView
get() { return (this as AndroidExtensionsBase).iv_icon_tsonic }

public val Fragment.tv_tsonic_or_blue: TextView
get() { return (this as AndroidExtensionsBase).tv_tsonic_or_blue }

public val Fragment.tv_text_set: TextView
get() { return (this as AndroidExtensionsBase).tv_text_set }

public val Fragment.fl_tsonic_or_blue_controller: FrameLayout
get() { return (this as AndroidExtensionsBase).fl_tsonic_or_blue_controller }

public val Fragment.view_tsonic_intensity: BigMinusValuePlusView
get() { return (this as AndroidExtensionsBase).view_tsonic_intensity }

public val Fragment.view_blue_intensity: View
get() { return (this as AndroidExtensionsBase).view_blue_intensity }

public val Fragment.tv_text_pulse: TextView
get() { return (this as AndroidExtensionsBase).tv_text_pulse }

public val Fragment.view_pulse_mode: View
get() { return (this as AndroidExtensionsBase).view_pulse_mode }

/**
 * The Fragment toolbar has the same GlobalToolbar type as its Activity counterpart, so code can
 * move between the two hosts without changing types.
 */
public val Fragment.toolbar: GlobalToolbar
get() { return (this as AndroidExtensionsBase).toolbar }

public val Fragment.mirror_button: android.widget.TextView
get() { return (this as AndroidExtensionsBase).mirror_button }

/**
 * This is the last entry of the three parallel lists. Adding a view id means adding a private base
 * getter, an Activity wrapper and a Fragment wrapper with the same name and type. Leaving out the
 * base getter makes both wrappers fail to compile.
 */
public val Fragment.start_button: android.widget.TextView
get() { return (this as AndroidExtensionsBase).start_button }
