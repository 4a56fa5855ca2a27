/*
 * Gives any View typed shortcuts to the widgets of the global message fragment layout, from the
 * toolbar and camera view to the scroll area, device image, setting frames and buttons. Each
 * property is an inline extension getter with no backing field. Every read therefore calls
 * KaceViewUtils.findViewById on the receiver again, passing an id from commonresourcelib R and the
 * widget's class.
 */
package kotlinx.android.synthetic.main.global_message_fragment.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

import io.fotoapparat.view.CameraView

/**
 * The peach offline settings package also declares View.toolbar, with the same id and body. The
 * import decides which one a call uses, and importing both by name makes the call ambiguous.
 */
public inline val View.toolbar: GlobalToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

public inline val View.cameraView: CameraView
    get() = KaceViewUtils.findViewById(this, R.id.cameraView, CameraView::class.java)

public inline val View.mainScroll: ScrollView
    get() = KaceViewUtils.findViewById(this, R.id.mainScroll, ScrollView::class.java)

public inline val View.img_device: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.img_device, ImageView::class.java)

public inline val View.massage_description: TextView
    get() = KaceViewUtils.findViewById(this, R.id.massage_description, TextView::class.java)

public inline val View.fl_normal_set: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.fl_normal_set, FrameLayout::class.java)

public inline val View.fl_mirror_set: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.fl_mirror_set, FrameLayout::class.java)

public inline val View.view_shadow_line: View
    get() = KaceViewUtils.findViewById(this, R.id.view_shadow_line, View::class.java)

public inline val View.mirror_button: TextView
    get() = KaceViewUtils.findViewById(this, R.id.mirror_button, TextView::class.java)

public inline val View.start_button: TextView
    get() = KaceViewUtils.findViewById(this, R.id.start_button, TextView::class.java)
