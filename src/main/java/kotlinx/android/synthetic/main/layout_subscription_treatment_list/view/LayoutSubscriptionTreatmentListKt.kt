/*
 * Gives any View typed access to the six children of the treatment list layout by id, with each
 * getter passing the receiver, the id and the class to KaceViewUtils.findViewById. The names match
 * the Activity and Fragment properties in the other package, and the receiver type decides which
 * one applies. These hold no field, so every read looks up again.
 */
package kotlinx.android.synthetic.main.layout_subscription_treatment_list.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoapp.faqcare.R
import com.kanyun.kace.KaceViewUtils

public val View.title_View: TextView
    get() = KaceViewUtils.findViewById(this, R.id.title_View, TextView::class.java)

public val View.treatment_Layout: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.treatment_Layout, LinearLayout::class.java)

public val View.subtitle_View: TextView
    get() = KaceViewUtils.findViewById(this, R.id.subtitle_View, TextView::class.java)

public val View.treatment_RecyclerView: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.treatment_RecyclerView, RecyclerView::class.java)

public val View.desc_View: TextView
    get() = KaceViewUtils.findViewById(this, R.id.desc_View, TextView::class.java)

public val View.setting_Layout: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.setting_Layout, FrameLayout::class.java)
