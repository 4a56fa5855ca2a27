/*
 * Gives any View a recycler_list getter that calls KaceViewUtils.findViewById with the receiver,
 * the id and RecyclerView each time it is read.
 */
package kotlinx.android.synthetic.main.shop_layout_usage_conditions_list.view

import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

@Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "FINAL_UPPER_BOUND",
    "UNUSED_PARAMETER",
    "UNUSED_VARIABLE",
)
public inline val android.view.View.recycler_list: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.recycler_list, RecyclerView::class.java)
