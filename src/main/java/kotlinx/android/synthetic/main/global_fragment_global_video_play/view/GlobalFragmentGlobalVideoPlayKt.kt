/*
 * Offers the same six video play ids as the Fragment and Activity accessors, but on any View. Code
 * holding the inflated layout can reach them without casting a host. Each getter passes the
 * receiver, id and class straight to KaceViewUtils.findViewById and keeps no result.
 */
package kotlinx.android.synthetic.main.global_fragment_global_video_play.view

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

public val View.root_view: ConstraintLayout
  @JvmName("getRoot_view")
  get() = KaceViewUtils.findViewById(this, R.id.root_view, ConstraintLayout::class.java)

public val View.toolbar: GlobalToolbar
  @JvmName("getToolbar")
  get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

public val View.layout_video_play: View
  @JvmName("getLayout_video_play")
  get() = KaceViewUtils.findViewById(this, R.id.layout_video_play, View::class.java)

public val View.layout_download_video: View
  @JvmName("getLayout_download_video")
  get() = KaceViewUtils.findViewById(this, R.id.layout_download_video, View::class.java)

public val View.error_view: View
  @JvmName("getError_view")
  get() = KaceViewUtils.findViewById(this, R.id.error_view, View::class.java)

public val View.faq_error_view: View
  @JvmName("getFaq_error_view")
  get() = KaceViewUtils.findViewById(this, R.id.faq_error_view, View::class.java)
