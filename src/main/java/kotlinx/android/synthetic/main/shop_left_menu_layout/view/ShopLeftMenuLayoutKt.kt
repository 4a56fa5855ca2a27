/*
 * Gives any View the same four getters as the Activity and Fragment forms. Instead of casting to a
 * container, each read calls KaceViewUtils.findViewById with the receiver, the id and the expected
 * class. No result is kept here, so every read repeats the call.
 */
package kotlinx.android.synthetic.main.shop_left_menu_layout.view

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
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
public inline val android.view.View.shopMenuParentView: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.shopMenuParentView, ConstraintLayout::class.java)

@Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "FINAL_UPPER_BOUND",
    "UNUSED_PARAMETER",
    "UNUSED_VARIABLE",
)
public inline val android.view.View.tvMenuTitle: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvMenuTitle, TextView::class.java)

@Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "FINAL_UPPER_BOUND",
    "UNUSED_PARAMETER",
    "UNUSED_VARIABLE",
)
public inline val android.view.View.menuRecycleview: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.menuRecycleview, RecyclerView::class.java)

@Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "FINAL_UPPER_BOUND",
    "UNUSED_PARAMETER",
    "UNUSED_VARIABLE",
)
/**
 * Typed as ImageView. The receiver can be any View, such as an inflated menu root, so no
 * AndroidExtensionsBase container is needed.
 */
public inline val android.view.View.ivBackIcon: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivBackIcon, ImageView::class.java)
