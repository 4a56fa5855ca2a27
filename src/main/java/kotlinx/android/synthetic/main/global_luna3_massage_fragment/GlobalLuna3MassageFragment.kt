/*
 * Exposes the views of one layout as read-only extension properties on Activity and Fragment, so
 * callers write a view name instead of a lookup call. Every view follows the same three-part
 * pattern. A private inline accessor on AndroidExtensionsBase passes a resource id and a class to
 * findViewByIdCached. Public Activity and Fragment properties cast their receiver to
 * AndroidExtensionsBase and delegate to that accessor. No state is held here, and each read goes
 * back through the receiver. A receiver that does not implement AndroidExtensionsBase fails the
 * cast with ClassCastException on its first read.
 */
package kotlinx.android.synthetic.main.global_luna3_massage_fragment

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.appresourcelib.customview.custom_media.AutoVideoPlayer
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

// Views are looked up through the owner's AndroidExtensionsBase cache.
private inline val AndroidExtensionsBase.toolbar: GlobalToolbar
    get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * The explicit cast is what lets a plain Activity reach the private accessor. The declared type is
 * the same GlobalToolbar the accessor returns, only written fully qualified.
 */
val Activity.toolbar: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar

/**
 * Mirrors the Activity form. Both share one private accessor, so changing the id or class there
 * changes what both receivers get.
 */
val Fragment.toolbar: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar

/**
 * Each private accessor pairs one R.id with the class it is read as, and in every entry here the
 * property's declared type matches that class.
 */
private inline val AndroidExtensionsBase.player_view: AutoVideoPlayer
    get() = findViewByIdCached(this, R.id.player_view, AutoVideoPlayer::class.java)

val Activity.player_view: com.dorrefen.foreoasianapp.appresourcelib.customview.custom_media.AutoVideoPlayer
    get() = (this as AndroidExtensionsBase).player_view

val Fragment.player_view: com.dorrefen.foreoasianapp.appresourcelib.customview.custom_media.AutoVideoPlayer
    get() = (this as AndroidExtensionsBase).player_view

/**
 * cl_microcurrent, sc_microcurrent and tv_microcurrent_title are each looked up by their own id;
 * no property reaches one view through another.
 */
private inline val AndroidExtensionsBase.cl_microcurrent: ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_microcurrent, ConstraintLayout::class.java)

val Activity.cl_microcurrent: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_microcurrent

val Fragment.cl_microcurrent: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_microcurrent

/**
 * Read as SwitchCompat, so callers get its checked-state API directly without a cast.
 */
private inline val AndroidExtensionsBase.sc_microcurrent: SwitchCompat
    get() = findViewByIdCached(this, R.id.sc_microcurrent, SwitchCompat::class.java)

val Activity.sc_microcurrent: androidx.appcompat.widget.SwitchCompat
    get() = (this as AndroidExtensionsBase).sc_microcurrent

val Fragment.sc_microcurrent: androidx.appcompat.widget.SwitchCompat
    get() = (this as AndroidExtensionsBase).sc_microcurrent

private inline val AndroidExtensionsBase.tv_microcurrent_title: TextView
    get() = findViewByIdCached(this, R.id.tv_microcurrent_title, TextView::class.java)

val Activity.tv_microcurrent_title: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_microcurrent_title

val Fragment.tv_microcurrent_title: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_microcurrent_title

/**
 * countdown_massage_text, countdown_text and countdown_number_text are three distinct TextView
 * ids. Because they share a type, picking the wrong property still compiles but targets a
 * different view.
 */
private inline val AndroidExtensionsBase.countdown_massage_text: TextView
    get() = findViewByIdCached(this, R.id.countdown_massage_text, TextView::class.java)

val Activity.countdown_massage_text: android.widget.TextView
    get() = (this as AndroidExtensionsBase).countdown_massage_text

val Fragment.countdown_massage_text: android.widget.TextView
    get() = (this as AndroidExtensionsBase).countdown_massage_text

/**
 * Read as a ConstraintLayout container, so callers can toggle the whole countdown group through
 * this one view.
 */
private inline val AndroidExtensionsBase.layout_countdown: ConstraintLayout
    get() = findViewByIdCached(this, R.id.layout_countdown, ConstraintLayout::class.java)

val Activity.layout_countdown: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_countdown

val Fragment.layout_countdown: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_countdown

private inline val AndroidExtensionsBase.countdown_text: TextView
    get() = findViewByIdCached(this, R.id.countdown_text, TextView::class.java)

val Activity.countdown_text: android.widget.TextView
    get() = (this as AndroidExtensionsBase).countdown_text

val Fragment.countdown_text: android.widget.TextView
    get() = (this as AndroidExtensionsBase).countdown_text

private inline val AndroidExtensionsBase.countdown_number_text: TextView
    get() = findViewByIdCached(this, R.id.countdown_number_text, TextView::class.java)

val Activity.countdown_number_text: android.widget.TextView
    get() = (this as AndroidExtensionsBase).countdown_number_text

val Fragment.countdown_number_text: android.widget.TextView
    get() = (this as AndroidExtensionsBase).countdown_number_text

private inline val AndroidExtensionsBase.layout_massage_started: ConstraintLayout
    get() = findViewByIdCached(this, R.id.layout_massage_started, ConstraintLayout::class.java)

val Activity.layout_massage_started: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_massage_started

val Fragment.layout_massage_started: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_massage_started

/**
 * Although named as a button, button_massage_stop is read as TextView, so only TextView and View
 * members are available on it without a further cast.
 */
private inline val AndroidExtensionsBase.button_massage_stop: TextView
    get() = findViewByIdCached(this, R.id.button_massage_stop, TextView::class.java)

val Activity.button_massage_stop: android.widget.TextView
    get() = (this as AndroidExtensionsBase).button_massage_stop

val Fragment.button_massage_stop: android.widget.TextView
    get() = (this as AndroidExtensionsBase).button_massage_stop

/**
 * ll_subtitle is read as ConstraintLayout, and the cast and return type follow this class rather
 * than the name.
 */
private inline val AndroidExtensionsBase.ll_subtitle: ConstraintLayout
    get() = findViewByIdCached(this, R.id.ll_subtitle, ConstraintLayout::class.java)

val Activity.ll_subtitle: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).ll_subtitle

val Fragment.ll_subtitle: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).ll_subtitle

/**
 * v_1 and v_2 are read as plain View, the widest type, so callers get only View members such as
 * visibility and layout parameters.
 */
private inline val AndroidExtensionsBase.v_1: View
    get() = findViewByIdCached(this, R.id.v_1, View::class.java)

val Activity.v_1: android.view.View
    get() = (this as AndroidExtensionsBase).v_1

val Fragment.v_1: android.view.View
    get() = (this as AndroidExtensionsBase).v_1

private inline val AndroidExtensionsBase.tv_subtitle: TextView
    get() = findViewByIdCached(this, R.id.tv_subtitle, TextView::class.java)

val Activity.tv_subtitle: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_subtitle

val Fragment.tv_subtitle: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_subtitle

private inline val AndroidExtensionsBase.v_2: View
    get() = findViewByIdCached(this, R.id.v_2, View::class.java)

val Activity.v_2: android.view.View
    get() = (this as AndroidExtensionsBase).v_2

/**
 * Adding a view to this layout means adding the private accessor and both public wrappers in this
 * same pattern, with matching id, class and declared type.
 */
val Fragment.v_2: android.view.View
    get() = (this as AndroidExtensionsBase).v_2
