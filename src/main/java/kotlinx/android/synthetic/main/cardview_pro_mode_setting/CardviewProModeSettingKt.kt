/*
 * Gives an Activity or Fragment typed access to the pro mode card's container, title and list
 * views. Ids resolve from the faqcare module's R rather than the presentation one. Each public
 * property casts its receiver to AndroidExtensionsBase and delegates to a private inline getter
 * that calls findViewByIdCached.
 */
package kotlinx.android.synthetic.main.cardview_pro_mode_setting

import android.app.Activity
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.customview.SelfNoInterceptRecyclerView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Returned as androidx LinearLayoutCompat, not the platform LinearLayout that the order card's
 * layout property uses.
 */
private val AndroidExtensionsBase.pro_mode_card_view: LinearLayoutCompat inline get() =
    findViewByIdCached(this, R.id.pro_mode_card_view, LinearLayoutCompat::class.java)

public val Activity.pro_mode_card_view: LinearLayoutCompat get() =
    (this as AndroidExtensionsBase).pro_mode_card_view

public val Fragment.pro_mode_card_view: LinearLayoutCompat get() =
    (this as AndroidExtensionsBase).pro_mode_card_view

private val AndroidExtensionsBase.pro_mode_title_view: TextView inline get() =
    findViewByIdCached(this, R.id.pro_mode_title_view, TextView::class.java)

public val Activity.pro_mode_title_view: TextView get() = (this as AndroidExtensionsBase).pro_mode_title_view

public val Fragment.pro_mode_title_view: TextView get() =
    (this as AndroidExtensionsBase).pro_mode_title_view

/**
 * Typed as the module's own SelfNoInterceptRecyclerView, so callers reach its members without
 * casting the result.
 */
private val AndroidExtensionsBase.pro_mode_recycler_view: SelfNoInterceptRecyclerView inline get() =
    findViewByIdCached(this, R.id.pro_mode_recycler_view, SelfNoInterceptRecyclerView::class.java)

public val Activity.pro_mode_recycler_view: SelfNoInterceptRecyclerView get() =
    (this as AndroidExtensionsBase).pro_mode_recycler_view

public val Fragment.pro_mode_recycler_view: SelfNoInterceptRecyclerView get() =
    (this as AndroidExtensionsBase).pro_mode_recycler_view
