/*
 * Search screen that sends each edit of the query text to the presenter and shows the progress,
 * results or error it reports back. A private State value decides which of the full-screen loader,
 * the error view and the results list is visible. Tapping a result goes to the presenter and, when
 * the screen was opened with a source, also logs an analytics event. The presenter may ask this
 * activity to open product details, toggle the input and fade the clear button.
 */
package com.dorrefen.foreoapp.shop.search

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopBaseActivity
import com.dorrefen.foreoapp.shop.product.details.ProductDetailsActivity
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import javax.inject.Inject

class SearchActivity : ShopBaseActivity(), SearchContract.View{

    @Inject
    lateinit var presenter: SearchContract.Presenter
    /**
     * Analytics source passed in through startWith; when it is null or empty, product taps are not
     * logged.
     */
    private var source: String? = ""
    private val searchResultsAdapter by lazy {
        // Created on first access in initUi. A tap always goes to the presenter. The shop_search
        // event is logged only when a source exists, and the trimmed query is added only when it
        // is not blank: a query of " serum " is logged as "serum".
        SearchResultsAdapter {
            presenter.onProductPressed(it)
            if (!source.isNullOrEmpty()) {
                val bundle = bundleOf("source" to source)
                val kwd = this.findViewById<EditText>(R.id.searchInput).text.toString().trim()
                if (kwd.isNotEmpty()) {
                    bundle.putString("KeywordString", kwd)
                }
                bundle.putString("ProductID", it.id.toString())
                FbAnalyzeUtils.logEvent("shop_search", bundle)
            }
        }
    }

    /**
     * The initializer sets the backing field without running the setter, so no view is touched
     * until the first assignment, for example from showProgress.
     */
    private var state: State = State.LOADING
        set(value) {
            // Each state shows its own view (error view, loader or results list) and hides the
            // other two.
            field = value
            (viewGroupPagerError ?: null)?.let {
              it.setVisible(value == State.ERROR)

            }
            if (value == State.LOADING) {
                showFullScreenLoading()
            } else {
                hideFullScreenLoading()
            }
            this.findViewById<RecyclerView>(R.id.searchResults).setVisible(value == State.LIST)
        }

    companion object {

        /**
         * The default source is empty, which turns off analytics logging in the adapter's tap
         * handler.
         */
        fun startWith(context: Context, source: String? = "") {
            Intent(context, SearchActivity::class.java).apply {
                putExtra("extra_key_source", source)
                context.startActivity(this)
            }
        }
    }

    override fun beforeSetContentView() {

    }

    override fun afterSetContentView() {
        // initData runs first so source is set before any tap is logged. Injection must come
        // before initUi and bind, because both use presenter.
        initData()
        DaggerSearchComponent.builder()
            .shopComponent(shopComponent).build()
            .inject(this)
        initUi()
        presenter.bind(this)
    }

    private fun initData() {
        source = intent?.getStringExtra("extra_key_source")
    }

    override fun initLayoutResId(): Int {
        return R.layout.activity_search
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the bind call in afterSetContentView.
        presenter.unbind(this)
    }
    fun initUi() {
        // Each edit sends the whole current text, not just the changed part, to the presenter.
        this.findViewById<EditText>(R.id.searchInput).addTextChangedListener(object : OnTextChangedWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                presenter.onQueryChanged(s.toString())
            }
        })
        this.findViewById<ImageView>(R.id.backButton).setOnClickListener {
            finish()
        }
        this.findViewById<ImageView>(R.id.clearTextButton).apply {
            // Starts fully transparent; refreshClearTextButtonVisibility fades it in and out when
            // the presenter asks.
            alpha = 0f
            setOnClickListener {
                this@SearchActivity.findViewById<EditText>(R.id.searchInput).setText("")
            }
        }
        this.findViewById<RecyclerView>(R.id.searchResults).apply {
            layoutManager = LinearLayoutManager(this@SearchActivity)
            adapter = searchResultsAdapter
        }
    }

    override fun showError() {
        state = State.ERROR
    }

    override fun showProgress() {
        state = State.LOADING
    }

    override fun showResults(results: List<Product>) {
        state = State.LIST
        searchResultsAdapter.setData(results)
    }

    override fun setSearchEnabled(enabled: Boolean) {
        this.findViewById<EditText>(R.id.searchInput).isEnabled = enabled
    }

    override fun refreshClearTextButtonVisibility(visible: Boolean) {
        this.findViewById<ImageView>(R.id.clearTextButton).apply {
            animate().alpha(if (visible) 1f else 0f).start()
        }
    }

    override fun openProductDetails(product: Product) {
        // Products without a current variation are ignored, since the details screen is opened
        // with the variation id.
        product.currentVariation?.let {
            ProductDetailsActivity.startWith(this, "product", product.id, it.id ,"Search")
        }
    }

    /**
     * Gives empty afterTextChanged and beforeTextChanged, so a listener only needs to override
     * onTextChanged.
     */
    abstract class OnTextChangedWatcher : TextWatcher {

        override fun afterTextChanged(s: Editable?) {
            // do nothing
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // do nothing
        }
    }

    private enum class State {
        ERROR, LIST, LOADING
    }
}
