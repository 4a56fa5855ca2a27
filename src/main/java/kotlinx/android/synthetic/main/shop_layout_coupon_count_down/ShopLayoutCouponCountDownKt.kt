/*
 * Gives an Activity or a Fragment typed access to the views of a countdown layout. These are a
 * title TextView and a LinearLayout, and for each of days, hours, minutes and seconds a
 * RelativeLayout plus two TextViews. Each public getter casts its receiver to
 * AndroidExtensionsBase and asks findViewByIdCached for the R.id with the expected class. A host
 * that does not implement that interface therefore fails with ClassCastException on first access.
 * The private AndroidExtensionsBase variants perform the same lookup without a cast.
 */
package kotlinx.android.synthetic.main.shop_layout_coupon_count_down

import android.app.Activity
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The receiver already has the AndroidExtensionsBase type, so it passes itself as the owner
 * argument with no cast.
 */
private val AndroidExtensionsBase.title_text: TextView
	get() {
		return findViewByIdCached(this, R.id.title_text, TextView::class.java)
	}

/**
 * If the Activity does not implement AndroidExtensionsBase, the cast throws ClassCastException
 * here. TextView::class.java makes the result come back typed as a TextView.
 */
val Activity.title_text: TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.title_text, TextView::class.java)
	}

/**
 * The cast target is the Fragment itself, not its host Activity, so the Fragment subclass must
 * implement the interface.
 */
val Fragment.title_text: TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.title_text, TextView::class.java)
	}

private val AndroidExtensionsBase.llTimeLayout: LinearLayout
	get() {
		return findViewByIdCached(this, R.id.llTimeLayout, LinearLayout::class.java)
	}

/**
 * The Activity and Fragment getters for one id differ only in the receiver being cast. Both end in
 * the same findViewByIdCached call with the same id and class.
 */
val Activity.llTimeLayout: LinearLayout
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.llTimeLayout, LinearLayout::class.java)
	}

val Fragment.llTimeLayout: LinearLayout
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.llTimeLayout, LinearLayout::class.java)
	}

/**
 * Days group: rl_days is a RelativeLayout, while tv_days and tv_days_label are TextViews. Each is
 * a separate id and must exist in the layout under its own name.
 */
private val AndroidExtensionsBase.rl_days: RelativeLayout
	get() {
		return findViewByIdCached(this, R.id.rl_days, RelativeLayout::class.java)
	}

val Activity.rl_days: RelativeLayout
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.rl_days, RelativeLayout::class.java)
	}

val Fragment.rl_days: RelativeLayout
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.rl_days, RelativeLayout::class.java)
	}

/**
 * Resolved through R.id.tv_days, independent of the rl_days lookup above, so each view can be
 * fetched without fetching its container first.
 */
private val AndroidExtensionsBase.tv_days: TextView
	get() {
		return findViewByIdCached(this, R.id.tv_days, TextView::class.java)
	}

val Activity.tv_days: TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.tv_days, TextView::class.java)
	}

val Fragment.tv_days: TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.tv_days, TextView::class.java)
	}

/**
 * Uses its own R.id.tv_days_label, so the two TextViews of a group never resolve to the same view.
 */
private val AndroidExtensionsBase.tv_days_label: TextView
	get() {
		return findViewByIdCached(this, R.id.tv_days_label, TextView::class.java)
	}

val Activity.tv_days_label: TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.tv_days_label, TextView::class.java)
	}

val Fragment.tv_days_label: TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.tv_days_label, TextView::class.java)
	}

/**
 * Hours group repeats the days pattern with R.id.rl_hours, tv_hours and tv_hours_label. Any id
 * added to the layout needs its own trio of private, Activity and Fragment getters here.
 */
private val AndroidExtensionsBase.rl_hours: RelativeLayout
	get() {
		return findViewByIdCached(this, R.id.rl_hours, RelativeLayout::class.java)
	}

val Activity.rl_hours: RelativeLayout
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.rl_hours, RelativeLayout::class.java)
	}

val Fragment.rl_hours: RelativeLayout
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.rl_hours, RelativeLayout::class.java)
	}

private val AndroidExtensionsBase.tv_hours: TextView
	get() {
		return findViewByIdCached(this, R.id.tv_hours, TextView::class.java)
	}

val Activity.tv_hours: TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.tv_hours, TextView::class.java)
	}

val Fragment.tv_hours: TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.tv_hours, TextView::class.java)
	}

private val AndroidExtensionsBase.tv_hours_label: TextView
	get() {
		return findViewByIdCached(this, R.id.tv_hours_label, TextView::class.java)
	}

val Activity.tv_hours_label: TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.tv_hours_label, TextView::class.java)
	}

val Fragment.tv_hours_label: TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.tv_hours_label, TextView::class.java)
	}

/**
 * Minutes group follows the same three-id pattern: one RelativeLayout id and two TextView ids.
 */
private val AndroidExtensionsBase.rl_minutes: RelativeLayout
	get() {
		return findViewByIdCached(this, R.id.rl_minutes, RelativeLayout::class.java)
	}

val Activity.rl_minutes: RelativeLayout
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.rl_minutes, RelativeLayout::class.java)
	}

val Fragment.rl_minutes: RelativeLayout
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.rl_minutes, RelativeLayout::class.java)
	}

private val AndroidExtensionsBase.tv_minutes: TextView
	get() {
		return findViewByIdCached(this, R.id.tv_minutes, TextView::class.java)
	}

val Activity.tv_minutes: TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.tv_minutes, TextView::class.java)
	}

val Fragment.tv_minutes: TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.tv_minutes, TextView::class.java)
	}

private val AndroidExtensionsBase.tv_minutes_label: TextView
	get() {
		return findViewByIdCached(this, R.id.tv_minutes_label, TextView::class.java)
	}

val Activity.tv_minutes_label: TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.tv_minutes_label, TextView::class.java)
	}

val Fragment.tv_minutes_label: TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.tv_minutes_label, TextView::class.java)
	}

/**
 * Seconds group, the last of the four, again with one RelativeLayout and two TextView ids.
 */
private val AndroidExtensionsBase.rl_seconds: RelativeLayout
	get() {
		return findViewByIdCached(this, R.id.rl_seconds, RelativeLayout::class.java)
	}

val Activity.rl_seconds: RelativeLayout
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.rl_seconds, RelativeLayout::class.java)
	}

val Fragment.rl_seconds: RelativeLayout
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.rl_seconds, RelativeLayout::class.java)
	}

private val AndroidExtensionsBase.tv_seconds: TextView
	get() {
		return findViewByIdCached(this, R.id.tv_seconds, TextView::class.java)
	}

val Activity.tv_seconds: TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.tv_seconds, TextView::class.java)
	}

val Fragment.tv_seconds: TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.tv_seconds, TextView::class.java)
	}

private val AndroidExtensionsBase.tv_seconds_label: TextView
	get() {
		return findViewByIdCached(this, R.id.tv_seconds_label, TextView::class.java)
	}

val Activity.tv_seconds_label: TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.tv_seconds_label, TextView::class.java)
	}

/**
 * Like every getter in this file, it repeats the cast and the lookup on each read rather than
 * storing the view in a field.
 */
val Fragment.tv_seconds_label: TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.tv_seconds_label, TextView::class.java)
	}
