/*
 * Resolves the same faqcare subscriptions_RecyclerView id inside any View via KaceViewUtils, with
 * no cast of the receiver.
 */
package kotlinx.android.synthetic.main.fragment_faq_subscription_list_layout.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoapp.faqcare.R
import com.kanyun.kace.KaceViewUtils

public val View.subscriptions_RecyclerView: RecyclerView
  get() = KaceViewUtils.findViewById(this, R.id.subscriptions_RecyclerView, RecyclerView::class.java)
