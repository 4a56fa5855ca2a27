/*
 * Gives any View typed property access to the same adapter-layout child views, using that View as
 * the search root instead of an activity or fragment. Each getter hands the receiver, the resource
 * id and the expected class to KaceViewUtils.findViewById on every read, with no cast of the
 * receiver and no state held here.
 */
package kotlinx.android.synthetic.main.faqcare_adapter_active_subscriptions.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import com.dorrefen.foreoapp.faqcare.R
import com.kanyun.kace.KaceViewUtils

/**
 * The receiver is the root passed to the lookup, so the result depends on which view this is read
 * from.
 */
val View.device_Icon_View: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.device_Icon_View, ImageView::class.java)

val View.plan_Icon_View: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.plan_Icon_View, ImageView::class.java)

val View.device_Name_View: TextView
    get() = KaceViewUtils.findViewById(this, R.id.device_Name_View, TextView::class.java)

val View.device_Sn_view: TextView
    get() = KaceViewUtils.findViewById(this, R.id.device_Sn_view, TextView::class.java)

val View.line_view: View
    get() = KaceViewUtils.findViewById(this, R.id.line_view, View::class.java)

val View.plan_Name_View: TextView
    get() = KaceViewUtils.findViewById(this, R.id.plan_Name_View, TextView::class.java)

val View.plan_Expire_Date_View: TextView
    get() = KaceViewUtils.findViewById(this, R.id.plan_Expire_Date_View, TextView::class.java)

/**
 * These properties extend View rather than Activity or Fragment, so they resolve separately from
 * the same-named properties in the other package.
 */
val View.barrier: Barrier
    get() = KaceViewUtils.findViewById(this, R.id.barrier, Barrier::class.java)

val View.plan_Price_View: TextView
    get() = KaceViewUtils.findViewById(this, R.id.plan_Price_View, TextView::class.java)

val View.plan_Unit_view: TextView
    get() = KaceViewUtils.findViewById(this, R.id.plan_Unit_view, TextView::class.java)
