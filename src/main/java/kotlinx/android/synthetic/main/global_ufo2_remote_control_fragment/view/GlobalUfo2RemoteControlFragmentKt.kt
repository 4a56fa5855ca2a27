/*
 * Gives any View typed properties for the remote-control layout's widgets. Each getter passes its
 * receiver, an id from the common resource library's R and the expected class to
 * KaceViewUtils.findViewById. The properties store nothing, so every read calls the lookup again
 * and reads can happen in any order. Because of the JvmName, Java sees them as static methods, for
 * example GlobalUfo2RemoteControlFragmentKt.getToolbar(view).
 */
@file:JvmName("GlobalUfo2RemoteControlFragmentKt")

package kotlinx.android.synthetic.main.global_ufo2_remote_control_fragment.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BigMinusValuePlusView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.ui.customview.TemperatureSelectView
import com.kanyun.kace.KaceViewUtils

/**
 * Keep the Class argument equal to the declared property type, since that argument is how the
 * lookup learns which type to return.
 */
val View.toolbar: GlobalToolbar
  get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

val View.fl_color_bar: FrameLayout
  get() = KaceViewUtils.findViewById(this, R.id.fl_color_bar, FrameLayout::class.java)

val View.iv_triangle: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_triangle, ImageView::class.java)

val View.tv_hint_select_color: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_hint_select_color, TextView::class.java)

val View.tv_color_pick: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_color_pick, TextView::class.java)

val View.tv_color_hint: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_color_hint, TextView::class.java)

/**
 * Inside a scope with a local or parameter named view, the bare name resolves to that local, not
 * to this property, so write this.view or receiver.view to reach it.
 */
val View.view: View
  get() = KaceViewUtils.findViewById(this, R.id.view, View::class.java)

val View.pulsation_intensity_hint: TextView
  get() = KaceViewUtils.findViewById(this, R.id.pulsation_intensity_hint, TextView::class.java)

/**
 * The custom-mode file declares a property with this same name, id and type in another package,
 * and the import decides which one a caller uses.
 */
val View.view_action_t_sonic_controller: BigMinusValuePlusView
  get() = KaceViewUtils.findViewById(this, R.id.view_action_t_sonic_controller, BigMinusValuePlusView::class.java)

val View.view_two: View
  get() = KaceViewUtils.findViewById(this, R.id.view_two, View::class.java)

val View.tvTemperature: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvTemperature, TextView::class.java)

/**
 * All ids come from one shared R, so any package's property compiles for any View, whichever
 * layout it was inflated from.
 */
val View.tsv: TemperatureSelectView
  get() = KaceViewUtils.findViewById(this, R.id.tsv, TemperatureSelectView::class.java)
