package kotlinx.android.synthetic.main.where_to_find_serial_number_dialog.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.nonbtdevice.InputSerialNumberLayout
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.nonbtdevice.SerialNumberBarcodeImageLayout
import com.kanyun.kace.KaceViewUtils

/**
 * Returns the view with the specified identifier.
 * This value is never cached.
 */
public val android.view.View.closeButton: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.closeButton, ImageView::class.java)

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
public val android.view.View.dialog_layout: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.dialog_layout, ConstraintLayout::class.java)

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
public val android.view.View.loadingLayout: FrameLayout
  get() = KaceViewUtils.findViewById(this, R.id.loadingLayout, FrameLayout::class.java)

/**
 * Returns the view with the specified identifier.
 * This value is never cached.
 */
public val android.view.View.loadingView: LottieAnimationView
  get() = KaceViewUtils.findViewById(this, R.id.loadingView, LottieAnimationView::class.java)

/**
 * Returns the view with the specified identifier.
 * This value is never cached.
 */
public val android.view.View.touch_outside: android.view.View
  get() = KaceViewUtils.findViewById(this, R.id.touch_outside, android.view.View::class.java)

/**
 * Returns the view with the specified identifier.
 * This value is never cached.
 */
public val android.view.View.where_to_find_description_view: TextView
  get() = KaceViewUtils.findViewById(this, R.id.where_to_find_description_view, TextView::class.java)

/**
 * Returns the view with the specified identifier.
 * This value is never cached.
 */
public val android.view.View.where_to_find_title_view: TextView
  get() = KaceViewUtils.findViewById(this, R.id.where_to_find_title_view, TextView::class.java)
