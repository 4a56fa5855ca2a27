/*
 * Defines the split between the filters screen and its presenter. The presenter receives products
 * and filter options through init and user actions through its callbacks. It answers through the
 * View methods, ending with closeWithResult, which hands back the applied filters and the matching
 * products.
 */
package com.dorrefen.foreoapp.shop.filters

import com.dorrefen.foreoapp.shop.arch.BindablePresenter
import com.dorrefen.foreoapp.shop.filters.model.AppliedFilters
import com.dorrefen.foreoapp.shop.filters.model.Filters
import com.dorrefen.foreoapp.shop.filters.model.Type
import com.dorrefen.foreoapp.shop.product.model.Product

interface FiltersContract {

    interface View {
        fun setupView(types: Set<Type>,
                      selectedType: Type?,
                      treatments: List<TreatmentFilterViewModel>,
                      resultsCount: Int)
        fun refreshView(
            type: Type,
            treatments: List<TreatmentFilterViewModel>,
            resultsCount: Int
        )

        /**
         * The products passed here are the ones the activity returns to its caller.
         */
        fun closeWithResult(appliedFilters: AppliedFilters, products: List<Product>)
    }

    interface Presenter : BindablePresenter<View> {
        /**
         * FiltersActivity calls this before bind, and skips it when filters or applied filters are
         * missing from its intent.
         */
        fun init(
                products: List<Product>,
                filters: Filters,
                appliedFilters: AppliedFilters
        )

        fun onClearPressed()
        fun onApplyFiltersPressed()

        fun onTypeSelected(typeId: String)
        fun onTreatmentChecked(treatmentViewModel: TreatmentFilterViewModel)

        /**
         * The activity calls this right after onApplyFiltersPressed.
         */
        fun fbLog()
    }
}
