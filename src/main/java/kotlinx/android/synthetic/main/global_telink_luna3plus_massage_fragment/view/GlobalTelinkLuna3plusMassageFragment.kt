/*
 * Gives any View typed shortcuts to the child views of one layout. Each extension property's
 * getter passes its receiver, a resource id from the common resource library's R, and the expected
 * class to KaceViewUtils.findViewById, then returns the result under the declared non-null type.
 * This code holds no state, so every read of a property makes the call again. The receiver should
 * be a view whose hierarchy contains that id.
 */
package kotlinx.android.synthetic.main.global_telink_luna3plus_massage_fragment.view

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoasianapp.appresourcelib.customview.custom_media.AutoVideoPlayer
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

/**
 * The class argument must match the view that carries this id, because it fixes the type returned
 * here as GlobalToolbar.
 */
val View.toolbar: GlobalToolbar
      get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)
val View.player_view: AutoVideoPlayer
      get() = KaceViewUtils.findViewById(this, R.id.player_view, AutoVideoPlayer::class.java)
val View.cl_microcurrent: ConstraintLayout
      get() = KaceViewUtils.findViewById(this, R.id.cl_microcurrent, ConstraintLayout::class.java)
/**
 * The microcurrent switch is typed as SwitchCompat, so callers can read or set its checked state
 * directly without a cast.
 */
val View.sc_microcurrent: SwitchCompat
      get() = KaceViewUtils.findViewById(this, R.id.sc_microcurrent, SwitchCompat::class.java)
val View.tv_microcurrent_title: TextView
      get() = KaceViewUtils.findViewById(this, R.id.tv_microcurrent_title, TextView::class.java)
val View.countdown_massage_text: TextView
      get() = KaceViewUtils.findViewById(this, R.id.countdown_massage_text, TextView::class.java)
val View.layout_countdown: ConstraintLayout
      get() = KaceViewUtils.findViewById(this, R.id.layout_countdown, ConstraintLayout::class.java)
val View.countdown_text: TextView
      get() = KaceViewUtils.findViewById(this, R.id.countdown_text, TextView::class.java)
val View.countdown_number_text: TextView
      get() = KaceViewUtils.findViewById(this, R.id.countdown_number_text, TextView::class.java)
val View.layout_massage_started: ConstraintLayout
      get() = KaceViewUtils.findViewById(this, R.id.layout_massage_started, ConstraintLayout::class.java)
val View.button_massage_stop: TextView
      get() = KaceViewUtils.findViewById(this, R.id.button_massage_stop, TextView::class.java)
val View.ll_subtitle: ConstraintLayout
      get() = KaceViewUtils.findViewById(this, R.id.ll_subtitle, ConstraintLayout::class.java)
/**
 * v_1 and v_2 are typed only as View, so callers get no subclass methods unless they cast the
 * result themselves.
 */
val View.v_1: View
      get() = KaceViewUtils.findViewById(this, R.id.v_1, View::class.java)
val View.tv_subtitle: TextView
      get() = KaceViewUtils.findViewById(this, R.id.tv_subtitle, TextView::class.java)
val View.v_2: View
      get() = KaceViewUtils.findViewById(this, R.id.v_2, View::class.java)
