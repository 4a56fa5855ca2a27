/*
 * Gives any View the same three item_blogger lookups through KaceViewUtils, searching from that
 * view without casting to AndroidExtensionsBase; each result is nullable and must be null-checked
 * by the caller.
 */
package kotlinx.android.synthetic.main.item_blogger.view

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.dorrefen.foreoapp.presentation.R
import com.google.android.exoplayer2.ui.PlayerView
import com.kanyun.kace.KaceViewUtils

public val View.cd00: CardView?
    get() = KaceViewUtils.findViewById<CardView>(this, R.id.cd00, CardView::class.java)

public val View.pv_blogger: PlayerView?
    get() = KaceViewUtils.findViewById<PlayerView>(this, R.id.pv_blogger, PlayerView::class.java)

public val View.tv_blogger_name: TextView?
    get() = KaceViewUtils.findViewById<TextView>(this, R.id.tv_blogger_name, TextView::class.java)
