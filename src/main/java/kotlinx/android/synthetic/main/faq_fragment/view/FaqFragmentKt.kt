package kotlinx.android.synthetic.main.faq_fragment.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

/**
 * Returns the resource with the ID `R.id.toolbar` for the "faq_fragment" layout.
 */
public val View.toolbar: GlobalToolbar?
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * Returns the resource with the ID `R.id.search_toolbar` for the "faq_fragment" layout.
 */
public val View.search_toolbar: GlobalToolbar?
    get() = KaceViewUtils.findViewById(this, R.id.search_toolbar, GlobalToolbar::class.java)

/**
 * Returns the resource with the ID `R.id.faq_recycler_view` for the "faq_fragment" layout.
 */
public val View.faq_recycler_view: RecyclerView?
    get() = KaceViewUtils.findViewById(this, R.id.faq_recycler_view, RecyclerView::class.java)
