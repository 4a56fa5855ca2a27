/*
 * Lets an Activity or Fragment read eleven views of the global_video_play_layout as typed
 * properties. For each id, a private inline getter on AndroidExtensionsBase calls
 * findViewByIdCached with the receiver, that id and the view class. A public Activity property and
 * a public Fragment property then cast their receiver to AndroidExtensionsBase and read that
 * getter, so each lookup is written once and inlined into both. No state lives here beyond what
 * the receiver holds, and the properties can be read in any order. A receiver that is not an
 * AndroidExtensionsBase fails with ClassCastException at the cast, not at compile time.
 */
package kotlinx.android.synthetic.main.global_video_play_layout

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.ToggleButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.appresourcelib.customview.custom_media.AutoVideoPlayer
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The declared type is AutoVideoPlayer from the app resource library, while the id comes from the
 * common resource R. The property therefore assumes the view under player_view in this layout is
 * an AutoVideoPlayer.
 */
private inline val AndroidExtensionsBase.player_view: AutoVideoPlayer
  get() = this.findViewByIdCached(this, R.id.player_view, AutoVideoPlayer::class.java)

@Suppress(
	"NOTHING_TO_INLINE",
	"UNCHECKED_CAST"
)
/**
 * The cast succeeds only when the Activity implements AndroidExtensionsBase, a precondition shared
 * by every Activity property in this file.
 */
val Activity.player_view: AutoVideoPlayer
  get() = (this as AndroidExtensionsBase).player_view

@Suppress(
	"NOTHING_TO_INLINE",
	"UNCHECKED_CAST"
)
/**
 * The Fragment counterpart has the same precondition and reads the same inlined getter, so its id
 * and class cannot drift from the Activity version.
 */
val Fragment.player_view: AutoVideoPlayer
  get() = (this as AndroidExtensionsBase).player_view


private inline val AndroidExtensionsBase.fl_play: FrameLayout
  get() = this.findViewByIdCached(this, R.id.fl_play, FrameLayout::class.java)

@Suppress(
	"NOTHING_TO_INLINE",
	"UNCHECKED_CAST"
)
val Activity.fl_play: FrameLayout
  get() = (this as AndroidExtensionsBase).fl_play

@Suppress(
	"NOTHING_TO_INLINE",
	"UNCHECKED_CAST"
)
val Fragment.fl_play: FrameLayout
  get() = (this as AndroidExtensionsBase).fl_play


private inline val AndroidExtensionsBase.iv_play: ImageView
  get() = this.findViewByIdCached(this, R.id.iv_play, ImageView::class.java)

@Suppress(
	"NOTHING_TO_INLINE",
	"UNCHECKED_CAST"
)
val Activity.iv_play: ImageView
  get() = (this as AndroidExtensionsBase).iv_play

@Suppress(
	"NOTHING_TO_INLINE",
	"UNCHECKED_CAST"
)
val Fragment.iv_play: ImageView
  get() = (this as AndroidExtensionsBase).iv_play


/**
 * close_button is typed as ImageButton while iv_play is typed as ImageView. The class argument
 * must match each declared type, because the result is returned under that type.
 */
private inline val AndroidExtensionsBase.close_button: ImageButton
  get() = this.findViewByIdCached(this, R.id.close_button, ImageButton::class.java)

@Suppress(
	"NOTHING_TO_INLINE",
	"UNCHECKED_CAST"
)
val Activity.close_button: ImageButton
  get() = (this as AndroidExtensionsBase).close_button

@Suppress(
	"NOTHING_TO_INLINE",
	"UNCHECKED_CAST"
)
val Fragment.close_button: ImageButton
  get() = (this as AndroidExtensionsBase).close_button


/**
 * Typed as ToggleButton, so callers can use its checked state without casting.
 */
private inline val AndroidExtensionsBase.volume_toggle_button: ToggleButton
  get() = this.findViewByIdCached(this, R.id.volume_toggle_button, ToggleButton::class.java)

@Suppress(
	"NOTHING_TO_INLINE",
	"UNCHECKED_CAST"
)
val Activity.volume_toggle_button: ToggleButton
  get() = (this as AndroidExtensionsBase).volume_toggle_button

@Suppress(
	"NOTHING_TO_INLINE",
	"UNCHECKED_CAST"
)
val Fragment.volume_toggle_button: ToggleButton
  get() = (this as AndroidExtensionsBase).volume_toggle_button


private inline val AndroidExtensionsBase.view_action_skip: AppCompatTextView
  get() = this.findViewByIdCached(this, R.id.view_action_skip, AppCompatTextView::class.java)

@Suppress(
	"NOTHING_TO_INLINE",
	"UNCHECKED_CAST"
)
val Activity.view_action_skip: AppCompatTextView
  get() = (this as AndroidExtensionsBase).view_action_skip

@Suppress(
	"NOTHING_TO_INLINE",
	"UNCHECKED_CAST"
)
val Fragment.view_action_skip: AppCompatTextView
  get() = (this as AndroidExtensionsBase).view_action_skip


private inline val AndroidExtensionsBase.video_progress_view: ProgressBar
  get() = this.findViewByIdCached(this, R.id.video_progress_view, ProgressBar::class.java)

@Suppress(
	"NOTHING_TO_INLINE",
	"UNCHECKED_CAST"
)
val Activity.video_progress_view: ProgressBar
  get() = (this as AndroidExtensionsBase).video_progress_view

@Suppress(
	"NOTHING_TO_INLINE",
	"UNCHECKED_CAST"
)
val Fragment.video_progress_view: ProgressBar
  get() = (this as AndroidExtensionsBase).video_progress_view


private inline val AndroidExtensionsBase.const_subtitle: ConstraintLayout
  get() = this.findViewByIdCached(this, R.id.const_subtitle, ConstraintLayout::class.java)

@Suppress(
	"NOTHING_TO_INLINE",
	"UNCHECKED_CAST"
)
val Activity.const_subtitle: ConstraintLayout
  get() = (this as AndroidExtensionsBase).const_subtitle

@Suppress(
	"NOTHING_TO_INLINE",
	"UNCHECKED_CAST"
)
val Fragment.const_subtitle: ConstraintLayout
  get() = (this as AndroidExtensionsBase).const_subtitle


/**
 * v_1 and v_2 are requested as plain View, so only View members are available on them without a
 * cast.
 */
private inline val AndroidExtensionsBase.v_1: View
  get() = this.findViewByIdCached(this, R.id.v_1, View::class.java)

@Suppress(
	"NOTHING_TO_INLINE",
	"UNCHECKED_CAST"
)
val Activity.v_1: View
  get() = (this as AndroidExtensionsBase).v_1

@Suppress(
	"NOTHING_TO_INLINE",
	"UNCHECKED_CAST"
)
val Fragment.v_1: View
  get() = (this as AndroidExtensionsBase).v_1


private inline val AndroidExtensionsBase.tv_subtitle_play: TextView
  get() = this.findViewByIdCached(this, R.id.tv_subtitle_play, TextView::class.java)

@Suppress(
	"NOTHING_TO_INLINE",
	"UNCHECKED_CAST"
)
val Activity.tv_subtitle_play: TextView
  get() = (this as AndroidExtensionsBase).tv_subtitle_play

@Suppress(
	"NOTHING_TO_INLINE",
	"UNCHECKED_CAST"
)
val Fragment.tv_subtitle_play: TextView
  get() = (this as AndroidExtensionsBase).tv_subtitle_play


/**
 * Any new view for this layout needs all three declarations: the private base getter plus the
 * Activity and Fragment wrappers. Leaving one out means that receiver type loses access to the
 * view.
 */
private inline val AndroidExtensionsBase.v_2: View
  get() = this.findViewByIdCached(this, R.id.v_2, View::class.java)

@Suppress(
	"NOTHING_TO_INLINE",
	"UNCHECKED_CAST"
)
val Activity.v_2: View
  get() = (this as AndroidExtensionsBase).v_2

@Suppress(
	"NOTHING_TO_INLINE",
	"UNCHECKED_CAST"
)
val Fragment.v_2: View
  get() = (this as AndroidExtensionsBase).v_2
