/*
 * Offers the same two sample-list views as properties of any View. Each read calls
 * KaceViewUtils.findViewById with that view as the root, so the receiver needs no
 * AndroidExtensionsBase cast.
 */
package kotlinx.android.synthetic.main.layout_subscription_sample_list.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoapp.faqcare.R
import com.kanyun.kace.KaceViewUtils

val View.sample_Plans_Title_View : android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.sample_Plans_Title_View, TextView::class.java)
val View.sample_Plans_RecyclerView : androidx.recyclerview.widget.RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.sample_Plans_RecyclerView, RecyclerView::class.java)
