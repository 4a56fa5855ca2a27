/*
 * Exposes each child of this layout, found by R.id values from the appresourcelib module, as a
 * typed extension property on View, so code holding the inflated root can write root.poster
 * instead of calling findViewById. Every getter passes the receiver, the id and the expected
 * widget class to KaceViewUtils.findViewById and returns the result. No property has a backing
 * field, so each read repeats the lookup, and code that touches a view often, such as during
 * progress updates, should keep the result in a local. The receiver must be a view whose subtree
 * contains these ids.
 */
package kotlinx.android.synthetic.main.layout_jzstd_noui.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import com.dorrefen.foreoasianapp.appresourcelib.R
import com.kanyun.kace.KaceViewUtils

/**
 * The property type and the class argument must name the same widget class, so if the layout XML
 * changes the tag, both must change together.
 */
public val View.surface_container: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.surface_container, FrameLayout::class.java)

public val View.poster: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.poster, ImageView::class.java)

public val View.layout_bottom: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.layout_bottom, LinearLayout::class.java)

public val View.current: TextView
    get() = KaceViewUtils.findViewById(this, R.id.current, TextView::class.java)

/**
 * bottom_seek_progress is a SeekBar and bottom_progress below is a plain ProgressBar with a
 * different id, so they are separate views and updating one leaves the other unchanged.
 */
public val View.bottom_seek_progress: SeekBar
    get() = KaceViewUtils.findViewById(this, R.id.bottom_seek_progress, SeekBar::class.java)

public val View.total: TextView
    get() = KaceViewUtils.findViewById(this, R.id.total, TextView::class.java)

public val View.clarity: TextView
    get() = KaceViewUtils.findViewById(this, R.id.clarity, TextView::class.java)

public val View.fullscreen: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.fullscreen, ImageView::class.java)

public val View.bottom_progress: ProgressBar
    get() = KaceViewUtils.findViewById(this, R.id.bottom_progress, ProgressBar::class.java)

public val View.back_tiny: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.back_tiny, ImageView::class.java)

public val View.layout_top: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.layout_top, RelativeLayout::class.java)

public val View.back: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.back, ImageView::class.java)

public val View.title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.title, TextView::class.java)

public val View.battery_time_layout: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.battery_time_layout, LinearLayout::class.java)

public val View.battery_level: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.battery_level, ImageView::class.java)

public val View.video_current_time: TextView
    get() = KaceViewUtils.findViewById(this, R.id.video_current_time, TextView::class.java)

public val View.loading: ProgressBar
    get() = KaceViewUtils.findViewById(this, R.id.loading, ProgressBar::class.java)

public val View.start_layout: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.start_layout, LinearLayout::class.java)

public val View.start: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.start, ImageView::class.java)

public val View.replay_text: TextView
    get() = KaceViewUtils.findViewById(this, R.id.replay_text, TextView::class.java)

public val View.retry_layout: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.retry_layout, LinearLayout::class.java)

/**
 * retry_btn is typed as TextView rather than Button, so callers see only TextView members through
 * it.
 */
public val View.retry_btn: TextView
    get() = KaceViewUtils.findViewById(this, R.id.retry_btn, TextView::class.java)
