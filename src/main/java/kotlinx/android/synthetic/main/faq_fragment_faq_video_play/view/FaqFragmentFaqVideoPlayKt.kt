/*
 * Gives any View typed lookups for the same five ids, each passing the receiver view, an R.id and
 * the expected class to KaceViewUtils.findViewById, with no cast to AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.faq_fragment_faq_video_play.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

val View.root_view: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.root_view, ConstraintLayout::class.java)

val View.toolbar: GlobalToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

val View.layout_video_play: View
    get() = KaceViewUtils.findViewById(this, R.id.layout_video_play, View::class.java)

val View.layout_download_video: View
    get() = KaceViewUtils.findViewById(this, R.id.layout_download_video, View::class.java)

/**
 * The receiver is the only view handed to the lookup, so the result depends on which view the call
 * is made on.
 */
val View.error_view: View
    get() = KaceViewUtils.findViewById(this, R.id.error_view, View::class.java)
