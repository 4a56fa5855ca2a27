/*
 * Gives any View typed accessors for the same five children as the Activity and Fragment forms.
 * Each getter passes the receiver View to KaceViewUtils.findViewById, so no interface cast is
 * involved. Every read repeats the lookup, because this code stores nothing.
 */
package kotlinx.android.synthetic.main.item_section_content.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoasianapp.appresourcelib.R
import com.kanyun.kace.KaceViewUtils

public val View.card_view: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.card_view, LinearLayout::class.java)

public val View.ll_regulatory_title: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_regulatory_title, LinearLayout::class.java)

public val View.tv_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_title, TextView::class.java)

public val View.rv_legal_section: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.rv_legal_section, RecyclerView::class.java)

public val View.line_bottom: View
    get() = KaceViewUtils.findViewById(this, R.id.line_bottom, View::class.java)
