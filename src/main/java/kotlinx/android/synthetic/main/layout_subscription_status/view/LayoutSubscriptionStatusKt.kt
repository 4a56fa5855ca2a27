/*
 * Offers the status image view and status text view as properties of any View. Each read calls
 * KaceViewUtils.findViewById with that view as the root, the resource id and the widget class.
 */
package kotlinx.android.synthetic.main.layout_subscription_status.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.dorrefen.foreoapp.faqcare.R
import com.kanyun.kace.KaceViewUtils

val View.subscription_Status_Image_View : android.widget.ImageView
    get() = KaceViewUtils.findViewById(this, R.id.subscription_Status_Image_View, ImageView::class.java)
val View.subscription_Status_Text_View : android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.subscription_Status_Text_View, TextView::class.java)
