/*
 * Exposes the child views of the connect-device dialog layout as read-only extension properties on
 * any View, so code holding the inflated dialog root can reach each child by name. Each getter
 * makes its own KaceViewUtils.findViewById call with the receiver, an id from the
 * commonresourcelib R class and the expected widget class. This file keeps no state of its own.
 * The getters only make sense on a view whose subtree was inflated from this layout and carries
 * these ids.
 */
package kotlinx.android.synthetic.main.layout_connect_device_dialog.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView
import com.kanyun.kace.KaceViewUtils

/**
 * The class argument fixes the static type the getter returns, so it has to stay in step with the
 * widget the layout declares for this id.
 */
val View.background: ConstraintLayout
  get() = KaceViewUtils.findViewById(this,com.dorrefen.foreoasianapp.commonresourcelib.R.id.background, ConstraintLayout::class.java)

val View.tv_device_name: TextView
  get() = KaceViewUtils.findViewById(this,com.dorrefen.foreoasianapp.commonresourcelib.R.id.tv_device_name, TextView::class.java)

val View.iv_close: ImageView
  get() = KaceViewUtils.findViewById(this,com.dorrefen.foreoasianapp.commonresourcelib.R.id.iv_close, ImageView::class.java)

val View.iv_gif: ImageView
  get() = KaceViewUtils.findViewById(this,com.dorrefen.foreoasianapp.commonresourcelib.R.id.iv_gif, ImageView::class.java)

val View.cl_connect_status: ConstraintLayout
  get() = KaceViewUtils.findViewById(this,com.dorrefen.foreoasianapp.commonresourcelib.R.id.cl_connect_status, ConstraintLayout::class.java)

/**
 * Returned as a LottieAnimationView, so callers get that type's API directly; the layout must
 * declare this id with that widget.
 */
val View.animation_view: LottieAnimationView
  get() = KaceViewUtils.findViewById(this,com.dorrefen.foreoasianapp.commonresourcelib.R.id.animation_view, LottieAnimationView::class.java)

val View.tv_connecting: TextView
  get() = KaceViewUtils.findViewById(this,com.dorrefen.foreoasianapp.commonresourcelib.R.id.tv_connecting, TextView::class.java)

val View.tv_charging_desc: TextView
  get() = KaceViewUtils.findViewById(this,com.dorrefen.foreoasianapp.commonresourcelib.R.id.tv_charging_desc, TextView::class.java)

/**
 * CardView is requested here rather than a text or layout class, so a change to this id's widget
 * in the layout must be mirrored here.
 */
val View.cv_cant_connect: CardView
  get() = KaceViewUtils.findViewById(this,com.dorrefen.foreoasianapp.commonresourcelib.R.id.cv_cant_connect, CardView::class.java)

val View.tv_connect: TextView
  get() = KaceViewUtils.findViewById(this,com.dorrefen.foreoasianapp.commonresourcelib.R.id.tv_connect, TextView::class.java)
