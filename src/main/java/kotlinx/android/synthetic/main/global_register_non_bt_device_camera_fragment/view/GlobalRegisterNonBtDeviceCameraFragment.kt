/*
 * Gives any View typed accessors for the child views of the global register non-BT device camera
 * layout. Each is a read-only extension property whose getter passes the receiver, an id from the
 * common resource library's R and the expected class to KaceViewUtils.findViewById. None has a
 * backing field, so every read runs the lookup again, and code that reads one view several times
 * can keep it in a local.
 */
package kotlinx.android.synthetic.main.global_register_non_bt_device_camera_fragment.view

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Guideline

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

/**
 * The id comes from the common resource library's R, not the app's, so renaming an id in that
 * library means updating the matching getter here.
 */
val View.rim: FrameLayout
  get() = KaceViewUtils.findViewById(this, R.id.rim, FrameLayout::class.java)

val View.toolbar: GlobalToolbar
  get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * Typed as plain View, so callers get only View members unless they cast.
 */
val View.left_barcode_background: View
  get() = KaceViewUtils.findViewById(this, R.id.left_barcode_background, View::class.java)

val View.right_barcode_background: View
  get() = KaceViewUtils.findViewById(this, R.id.right_barcode_background, View::class.java)

val View.register_device_text: TextView
  get() = KaceViewUtils.findViewById(this, R.id.register_device_text, TextView::class.java)

/**
 * Guideline is a ConstraintLayout helper that is not drawn; reading it here mainly serves to
 * change its position through its layout params.
 */
val View.guideline_horizontal: Guideline
  get() = KaceViewUtils.findViewById(this, R.id.guideline_horizontal, Guideline::class.java)

val View.bottomViewBg: View
  get() = KaceViewUtils.findViewById(this, R.id.bottomViewBg, View::class.java)

val View.or_tv: TextView
  get() = KaceViewUtils.findViewById(this, R.id.or_tv, TextView::class.java)

/**
 * Typed EditText despite the tv_ prefix; the class passed to the lookup must match the widget
 * declared in the layout.
 */
val View.tv_input_sn: EditText
  get() = KaceViewUtils.findViewById(this, R.id.tv_input_sn, EditText::class.java)

val View.iv_next: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_next, ImageView::class.java)

val View.button_puspinner: View
  get() = KaceViewUtils.findViewById(this, R.id.button_puspinner, View::class.java)

val View.placeholder25: View
  get() = KaceViewUtils.findViewById(this, R.id.placeholder25, View::class.java)

val View.booth_skip_hint: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.booth_skip_hint, LinearLayout::class.java)

val View.for_ble_device: TextView
  get() = KaceViewUtils.findViewById(this, R.id.for_ble_device, TextView::class.java)

val View.pack_box: TextView
  get() = KaceViewUtils.findViewById(this, R.id.pack_box, TextView::class.java)

val View.view_device_bottom: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.view_device_bottom, ImageView::class.java)

val View.view_device_invoice: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.view_device_invoice, ImageView::class.java)

val View.view_scan_scratch_card: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.view_scan_scratch_card, ImageView::class.java)

val View.bottom_line: View
  get() = KaceViewUtils.findViewById(this, R.id.bottom_line, View::class.java)

/**
 * Like every getter above, this resolves against the receiver's view tree on each access.
 */
val View.tvDorrefen: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvDorrefen, TextView::class.java)
