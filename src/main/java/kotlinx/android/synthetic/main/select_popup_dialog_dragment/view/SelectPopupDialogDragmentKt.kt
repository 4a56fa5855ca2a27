/*
 * Gives any View typed properties for the same select popup dialog ids. Each getter delegates to
 * KaceViewUtils.findViewById and searches from the receiver view. Unlike the Activity and Fragment
 * getters, these do not cast to AndroidExtensionsBase, so they work on whatever view holds the
 * layout.
 */
package kotlinx.android.synthetic.main.select_popup_dialog_dragment.view

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoasianapp.appresourcelib.R
import com.kanyun.kace.KaceViewUtils

public val View.view_empty: View
    get() = KaceViewUtils.findViewById(this, R.id.view_empty, View::class.java)

public val View.rootView: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.rootView, ConstraintLayout::class.java)

public val View.view_indicator: View
    get() = KaceViewUtils.findViewById(this, R.id.view_indicator, View::class.java)

public val View.tvTitle: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.tvTitle, AppCompatTextView::class.java)

public val View.recyclerView: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.recyclerView, RecyclerView::class.java)

public val View.tvYes: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvYes, TextView::class.java)

/**
 * The class argument fixes the return type, so tvNo is read as a plain TextView here, just as in
 * the Activity and Fragment getters.
 */
public val View.tvNo: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvNo, TextView::class.java)
