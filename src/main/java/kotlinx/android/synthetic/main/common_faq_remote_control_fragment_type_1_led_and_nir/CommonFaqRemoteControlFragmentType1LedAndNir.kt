/*
 * Gives Activity and Fragment receivers typed, read-only properties, one per view id in the common
 * resource library's R.id, so callers read a widget by its id name instead of calling a lookup.
 * Each id comes in three forms: a private one on AndroidExtensionsBase that calls
 * findViewByIdCached on its own receiver, and public Activity and Fragment ones that first cast
 * the receiver with as AndroidExtensionsBase. Because of that cast, the Activity or Fragment must
 * itself implement AndroidExtensionsBase, or every read throws ClassCastException before any
 * lookup happens. Each getter runs again on every read, and nothing is stored in the properties
 * themselves.
 */
package kotlinx.android.synthetic.main.common_faq_remote_control_fragment_type_1_led_and_nir

import android.app.Activity
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private, so it is visible only inside this file. The receiver is already an
 * AndroidExtensionsBase, so it needs no cast, and it is passed both as the call target and as the
 * first argument.
 */
private val AndroidExtensionsBase.`rl_switch_led`: RelativeLayout
	get() = findViewByIdCached(this, R.id.rl_switch_led, RelativeLayout::class.java)

/**
 * The receiver goes in twice: once cast, to reach findViewByIdCached, and once uncast, as the
 * owner argument. The class literal fixes RelativeLayout as the declared result type.
 */
public val Activity.`rl_switch_led`: RelativeLayout
	get() = ( this as AndroidExtensionsBase).findViewByIdCached( this, R.id.rl_switch_led, RelativeLayout::class.java)

/**
 * Does the same lookup as the Activity form, and Kotlin chooses it when the static receiver type
 * is a Fragment. The cast fails for any Fragment that does not implement AndroidExtensionsBase.
 */
public val Fragment.`rl_switch_led`: RelativeLayout
	get() = ( this as AndroidExtensionsBase).findViewByIdCached( this, R.id.rl_switch_led, RelativeLayout::class.java)


private val AndroidExtensionsBase.`icon_title_type_1`: ImageView
	get() = findViewByIdCached(this, R.id.icon_title_type_1, ImageView::class.java)

public val Activity.`icon_title_type_1`: ImageView
	get() = ( this as AndroidExtensionsBase).findViewByIdCached( this, R.id.icon_title_type_1, ImageView::class.java)

public val Fragment.`icon_title_type_1`: ImageView
	get() = ( this as AndroidExtensionsBase).findViewByIdCached( this, R.id.icon_title_type_1, ImageView::class.java)


private val AndroidExtensionsBase.`tv_type_title_1`: TextView
	get() = findViewByIdCached(this, R.id.tv_type_title_1, TextView::class.java)

public val Activity.`tv_type_title_1`: TextView
	get() = ( this as AndroidExtensionsBase).findViewByIdCached( this, R.id.tv_type_title_1, TextView::class.java)

public val Fragment.`tv_type_title_1`: TextView
	get() = ( this as AndroidExtensionsBase).findViewByIdCached( this, R.id.tv_type_title_1, TextView::class.java)


private val AndroidExtensionsBase.`icon_type_1`: ImageView
	get() = findViewByIdCached(this, R.id.icon_type_1, ImageView::class.java)

public val Activity.`icon_type_1`: ImageView
	get() = ( this as AndroidExtensionsBase).findViewByIdCached( this, R.id.icon_type_1, ImageView::class.java)

public val Fragment.`icon_type_1`: ImageView
	get() = ( this as AndroidExtensionsBase).findViewByIdCached( this, R.id.icon_type_1, ImageView::class.java)


/**
 * Declared as CheckBox, so callers get isChecked and the checked-change listener without a cast of
 * their own.
 */
private val AndroidExtensionsBase.`switch_led`: CheckBox
	get() = findViewByIdCached(this, R.id.switch_led, CheckBox::class.java)

public val Activity.`switch_led`: CheckBox
	get() = ( this as AndroidExtensionsBase).findViewByIdCached( this, R.id.switch_led, CheckBox::class.java)

public val Fragment.`switch_led`: CheckBox
	get() = ( this as AndroidExtensionsBase).findViewByIdCached( this, R.id.switch_led, CheckBox::class.java)


private val AndroidExtensionsBase.`ll_led`: LinearLayout
	get() = findViewByIdCached(this, R.id.ll_led, LinearLayout::class.java)

public val Activity.`ll_led`: LinearLayout
	get() = ( this as AndroidExtensionsBase).findViewByIdCached( this, R.id.ll_led, LinearLayout::class.java)

public val Fragment.`ll_led`: LinearLayout
	get() = ( this as AndroidExtensionsBase).findViewByIdCached( this, R.id.ll_led, LinearLayout::class.java)


private val AndroidExtensionsBase.`tv_led_desc_subtitle`: TextView
	get() = findViewByIdCached(this, R.id.tv_led_desc_subtitle, TextView::class.java)

public val Activity.`tv_led_desc_subtitle`: TextView
	get() = ( this as AndroidExtensionsBase).findViewByIdCached( this, R.id.tv_led_desc_subtitle, TextView::class.java)

public val Fragment.`tv_led_desc_subtitle`: TextView
	get() = ( this as AndroidExtensionsBase).findViewByIdCached( this, R.id.tv_led_desc_subtitle, TextView::class.java)


private val AndroidExtensionsBase.`tv_desc`: TextView
	get() = findViewByIdCached(this, R.id.tv_desc, TextView::class.java)

public val Activity.`tv_desc`: TextView
	get() = ( this as AndroidExtensionsBase).findViewByIdCached( this, R.id.tv_desc, TextView::class.java)

public val Fragment.`tv_desc`: TextView
	get() = ( this as AndroidExtensionsBase).findViewByIdCached( this, R.id.tv_desc, TextView::class.java)
