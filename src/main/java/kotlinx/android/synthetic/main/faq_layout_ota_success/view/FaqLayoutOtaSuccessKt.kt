/*
 * Gives any View typed access to the same five ids that the Activity and Fragment accessors in the
 * sibling package cover. Each getter calls KaceViewUtils.findViewById on the receiver with the id
 * and the expected class. Unlike those accessors, it needs no AndroidExtensionsBase cast, and no
 * backing field holds the result.
 */
package kotlinx.android.synthetic.main.faq_layout_ota_success.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

public val View.tv_completed_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_completed_title, TextView::class.java)

public val View.iv_completed_horizontal_line: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_completed_horizontal_line, ImageView::class.java)

public val View.tv_completed_tip: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_completed_tip, TextView::class.java)

public val View.iv_ota_completed: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_ota_completed, ImageView::class.java)

public val View.cv_completed_confirm: CardView
    get() = KaceViewUtils.findViewById(this, R.id.cv_completed_confirm, CardView::class.java)
