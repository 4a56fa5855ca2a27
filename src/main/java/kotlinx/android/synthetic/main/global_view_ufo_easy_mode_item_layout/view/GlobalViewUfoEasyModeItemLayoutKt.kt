/*
 * Exposes the child views of one item layout as read-only extension properties on View, so item
 * code can write view.tvPosition instead of a typed lookup. Each getter passes its receiver, an
 * R.id constant and the expected class to KaceViewUtils.findViewById. No result is kept here, so
 * every read repeats the lookup, and code that reads a view often while binding should hold it in
 * a local.
 */
package kotlinx.android.synthetic.main.global_view_ufo_easy_mode_item_layout.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.MotorLevelView
import com.kanyun.kace.KaceViewUtils

/**
 * The receiver must be the inflated item root or one of its ancestors, and the class argument sets
 * the property's static type.
 */
val View.cardView: CardView get() = KaceViewUtils.findViewById(this, R.id.cardView, CardView::class.java)

val View.tvPosition: TextView get() = KaceViewUtils.findViewById(this, R.id.tvPosition, TextView::class.java)

val View.ivColor: ImageView get() = KaceViewUtils.findViewById(this, R.id.ivColor, ImageView::class.java)

val View.ivUnavailable: ImageView get() = KaceViewUtils.findViewById(this, R.id.ivUnavailable, ImageView::class.java)

val View.ivModeImg: ImageView get() = KaceViewUtils.findViewById(this, R.id.ivModeImg, ImageView::class.java)

val View.tvModeDesc: TextView get() = KaceViewUtils.findViewById(this, R.id.tvModeDesc, TextView::class.java)

val View.ivTemperatureImg: ImageView get() = KaceViewUtils.findViewById(this, R.id.ivTemperatureImg, ImageView::class.java)

val View.tvTemperatureDesc: TextView get() = KaceViewUtils.findViewById(this, R.id.tvTemperatureDesc, TextView::class.java)

/**
 * Typed as the shared MotorLevelView, not a framework widget, so callers get that class's own API.
 */
val View.motorLevelView: MotorLevelView get() = KaceViewUtils.findViewById(this, R.id.motorLevelView, MotorLevelView::class.java)

val View.tvMotorDesc: TextView get() = KaceViewUtils.findViewById(this, R.id.tvMotorDesc, TextView::class.java)

val View.tvAdjust: TextView get() = KaceViewUtils.findViewById(this, R.id.tvAdjust, TextView::class.java)
