package kotlinx.android.synthetic.main.where_to_find_serial_number_layout.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.nonbtdevice.InputSerialNumberLayout
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.nonbtdevice.SerialNumberBarcodeImageLayout
import com.kanyun.kace.KaceViewUtils

/**
 * Returns the view with the specified identifier.
 * This value is never cached.
 */
public val android.view.View.barcodeImageLayout: SerialNumberBarcodeImageLayout
  get() = KaceViewUtils.findViewById(this, R.id.barcodeImageLayout,
      SerialNumberBarcodeImageLayout::class.java)

/**
 * Returns the view with the specified identifier.
 * This value is never cached.
 */
public val android.view.View.barcodeRect: android.view.View
  get() = KaceViewUtils.findViewById(this, R.id.barcodeRect, android.view.View::class.java)

/**
 * Returns the view with the specified identifier.
 * This value is never cached.
 */
public val android.view.View.input_serial_number_layout: InputSerialNumberLayout
  get() = KaceViewUtils.findViewById(this, R.id.input_serial_number_layout,
      InputSerialNumberLayout::class.java)

/**
 * Returns the view with the specified identifier.
 * This value is never cached.
 */
public val android.view.View.or_layout: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.or_layout, LinearLayout::class.java)

/**
 * Returns the view with the specified identifier.
 * This value is never cached.
 */
public val android.view.View.where_to_find_description_view: TextView
  get() = KaceViewUtils.findViewById(this, R.id.where_to_find_description_view, TextView::class.java)
