/*
 * Keeps the state of a product filter screen and recomputes results whenever the selection
 * changes. init works out which types and treatments the given products offer and seeds the
 * selection from earlier applied filters. onBind and each user action then rerun filter and push
 * the result to the view, and onApplyFiltersPressed returns the filtered products with the
 * selection. Every field is lateinit, so init must run before any other method, and fbLog reports
 * the current selection.
 */
package com.dorrefen.foreoapp.shop.filters

import androidx.core.os.bundleOf
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.shop.arch.BasePresenter
import com.dorrefen.foreoapp.shop.filters.model.AppliedFilters
import com.dorrefen.foreoapp.shop.filters.model.Filters
import com.dorrefen.foreoapp.shop.filters.model.Treatment
import com.dorrefen.foreoapp.shop.filters.model.Type
import com.dorrefen.foreoapp.shop.product.model.Product

class FiltersPresenter constructor(
    private val typeAll: Type,
    private val productsContainTreatment: ProductsContainTreatment,
    private val filterProductsByTreatments: FilterProductsByTreatments,
    private val filterProductsByType: FilterProductsByType,
) : BasePresenter<FiltersContract.View>(), FiltersContract.Presenter {

    /**
     * Changed in place by the check, clear and type handlers, so it always holds the live
     * treatment selection.
     */
    private lateinit var selectedTreatments: MutableSet<Treatment>
    private lateinit var treatments: Set<Treatment>
    private lateinit var types: Set<Type>
    private lateinit var selectedType: Type

    private lateinit var products: List<Product>

    override fun init(
        products: List<Product>,
        filters: Filters,
        appliedFilters: AppliedFilters,
    ) {

        // Keeps only filter types that at least one product has and puts typeAll first; toSet
        // keeps list order, so typeIds [A, A, C] with filter types [A, B, C] give [typeAll, A, C].
        types = filters.types.filter { type ->
            products.map { it.typeId }.contains(type.id)
        }.toMutableList().apply {
            add(0, typeAll)
        }.toSet()

        // Keeps filter treatments whose id appears in any variation of any product, in the order
        // of filters.treatments.
        treatments = products
            .map { it.variations }
            .flatten()
            .map { it.treatmentIds }
            .flatten().let { treatmentsIds ->
                filters.treatments.filter { treatmentsIds.contains(it.id) }
            }.toSet()

        this.products = products
        // A null applied type means no type was chosen, which is shown as typeAll.
        selectedType = appliedFilters.type ?: typeAll
        selectedTreatments = appliedFilters.treatments.toMutableSet()
    }

    override fun onBind() {
        val filteringResult = filter(
            products = products,
            allTreatments = treatments,
            selectedTreatments = selectedTreatments,
            selectedType = selectedType,
        )
        view?.setupView(
            types = types,
            selectedType = selectedType,
            treatments = filteringResult.treatmentViewModels,
            resultsCount = filteringResult.filteredProducts.size,
        )
    }

    /**
     * Resets to the starting state of all types and no treatments, then refreshes the view instead
     * of setting it up again.
     */
    override fun onClearPressed() {
        selectedType = typeAll
        selectedTreatments.clear()
        val filteringResult = filter(
            products = products,
            allTreatments = treatments,
            selectedTreatments = selectedTreatments,
            selectedType = selectedType,
        )
        view?.refreshView(
            type = selectedType,
            treatments = filteringResult.treatmentViewModels,
            resultsCount = filteringResult.filteredProducts.size,
        )
    }

    override fun onTreatmentChecked(treatmentViewModel: TreatmentFilterViewModel) {
        // Builds a new Treatment from the row's id and label, so add and remove work only if this
        // equals the instance already in the set.
        val treatment = treatmentViewModel.run { Treatment(id, label) }
        if (treatmentViewModel.checked) {
            selectedTreatments.add(treatment)
        } else {
            selectedTreatments.remove(treatment)
        }
        val filteringResult = filter(
            products = products,
            allTreatments = treatments,
            selectedTreatments = selectedTreatments,
            selectedType = selectedType,
        )
        view?.refreshView(
            type = selectedType,
            treatments = filteringResult.treatmentViewModels,
            resultsCount = filteringResult.filteredProducts.size,
        )
    }

    override fun onTypeSelected(typeId: String) {
        // Choosing any type drops every treatment choice first. first throws
        // NoSuchElementException when typeId is not among the offered types.
        selectedTreatments.clear()
        selectedType = types.first { it.id == typeId }
        val filteringResult = filter(
            products = products,
            allTreatments = treatments,
            selectedTreatments = selectedTreatments,
            selectedType = selectedType,
        )
        view?.refreshView(
            type = selectedType,
            treatments = filteringResult.treatmentViewModels,
            resultsCount = filteringResult.filteredProducts.size,
        )
    }

    override fun onApplyFiltersPressed() {
        val filteringResult = filter(
            products = products,
            allTreatments = treatments,
            selectedTreatments = selectedTreatments,
            selectedType = selectedType,
        )
        view?.closeWithResult(
            products = filteringResult.filteredProducts,
            appliedFilters = AppliedFilters(
                type = selectedType,
                treatments = selectedTreatments,
            ),
        )
    }

    /**
     * Filters by type first and then by treatments. A row is built for every available treatment.
     * It is enabled only when some product left after filtering contains it. For example, if the
     * chosen type leaves only products with treatment X, treatment Y gets enabled = false.
     */
    private fun filter(
        products: List<Product>,
        allTreatments: Set<Treatment>,
        selectedTreatments: Set<Treatment>,
        selectedType: Type,
    ): FilteringResult {
        val filteredProducts = products
            .filterProductsByType(selectedType)
            .filterProductsByTreatments(selectedTreatments)
        return FilteringResult(
            filteredProducts = filteredProducts,
            treatmentViewModels = allTreatments.map { treatment ->
                TreatmentFilterViewModel(
                    id = treatment.id,
                    label = treatment.label,
                    checked = selectedTreatments.contains(treatment),
                    enabled = filteredProducts.productsContainTreatment(treatment),
                )
            },
        )
    }

    /**
     * These extensions only pass the list to the injected helpers, so the call chain in filter
     * reads left to right.
     */
    private fun List<Product>.filterProductsByType(
        type: Type
    ): List<Product> = filterProductsByType.invoke(type = type, products = this)

    private fun List<Product>.filterProductsByTreatments(
        treatments: Set<Treatment>
    ): List<Product> =
        filterProductsByTreatments.invoke(treatments, this)

    private fun List<Product>.productsContainTreatment(
        treatment: Treatment
    ): Boolean =
        productsContainTreatment.invoke(this, treatment)

    data class FilteringResult(
        val filteredProducts: List<Product>,
        val treatmentViewModels: List<TreatmentFilterViewModel>,
    )

    override fun fbLog() {
        // The bundle always carries the chosen type, and when nothing else was chosen that type is
        // typeAll.
        var bundle = bundleOf(
            "ProductFilterID" to selectedType.id,
            "ProductFilterName" to selectedType.label,
        )
        // Treatment keys are added only when at least one treatment is selected.
        if (selectedTreatments.count() > 0) {

            var treatmentIds: String = ""
            var treatmentLabels: String = ""

            // Ends each id and label with ";" in set order, so ids 3 and 7 give "3;7;".
            selectedTreatments.forEach {
                treatmentIds += it.id.toString() + ";"
                treatmentLabels += it.label + ";"
            }

            bundle.putString("TreatmentFilterID", treatmentIds)
            bundle.putString("TreatmentFilterName", treatmentLabels)
        }
        FbAnalyzeUtils.logEvent("shop_collection_filter", bundle)
    }
}
