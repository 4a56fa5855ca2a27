/*
 * Gives any View typed getters for eight child views, each resolving its id from the
 * commonresourcelib R class through KaceViewUtils.findViewById with the expected view class. The
 * getters share no state and need no call order. They are inline, so every read repeats the lookup
 * at the call site and nothing is stored here, so code that reads a view often can keep the result
 * in a local.
 */
package kotlinx.android.synthetic.main.ledpanel_phaseview_layout.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Guideline
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

public val View.bgPhase: AppCompatImageView
  inline get() = KaceViewUtils.findViewById(this, R.id.bgPhase, AppCompatImageView::class.java)

public val View.tvtitle: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tvtitle, TextView::class.java)

/**
 * tvtitleGuideline and tvtitleGuideline2 are two distinct ids, each read as a Guideline.
 */
public val View.tvtitleGuideline: Guideline
  inline get() = KaceViewUtils.findViewById(this, R.id.tvtitleGuideline, Guideline::class.java)

public val View.tvtitleGuideline2: Guideline
  inline get() = KaceViewUtils.findViewById(this, R.id.tvtitleGuideline2, Guideline::class.java)

public val View.colorGroup: LinearLayout
  inline get() = KaceViewUtils.findViewById(this, R.id.colorGroup, LinearLayout::class.java)

public val View.tvDesc: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tvDesc, TextView::class.java)

public val View.tvTime: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tvTime, TextView::class.java)

public val View.ivCongtats: ImageView
  inline get() = KaceViewUtils.findViewById(this, R.id.ivCongtats, ImageView::class.java)
