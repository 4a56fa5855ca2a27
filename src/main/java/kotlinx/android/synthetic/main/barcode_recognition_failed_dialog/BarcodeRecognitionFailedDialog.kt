/*
 * Exposes nine views of a dialog for a failed barcode read as properties of an Activity or
 * Fragment. They are an outside-touch area, the dialog and warning containers, and the warning
 * image, close button, title and description. The rest are a barcode rectangle, a hint text and a
 * SerialNumberBarcodeImageLayout. Each view has one private getter on AndroidExtensionsBase, which
 * passes the id and the expected class to findViewByIdCached. It also has two public getters that
 * cast the Activity or Fragment to that base and reuse the private getter.
 */
package kotlinx.android.synthetic.main.barcode_recognition_failed_dialog

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.nonbtdevice.SerialNumberBarcodeImageLayout
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This getter is private, so callers reach it only through the Activity and Fragment getters
 * below. It has no backing field, so every access calls findViewByIdCached again.
 */
private val AndroidExtensionsBase.touchOutside: View get() = findViewByIdCached(this, R.id.touchOutside, View::class.java)
/**
 * The `as` cast throws ClassCastException for an activity that does not implement
 * AndroidExtensionsBase, so these getters only work in such hosts.
 */
val Activity.touchOutside: View get() = (this as AndroidExtensionsBase).touchOutside
/**
 * The Fragment and Activity versions share the one private lookup, so a change to the id or the
 * type is made only in the private getter.
 */
val Fragment.touchOutside: View get() = (this as AndroidExtensionsBase).touchOutside
private val AndroidExtensionsBase.dialogLayout: ConstraintLayout get() = findViewByIdCached(this, R.id.dialogLayout, ConstraintLayout::class.java)
val Activity.dialogLayout: ConstraintLayout get() = (this as AndroidExtensionsBase).dialogLayout
val Fragment.dialogLayout: ConstraintLayout get() = (this as AndroidExtensionsBase).dialogLayout
private val AndroidExtensionsBase.warningLayout: ConstraintLayout get() = findViewByIdCached(this, R.id.warningLayout, ConstraintLayout::class.java)
val Activity.warningLayout: ConstraintLayout get() = (this as AndroidExtensionsBase).warningLayout
val Fragment.warningLayout: ConstraintLayout get() = (this as AndroidExtensionsBase).warningLayout
private val AndroidExtensionsBase.warningImage: ImageView get() = findViewByIdCached(this, R.id.warningImage, ImageView::class.java)
val Activity.warningImage: ImageView get() = (this as AndroidExtensionsBase).warningImage
val Fragment.warningImage: ImageView get() = (this as AndroidExtensionsBase).warningImage
private val AndroidExtensionsBase.warningClose: ImageView get() = findViewByIdCached(this, R.id.warningClose, ImageView::class.java)
val Activity.warningClose: ImageView get() = (this as AndroidExtensionsBase).warningClose
val Fragment.warningClose: ImageView get() = (this as AndroidExtensionsBase).warningClose
private val AndroidExtensionsBase.warningTitle: TextView get() = findViewByIdCached(this, R.id.warningTitle, TextView::class.java)
val Activity.warningTitle: TextView get() = (this as AndroidExtensionsBase).warningTitle
val Fragment.warningTitle: TextView get() = (this as AndroidExtensionsBase).warningTitle
private val AndroidExtensionsBase.warningDesc: TextView get() = findViewByIdCached(this, R.id.warningDesc, TextView::class.java)
val Activity.warningDesc: TextView get() = (this as AndroidExtensionsBase).warningDesc
val Fragment.warningDesc: TextView get() = (this as AndroidExtensionsBase).warningDesc
/**
 * barcodeRect is declared as a plain View, so only View members are available on it without a
 * further cast.
 */
private val AndroidExtensionsBase.barcodeRect: View get() = findViewByIdCached(this, R.id.barcodeRect, View::class.java)
val Activity.barcodeRect: View get() = (this as AndroidExtensionsBase).barcodeRect
val Fragment.barcodeRect: View get() = (this as AndroidExtensionsBase).barcodeRect
private val AndroidExtensionsBase.findBarcodeDesc: TextView get() = findViewByIdCached(this, R.id.findBarcodeDesc, TextView::class.java)
val Activity.findBarcodeDesc: TextView get() = (this as AndroidExtensionsBase).findBarcodeDesc
val Fragment.findBarcodeDesc: TextView get() = (this as AndroidExtensionsBase).findBarcodeDesc
/**
 * The declared non-null type is SerialNumberBarcodeImageLayout, so callers can use that class's
 * own members without casting.
 */
private val AndroidExtensionsBase.barcodeImageLayout: SerialNumberBarcodeImageLayout get() = findViewByIdCached(this, R.id.barcodeImageLayout, SerialNumberBarcodeImageLayout::class.java)
val Activity.barcodeImageLayout: SerialNumberBarcodeImageLayout get() = (this as AndroidExtensionsBase).barcodeImageLayout
val Fragment.barcodeImageLayout: SerialNumberBarcodeImageLayout get() = (this as AndroidExtensionsBase).barcodeImageLayout
