/*
 * Offers the same six download-prompt children as the Activity/Fragment form, but as extensions on
 * any View. Each read calls KaceViewUtils.findViewById from the receiver and keeps no result.
 */
package kotlinx.android.synthetic.main.global_fragment_download_prompt.view

import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

/**
 * No cast is involved, so the receiver does not need to implement AndroidExtensionsBase.
 */
public val View.cl_backgroundbg: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.cl_backgroundbg, ConstraintLayout::class.java)

public val View.tv_desc: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_desc, TextView::class.java)

public val View.cv_confirm: CardView
    get() = KaceViewUtils.findViewById(this, R.id.cv_confirm, CardView::class.java)

public val View.tv_confirm: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_confirm, TextView::class.java)

public val View.cv_cancel: CardView
    get() = KaceViewUtils.findViewById(this, R.id.cv_cancel, CardView::class.java)

public val View.tv_cancel: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_cancel, TextView::class.java)
