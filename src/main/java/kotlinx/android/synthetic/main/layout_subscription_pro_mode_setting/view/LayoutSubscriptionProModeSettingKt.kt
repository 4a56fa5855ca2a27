/*
 * Extension properties on View for the pro mode setting layout's card, title and recycler list.
 * Each getter passes the receiver, resource id and widget class to KaceViewUtils.findViewById,
 * calling it again on every read.
 */
package kotlinx.android.synthetic.main.layout_subscription_pro_mode_setting.view

import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.customview.SelfNoInterceptRecyclerView
import com.kanyun.kace.KaceViewUtils

public val View.pro_mode_card_view: LinearLayoutCompat
  get() = KaceViewUtils.findViewById(this, R.id.pro_mode_card_view, LinearLayoutCompat::class.java)

public val View.pro_mode_Title_view: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.pro_mode_Title_view, AppCompatTextView::class.java)

public val View.pro_mode_RecyclerView: SelfNoInterceptRecyclerView
  get() = KaceViewUtils.findViewById(this, R.id.pro_mode_RecyclerView, SelfNoInterceptRecyclerView::class.java)
