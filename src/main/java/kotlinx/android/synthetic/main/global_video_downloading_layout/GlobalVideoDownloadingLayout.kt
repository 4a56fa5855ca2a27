/*
 * Lets an Activity or Fragment read four views of the global_video_downloading_layout by name.
 * Each id has one private inline getter on AndroidExtensionsBase that calls findViewByIdCached
 * with the receiver, the R.id and the view class. The public Activity and Fragment properties cast
 * their receiver to AndroidExtensionsBase and read that getter, so the lookup is written once and
 * inlined into both. The cast is not checked at compile time: a receiver that does not implement
 * AndroidExtensionsBase throws ClassCastException on first access.
 */
package kotlinx.android.synthetic.main.global_video_downloading_layout

import android.app.Activity
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Kept private so only the Activity and Fragment wrappers below reach the base lookup. Both
 * wrappers inline it, so they cannot diverge on id or class.
 */
private inline val AndroidExtensionsBase.tv_progress: TextView
  get() = this.findViewByIdCached(this, R.id.tv_progress, TextView::class.java)

@Suppress(
	"NOTHING_TO_INLINE",
	"UNCHECKED_CAST"
)
val Activity.tv_progress: TextView
  get() = (this as AndroidExtensionsBase).tv_progress

@Suppress(
	"NOTHING_TO_INLINE",
	"UNCHECKED_CAST"
)
val Fragment.tv_progress: TextView
  get() = (this as AndroidExtensionsBase).tv_progress


private inline val AndroidExtensionsBase.pb_progress: ProgressBar
  get() = this.findViewByIdCached(this, R.id.pb_progress, ProgressBar::class.java)

@Suppress(
	"NOTHING_TO_INLINE",
	"UNCHECKED_CAST"
)
val Activity.pb_progress: ProgressBar
  get() = (this as AndroidExtensionsBase).pb_progress

@Suppress(
	"NOTHING_TO_INLINE",
	"UNCHECKED_CAST"
)
val Fragment.pb_progress: ProgressBar
  get() = (this as AndroidExtensionsBase).pb_progress


private inline val AndroidExtensionsBase.tv_downloading_tip: TextView
  get() = this.findViewByIdCached(this, R.id.tv_downloading_tip, TextView::class.java)

@Suppress(
	"NOTHING_TO_INLINE",
	"UNCHECKED_CAST"
)
val Activity.tv_downloading_tip: TextView
  get() = (this as AndroidExtensionsBase).tv_downloading_tip

@Suppress(
	"NOTHING_TO_INLINE",
	"UNCHECKED_CAST"
)
val Fragment.tv_downloading_tip: TextView
  get() = (this as AndroidExtensionsBase).tv_downloading_tip


private inline val AndroidExtensionsBase.iv_cancel: ImageView
  get() = this.findViewByIdCached(this, R.id.iv_cancel, ImageView::class.java)

@Suppress(
	"NOTHING_TO_INLINE",
	"UNCHECKED_CAST"
)
val Activity.iv_cancel: ImageView
  get() = (this as AndroidExtensionsBase).iv_cancel

@Suppress(
	"NOTHING_TO_INLINE",
	"UNCHECKED_CAST"
)
val Fragment.iv_cancel: ImageView
  get() = (this as AndroidExtensionsBase).iv_cancel
