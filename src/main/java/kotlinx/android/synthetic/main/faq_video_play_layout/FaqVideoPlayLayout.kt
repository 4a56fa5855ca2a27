/*
 * Lets an Activity or Fragment reach the widgets of the video play layout as typed properties.
 * Each widget has a private inline getter on AndroidExtensionsBase that calls findViewByIdCached
 * with the layout's resource id and expected class. Two public getters, one for Fragment and one
 * for Activity, cast the receiver to AndroidExtensionsBase and defer to that private getter. The
 * receiver must therefore implement AndroidExtensionsBase, or the first read fails with a
 * ClassCastException. Because the private getter is inline, its body is copied into each public
 * getter.
 */
package kotlinx.android.synthetic.main.faq_video_play_layout

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The class passed with the id sets the declared type of the result, and the same id-plus-class
 * pattern repeats for every widget below.
 */
private inline val AndroidExtensionsBase.player_view: com.dorrefen.foreoasianapp.appresourcelib.customview.custom_media.AutoVideoPlayer
	get() = findViewByIdCached(this, R.id.player_view, com.dorrefen.foreoasianapp.appresourcelib.customview.custom_media.AutoVideoPlayer::class.java)

/**
 * This is a plain Kotlin as cast, so a Fragment that is not an AndroidExtensionsBase throws here
 * instead of yielding null.
 */
val androidx.fragment.app.Fragment.player_view: com.dorrefen.foreoasianapp.appresourcelib.customview.custom_media.AutoVideoPlayer
	get() = (this as AndroidExtensionsBase).player_view

/**
 * Same lookup as the Fragment getter: both share one private getter, so changing a widget's id or
 * type means editing only that one.
 */
val android.app.Activity.player_view: com.dorrefen.foreoasianapp.appresourcelib.customview.custom_media.AutoVideoPlayer
	get() = (this as AndroidExtensionsBase).player_view

private inline val AndroidExtensionsBase.close_button: android.widget.ImageButton
	get() = findViewByIdCached(this, R.id.close_button, android.widget.ImageButton::class.java)

val androidx.fragment.app.Fragment.close_button: android.widget.ImageButton
	get() = (this as AndroidExtensionsBase).close_button

val android.app.Activity.close_button: android.widget.ImageButton
	get() = (this as AndroidExtensionsBase).close_button

/**
 * If the widget class the layout declares under this id changes, this type and the matching
 * property in the view package must change together.
 */
private inline val AndroidExtensionsBase.volume_toggle_button: android.widget.ToggleButton
	get() = findViewByIdCached(this, R.id.volume_toggle_button, android.widget.ToggleButton::class.java)

val androidx.fragment.app.Fragment.volume_toggle_button: android.widget.ToggleButton
	get() = (this as AndroidExtensionsBase).volume_toggle_button

val android.app.Activity.volume_toggle_button: android.widget.ToggleButton
	get() = (this as AndroidExtensionsBase).volume_toggle_button

private inline val AndroidExtensionsBase.view_action_skip: androidx.appcompat.widget.AppCompatTextView
	get() = findViewByIdCached(this, R.id.view_action_skip, androidx.appcompat.widget.AppCompatTextView::class.java)

val androidx.fragment.app.Fragment.view_action_skip: androidx.appcompat.widget.AppCompatTextView
	get() = (this as AndroidExtensionsBase).view_action_skip

val android.app.Activity.view_action_skip: androidx.appcompat.widget.AppCompatTextView
	get() = (this as AndroidExtensionsBase).view_action_skip

private inline val AndroidExtensionsBase.video_progress_view: android.widget.ProgressBar
	get() = findViewByIdCached(this, R.id.video_progress_view, android.widget.ProgressBar::class.java)

val androidx.fragment.app.Fragment.video_progress_view: android.widget.ProgressBar
	get() = (this as AndroidExtensionsBase).video_progress_view

val android.app.Activity.video_progress_view: android.widget.ProgressBar
	get() = (this as AndroidExtensionsBase).video_progress_view

private inline val AndroidExtensionsBase.ll_subtitle: androidx.constraintlayout.widget.ConstraintLayout
	get() = findViewByIdCached(this, R.id.ll_subtitle, androidx.constraintlayout.widget.ConstraintLayout::class.java)

val androidx.fragment.app.Fragment.ll_subtitle: androidx.constraintlayout.widget.ConstraintLayout
	get() = (this as AndroidExtensionsBase).ll_subtitle

val android.app.Activity.ll_subtitle: androidx.constraintlayout.widget.ConstraintLayout
	get() = (this as AndroidExtensionsBase).ll_subtitle

/**
 * v_1 and v_2 are typed as plain View, so callers get only View members without a further cast.
 */
private inline val AndroidExtensionsBase.v_1: android.view.View
	get() = findViewByIdCached(this, R.id.v_1, android.view.View::class.java)

val androidx.fragment.app.Fragment.v_1: android.view.View
	get() = (this as AndroidExtensionsBase).v_1

val android.app.Activity.v_1: android.view.View
	get() = (this as AndroidExtensionsBase).v_1

private inline val AndroidExtensionsBase.tv_subtitle: android.widget.TextView
	get() = findViewByIdCached(this, R.id.tv_subtitle, android.widget.TextView::class.java)

val androidx.fragment.app.Fragment.tv_subtitle: android.widget.TextView
	get() = (this as AndroidExtensionsBase).tv_subtitle

val android.app.Activity.tv_subtitle: android.widget.TextView
	get() = (this as AndroidExtensionsBase).tv_subtitle

private inline val AndroidExtensionsBase.v_2: android.view.View
	get() = findViewByIdCached(this, R.id.v_2, android.view.View::class.java)

val androidx.fragment.app.Fragment.v_2: android.view.View
	get() = (this as AndroidExtensionsBase).v_2

val android.app.Activity.v_2: android.view.View
	get() = (this as AndroidExtensionsBase).v_2
