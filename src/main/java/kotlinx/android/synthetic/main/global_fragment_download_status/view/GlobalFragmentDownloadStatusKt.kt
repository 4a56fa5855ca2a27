/*
 * Gives any View typed access to five children of the download status layout. Each property getter
 * passes the receiver, the R.id constant and the expected class to KaceViewUtils.findViewById and
 * returns the result as that class. Nothing in this file stores a result, so every read goes back
 * through that call.
 */
package kotlinx.android.synthetic.main.global_fragment_download_status.view

import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

public val View.rootView: ConstraintLayout
  @JvmName("getRootView")
  get() = KaceViewUtils.findViewById(this, R.id.rootView, ConstraintLayout::class.java)

/**
 * 下载中布局
 */
public val View.layout_video_downloading: View
  @JvmName("getLayout_video_downloading")
  get() = KaceViewUtils.findViewById(this, R.id.layout_video_downloading, View::class.java)

/**
 * 下载中，取消按钮
 */
public val View.layout_video_downloading_cancel: View
  /**
   * The cancel button is typed as a plain View, so only View members such as click listeners are
   * available without a cast.
   */
  @JvmName("getLayout_video_downloading_cancel")
  get() = KaceViewUtils.findViewById(this, R.id.layout_video_downloading_cancel, View::class.java)

/**
 * 完成布局
 */
public val View.cv_completed: CardView
  @JvmName("getCv_completed")
  get() = KaceViewUtils.findViewById(this, R.id.cv_completed, CardView::class.java)

public val View.tv_tip: TextView
  @JvmName("getTv_tip")
  get() = KaceViewUtils.findViewById(this, R.id.tv_tip, TextView::class.java)
