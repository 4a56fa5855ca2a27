/*
 * Adds View extension properties that look up the title text, card and recycler views of a
 * benefits-list layout by resource id, calling KaceViewUtils.findViewById with the expected widget
 * class on every read.
 */
package kotlinx.android.synthetic.main.layout_subscription_benefits_list_text_style.view

import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoapp.faqcare.R
import com.kanyun.kace.KaceViewUtils

public val View.benefits_Title_View: TextView
  get() = KaceViewUtils.findViewById(this, R.id.benefits_Title_View, TextView::class.java)

public val View.benefits_CardView: CardView
  get() = KaceViewUtils.findViewById(this, R.id.benefits_CardView, CardView::class.java)

public val View.benefits_RecyclerView: RecyclerView
  get() = KaceViewUtils.findViewById(this, R.id.benefits_RecyclerView, RecyclerView::class.java)
