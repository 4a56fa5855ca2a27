/*
 * Gives any View typed shortcuts to the children of the device-connection FAQ layout. Each
 * extension property passes the receiver, a resource id from the shared common R class and the
 * expected widget class to KaceViewUtils.findViewById, then returns the result. The getters are
 * inline, so every read expands into that lookup at the call site. This file keeps no cache, so a
 * view used repeatedly is better read once into a local. The receiver must be a view that contains
 * these ids.
 */
package kotlinx.android.synthetic.main.faq_devices_connect_problem_fragment.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

/**
 * The return type is declared non-null, so callers rely on the id existing under the receiver and
 * on that view being a ConstraintLayout.
 */
public inline val View.blurry_background: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.blurry_background, ConstraintLayout::class.java)

public inline val View.iv_cancel: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_cancel, ImageView::class.java)

public inline val View.title: TextView
  get() = KaceViewUtils.findViewById(this, R.id.title, TextView::class.java)

public inline val View.ll_ic_around: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.ll_ic_around, LinearLayout::class.java)

/**
 * Each id is looked up on its own, so the order of these getters has no effect and any one of them
 * can be read alone.
 */
public inline val View.item1_image: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.item1_image, ImageView::class.java)

public inline val View.tv_item1: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_item1, TextView::class.java)

public inline val View.ll_ic_power: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.ll_ic_power, LinearLayout::class.java)

public inline val View.item2_image: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.item2_image, ImageView::class.java)

public inline val View.tv_item2: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_item2, TextView::class.java)

public inline val View.ll_ic_malfunction: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.ll_ic_malfunction, LinearLayout::class.java)

public inline val View.item3_image: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.item3_image, ImageView::class.java)

public inline val View.tv_item3: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_item3, TextView::class.java)

public inline val View.ll_ic_activation: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.ll_ic_activation, LinearLayout::class.java)

public inline val View.item4_image: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.item4_image, ImageView::class.java)

public inline val View.tv_item4: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_item4, TextView::class.java)
