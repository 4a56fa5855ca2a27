/*
 * Gives any View typed access to two child widgets by resource id: the toolbar and the content
 * container. Each getter asks KaceViewUtils.findViewById to search starting from the receiver
 * view.
 */
package kotlinx.android.synthetic.main.common_faq_remote_control_fragment.view

import android.view.View
import android.widget.LinearLayout
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

val View.toolbar: GlobalToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

val View.ll_content: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_content, LinearLayout::class.java)
