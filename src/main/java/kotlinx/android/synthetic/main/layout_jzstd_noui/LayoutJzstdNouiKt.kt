/*
 * Exposes the views of one layout as typed properties on Activity and Fragment. Each view gets
 * three declarations: a private inline getter on AndroidExtensionsBase, and two public getters.
 * The private getter passes one R.id value and a class token to findViewByIdCached. Each public
 * getter casts its receiver to AndroidExtensionsBase and reads that private getter, so control
 * runs from the public getter, through the cast, into the inlined lookup. No state is kept in this
 * file, and a receiver that does not implement AndroidExtensionsBase fails at the cast.
 */
package kotlinx.android.synthetic.main.layout_jzstd_noui

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.appresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

// Activities and fragments using these accessors are expected to implement AndroidExtensionsBase,
// which caches the looked-up views.

private inline val AndroidExtensionsBase.surface_container: FrameLayout
    get() = this.findViewByIdCached(this, R.id.surface_container, FrameLayout::class.java)

/**
 * The unchecked as cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, and nothing here falls back to a plain findViewById.
 */
public val Activity.surface_container: FrameLayout
    get() = (this as AndroidExtensionsBase).surface_container

/**
 * The cast is applied to the Fragment object itself, not its host Activity. The Fragment class
 * must therefore implement AndroidExtensionsBase on its own, even when its Activity already does.
 */
public val Fragment.surface_container: FrameLayout
    get() = (this as AndroidExtensionsBase).surface_container

/**
 * The same object is passed both as the receiver and as the first argument of findViewByIdCached.
 * The class token decides the property's static type, so it has to name the class the layout
 * declares for this id.
 */
private inline val AndroidExtensionsBase.poster: ImageView
    get() = this.findViewByIdCached(this, R.id.poster, ImageView::class.java)

public val Activity.poster: ImageView
    get() = (this as AndroidExtensionsBase).poster

public val Fragment.poster: ImageView
    get() = (this as AndroidExtensionsBase).poster

/**
 * Because this getter is private and inline, its body is copied into the two public getters below
 * it. Changing the id or the class here changes what both of them return.
 */
private inline val AndroidExtensionsBase.layout_bottom: LinearLayout
    get() = this.findViewByIdCached(this, R.id.layout_bottom, LinearLayout::class.java)

public val Activity.layout_bottom: LinearLayout
    get() = (this as AndroidExtensionsBase).layout_bottom

public val Fragment.layout_bottom: LinearLayout
    get() = (this as AndroidExtensionsBase).layout_bottom

/**
 * The property type is non-null TextView, so callers use the result directly without a null check.
 * The lookup result reaches them unchanged from findViewByIdCached.
 */
private inline val AndroidExtensionsBase.current: TextView
    get() = this.findViewByIdCached(this, R.id.current, TextView::class.java)

public val Activity.current: TextView
    get() = (this as AndroidExtensionsBase).current

public val Fragment.current: TextView
    get() = (this as AndroidExtensionsBase).current

/**
 * This view is requested as SeekBar, while bottom_progress further down is requested as a plain
 * ProgressBar. They are separate ids and separate lookups, even though their names are similar.
 */
private inline val AndroidExtensionsBase.bottom_seek_progress: SeekBar
    get() = this.findViewByIdCached(this, R.id.bottom_seek_progress, SeekBar::class.java)

public val Activity.bottom_seek_progress: SeekBar
    get() = (this as AndroidExtensionsBase).bottom_seek_progress

public val Fragment.bottom_seek_progress: SeekBar
    get() = (this as AndroidExtensionsBase).bottom_seek_progress

private inline val AndroidExtensionsBase.total: TextView
    get() = this.findViewByIdCached(this, R.id.total, TextView::class.java)

public val Activity.total: TextView
    get() = (this as AndroidExtensionsBase).total

public val Fragment.total: TextView
    get() = (this as AndroidExtensionsBase).total

private inline val AndroidExtensionsBase.clarity: TextView
    get() = this.findViewByIdCached(this, R.id.clarity, TextView::class.java)

public val Activity.clarity: TextView
    get() = (this as AndroidExtensionsBase).clarity

public val Fragment.clarity: TextView
    get() = (this as AndroidExtensionsBase).clarity

private inline val AndroidExtensionsBase.fullscreen: ImageView
    get() = this.findViewByIdCached(this, R.id.fullscreen, ImageView::class.java)

public val Activity.fullscreen: ImageView
    get() = (this as AndroidExtensionsBase).fullscreen

public val Fragment.fullscreen: ImageView
    get() = (this as AndroidExtensionsBase).fullscreen

/**
 * The ProgressBar token means callers see only the ProgressBar API through this property, unlike
 * bottom_seek_progress above, which exposes the SeekBar type.
 */
private inline val AndroidExtensionsBase.bottom_progress: ProgressBar
    get() = this.findViewByIdCached(this, R.id.bottom_progress, ProgressBar::class.java)

public val Activity.bottom_progress: ProgressBar
    get() = (this as AndroidExtensionsBase).bottom_progress

public val Fragment.bottom_progress: ProgressBar
    get() = (this as AndroidExtensionsBase).bottom_progress

private inline val AndroidExtensionsBase.back_tiny: ImageView
    get() = this.findViewByIdCached(this, R.id.back_tiny, ImageView::class.java)

public val Activity.back_tiny: ImageView
    get() = (this as AndroidExtensionsBase).back_tiny

public val Fragment.back_tiny: ImageView
    get() = (this as AndroidExtensionsBase).back_tiny

/**
 * The top bar is typed as RelativeLayout and layout_bottom as LinearLayout. Code that adds
 * children or layout params to either one must follow that container's declared class.
 */
private inline val AndroidExtensionsBase.layout_top: RelativeLayout
    get() = this.findViewByIdCached(this, R.id.layout_top, RelativeLayout::class.java)

public val Activity.layout_top: RelativeLayout
    get() = (this as AndroidExtensionsBase).layout_top

public val Fragment.layout_top: RelativeLayout
    get() = (this as AndroidExtensionsBase).layout_top

private inline val AndroidExtensionsBase.back: ImageView
    get() = this.findViewByIdCached(this, R.id.back, ImageView::class.java)

public val Activity.back: ImageView
    get() = (this as AndroidExtensionsBase).back

public val Fragment.back: ImageView
    get() = (this as AndroidExtensionsBase).back

private inline val AndroidExtensionsBase.title: TextView
    get() = this.findViewByIdCached(this, R.id.title, TextView::class.java)

public val Activity.title: TextView
    get() = (this as AndroidExtensionsBase).title

public val Fragment.title: TextView
    get() = (this as AndroidExtensionsBase).title

/**
 * This property follows the same lookup path as the others. Only the id and the LinearLayout token
 * differ, so a change to the layout's root type for this id must be mirrored here.
 */
private inline val AndroidExtensionsBase.battery_time_layout: LinearLayout
    get() = this.findViewByIdCached(this, R.id.battery_time_layout, LinearLayout::class.java)

public val Activity.battery_time_layout: LinearLayout
    get() = (this as AndroidExtensionsBase).battery_time_layout

public val Fragment.battery_time_layout: LinearLayout
    get() = (this as AndroidExtensionsBase).battery_time_layout

private inline val AndroidExtensionsBase.battery_level: ImageView
    get() = this.findViewByIdCached(this, R.id.battery_level, ImageView::class.java)

public val Activity.battery_level: ImageView
    get() = (this as AndroidExtensionsBase).battery_level

public val Fragment.battery_level: ImageView
    get() = (this as AndroidExtensionsBase).battery_level

private inline val AndroidExtensionsBase.video_current_time: TextView
    get() = this.findViewByIdCached(this, R.id.video_current_time, TextView::class.java)

public val Activity.video_current_time: TextView
    get() = (this as AndroidExtensionsBase).video_current_time

public val Fragment.video_current_time: TextView
    get() = (this as AndroidExtensionsBase).video_current_time

/**
 * The loading indicator is a second ProgressBar, looked up by its own id. Reading it never touches
 * bottom_progress, even though both share the class token.
 */
private inline val AndroidExtensionsBase.loading: ProgressBar
    get() = this.findViewByIdCached(this, R.id.loading, ProgressBar::class.java)

public val Activity.loading: ProgressBar
    get() = (this as AndroidExtensionsBase).loading

public val Fragment.loading: ProgressBar
    get() = (this as AndroidExtensionsBase).loading

private inline val AndroidExtensionsBase.start_layout: LinearLayout
    get() = this.findViewByIdCached(this, R.id.start_layout, LinearLayout::class.java)

public val Activity.start_layout: LinearLayout
    get() = (this as AndroidExtensionsBase).start_layout

public val Fragment.start_layout: LinearLayout
    get() = (this as AndroidExtensionsBase).start_layout

/**
 * The start button is typed as ImageView. Changing the view's class in the layout without changing
 * this token leaves callers with a mismatched static type.
 */
private inline val AndroidExtensionsBase.start: ImageView
    get() = this.findViewByIdCached(this, R.id.start, ImageView::class.java)

public val Activity.start: ImageView
    get() = (this as AndroidExtensionsBase).start

public val Fragment.start: ImageView
    get() = (this as AndroidExtensionsBase).start

private inline val AndroidExtensionsBase.replay_text: TextView
    get() = this.findViewByIdCached(this, R.id.replay_text, TextView::class.java)

public val Activity.replay_text: TextView
    get() = (this as AndroidExtensionsBase).replay_text

public val Fragment.replay_text: TextView
    get() = (this as AndroidExtensionsBase).replay_text

private inline val AndroidExtensionsBase.retry_layout: LinearLayout
    get() = this.findViewByIdCached(this, R.id.retry_layout, LinearLayout::class.java)

public val Activity.retry_layout: LinearLayout
    get() = (this as AndroidExtensionsBase).retry_layout

public val Fragment.retry_layout: LinearLayout
    get() = (this as AndroidExtensionsBase).retry_layout

/**
 * retry_btn is typed as TextView rather than a button class. Callers therefore get the TextView
 * API, plus click listeners inherited from View.
 */
private inline val AndroidExtensionsBase.retry_btn: TextView
    get() = this.findViewByIdCached(this, R.id.retry_btn, TextView::class.java)

public val Activity.retry_btn: TextView
    get() = (this as AndroidExtensionsBase).retry_btn

/**
 * Like every other public getter in this file, this one is cast-then-lookup. Adding a view to this
 * layout means writing one private inline getter plus a matching Activity and Fragment getter in
 * the same shape.
 */
public val Fragment.retry_btn: TextView
    get() = (this as AndroidExtensionsBase).retry_btn
