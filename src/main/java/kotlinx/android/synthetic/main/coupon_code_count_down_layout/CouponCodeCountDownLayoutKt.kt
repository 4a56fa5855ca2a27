/*
 * Exposes the countdown layout's views to Activity and Fragment code as typed properties, with ids
 * from the shop module's R.id. Every id gets three declarations: a private AndroidExtensionsBase
 * property, a public Activity getter and a public Fragment getter. Each calls findViewByIdCached
 * with the receiver, the id and the widget class. The public getters cast the receiver to
 * AndroidExtensionsBase, so a read from a class that does not implement it throws
 * ClassCastException. The ids cover a root, a label, a time container and, for days, hours,
 * minutes and seconds, a container, a value view and a label view.
 */
package kotlinx.android.synthetic.main.coupon_code_count_down_layout

/**
 * countDownRoot is typed ConstraintLayout, and the class argument repeats that type. Changing one
 * without the other leaves the declared type and the requested class out of step.
 */
private val com.kanyun.kace.AndroidExtensionsBase.countDownRoot: androidx.constraintlayout.widget.ConstraintLayout
    get() = this.findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.countDownRoot, androidx.constraintlayout.widget.ConstraintLayout::class.java)

/**
 * Activity static getter
 */
val android.app.Activity.countDownRoot: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.countDownRoot, androidx.constraintlayout.widget.ConstraintLayout::class.java)

/**
 * Fragment static getter
 */
val androidx.fragment.app.Fragment.countDownRoot: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.countDownRoot, androidx.constraintlayout.widget.ConstraintLayout::class.java)

/**
 * The private variant reads through a receiver that is already AndroidExtensionsBase, so code in
 * this file can use it without going through an Activity or Fragment receiver.
 */
private val com.kanyun.kace.AndroidExtensionsBase.countDownLabel: android.widget.TextView
    get() = this.findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.countDownLabel, android.widget.TextView::class.java)

/**
 * Activity static getter
 */
val android.app.Activity.countDownLabel: android.widget.TextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.countDownLabel, android.widget.TextView::class.java)

/**
 * Fragment static getter
 */
val androidx.fragment.app.Fragment.countDownLabel: android.widget.TextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.countDownLabel, android.widget.TextView::class.java)

/**
 * timeLayout is typed LinearLayout while the four unit containers below are RelativeLayout. Layout
 * params applied through timeLayout are therefore LinearLayout.LayoutParams, while those of the
 * unit containers are RelativeLayout.LayoutParams.
 */
private val com.kanyun.kace.AndroidExtensionsBase.timeLayout: android.widget.LinearLayout
    get() = this.findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.timeLayout, android.widget.LinearLayout::class.java)

/**
 * Activity static getter
 */
val android.app.Activity.timeLayout: android.widget.LinearLayout
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.timeLayout, android.widget.LinearLayout::class.java)

/**
 * Fragment static getter
 */
val androidx.fragment.app.Fragment.timeLayout: android.widget.LinearLayout
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.timeLayout, android.widget.LinearLayout::class.java)

/**
 * daysLayout opens the days group. The container, the value (days) and the label (daysLabel) each
 * have their own id, so value text and label text are set through separate properties.
 */
private val com.kanyun.kace.AndroidExtensionsBase.daysLayout: android.widget.RelativeLayout
    get() = this.findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.daysLayout, android.widget.RelativeLayout::class.java)

/**
 * Activity static getter
 */
val android.app.Activity.daysLayout: android.widget.RelativeLayout
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.daysLayout, android.widget.RelativeLayout::class.java)

/**
 * Fragment static getter
 */
val androidx.fragment.app.Fragment.daysLayout: android.widget.RelativeLayout
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.daysLayout, android.widget.RelativeLayout::class.java)

/**
 * days holds the value view of the days group. Its Activity and Fragment getters differ only in
 * receiver type, and both request the same id and class.
 */
private val com.kanyun.kace.AndroidExtensionsBase.days: android.widget.TextView
    get() = this.findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.days, android.widget.TextView::class.java)

/**
 * Activity static getter
 */
val android.app.Activity.days: android.widget.TextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.days, android.widget.TextView::class.java)

/**
 * Fragment static getter
 */
val androidx.fragment.app.Fragment.days: android.widget.TextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.days, android.widget.TextView::class.java)

/**
 * daysLabel is a different id from days, so setting text on days leaves daysLabel unchanged, and
 * the reverse.
 */
private val com.kanyun.kace.AndroidExtensionsBase.daysLabel: android.widget.TextView
    get() = this.findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.daysLabel, android.widget.TextView::class.java)

/**
 * Activity static getter
 */
val android.app.Activity.daysLabel: android.widget.TextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.daysLabel, android.widget.TextView::class.java)

/**
 * Fragment static getter
 */
val androidx.fragment.app.Fragment.daysLabel: android.widget.TextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.daysLabel, android.widget.TextView::class.java)

/**
 * hoursLayout repeats the days container pattern with RelativeLayout as both the declared type and
 * the class argument.
 */
private val com.kanyun.kace.AndroidExtensionsBase.hoursLayout: android.widget.RelativeLayout
    get() = this.findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.hoursLayout, android.widget.RelativeLayout::class.java)

/**
 * Activity static getter
 */
val android.app.Activity.hoursLayout: android.widget.RelativeLayout
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.hoursLayout, android.widget.RelativeLayout::class.java)

/**
 * Fragment static getter
 */
val androidx.fragment.app.Fragment.hoursLayout: android.widget.RelativeLayout
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.hoursLayout, android.widget.RelativeLayout::class.java)

/**
 * Like every property in this file, hours has only a get(), so it cannot be assigned. Callers
 * change the returned view's state, not which view the property returns.
 */
private val com.kanyun.kace.AndroidExtensionsBase.hours: android.widget.TextView
    get() = this.findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.hours, android.widget.TextView::class.java)

/**
 * Activity static getter
 */
val android.app.Activity.hours: android.widget.TextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.hours, android.widget.TextView::class.java)

/**
 * Fragment static getter
 */
val androidx.fragment.app.Fragment.hours: android.widget.TextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.hours, android.widget.TextView::class.java)

/**
 * The Fragment getter casts the Fragment itself, not its host Activity. A Fragment subclass must
 * implement AndroidExtensionsBase even when its Activity already does.
 */
private val com.kanyun.kace.AndroidExtensionsBase.hoursLabel: android.widget.TextView
    get() = this.findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.hoursLabel, android.widget.TextView::class.java)

/**
 * Activity static getter
 */
val android.app.Activity.hoursLabel: android.widget.TextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.hoursLabel, android.widget.TextView::class.java)

/**
 * Fragment static getter
 */
val androidx.fragment.app.Fragment.hoursLabel: android.widget.TextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.hoursLabel, android.widget.TextView::class.java)

/**
 * Each read calls findViewByIdCached again. The property itself stores nothing, so any reuse of
 * earlier results lives in AndroidExtensionsBase.
 */
private val com.kanyun.kace.AndroidExtensionsBase.minutesLayout: android.widget.RelativeLayout
    get() = this.findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.minutesLayout, android.widget.RelativeLayout::class.java)

/**
 * Activity static getter
 */
val android.app.Activity.minutesLayout: android.widget.RelativeLayout
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.minutesLayout, android.widget.RelativeLayout::class.java)

/**
 * Fragment static getter
 */
val androidx.fragment.app.Fragment.minutesLayout: android.widget.RelativeLayout
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.minutesLayout, android.widget.RelativeLayout::class.java)

/**
 * A read from an Activity that does not implement AndroidExtensionsBase fails at the cast, before
 * the id is looked up.
 */
private val com.kanyun.kace.AndroidExtensionsBase.minutes: android.widget.TextView
    get() = this.findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.minutes, android.widget.TextView::class.java)

/**
 * Activity static getter
 */
val android.app.Activity.minutes: android.widget.TextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.minutes, android.widget.TextView::class.java)

/**
 * Fragment static getter
 */
val androidx.fragment.app.Fragment.minutes: android.widget.TextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.minutes, android.widget.TextView::class.java)

/**
 * The return type is a non-null TextView, so Kotlin callers use minutesLabel directly without a
 * safe call.
 */
private val com.kanyun.kace.AndroidExtensionsBase.minutesLabel: android.widget.TextView
    get() = this.findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.minutesLabel, android.widget.TextView::class.java)

/**
 * Activity static getter
 */
val android.app.Activity.minutesLabel: android.widget.TextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.minutesLabel, android.widget.TextView::class.java)

/**
 * Fragment static getter
 */
val androidx.fragment.app.Fragment.minutesLabel: android.widget.TextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.minutesLabel, android.widget.TextView::class.java)

/**
 * secondsLayout follows the same RelativeLayout pattern as the other three unit containers. Adding
 * a unit means three new ids, each with three declarations whose class argument equals the
 * declared type.
 */
private val com.kanyun.kace.AndroidExtensionsBase.secondsLayout: android.widget.RelativeLayout
    get() = this.findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.secondsLayout, android.widget.RelativeLayout::class.java)

/**
 * Activity static getter
 */
val android.app.Activity.secondsLayout: android.widget.RelativeLayout
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.secondsLayout, android.widget.RelativeLayout::class.java)

/**
 * Fragment static getter
 */
val androidx.fragment.app.Fragment.secondsLayout: android.widget.RelativeLayout
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.secondsLayout, android.widget.RelativeLayout::class.java)

/**
 * seconds and secondsLabel are both TextView, so swapping their ids would still compile and the
 * mistake would show only on screen.
 */
private val com.kanyun.kace.AndroidExtensionsBase.seconds: android.widget.TextView
    get() = this.findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.seconds, android.widget.TextView::class.java)

/**
 * Activity static getter
 */
val android.app.Activity.seconds: android.widget.TextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.seconds, android.widget.TextView::class.java)

/**
 * Fragment static getter
 */
val androidx.fragment.app.Fragment.seconds: android.widget.TextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.seconds, android.widget.TextView::class.java)

/**
 * The private property shares its name with the two public getters. The different receiver types
 * (AndroidExtensionsBase, Activity, Fragment) keep the three declarations from clashing.
 */
private val com.kanyun.kace.AndroidExtensionsBase.secondsLabel: android.widget.TextView
    get() = this.findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.secondsLabel, android.widget.TextView::class.java)

/**
 * Activity static getter
 */
val android.app.Activity.secondsLabel: android.widget.TextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.secondsLabel, android.widget.TextView::class.java)

/**
 * Fragment static getter
 */
val androidx.fragment.app.Fragment.secondsLabel: android.widget.TextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.secondsLabel, android.widget.TextView::class.java)
