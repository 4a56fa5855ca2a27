/*
 * Gives any View typed getters for the four subscription list views. Each getter hands its id and
 * class to KaceViewUtils.findViewById, with the view itself as the search root. The ids come from
 * faqcare's R, the same R the Activity and Fragment accessors use.
 */
package kotlinx.android.synthetic.main.fragment_subscription_list_layout.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.customview.SubscriptionSampleListLayout
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar
import com.dorrefen.foreoasianapp.appresourcelib.customview.tablayout.TabLayoutListView
import com.kanyun.kace.KaceViewUtils

/**
 * Because each getter is inline, its lookup is copied into the calling code.
 */
public inline val View.rootLayout: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.rootLayout, ConstraintLayout::class.java)

public inline val View.toolbar: AppResourceToolbar
  get() = KaceViewUtils.findViewById(this, R.id.toolbar, AppResourceToolbar::class.java)

public inline val View.tb_list_view: TabLayoutListView
  get() = KaceViewUtils.findViewById(this, R.id.tb_list_view, TabLayoutListView::class.java)

public inline val View.sample_List_Layout: SubscriptionSampleListLayout
  get() = KaceViewUtils.findViewById(this, R.id.sample_List_Layout, SubscriptionSampleListLayout::class.java)
