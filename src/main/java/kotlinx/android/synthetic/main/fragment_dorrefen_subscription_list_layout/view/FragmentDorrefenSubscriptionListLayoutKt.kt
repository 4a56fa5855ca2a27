/*
 * Finds the subscriptions RecyclerView inside any View through KaceViewUtils, using the faqcare id
 * and RecyclerView as the expected class.
 */
package kotlinx.android.synthetic.main.fragment_dorrefen_subscription_list_layout.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoapp.faqcare.R
import com.kanyun.kace.KaceViewUtils

public val View.subscriptions_RecyclerView: RecyclerView
  get() = KaceViewUtils.findViewById(this, R.id.subscriptions_RecyclerView, RecyclerView::class.java)
