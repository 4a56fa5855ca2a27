/*
 * Gives any View typed accessors for the children of the pattern-selection modal layout. Each
 * getter passes the receiver, a resource id and the expected widget class to
 * KaceViewUtils.findViewById, so the lookup runs against whatever view it is called on, every time
 * it is read.
 */
package kotlinx.android.synthetic.main.fragment_f1s_pattern_modal.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

public val View.cancelButton: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.cancelButton, ImageView::class.java)

public val View.selectPatternTitleText: TextView
    get() = KaceViewUtils.findViewById(this, R.id.selectPatternTitleText, TextView::class.java)

public val View.motorText: TextView
    get() = KaceViewUtils.findViewById(this, R.id.motorText, TextView::class.java)

/**
 * This is typed as RecyclerView, so callers can attach an adapter and layout manager without
 * casting.
 */
public val View.patternsRecyclerView: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.patternsRecyclerView, RecyclerView::class.java)

public val View.linesImage: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.linesImage, ImageView::class.java)

public val View.okButton: Button
    get() = KaceViewUtils.findViewById(this, R.id.okButton, Button::class.java)
