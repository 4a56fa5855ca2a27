/*
 * Gives any View typed getters for the download prompt's description text and its confirm and
 * cancel cards. KaceViewUtils looks each one up by id under the receiver.
 */
package kotlinx.android.synthetic.main.faq_fragment_download_prompt.view

import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

public val View.tv_desc: TextView get() = KaceViewUtils.findViewById(this,R.id.tv_desc,TextView::class.java)

public val View.cv_confirm: CardView get() = KaceViewUtils.findViewById(this,R.id.cv_confirm,CardView::class.java)

public val View.cv_cancel: CardView get() = KaceViewUtils.findViewById(this,R.id.cv_cancel,CardView::class.java)
