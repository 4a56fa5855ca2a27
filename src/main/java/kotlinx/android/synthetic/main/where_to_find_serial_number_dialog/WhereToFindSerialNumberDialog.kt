/*
 * Extension properties give an Activity or Fragment typed access to the views of a dialog layout:
 * an outside-touch area, the container, a close button, title and description texts, barcode image
 * and serial input layouts, and a loading overlay with a Lottie animation. All ids come from the
 * commonresourcelib R class. Each view has one private inline getter on AndroidExtensionsBase that
 * calls findViewByIdCached. It also has two public getters that cast an Activity or Fragment
 * receiver to that type and reuse the private getter.
 */
package kotlinx.android.synthetic.main.where_to_find_serial_number_dialog

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.nonbtdevice.InputSerialNumberLayout
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.nonbtdevice.SerialNumberBarcodeImageLayout
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The lookup is typed as plain View, so callers get no widget-specific API for this id.
 */
private inline val AndroidExtensionsBase.touch_outside: View get() =
        findViewByIdCached(this, R.id.touch_outside, View::class.java)

/**
 * Throws ClassCastException if this Activity does not implement AndroidExtensionsBase, and every
 * Activity getter here has the same requirement.
 */
val Activity.touch_outside: View get() = (this as AndroidExtensionsBase).touch_outside

/**
 * The cast is on the Fragment itself, so it is the Fragment, not its host Activity, that must
 * implement AndroidExtensionsBase.
 */
val Fragment.touch_outside: View get() = (this as AndroidExtensionsBase).touch_outside

private inline val AndroidExtensionsBase.dialog_layout: ConstraintLayout get() =
        findViewByIdCached(this, R.id.dialog_layout, ConstraintLayout::class.java)

val Activity.dialog_layout: ConstraintLayout get() = (this as AndroidExtensionsBase).dialog_layout

val Fragment.dialog_layout: ConstraintLayout get() = (this as AndroidExtensionsBase).dialog_layout

/**
 * The property name copies the R.id name verbatim, camelCase or snake_case, so renaming the id in
 * the layout breaks the R.id reference here at compile time.
 */
private inline val AndroidExtensionsBase.closeButton: ImageView get() =
        findViewByIdCached(this, R.id.closeButton, ImageView::class.java)

val Activity.closeButton: ImageView get() = (this as AndroidExtensionsBase).closeButton

val Fragment.closeButton: ImageView get() = (this as AndroidExtensionsBase).closeButton

private inline val AndroidExtensionsBase.where_to_find_title_view: TextView get() =
        findViewByIdCached(this, R.id.where_to_find_title_view, TextView::class.java)

val Activity.where_to_find_title_view: TextView get() = (this as AndroidExtensionsBase).where_to_find_title_view

val Fragment.where_to_find_title_view: TextView get() = (this as AndroidExtensionsBase).where_to_find_title_view

private inline val AndroidExtensionsBase.where_to_find_description_view: TextView get() =
        findViewByIdCached(this, R.id.where_to_find_description_view, TextView::class.java)

val Activity.where_to_find_description_view: TextView get() =
        (this as AndroidExtensionsBase).where_to_find_description_view

val Fragment.where_to_find_description_view: TextView get() =
        (this as AndroidExtensionsBase).where_to_find_description_view

/**
 * Custom view types from commonresourcelib are looked up the same way as platform widgets, and
 * only the class argument changes.
 */
private inline val AndroidExtensionsBase.barcodeImageLayout: SerialNumberBarcodeImageLayout get() =
        findViewByIdCached(this, R.id.barcodeImageLayout, SerialNumberBarcodeImageLayout::class.java)

val Activity.barcodeImageLayout: SerialNumberBarcodeImageLayout get() =
        (this as AndroidExtensionsBase).barcodeImageLayout

val Fragment.barcodeImageLayout: SerialNumberBarcodeImageLayout get() =
        (this as AndroidExtensionsBase).barcodeImageLayout

private inline val AndroidExtensionsBase.input_serial_number_layout: InputSerialNumberLayout get() =
        findViewByIdCached(this, R.id.input_serial_number_layout, InputSerialNumberLayout::class.java)

val Activity.input_serial_number_layout: InputSerialNumberLayout get() =
        (this as AndroidExtensionsBase).input_serial_number_layout

val Fragment.input_serial_number_layout: InputSerialNumberLayout get() =
        (this as AndroidExtensionsBase).input_serial_number_layout

private inline val AndroidExtensionsBase.loadingLayout: FrameLayout get() =
        findViewByIdCached(this, R.id.loadingLayout, FrameLayout::class.java)

val Activity.loadingLayout: FrameLayout get() = (this as AndroidExtensionsBase).loadingLayout

val Fragment.loadingLayout: FrameLayout get() = (this as AndroidExtensionsBase).loadingLayout

/**
 * The loading overlay's FrameLayout and its LottieAnimationView have separate ids, so each needs
 * its own getter.
 */
private inline val AndroidExtensionsBase.loadingView: LottieAnimationView get() =
        findViewByIdCached(this, R.id.loadingView, LottieAnimationView::class.java)

val Activity.loadingView: LottieAnimationView get() = (this as AndroidExtensionsBase).loadingView

val Fragment.loadingView: LottieAnimationView get() = (this as AndroidExtensionsBase).loadingView
