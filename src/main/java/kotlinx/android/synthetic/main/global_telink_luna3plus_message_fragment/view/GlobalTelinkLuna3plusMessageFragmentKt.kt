/*
 * Gives any View typed access to the child views of one layout through extension properties. Each
 * getter passes the receiver, an id from the shared resource class and the class of its own
 * declared type to KaceViewUtils.findViewById. Nothing is stored in this file, so every read of a
 * property makes a new call.
 */
package kotlinx.android.synthetic.main.global_telink_luna3plus_message_fragment.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

import io.fotoapparat.view.CameraView

internal val View.toolbar: GlobalToolbar
  get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

internal val View.cameraView: CameraView
  get() = KaceViewUtils.findViewById(this, R.id.cameraView, CameraView::class.java)

internal val View.mainScroll: ScrollView
  get() = KaceViewUtils.findViewById(this, R.id.mainScroll, ScrollView::class.java)

internal val View.img_device: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.img_device, ImageView::class.java)

internal val View.massage_description: TextView
  get() = KaceViewUtils.findViewById(this, R.id.massage_description, TextView::class.java)

internal val View.fl_normal_set: FrameLayout
  get() = KaceViewUtils.findViewById(this, R.id.fl_normal_set, FrameLayout::class.java)

internal val View.fl_mirror_set: FrameLayout
  get() = KaceViewUtils.findViewById(this, R.id.fl_mirror_set, FrameLayout::class.java)

/**
 * Declared as plain View, so callers see only base View members such as visibility and no narrower
 * widget type.
 */
internal val View.view_shadow_line: View
  get() = KaceViewUtils.findViewById(this, R.id.view_shadow_line, View::class.java)

internal val View.mirror_button: TextView
  get() = KaceViewUtils.findViewById(this, R.id.mirror_button, TextView::class.java)

internal val View.start_button: TextView
  get() = KaceViewUtils.findViewById(this, R.id.start_button, TextView::class.java)
