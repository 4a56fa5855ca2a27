/*
 * Adds View properties for a card, two icons and a title of one layout. Each getter passes the
 * receiver view, the id and the class, with an explicit type argument, to
 * KaceViewUtils.findViewById on every read.
 */
package kotlinx.android.synthetic.main.global_manual_layout.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

val View.cvManualView: CardView
    get() = KaceViewUtils.findViewById<CardView>(this, R.id.cvManualView, CardView::class.java)

val View.ivManualIcon: ImageView
    get() = KaceViewUtils.findViewById<ImageView>(this, R.id.ivManualIcon, ImageView::class.java)

val View.ivManualArrowIcon: ImageView
    get() = KaceViewUtils.findViewById<ImageView>(this, R.id.ivManualArrowIcon, ImageView::class.java)

val View.tvManualtitle: TextView
    get() = KaceViewUtils.findViewById<TextView>(this, R.id.tvManualtitle, TextView::class.java)
