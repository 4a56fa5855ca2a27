/*
 * Provides View-receiver counterparts of the same-named Activity and Fragment properties in the
 * parent package, for reading these four views from any inflated view hierarchy. The import
 * decides which set a caller gets. Each read repeats the KaceViewUtils lookup under the receiver.
 */
package kotlinx.android.synthetic.main.fragment_faq_legal_and_regulatory.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.kanyun.kace.KaceViewUtils

public val View.recycler_view: RecyclerView
  get() = KaceViewUtils.findViewById(this, R.id.recycler_view, RecyclerView::class.java)

public val View.ll_terms_privacy: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.ll_terms_privacy, LinearLayout::class.java)

public val View.tv_terms_of_use_text: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_terms_of_use_text, TextView::class.java)

public val View.tv_privacy_policy_text: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_privacy_policy_text, TextView::class.java)
