/*
 * Gives any View typed, nullable getters for the coupon countdown layout's widgets. Each getter
 * passes the receiver as the root, the id from the shop module's R and the expected class to
 * KaceViewUtils.findViewById. Callers import the package with a wildcard and read the properties
 * on the layout's view or a parent of it; no state is kept here, so the getters can be read in any
 * order.
 */
package kotlinx.android.synthetic.main.shop_layout_coupon_count_down.view

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

/**
 * Packaged read access to this view
 *
 * import kotlinx.android.synthetic.main.shop_layout_coupon_count_down.view.*
 */
val View.title_text: TextView?
  get() = KaceViewUtils.findViewById(this, R.id.title_text, TextView::class.java)

/**
 * The nullable type makes callers handle a missing view with ?. or a null check.
 */
val View.llTimeLayout: LinearLayout?
  get() = KaceViewUtils.findViewById(this, R.id.llTimeLayout, LinearLayout::class.java)

/**
 * Each time unit, days through seconds, has three separate getters: a RelativeLayout wrapper, a
 * value TextView and a label TextView, each looked up by its own id.
 */
val View.rl_days: RelativeLayout?
  get() = KaceViewUtils.findViewById(this, R.id.rl_days, RelativeLayout::class.java)

val View.tv_days: TextView?
  get() = KaceViewUtils.findViewById(this, R.id.tv_days, TextView::class.java)

val View.tv_days_label: TextView?
  get() = KaceViewUtils.findViewById(this, R.id.tv_days_label, TextView::class.java)

val View.rl_hours: RelativeLayout?
  get() = KaceViewUtils.findViewById(this, R.id.rl_hours, RelativeLayout::class.java)

val View.tv_hours: TextView?
  get() = KaceViewUtils.findViewById(this, R.id.tv_hours, TextView::class.java)

val View.tv_hours_label: TextView?
  get() = KaceViewUtils.findViewById(this, R.id.tv_hours_label, TextView::class.java)

val View.rl_minutes: RelativeLayout?
  get() = KaceViewUtils.findViewById(this, R.id.rl_minutes, RelativeLayout::class.java)

val View.tv_minutes: TextView?
  get() = KaceViewUtils.findViewById(this, R.id.tv_minutes, TextView::class.java)

val View.tv_minutes_label: TextView?
  get() = KaceViewUtils.findViewById(this, R.id.tv_minutes_label, TextView::class.java)

val View.rl_seconds: RelativeLayout?
  get() = KaceViewUtils.findViewById(this, R.id.rl_seconds, RelativeLayout::class.java)

val View.tv_seconds: TextView?
  get() = KaceViewUtils.findViewById(this, R.id.tv_seconds, TextView::class.java)

val View.tv_seconds_label: TextView?
  get() = KaceViewUtils.findViewById(this, R.id.tv_seconds_label, TextView::class.java)
