/*
 * Mirrors the expired-screen accessors for a plain View receiver, for code that holds an inflated
 * root or child view instead of an Activity or Fragment. Each getter calls
 * KaceViewUtils.findViewById with the receiver, id and class, with no AndroidExtensionsBase cast.
 * Any View can therefore serve as the receiver, and the search is limited to it.
 */
package kotlinx.android.synthetic.main.global_device_faq_care_expired_fragment.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar

/**
 * This has the same name and id as the cancel-success View.toolbar but lives in a different
 * package. Which one applies depends on the import, and importing both packages can make the name
 * ambiguous.
 */
public val View.toolbar: AppResourceToolbar
  get() {
  return com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.toolbar, AppResourceToolbar::class.java)
  }

public val View.tvInactiveTitle: TextView
  get() {
  return com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.tvInactiveTitle, TextView::class.java)
  }

public val View.cvStatus: CardView
  get() {
  return com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.cvStatus, CardView::class.java)
  }

public val View.ivFaqCareIcon: ImageView
  get() {
  return com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.ivFaqCareIcon, ImageView::class.java)
  }

public val View.tvFaqCareIconTitle: TextView
  get() {
  return com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.tvFaqCareIconTitle, TextView::class.java)
  }

public val View.tvFaqCareIconDesc: TextView
  get() {
  return com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.tvFaqCareIconDesc, TextView::class.java)
  }

public val View.tvFaqCarePlanTitle: TextView
  get() {
  return com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.tvFaqCarePlanTitle, TextView::class.java)
  }

public val View.addPlanRecycleview: RecyclerView
  get() {
  return com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.addPlanRecycleview, RecyclerView::class.java)
  }
