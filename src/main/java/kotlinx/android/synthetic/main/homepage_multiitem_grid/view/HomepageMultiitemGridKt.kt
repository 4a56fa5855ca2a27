/*
 * Resolves the grid layout's background image, title, subtitle and description below any View by
 * id. This suits inflated item views that are held apart from an Activity or Fragment.
 */
package kotlinx.android.synthetic.main.homepage_multiitem_grid.view

import android.view.View
import android.widget.TextView

import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.utils.CommonResizableImageView
import com.kanyun.kace.KaceViewUtils

public val View.ivBackground: CommonResizableImageView
    @JvmName(name = "getIvBackground")
    get() = KaceViewUtils.findViewById(this, R.id.ivBackground,
            CommonResizableImageView::class.java)

/**
 * The carousel view package also declares View.tvTitle with the same R.id.tvTitle. A file that
 * wildcard-imports both packages gets an ambiguity error at the call and must import one
 * explicitly.
 */
public val View.tvTitle: TextView
    @JvmName(name = "getTvTitle")
    get() = KaceViewUtils.findViewById(this, R.id.tvTitle, TextView::class.java)

public val View.tvSubTitle: TextView
    @JvmName(name = "getTvSubTitle")
    get() = KaceViewUtils.findViewById(this, R.id.tvSubTitle, TextView::class.java)

public val View.tvDesc: TextView
    @JvmName(name = "getTvDesc")
    get() = KaceViewUtils.findViewById(this, R.id.tvDesc, TextView::class.java)
