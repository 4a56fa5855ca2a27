/*
 * Resolves the same three ids from a given View instead of from an Activity or Fragment. Each
 * getter passes the receiver view itself to KaceViewUtils.findViewById, so no
 * AndroidExtensionsBase cast is involved and any inflated view can be the receiver.
 */
package kotlinx.android.synthetic.main.how_to_use_fragment.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

public val View.toolbar: GlobalToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

public val View.view_list_use_step: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.view_list_use_step, RecyclerView::class.java)

public val View.gotItButton: TextView
    get() = KaceViewUtils.findViewById(this, R.id.gotItButton, TextView::class.java)
