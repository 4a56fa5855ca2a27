/*
 * Gives an Activity or Fragment typed, non-null access to the views of the massage fragment
 * layout: toolbar, video player, microcurrent row and switch, countdown panel, the started panel
 * with its stop button, and the subtitle row. Each view has three properties: a private inline
 * getter on AndroidExtensionsBase that calls findViewByIdCached with the receiver, an id from the
 * commonresourcelib R class and the expected class, and two public wrappers that cast an Activity
 * or Fragment to AndroidExtensionsBase and delegate to it. No state lives in this file itself.
 */
package kotlinx.android.synthetic.main.global_telink_luna3plus_massage_fragment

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

/**
 * Because it is private and inline, this getter cannot be called outside the file and its body is
 * copied into the two wrappers below. The only public entry points are therefore the Activity and
 * Fragment versions.
 */
private inline val AndroidExtensionsBase.toolbar: GlobalToolbar
  get() = findViewByIdCached(this, R.id.toolbar, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar::class.java)

/**
 * The compiler accepts this cast, but at run time an Activity that is not an AndroidExtensionsBase
 * makes the getter throw ClassCastException. Only screens of that type may use these properties.
 */
public val Activity.toolbar: GlobalToolbar
  get() = (this as AndroidExtensionsBase).toolbar

/**
 * The same precondition holds for Fragment: the Fragment object itself must be an
 * AndroidExtensionsBase. Otherwise this getter fails with ClassCastException instead of returning
 * anything.
 */
public val Fragment.toolbar: GlobalToolbar
  get() = (this as AndroidExtensionsBase).toolbar

/**
 * The player type comes from appresourcelib while the id comes from commonresourcelib's R, so the
 * layout that declares this id must use that player class for the typed result to match.
 */
private inline val AndroidExtensionsBase.player_view: AutoVideoPlayer
  get() = findViewByIdCached(this, R.id.player_view, com.dorrefen.foreoasianapp.appresourcelib.customview.custom_media.AutoVideoPlayer::class.java)

public val Activity.player_view: AutoVideoPlayer
  get() = (this as AndroidExtensionsBase).player_view

public val Fragment.player_view: AutoVideoPlayer
  get() = (this as AndroidExtensionsBase).player_view

private inline val AndroidExtensionsBase.cl_microcurrent: ConstraintLayout
  get() = findViewByIdCached(this, R.id.cl_microcurrent, androidx.constraintlayout.widget.ConstraintLayout::class.java)

public val Activity.cl_microcurrent: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_microcurrent

public val Fragment.cl_microcurrent: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_microcurrent

private inline val AndroidExtensionsBase.sc_microcurrent: SwitchCompat
  get() = findViewByIdCached(this, R.id.sc_microcurrent, androidx.appcompat.widget.SwitchCompat::class.java)

public val Activity.sc_microcurrent: SwitchCompat
  get() = (this as AndroidExtensionsBase).sc_microcurrent

public val Fragment.sc_microcurrent: SwitchCompat
  get() = (this as AndroidExtensionsBase).sc_microcurrent

private inline val AndroidExtensionsBase.tv_microcurrent_title: TextView
  get() = findViewByIdCached(this, R.id.tv_microcurrent_title, TextView::class.java)

public val Activity.tv_microcurrent_title: TextView
  get() = (this as AndroidExtensionsBase).tv_microcurrent_title

public val Fragment.tv_microcurrent_title: TextView
  get() = (this as AndroidExtensionsBase).tv_microcurrent_title

private inline val AndroidExtensionsBase.countdown_massage_text: TextView
  get() = findViewByIdCached(this, R.id.countdown_massage_text, TextView::class.java)

public val Activity.countdown_massage_text: TextView
  get() = (this as AndroidExtensionsBase).countdown_massage_text

public val Fragment.countdown_massage_text: TextView
  get() = (this as AndroidExtensionsBase).countdown_massage_text

private inline val AndroidExtensionsBase.layout_countdown: ConstraintLayout
  get() = findViewByIdCached(this, R.id.layout_countdown, androidx.constraintlayout.widget.ConstraintLayout::class.java)

public val Activity.layout_countdown: ConstraintLayout
  get() = (this as AndroidExtensionsBase).layout_countdown

public val Fragment.layout_countdown: ConstraintLayout
  get() = (this as AndroidExtensionsBase).layout_countdown

/**
 * The countdown properties are independent lookups. Each read of any of them makes its own
 * findViewByIdCached call with its own id rather than going through layout_countdown.
 */
private inline val AndroidExtensionsBase.countdown_text: TextView
  get() = findViewByIdCached(this, R.id.countdown_text, TextView::class.java)

public val Activity.countdown_text: TextView
  get() = (this as AndroidExtensionsBase).countdown_text

public val Fragment.countdown_text: TextView
  get() = (this as AndroidExtensionsBase).countdown_text

private inline val AndroidExtensionsBase.countdown_number_text: TextView
  get() = findViewByIdCached(this, R.id.countdown_number_text, TextView::class.java)

public val Activity.countdown_number_text: TextView
  get() = (this as AndroidExtensionsBase).countdown_number_text

public val Fragment.countdown_number_text: TextView
  get() = (this as AndroidExtensionsBase).countdown_number_text

private inline val AndroidExtensionsBase.layout_massage_started: ConstraintLayout
  get() = findViewByIdCached(this, R.id.layout_massage_started, androidx.constraintlayout.widget.ConstraintLayout::class.java)

public val Activity.layout_massage_started: ConstraintLayout
  get() = (this as AndroidExtensionsBase).layout_massage_started

public val Fragment.layout_massage_started: ConstraintLayout
  get() = (this as AndroidExtensionsBase).layout_massage_started

/**
 * Declared as TextView, so callers get TextView methods such as setting a click listener. A Button
 * in the layout would still fit this type, since Button extends TextView.
 */
private inline val AndroidExtensionsBase.button_massage_stop: TextView
  get() = findViewByIdCached(this, R.id.button_massage_stop, TextView::class.java)

public val Activity.button_massage_stop: TextView
  get() = (this as AndroidExtensionsBase).button_massage_stop

public val Fragment.button_massage_stop: TextView
  get() = (this as AndroidExtensionsBase).button_massage_stop

private inline val AndroidExtensionsBase.ll_subtitle: ConstraintLayout
  get() = findViewByIdCached(this, R.id.ll_subtitle, androidx.constraintlayout.widget.ConstraintLayout::class.java)

public val Activity.ll_subtitle: ConstraintLayout
  get() = (this as AndroidExtensionsBase).ll_subtitle

public val Fragment.ll_subtitle: ConstraintLayout
  get() = (this as AndroidExtensionsBase).ll_subtitle

/**
 * v_1 and v_2 are fetched as plain View, so only base View methods are available on them without a
 * further cast.
 */
private inline val AndroidExtensionsBase.v_1: View
  get() = findViewByIdCached(this, R.id.v_1, View::class.java)

public val Activity.v_1: View
  get() = (this as AndroidExtensionsBase).v_1

public val Fragment.v_1: View
  get() = (this as AndroidExtensionsBase).v_1

private inline val AndroidExtensionsBase.tv_subtitle: TextView
  get() = findViewByIdCached(this, R.id.tv_subtitle, TextView::class.java)

public val Activity.tv_subtitle: TextView
  get() = (this as AndroidExtensionsBase).tv_subtitle

public val Fragment.tv_subtitle: TextView
  get() = (this as AndroidExtensionsBase).tv_subtitle

private inline val AndroidExtensionsBase.v_2: View
  get() = findViewByIdCached(this, R.id.v_2, View::class.java)

public val Activity.v_2: View
  get() = (this as AndroidExtensionsBase).v_2

public val Fragment.v_2: View
  get() = (this as AndroidExtensionsBase).v_2
