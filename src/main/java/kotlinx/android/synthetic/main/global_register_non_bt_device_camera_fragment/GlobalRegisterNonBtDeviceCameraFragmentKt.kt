/*
 * Exposes each view of one screen layout as a typed, read-only extension property on both Activity
 * and Fragment, so calling code can write toolbar or tv_input_sn instead of doing its own lookup.
 * Every view gets three members: a private inline getter on AndroidExtensionsBase, and two public
 * wrappers. The private getter passes the host, an id from the common resource library's R and the
 * expected Java class to findViewByIdCached. Each public wrapper casts its Activity or Fragment
 * receiver to AndroidExtensionsBase and delegates to that getter. The file holds no state of its
 * own; every property access runs the lookup call again.
 */
package kotlinx.android.synthetic.main.global_register_non_bt_device_camera_fragment

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

// Views are looked up through the kace cache of the hosting Activity or Fragment.
private inline val AndroidExtensionsBase.rim: FrameLayout
    get() = findViewByIdCached(this, R.id.rim, FrameLayout::class.java)

/**
 * The `as` cast is checked only at run time, so an Activity that does not implement
 * AndroidExtensionsBase compiles fine but throws ClassCastException the first time rim is read.
 */
public val Activity.rim: FrameLayout
    get() = (this as AndroidExtensionsBase).rim

/**
 * The cast is applied to the Fragment object itself, not to its host Activity, so the Fragment
 * class must implement AndroidExtensionsBase on its own for this property to work.
 */
public val Fragment.rim: FrameLayout
    get() = (this as AndroidExtensionsBase).rim

/**
 * The class argument matches the declared GlobalToolbar type, so callers get the toolbar's own API
 * without casting; if the layout's view type changes, both the property type and this argument
 * must change together.
 */
private inline val AndroidExtensionsBase.toolbar: GlobalToolbar
    get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

public val Activity.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar

public val Fragment.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar

/**
 * Typed as plain View, so callers get only View members such as visibility and background;
 * anything more specific needs its own cast.
 */
private inline val AndroidExtensionsBase.left_barcode_background: View
    get() = findViewByIdCached(this, R.id.left_barcode_background, View::class.java)

public val Activity.left_barcode_background: View
    get() = (this as AndroidExtensionsBase).left_barcode_background

public val Fragment.left_barcode_background: View
    get() = (this as AndroidExtensionsBase).left_barcode_background

/**
 * Same shape as the left background getter, with a different id, so the two can be changed
 * independently in the layout.
 */
private inline val AndroidExtensionsBase.right_barcode_background: View
    get() = findViewByIdCached(this, R.id.right_barcode_background, View::class.java)

public val Activity.right_barcode_background: View
    get() = (this as AndroidExtensionsBase).right_barcode_background

public val Fragment.right_barcode_background: View
    get() = (this as AndroidExtensionsBase).right_barcode_background

private inline val AndroidExtensionsBase.register_device_text: TextView
    get() = findViewByIdCached(this, R.id.register_device_text, TextView::class.java)

public val Activity.register_device_text: TextView
    get() = (this as AndroidExtensionsBase).register_device_text

public val Fragment.register_device_text: TextView
    get() = (this as AndroidExtensionsBase).register_device_text

/**
 * Exposed as Guideline, the ConstraintLayout type, so callers can use its own setters, for example
 * setGuidelinePercent, without a cast.
 */
private inline val AndroidExtensionsBase.guideline_horizontal: Guideline
    get() = findViewByIdCached(this, R.id.guideline_horizontal, Guideline::class.java)

public val Activity.guideline_horizontal: Guideline
    get() = (this as AndroidExtensionsBase).guideline_horizontal

public val Fragment.guideline_horizontal: Guideline
    get() = (this as AndroidExtensionsBase).guideline_horizontal

private inline val AndroidExtensionsBase.bottomViewBg: View
    get() = findViewByIdCached(this, R.id.bottomViewBg, View::class.java)

public val Activity.bottomViewBg: View
    get() = (this as AndroidExtensionsBase).bottomViewBg

public val Fragment.bottomViewBg: View
    get() = (this as AndroidExtensionsBase).bottomViewBg

private inline val AndroidExtensionsBase.or_tv: TextView
    get() = findViewByIdCached(this, R.id.or_tv, TextView::class.java)

public val Activity.or_tv: TextView
    get() = (this as AndroidExtensionsBase).or_tv

public val Fragment.or_tv: TextView
    get() = (this as AndroidExtensionsBase).or_tv

/**
 * Typed as EditText rather than TextView, so callers get editable text access directly from this
 * property.
 */
private inline val AndroidExtensionsBase.tv_input_sn: EditText
    get() = findViewByIdCached(this, R.id.tv_input_sn, EditText::class.java)

public val Activity.tv_input_sn: EditText
    get() = (this as AndroidExtensionsBase).tv_input_sn

public val Fragment.tv_input_sn: EditText
    get() = (this as AndroidExtensionsBase).tv_input_sn

/**
 * ImageView type lets callers set drawables or click listeners on this view without a further
 * cast.
 */
private inline val AndroidExtensionsBase.iv_next: ImageView
    get() = findViewByIdCached(this, R.id.iv_next, ImageView::class.java)

public val Activity.iv_next: ImageView
    get() = (this as AndroidExtensionsBase).iv_next

public val Fragment.iv_next: ImageView
    get() = (this as AndroidExtensionsBase).iv_next

/**
 * A generic View type here means any widget class in the layout satisfies the declared type, as
 * long as the id matches.
 */
private inline val AndroidExtensionsBase.button_puspinner: View
    get() = findViewByIdCached(this, R.id.button_puspinner, View::class.java)

public val Activity.button_puspinner: View
    get() = (this as AndroidExtensionsBase).button_puspinner

public val Fragment.button_puspinner: View
    get() = (this as AndroidExtensionsBase).button_puspinner

private inline val AndroidExtensionsBase.placeholder25: View
    get() = findViewByIdCached(this, R.id.placeholder25, View::class.java)

public val Activity.placeholder25: View
    get() = (this as AndroidExtensionsBase).placeholder25

public val Fragment.placeholder25: View
    get() = (this as AndroidExtensionsBase).placeholder25

/**
 * Returned as LinearLayout, so callers can add, remove or inspect its children through the layout
 * API.
 */
private inline val AndroidExtensionsBase.booth_skip_hint: LinearLayout
    get() = findViewByIdCached(this, R.id.booth_skip_hint, LinearLayout::class.java)

public val Activity.booth_skip_hint: LinearLayout
    get() = (this as AndroidExtensionsBase).booth_skip_hint

public val Fragment.booth_skip_hint: LinearLayout
    get() = (this as AndroidExtensionsBase).booth_skip_hint

private inline val AndroidExtensionsBase.for_ble_device: TextView
    get() = findViewByIdCached(this, R.id.for_ble_device, TextView::class.java)

public val Activity.for_ble_device: TextView
    get() = (this as AndroidExtensionsBase).for_ble_device

public val Fragment.for_ble_device: TextView
    get() = (this as AndroidExtensionsBase).for_ble_device

private inline val AndroidExtensionsBase.pack_box: TextView
    get() = findViewByIdCached(this, R.id.pack_box, TextView::class.java)

public val Activity.pack_box: TextView
    get() = (this as AndroidExtensionsBase).pack_box

public val Fragment.pack_box: TextView
    get() = (this as AndroidExtensionsBase).pack_box

/**
 * This getter and the two that follow share the same ImageView shape and differ only in id, so a
 * new image view follows this exact three-member pattern.
 */
private inline val AndroidExtensionsBase.view_device_bottom: ImageView
    get() = findViewByIdCached(this, R.id.view_device_bottom, ImageView::class.java)

public val Activity.view_device_bottom: ImageView
    get() = (this as AndroidExtensionsBase).view_device_bottom

public val Fragment.view_device_bottom: ImageView
    get() = (this as AndroidExtensionsBase).view_device_bottom

private inline val AndroidExtensionsBase.view_device_invoice: ImageView
    get() = findViewByIdCached(this, R.id.view_device_invoice, ImageView::class.java)

public val Activity.view_device_invoice: ImageView
    get() = (this as AndroidExtensionsBase).view_device_invoice

public val Fragment.view_device_invoice: ImageView
    get() = (this as AndroidExtensionsBase).view_device_invoice

/**
 * As with the other ImageView getters, the id comes from the common resource library's R, not a
 * module-local R, so the layout id must exist there.
 */
private inline val AndroidExtensionsBase.view_scan_scratch_card: ImageView
    get() = findViewByIdCached(this, R.id.view_scan_scratch_card, ImageView::class.java)

public val Activity.view_scan_scratch_card: ImageView
    get() = (this as AndroidExtensionsBase).view_scan_scratch_card

public val Fragment.view_scan_scratch_card: ImageView
    get() = (this as AndroidExtensionsBase).view_scan_scratch_card

/**
 * Plain View again, so only generic View members are available to callers.
 */
private inline val AndroidExtensionsBase.bottom_line: View
    get() = findViewByIdCached(this, R.id.bottom_line, View::class.java)

public val Activity.bottom_line: View
    get() = (this as AndroidExtensionsBase).bottom_line

public val Fragment.bottom_line: View
    get() = (this as AndroidExtensionsBase).bottom_line

/**
 * The last entry keeps the same three-member pattern: this private getter plus Activity and
 * Fragment wrappers that each cast before delegating.
 */
private inline val AndroidExtensionsBase.tvDorrefen: TextView
    get() = findViewByIdCached(this, R.id.tvDorrefen, TextView::class.java)

public val Activity.tvDorrefen: TextView
    get() = (this as AndroidExtensionsBase).tvDorrefen

/**
 * As with every Fragment wrapper here, reading this before the Fragment has a view or from a
 * Fragment that does not implement AndroidExtensionsBase depends on the cast and the cached lookup
 * succeeding.
 */
public val Fragment.tvDorrefen: TextView
    get() = (this as AndroidExtensionsBase).tvDorrefen
