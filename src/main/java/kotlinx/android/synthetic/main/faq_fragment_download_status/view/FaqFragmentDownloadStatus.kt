/*
 * Gives any View typed getters for the download status screen's downloading and cancel areas, its
 * completion card and its tip text. KaceViewUtils finds each one by id under the receiver.
 */
package kotlinx.android.synthetic.main.faq_fragment_download_status.view

import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

/**
 * Both layout areas come back as plain View.
 */
public val View.layout_video_downloading: View get() = KaceViewUtils.findViewById(this,R.id.layout_video_downloading,View::class.java)

public val View.layout_video_downloading_cancel: View get() = KaceViewUtils.findViewById(this,R.id.layout_video_downloading_cancel,View::class.java)

public val View.cv_completed: CardView get() = KaceViewUtils.findViewById(this,R.id.cv_completed,CardView::class.java)

public val View.tv_tip: TextView get() = KaceViewUtils.findViewById(this,R.id.tv_tip,TextView::class.java)
