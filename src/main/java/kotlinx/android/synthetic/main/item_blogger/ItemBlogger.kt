/*
 * Exposes the card, player view and name label of item_blogger as nullable properties on Activity
 * and Fragment. Each private inline getter on AndroidExtensionsBase does the lookup, and both
 * public getters only cast their receiver to that type and delegate to it, so a receiver that does
 * not implement it throws ClassCastException.
 */
package kotlinx.android.synthetic.main.item_blogger

import android.app.Activity
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.presentation.R
import com.google.android.exoplayer2.ui.PlayerView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The id resolves against the presentation module's R, unlike the banner files, which use the blog
 * module's R.
 */
private inline val AndroidExtensionsBase.cd00: CardView?
    get() = findViewByIdCached<CardView>(this, R.id.cd00, CardView::class.java)

public val Activity.cd00: CardView?
    get() = (this as AndroidExtensionsBase).cd00

public val Fragment.cd00: CardView?
    get() = (this as AndroidExtensionsBase).cd00

private inline val AndroidExtensionsBase.pv_blogger: PlayerView?
    get() = findViewByIdCached<PlayerView>(this, R.id.pv_blogger, PlayerView::class.java)

public val Activity.pv_blogger: PlayerView?
    get() = (this as AndroidExtensionsBase).pv_blogger

public val Fragment.pv_blogger: PlayerView?
    get() = (this as AndroidExtensionsBase).pv_blogger

private inline val AndroidExtensionsBase.tv_blogger_name: TextView?
    get() = findViewByIdCached<TextView>(this, R.id.tv_blogger_name, TextView::class.java)

public val Activity.tv_blogger_name: TextView?
    get() = (this as AndroidExtensionsBase).tv_blogger_name

public val Fragment.tv_blogger_name: TextView?
    get() = (this as AndroidExtensionsBase).tv_blogger_name
