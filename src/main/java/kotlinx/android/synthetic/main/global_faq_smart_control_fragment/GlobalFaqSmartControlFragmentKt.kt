/*
 * Gives each view of one layout a typed property on Activity and on Fragment, so calling code can
 * read start_button or scroll_view instead of looking ids up by hand. Each view gets three
 * properties: a private one on AndroidExtensionsBase and public ones on Activity and Fragment. All
 * three pass the receiver, the id from the commonresourcelib R class and the expected view class
 * to findViewByIdCached. The properties keep no state of their own, and none has to be read before
 * another.
 */
package kotlinx.android.synthetic.main.global_faq_smart_control_fragment

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.FaqMinusPlusValueLayout
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

import io.fotoapparat.view.CameraView

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase, which caches the looked-up views.

private val AndroidExtensionsBase.root_view: CoordinatorLayout
    get() = findViewByIdCached(this, R.id.root_view, CoordinatorLayout::class.java)

/**
 * The cast uses as, not as?, so reading this from an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException before any lookup is made.
 */
public val Activity.root_view: CoordinatorLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.root_view, CoordinatorLayout::class.java)

/**
 * The Fragment itself, not its host Activity, is passed as the first argument, so reading
 * root_view from a Fragment and from its Activity are two separate calls.
 */
public val Fragment.root_view: CoordinatorLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.root_view, CoordinatorLayout::class.java)

/**
 * The receiver here is already AndroidExtensionsBase, so the call needs no cast; the public
 * Activity and Fragment versions below make the same call after casting.
 */
private val AndroidExtensionsBase.camera_view: CameraView
    get() = findViewByIdCached(this, R.id.camera_view, CameraView::class.java)

/**
 * The third argument names the class the view is expected to be, so changing this property's
 * declared type means changing that argument with it.
 */
public val Activity.camera_view: CameraView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.camera_view, CameraView::class.java)

public val Fragment.camera_view: CameraView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.camera_view, CameraView::class.java)

/**
 * If the layout gives design_bottom_sheet a view class other than LinearLayout, both the declared
 * type and the class argument here must change together.
 */
private val AndroidExtensionsBase.design_bottom_sheet: LinearLayout
    get() = findViewByIdCached(this, R.id.design_bottom_sheet, LinearLayout::class.java)

public val Activity.design_bottom_sheet: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.design_bottom_sheet, LinearLayout::class.java)

public val Fragment.design_bottom_sheet: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.design_bottom_sheet, LinearLayout::class.java)

private val AndroidExtensionsBase.image_center_line_view: ImageView
    get() = findViewByIdCached(this, R.id.image_center_line_view, ImageView::class.java)

public val Activity.image_center_line_view: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.image_center_line_view, ImageView::class.java)

public val Fragment.image_center_line_view: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.image_center_line_view, ImageView::class.java)

/**
 * image_center_line_view and text_pull_up_view follow the same three-property pattern and differ
 * only in id and view class.
 */
private val AndroidExtensionsBase.text_pull_up_view: TextView
    get() = findViewByIdCached(this, R.id.text_pull_up_view, TextView::class.java)

public val Activity.text_pull_up_view: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.text_pull_up_view, TextView::class.java)

public val Fragment.text_pull_up_view: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.text_pull_up_view, TextView::class.java)

/**
 * NestedScrollView comes from androidx.core rather than the framework ScrollView, so callers get
 * its nested-scrolling members without a cast.
 */
private val AndroidExtensionsBase.scroll_view: NestedScrollView
    get() = findViewByIdCached(this, R.id.scroll_view, NestedScrollView::class.java)

public val Activity.scroll_view: NestedScrollView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.scroll_view, NestedScrollView::class.java)

public val Fragment.scroll_view: NestedScrollView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.scroll_view, NestedScrollView::class.java)

/**
 * AppCompatImageView is declared here, unlike the plain ImageView used for image_center_line_view,
 * so callers can use the appcompat subclass's members directly.
 */
private val AndroidExtensionsBase.image_product_icon_view: AppCompatImageView
    get() = findViewByIdCached(this, R.id.image_product_icon_view, AppCompatImageView::class.java)

public val Activity.image_product_icon_view: AppCompatImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.image_product_icon_view, AppCompatImageView::class.java)

public val Fragment.image_product_icon_view: AppCompatImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.image_product_icon_view, AppCompatImageView::class.java)

private val AndroidExtensionsBase.text_description_view: TextView
    get() = findViewByIdCached(this, R.id.text_description_view, TextView::class.java)

public val Activity.text_description_view: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.text_description_view, TextView::class.java)

public val Fragment.text_description_view: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.text_description_view, TextView::class.java)

/**
 * The two minus-plus properties share the FaqMinusPlusValueLayout type and differ only in id, so
 * swapping their ids would bind each name to the other control with no error.
 */
private val AndroidExtensionsBase.led_intensity_minusplus: FaqMinusPlusValueLayout
    get() = findViewByIdCached(this, R.id.led_intensity_minusplus, FaqMinusPlusValueLayout::class.java)

public val Activity.led_intensity_minusplus: FaqMinusPlusValueLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.led_intensity_minusplus, FaqMinusPlusValueLayout::class.java)

public val Fragment.led_intensity_minusplus: FaqMinusPlusValueLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.led_intensity_minusplus, FaqMinusPlusValueLayout::class.java)

private val AndroidExtensionsBase.tsonic_intensity_minusplus: FaqMinusPlusValueLayout
    get() = findViewByIdCached(this, R.id.tsonic_intensity_minusplus, FaqMinusPlusValueLayout::class.java)

public val Activity.tsonic_intensity_minusplus: FaqMinusPlusValueLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tsonic_intensity_minusplus, FaqMinusPlusValueLayout::class.java)

public val Fragment.tsonic_intensity_minusplus: FaqMinusPlusValueLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tsonic_intensity_minusplus, FaqMinusPlusValueLayout::class.java)

/**
 * button_layout returns the ConstraintLayout container only; mirror_button and start_button below
 * are looked up by their own ids, not through this parent.
 */
private val AndroidExtensionsBase.button_layout: ConstraintLayout
    get() = findViewByIdCached(this, R.id.button_layout, ConstraintLayout::class.java)

public val Activity.button_layout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.button_layout, ConstraintLayout::class.java)

public val Fragment.button_layout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.button_layout, ConstraintLayout::class.java)

private val AndroidExtensionsBase.mirror_button: TextView
    get() = findViewByIdCached(this, R.id.mirror_button, TextView::class.java)

public val Activity.mirror_button: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.mirror_button, TextView::class.java)

public val Fragment.mirror_button: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.mirror_button, TextView::class.java)

/**
 * start_button is declared as TextView, so callers see only TextView members without a further
 * cast.
 */
private val AndroidExtensionsBase.start_button: TextView
    get() = findViewByIdCached(this, R.id.start_button, TextView::class.java)

public val Activity.start_button: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.start_button, TextView::class.java)

public val Fragment.start_button: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.start_button, TextView::class.java)

/**
 * toolbar's type comes from the global customview package, while the two minus-plus layouts come
 * from the faq one.
 */
private val AndroidExtensionsBase.toolbar: GlobalToolbar
    get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

public val Activity.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * This getter adds no check of its own, so what happens when it is read before the Fragment has
 * its view depends on findViewByIdCached.
 */
public val Fragment.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)
