/*
 * Gives any View typed getters for six child views of the checkout list item, and each one looks
 * its child up by the shop module's R.id every time it is read. Nothing is stored here, so reading
 * a getter inside a loop repeats the lookup each time.
 */
package kotlinx.android.synthetic.main.item_checkout_list.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

@Suppress(
        "UNCHECKED_CAST",
        "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
        "NOTHING_TO_INLINE",
        "UNUSED_ANONYMOUS_PARAMETER"
)
/**
 * Because the getter is inline, its body is copied into each caller, so a change to the id or the
 * view type only takes effect in callers once they are recompiled.
 */
public inline val View.ic_state: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ic_state, ImageView::class.java)

public inline val View.view_line_address: View
    get() = KaceViewUtils.findViewById(this, R.id.view_line_address, View::class.java)

public inline val View.tv_title_check_out_item: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_title_check_out_item, TextView::class.java)

public inline val View.tv_name_or_tips: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_name_or_tips, TextView::class.java)

public inline val View.tv_address_check_out_item: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_address_check_out_item, TextView::class.java)

public inline val View.iv_right: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_right, ImageView::class.java)
