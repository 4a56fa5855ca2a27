/*
 * Exposes the ivBackground, tvHeading and tvDiscoverMore children of the
 * homepage_multiitem_featured layout as properties on any View. Each getter passes this View, the
 * R.id value and the expected class to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.homepage_multiitem_featured.view

import android.view.View
import android.widget.TextView

import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.utils.CommonResizableImageView
import com.kanyun.kace.KaceViewUtils

/**
 * There is no backing field, so every read runs the lookup again under the receiver View.
 */
public val View.ivBackground: CommonResizableImageView
    @JvmName(name = "getIvBackground")
    get() = KaceViewUtils.findViewById(this, R.id.ivBackground,
            CommonResizableImageView::class.java)

public val View.tvHeading: TextView
    @JvmName(name = "getTvHeading")
    get() = KaceViewUtils.findViewById(this, R.id.tvHeading, TextView::class.java)

public val View.tvDiscoverMore: TextView
    @JvmName(name = "getTvDiscoverMore")
    get() = KaceViewUtils.findViewById(this, R.id.tvDiscoverMore, TextView::class.java)
