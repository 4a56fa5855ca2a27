/*
 * Lets any View reach the description text, the confirm and cancel cards and the confirm text.
 * Each read calls KaceViewUtils.findViewById with the receiver, the id from the commonresourcelib
 * R class and the expected class.
 */
package kotlinx.android.synthetic.main.faq_layout_cancel_download.view

import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

public val View.tv_desc: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_desc, TextView::class.java)

public val View.cv_confirm: CardView
    get() = KaceViewUtils.findViewById(this, R.id.cv_confirm, CardView::class.java)

public val View.tv_confirm: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_confirm, TextView::class.java)

public val View.cv_cancel: CardView
    get() = KaceViewUtils.findViewById(this, R.id.cv_cancel, CardView::class.java)
