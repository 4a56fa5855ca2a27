/*
 * Gives any View the same four support-screen properties, each found by KaceViewUtils.findViewById
 * from the receiver on every read. Call them on the inflated layout's views rather than on an
 * Activity or Fragment.
 */
package kotlinx.android.synthetic.main.support_fragment.view

import android.view.View

import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

public val View.toolbar: GlobalToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

public val View.view_action_contact_us: View
    get() = KaceViewUtils.findViewById(this, R.id.view_action_contact_us, View::class.java)

public val View.view_action_message: View
    get() = KaceViewUtils.findViewById(this, R.id.view_action_message, View::class.java)

public val View.btn_search: View
    get() = KaceViewUtils.findViewById(this, R.id.btn_search, View::class.java)
