/*
 * Gives Fragment and Activity hosts typed access to five views of the serial-number layout: the
 * "or" row, the serial input, the barcode rectangle, the description text and the barcode image.
 * Each public property casts its host to AndroidExtensionsBase and reads a private inline
 * property. That property calls findViewByIdCached with the view's resource id and the expected
 * class. The Fragment and Activity sets differ only in receiver type.
 */
package kotlinx.android.synthetic.main.where_to_find_serial_number_layout

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.nonbtdevice.InputSerialNumberLayout
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.nonbtdevice.SerialNumberBarcodeImageLayout
import com.kanyun.kace.AndroidExtensionsBase

// Cached lookups shared by the Activity and Fragment properties below.
private inline val AndroidExtensionsBase.or_layout: LinearLayout
  get() = findViewByIdCached(this, R.id.or_layout, LinearLayout::class.java)

/**
 * The custom layout class is passed so the result comes back typed as InputSerialNumberLayout,
 * with no cast needed by callers.
 */
private inline val AndroidExtensionsBase.input_serial_number_layout: InputSerialNumberLayout
  get() = findViewByIdCached(this, R.id.input_serial_number_layout,
      InputSerialNumberLayout::class.java)

/**
 * Typed as plain View, so a view of any kind under this id fits.
 */
private inline val AndroidExtensionsBase.barcodeRect: View
  get() = findViewByIdCached(this, R.id.barcodeRect, View::class.java)

private inline val AndroidExtensionsBase.where_to_find_description_view: TextView
  get() = findViewByIdCached(this, R.id.where_to_find_description_view, TextView::class.java)

private inline val AndroidExtensionsBase.barcodeImageLayout: SerialNumberBarcodeImageLayout
  get() = findViewByIdCached(this, R.id.barcodeImageLayout,
      SerialNumberBarcodeImageLayout::class.java)

/**
 * The fragment must implement AndroidExtensionsBase; otherwise this cast throws ClassCastException
 * before any lookup happens.
 */
public val Fragment.barcodeRect: View
  get() = (this as AndroidExtensionsBase).barcodeRect

public val Fragment.barcodeImageLayout: SerialNumberBarcodeImageLayout
  get() = (this as AndroidExtensionsBase).barcodeImageLayout

public val Fragment.input_serial_number_layout: InputSerialNumberLayout
  get() = (this as AndroidExtensionsBase).input_serial_number_layout

public val Fragment.or_layout: LinearLayout
  get() = (this as AndroidExtensionsBase).or_layout

public val Fragment.where_to_find_description_view: TextView
  get() = (this as AndroidExtensionsBase).where_to_find_description_view

/**
 * The activity must also implement AndroidExtensionsBase, or the cast throws ClassCastException.
 */
public val Activity.barcodeRect: View
  get() = (this as AndroidExtensionsBase).barcodeRect

public val Activity.barcodeImageLayout: SerialNumberBarcodeImageLayout
  get() = (this as AndroidExtensionsBase).barcodeImageLayout

public val Activity.input_serial_number_layout: InputSerialNumberLayout
  get() = (this as AndroidExtensionsBase).input_serial_number_layout

public val Activity.or_layout: LinearLayout
  get() = (this as AndroidExtensionsBase).or_layout

public val Activity.where_to_find_description_view: TextView
  get() = (this as AndroidExtensionsBase).where_to_find_description_view
