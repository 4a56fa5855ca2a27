/*
 * Exposes five views of the cancel-download layout as read-only extension properties on any View.
 * Each getter passes its receiver, an id from commonresourcelib's R and the expected widget class
 * to KaceViewUtils.findViewById. Because the getter stores nothing, every read calls the lookup
 * again, so hold the result in a local when you use it repeatedly.
 */
package kotlinx.android.synthetic.main.global_layout_cancel_download.view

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

public val View.tv_cancel: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_cancel, TextView::class.java)
