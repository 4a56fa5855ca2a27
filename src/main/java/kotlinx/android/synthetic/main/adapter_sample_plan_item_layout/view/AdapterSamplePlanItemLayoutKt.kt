/*
 * Gives any View the same four plan item properties without the AndroidExtensionsBase cast. Each
 * read calls KaceViewUtils.findViewById on the receiver with the id and the expected class:
 * ImageView for two properties and TextView for the other two.
 */
package kotlinx.android.synthetic.main.adapter_sample_plan_item_layout.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorrefen.foreoapp.faqcare.R
import com.kanyun.kace.KaceViewUtils

val View.plan_Icon_View: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.plan_Icon_View, ImageView::class.java)

val View.plan_Name_View: TextView
    get() = KaceViewUtils.findViewById(this, R.id.plan_Name_View, TextView::class.java)

val View.plan_Description_View: TextView
    get() = KaceViewUtils.findViewById(this, R.id.plan_Description_View, TextView::class.java)

val View.details_More_View: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.details_More_View, ImageView::class.java)
