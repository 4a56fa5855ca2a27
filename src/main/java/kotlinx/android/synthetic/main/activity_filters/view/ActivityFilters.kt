/*
 * View-receiver versions of the six filters-screen accessors, each finding its child by id through
 * KaceViewUtils on every read. No cast or base type is needed here, so these work from any view
 * whose tree holds the ids, such as an inflated filters layout.
 */
package kotlinx.android.synthetic.main.activity_filters.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.filters.TreatmentsFilterView
import com.dorrefen.foreoapp.shop.filters.TypesFilterView
import com.kanyun.kace.KaceViewUtils

/**
 * The name closeButton also exists for Activity and Fragment in the parent package, so the import
 * chosen decides which receiver type applies.
 */
public inline val View.closeButton: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.closeButton, ImageView::class.java)

public inline val View.clearFiltersButton: TextView
  get() = KaceViewUtils.findViewById(this, R.id.clearFiltersButton, TextView::class.java)

public inline val View.divider: View
  get() = KaceViewUtils.findViewById(this, R.id.divider, View::class.java)

public inline val View.typesFilterView: TypesFilterView
  get() = KaceViewUtils.findViewById(this, R.id.typesFilterView, TypesFilterView::class.java)

public inline val View.treatmentsFilterView: TreatmentsFilterView
  get() = KaceViewUtils.findViewById(this, R.id.treatmentsFilterView, TreatmentsFilterView::class.java)

/**
 * Typed as AppCompatButton to match the Activity and Fragment forms of the same id.
 */
public inline val View.buttonApplyFilters: AppCompatButton
  get() = KaceViewUtils.findViewById(this, R.id.buttonApplyFilters, AppCompatButton::class.java)
