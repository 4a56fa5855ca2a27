/*
 * Android screen where the user picks a product type and treatments and then returns the narrowed
 * product list to its caller. The launching intent carries the filter options, the applied filters
 * and the product list. The activity injects a presenter and feeds it these values. The presenter
 * then drives the view through setupView, refreshView and closeWithResult. createIntent builds the
 * launching intent. The result intent returns the products together with the applied filters under
 * EXTRA_APPLIED_FILTERS.
 */
package com.dorrefen.foreoapp.shop.filters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.TextView
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.lifecycleScope
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopBaseActivity
import com.dorrefen.foreoapp.shop.databridge.loadShopProductListPayloadOrNull
import com.dorrefen.foreoapp.shop.databridge.putShopProductListPayload
import com.dorrefen.foreoapp.shop.filters.model.AppliedFilters
import com.dorrefen.foreoapp.shop.filters.model.Filters
import com.dorrefen.foreoapp.shop.filters.model.Type
import com.dorrefen.foreoapp.shop.product.model.Product
import kotlinx.coroutines.launch
import javax.inject.Inject

class FiltersActivity : ShopBaseActivity(),
        FiltersContract.View {

    /**
     * Set only in afterSetContentView, so nothing may use it before injection runs there.
     */
    @Inject
    lateinit var presenter: FiltersContract.Presenter

    override fun initLayoutResId(): Int {
        return R.layout.activity_filters
    }

    override fun beforeSetContentView()  {
        // Nothing to do
    }

    override fun afterSetContentView() {
        // Injection has to come first because the coroutine below calls the presenter straight
        // away.
        DaggerFiltersComponent.builder()
            .shopComponent(shopComponent)
            .build()
            .inject(this)

        // The lifecycle-bound coroutine is cancelled with the activity, and click and check
        // listeners exist only after it has run this far.
        lifecycleScope.launch {
            val filters = intent.getParcelableExtra<Filters>(EXTRA_FILTERS)
            val products = intent.loadShopProductListPayloadOrNull() as ArrayList<Product>?
            val appliedFilters = intent.getParcelableExtra<AppliedFilters>(EXTRA_APPLIED_FILTERS)

            // With no product payload there is nothing to filter, so the screen closes before the
            // presenter is touched.
            if ( products == null ) {
                finish()

                return@launch
            }

            // If either extra is missing, init is skipped and the presenter is bound without being
            // initialized here.
            if ( filters != null && appliedFilters != null ) {
                presenter.init(products, filters, appliedFilters)
            }

            // Binding follows init so the presenter already holds the products and filters when it
            // receives the view.
            presenter.bind(this@FiltersActivity)

            findViewById<TextView>(R.id.clearFiltersButton).setOnClickListener {
                presenter.onClearPressed()
            }

            findViewById<ImageView>(R.id.closeButton).setOnClickListener {
                onBackPressed()
            }

            findViewById<AppCompatButton>(R.id.buttonApplyFilters).setOnClickListener {
                presenter.onApplyFiltersPressed()
                // Logging is called after the apply action, not before it.
                presenter.fbLog()
            }

            findViewById<TreatmentsFilterView>(R.id.treatmentsFilterView)
                .listener = (object : TreatmentsFilterView.Listener {
                    override fun onChecked(treatmentViewModel: TreatmentFilterViewModel) {
                        presenter.onTreatmentChecked(treatmentViewModel)
                    }
                })

            findViewById<TypesFilterView>(R.id.typesFilterView)
                    .listener = (object : TypesFilterView.Listener {
                        override fun onTypeSelected(typeId: String) {
                            presenter.onTypeSelected(typeId)
                        }
                    })
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        presenter.unbind(this)
    }

    /**
     * Binds every type but selects one only when one is given, and shows resultsCount in the apply
     * button label.
     */
    override fun setupView(
            types: Set<Type>,
            selectedType: Type?,
            treatments: List<TreatmentFilterViewModel>,
            resultsCount: Int) {
        findViewById<TypesFilterView>(R.id.typesFilterView).bind(types)

        if ( selectedType != null ) {
            findViewById<TypesFilterView>(R.id.typesFilterView).select(selectedType)
        }

        findViewById<TreatmentsFilterView>(R.id.treatmentsFilterView).bind(treatments)

        findViewById<AppCompatButton>(R.id.buttonApplyFilters).text =
            getString(R.string.apply_filters_button, resultsCount)
    }

    /**
     * Unlike setupView, this keeps the bound type list and only re-binds treatments, moves the
     * selection and updates the count.
     */
    override fun refreshView(
        type: Type,
        treatments: List<TreatmentFilterViewModel>,
        resultsCount: Int
    ) {
        findViewById<TreatmentsFilterView>(R.id.treatmentsFilterView).bind(treatments)
        findViewById<TypesFilterView>(R.id.typesFilterView).select(type)
        findViewById<AppCompatButton>(R.id.buttonApplyFilters).text =
            getString(R.string.apply_filters_button, resultsCount)
    }

    /**
     * If the products cannot be attached, the caller gets RESULT_CANCELED with no data, so the
     * applied filters are dropped as well.
     */
    override fun closeWithResult(
        appliedFilters: AppliedFilters,
        products: List<Product>
    ) {
        lifecycleScope.launch {
            val resultIntent = Intent()
            // Copied into a new ArrayList because the payload helper takes an ArrayList, not a
            // List.
            val resultIntentWithProducts = resultIntent.putShopProductListPayload(ArrayList(products))
            if ( resultIntentWithProducts == null ) {
                setResult(Activity.RESULT_CANCELED)
                finish()

                return@launch
            }

            resultIntentWithProducts.putExtra(EXTRA_APPLIED_FILTERS, appliedFilters)

            setResult(Activity.RESULT_OK, resultIntentWithProducts)
            finish()
        }
    }

    companion object {
        /**
         * The same keys are read from the launching intent and written to the result intent.
         */
        const val EXTRA_FILTERS = "extra_filters"
        const val EXTRA_APPLIED_FILTERS = "extra_applied_filters"

        /**
         * Returns null when the product payload cannot be attached, so callers must handle a
         * missing intent.
         */
        suspend fun createIntent(
            context: Context,
            filters: Filters,
            products: ArrayList<Product>,
            appliedFilters: AppliedFilters
        ): Intent? {
            val intent = Intent(context, FiltersActivity::class.java)
            intent.putExtra(EXTRA_FILTERS, filters)
            intent.putExtra(EXTRA_APPLIED_FILTERS, appliedFilters)
            return intent.putShopProductListPayload(products)
        }
    }
}
