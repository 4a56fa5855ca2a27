/*
 * Lets code that holds any View reach the same six ids through KaceViewUtils.findViewById,
 * starting from that view. Because these getters sit in a separate package, callers can import the
 * View-based names on their own.
 */
package kotlinx.android.synthetic.main.activity_product_details3_cover_view.view

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

/**
 * The result type is inferred from the declared property type, so no type argument is written.
 */
public val android.view.View.ivBg: androidx.appcompat.widget.AppCompatImageView
  get() = KaceViewUtils.findViewById(this, R.id.ivBg)

public val android.view.View.ivLogo: androidx.appcompat.widget.AppCompatImageView
  get() = KaceViewUtils.findViewById(this, R.id.ivLogo)

public val android.view.View.tvTitle: android.widget.TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvTitle)

public val android.view.View.tvSubtitle: android.widget.TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvSubtitle)

public val android.view.View.sellingPointsRecyclerView: androidx.recyclerview.widget.RecyclerView
  get() = KaceViewUtils.findViewById(this, R.id.sellingPointsRecyclerView)

public val android.view.View.tvBottomTxtDesc: android.widget.TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvBottomTxtDesc)
