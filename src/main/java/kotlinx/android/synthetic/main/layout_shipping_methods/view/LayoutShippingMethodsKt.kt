/*
 * Exposes views of the shipping-methods layout as extension properties on any View. Each getter
 * calls KaceViewUtils.findViewById with the receiver, a resource id and the expected class, so the
 * view must lie inside the receiver's hierarchy.
 */
package kotlinx.android.synthetic.main.layout_shipping_methods.view

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

public val View.shipping_title_textview: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.shipping_title_textview, AppCompatTextView::class.java)

public val View.shipping_recyclerview: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.shipping_recyclerview, RecyclerView::class.java)

/**
 * Group is a ConstraintLayout helper that sets the visibility of the views it references rather
 * than containing them; shipping_group below works the same way.
 */
public val View.shipping_method_group: Group
    get() = KaceViewUtils.findViewById(this, R.id.shipping_method_group, Group::class.java)

public val View.shipping_textview: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.shipping_textview, AppCompatTextView::class.java)

public val View.shipping_price_textview: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.shipping_price_textview, AppCompatTextView::class.java)

public val View.shipping_group: Group
    get() = KaceViewUtils.findViewById(this, R.id.shipping_group, Group::class.java)
