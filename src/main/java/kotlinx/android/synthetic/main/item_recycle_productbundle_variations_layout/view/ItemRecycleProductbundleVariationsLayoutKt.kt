/*
 * Gives any View typed accessors for three children of this item layout. Each getter passes the
 * receiver, an id from the imported R class and the expected class to KaceViewUtils.findViewById
 * on every read.
 */
package kotlinx.android.synthetic.main.item_recycle_productbundle_variations_layout.view

import android.view.View
import android.widget.HorizontalScrollView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.product.view.radio.RadioGroup
import com.kanyun.kace.KaceViewUtils

public val View.cl_content: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.cl_content, ConstraintLayout::class.java)

public val View.view_horizontal_scroll: HorizontalScrollView
    get() = KaceViewUtils.findViewById(this, R.id.view_horizontal_scroll, HorizontalScrollView::class.java)

/**
 * Typed as the RadioGroup imported from the app's own view package, not android.widget.RadioGroup.
 */
public val View.rg_variationsGroup: RadioGroup
    get() = KaceViewUtils.findViewById(this, R.id.rg_variationsGroup, RadioGroup::class.java)
