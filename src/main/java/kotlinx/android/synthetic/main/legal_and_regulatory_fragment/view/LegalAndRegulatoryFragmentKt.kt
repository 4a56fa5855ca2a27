/*
 * Lets any View fetch rootLayout, toolbar and tb_list_view by their appresourcelib ids through
 * KaceViewUtils.findViewById, searching under that View rather than through an
 * AndroidExtensionsBase, so the receiver needs no cast. Every inline read repeats the call.
 */
package kotlinx.android.synthetic.main.legal_and_regulatory_fragment.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar
import com.dorrefen.foreoasianapp.appresourcelib.customview.tablayout.TabLayoutListView
import com.kanyun.kace.KaceViewUtils

public val View.rootLayout: ConstraintLayout
  inline get() = KaceViewUtils.findViewById(this, R.id.rootLayout, ConstraintLayout::class.java)

public val View.toolbar: AppResourceToolbar
  inline get() = KaceViewUtils.findViewById(this, R.id.toolbar, AppResourceToolbar::class.java)

public val View.tb_list_view: TabLayoutListView
  inline get() = KaceViewUtils.findViewById(this, R.id.tb_list_view, TabLayoutListView::class.java)
