/*
 * Typed view accessors for one screen layout: a root coordinator, a camera preview, a scroll area,
 * images and texts, two minus/plus intensity controls, a toolbar and two buttons. Each view gets
 * three declarations. A private getter on AndroidExtensionsBase calls findViewByIdCached with the
 * view's resource id and its expected class. Two public getters, one for Activity and one for
 * Fragment, cast their receiver to AndroidExtensionsBase and delegate to that private getter.
 * Every id comes from the imported common resource R class.
 */
package kotlinx.android.synthetic.main.fragment_luna4hair_smart_control

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.CommonMinusPlusValueLayout
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

import io.fotoapparat.view.CameraView

// Views are looked up through the owner's cached lookup; the owner must implement AndroidExtensionsBase.
private inline val AndroidExtensionsBase.root_view: CoordinatorLayout
    get() = findViewByIdCached(this, R.id.root_view, CoordinatorLayout::class.java)

/**
 * The `as` cast is unchecked, so it throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase. The property type is non-null CoordinatorLayout, so callers get no null
 * check here.
 */
public val Activity.root_view: CoordinatorLayout
    get() = (this as AndroidExtensionsBase).root_view

/**
 * The Fragment variant reuses the same private getter as the Activity one. Both owner kinds
 * therefore resolve R.id.root_view with the same id and class argument.
 */
public val Fragment.root_view: CoordinatorLayout
    get() = (this as AndroidExtensionsBase).root_view

/**
 * The class argument handed to findViewByIdCached mirrors the property's declared type. If the
 * view type in the layout changes, the property type and this class argument must be changed
 * together.
 */
private inline val AndroidExtensionsBase.camera_view: CameraView
    get() = findViewByIdCached(this, R.id.camera_view, CameraView::class.java)

public val Activity.camera_view: CameraView
    get() = (this as AndroidExtensionsBase).camera_view

public val Fragment.camera_view: CameraView
    get() = (this as AndroidExtensionsBase).camera_view

private inline val AndroidExtensionsBase.scroll_view: NestedScrollView
    get() = findViewByIdCached(this, R.id.scroll_view, NestedScrollView::class.java)

public val Activity.scroll_view: NestedScrollView
    get() = (this as AndroidExtensionsBase).scroll_view

public val Fragment.scroll_view: NestedScrollView
    get() = (this as AndroidExtensionsBase).scroll_view

/**
 * The image_center_line_view and text_pull_up_view accessors follow the same three-declaration
 * pattern and differ only in id and type.
 */
private inline val AndroidExtensionsBase.image_center_line_view: ImageView
    get() = findViewByIdCached(this, R.id.image_center_line_view, ImageView::class.java)

public val Activity.image_center_line_view: ImageView
    get() = (this as AndroidExtensionsBase).image_center_line_view

public val Fragment.image_center_line_view: ImageView
    get() = (this as AndroidExtensionsBase).image_center_line_view

private inline val AndroidExtensionsBase.text_pull_up_view: TextView
    get() = findViewByIdCached(this, R.id.text_pull_up_view, TextView::class.java)

public val Activity.text_pull_up_view: TextView
    get() = (this as AndroidExtensionsBase).text_pull_up_view

public val Fragment.text_pull_up_view: TextView
    get() = (this as AndroidExtensionsBase).text_pull_up_view

/**
 * This one is typed as AppCompatImageView rather than ImageView, so the layout element for
 * R.id.image_product_icon_view must be that class or a subclass of it.
 */
private inline val AndroidExtensionsBase.image_product_icon_view: AppCompatImageView
    get() = findViewByIdCached(this, R.id.image_product_icon_view, AppCompatImageView::class.java)

public val Activity.image_product_icon_view: AppCompatImageView
    get() = (this as AndroidExtensionsBase).image_product_icon_view

public val Fragment.image_product_icon_view: AppCompatImageView
    get() = (this as AndroidExtensionsBase).image_product_icon_view

private inline val AndroidExtensionsBase.text_description_view: TextView
    get() = findViewByIdCached(this, R.id.text_description_view, TextView::class.java)

public val Activity.text_description_view: TextView
    get() = (this as AndroidExtensionsBase).text_description_view

public val Fragment.text_description_view: TextView
    get() = (this as AndroidExtensionsBase).text_description_view

/**
 * Both intensity controls share the CommonMinusPlusValueLayout type and differ only in resource
 * id. Mixing up led_intensity_minusplus and tsonic_intensity_minusplus would silently change the
 * other control.
 */
private inline val AndroidExtensionsBase.led_intensity_minusplus: CommonMinusPlusValueLayout
    get() = findViewByIdCached(this, R.id.led_intensity_minusplus, CommonMinusPlusValueLayout::class.java)

public val Activity.led_intensity_minusplus: CommonMinusPlusValueLayout
    get() = (this as AndroidExtensionsBase).led_intensity_minusplus

public val Fragment.led_intensity_minusplus: CommonMinusPlusValueLayout
    get() = (this as AndroidExtensionsBase).led_intensity_minusplus

private inline val AndroidExtensionsBase.tsonic_intensity_minusplus: CommonMinusPlusValueLayout
    get() = findViewByIdCached(this, R.id.tsonic_intensity_minusplus, CommonMinusPlusValueLayout::class.java)

public val Activity.tsonic_intensity_minusplus: CommonMinusPlusValueLayout
    get() = (this as AndroidExtensionsBase).tsonic_intensity_minusplus

public val Fragment.tsonic_intensity_minusplus: CommonMinusPlusValueLayout
    get() = (this as AndroidExtensionsBase).tsonic_intensity_minusplus

/**
 * GlobalToolbar is a project custom view, so the layout must declare that exact class for this id.
 */
private inline val AndroidExtensionsBase.toolbar: GlobalToolbar
    get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

public val Activity.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar

public val Fragment.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar

/**
 * mirror_button and start_button are typed as TextView. Callers see only the TextView API, even if
 * the layout uses a subclass.
 */
private inline val AndroidExtensionsBase.mirror_button: TextView
    get() = findViewByIdCached(this, R.id.mirror_button, TextView::class.java)

public val Activity.mirror_button: TextView
    get() = (this as AndroidExtensionsBase).mirror_button

public val Fragment.mirror_button: TextView
    get() = (this as AndroidExtensionsBase).mirror_button

private inline val AndroidExtensionsBase.start_button: TextView
    get() = findViewByIdCached(this, R.id.start_button, TextView::class.java)

public val Activity.start_button: TextView
    get() = (this as AndroidExtensionsBase).start_button

/**
 * This is the last accessor pair. A new view in the layout needs all three declarations: the
 * private base getter plus the Activity and Fragment wrappers.
 */
public val Fragment.start_button: TextView
    get() = (this as AndroidExtensionsBase).start_button
