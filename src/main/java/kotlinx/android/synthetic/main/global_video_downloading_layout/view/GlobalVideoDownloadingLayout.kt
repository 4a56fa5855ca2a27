/*
 * Gives any View the same four property names as the Activity and Fragment variant, but each
 * getter calls KaceViewUtils.findViewById on the receiver with no AndroidExtensionsBase cast.
 * Because the names are identical, the package a caller imports decides which variant applies.
 */
package kotlinx.android.synthetic.main.global_video_downloading_layout.view

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

val View.tv_progress: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_progress, TextView::class.java)


val View.pb_progress: ProgressBar
  get() = KaceViewUtils.findViewById(this, R.id.pb_progress, ProgressBar::class.java)


val View.tv_downloading_tip: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_downloading_tip, TextView::class.java)


val View.iv_cancel: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_cancel, ImageView::class.java)
