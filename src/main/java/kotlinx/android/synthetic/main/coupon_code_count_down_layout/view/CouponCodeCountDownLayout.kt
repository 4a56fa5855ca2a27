/*
 * Gives any View typed accessors for the children of the count-down layout, so code holding that
 * view can write view.days instead of doing its own ID lookup. Each property is a getter with no
 * backing field. Every read calls KaceViewUtils.findViewById with this View as receiver, an ID
 * from com.dorrefen.foreoapp.shop.R, and the class the caller expects back.
 */
package kotlinx.android.synthetic.main.coupon_code_count_down_layout.view

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

/**
 * Every property below repeats this ID-and-class pattern, with only the R.id constant and the
 * requested type changing. Adding a child view means adding one getter of this shape.
 */
val View.countDownRoot: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.countDownRoot, ConstraintLayout::class.java)

val View.countDownLabel: TextView
    get() = KaceViewUtils.findViewById(this, R.id.countDownLabel, TextView::class.java)

val View.timeLayout: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.timeLayout, LinearLayout::class.java)

val View.daysLayout: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.daysLayout, RelativeLayout::class.java)

/**
 * Days, hours, minutes and seconds each have three accessors: a RelativeLayout container, a value
 * TextView and a label TextView.
 */
val View.days: TextView
    get() = KaceViewUtils.findViewById(this, R.id.days, TextView::class.java)

val View.daysLabel: TextView
    get() = KaceViewUtils.findViewById(this, R.id.daysLabel, TextView::class.java)

val View.hoursLayout: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.hoursLayout, RelativeLayout::class.java)

val View.hours: TextView
    get() = KaceViewUtils.findViewById(this, R.id.hours, TextView::class.java)

val View.hoursLabel: TextView
    get() = KaceViewUtils.findViewById(this, R.id.hoursLabel, TextView::class.java)

val View.minutesLayout: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.minutesLayout, RelativeLayout::class.java)

val View.minutes: TextView
    get() = KaceViewUtils.findViewById(this, R.id.minutes, TextView::class.java)

val View.minutesLabel: TextView
    get() = KaceViewUtils.findViewById(this, R.id.minutesLabel, TextView::class.java)

val View.secondsLayout: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.secondsLayout, RelativeLayout::class.java)

val View.seconds: TextView
    get() = KaceViewUtils.findViewById(this, R.id.seconds, TextView::class.java)

val View.secondsLabel: TextView
    get() = KaceViewUtils.findViewById(this, R.id.secondsLabel, TextView::class.java)
