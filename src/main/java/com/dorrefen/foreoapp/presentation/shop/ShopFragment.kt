/*
 * Shows the shop's category list and forwards user actions to an injected presenter, which drives
 * the screen back through the contract's View methods. The presenter is bound in
 * onActivityCreated, after onViewCreated has wired the action bar and list, and unbound in
 * onDestroyView. This order means its callbacks always find inflated views. Loading, error and
 * list states are switched in one place so that the loader and the error group never show
 * together. The action bar follows cart updates only between onResume and onPause.
 */
package com.dorrefen.foreoapp.presentation.shop

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.NavBarAuthFragment
import com.dorrefen.foreoapp.shop.ShopActionbar
import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart
import com.dorrefen.foreoapp.shop.cart.ui.CartActivity
import com.dorrefen.foreoapp.shop.categories.CategoryListAdapter
import com.dorrefen.foreoapp.shop.categories.model.Category
import com.dorrefen.foreoapp.shop.convertDpToPixel
import com.dorrefen.foreoapp.shop.product.list.ProductListActivity
import com.dorrefen.foreoapp.shop.search.SearchActivity
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class ShopFragment : NavBarAuthFragment(), ShopContract.View {

    /**
     * Created in onResume and disposed in onPause, so it must not be touched before the first
     * resume.
     */
    private lateinit var cartUpdateSubscription: Disposable

    @Inject
    lateinit var presenter: ShopContract.Presenter

    @Inject
    lateinit var shoppingCart: Observable<ShoppingCart.CartUpdate>

    /**
     * ERROR shows only the error group, LOADING shows only the full-screen loader, and LIST hides
     * both.
     */
    private fun setState(s: State) {
        state = s
        viewGroupPagerError?.setVisible(s == State.ERROR)

        if (s == State.LOADING) {
            showFullScreenLoading()
        } else {
            hideFullScreenLoading()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // onActivityCreated runs after onViewCreated, so presenter calls made on bind, such as
        // setSearchEnabled, can already reach the views.
        presenter.bind(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val actionbar = view.findViewById<ShopActionbar>(R.id.actionbar)
        actionbar.title = getString(com.dorrefen.foreoapp.shop.R.string.categories_activity_screen_title)
        val activity = requireActivity()
        actionbar.setOnBackPressed(activity::onBackPressed)
        actionbar.setOnSearchPressed(presenter::onSearchPressed)
        actionbar.setOnCartPressed { CartActivity.start(requireContext(),"CollectionList") }

        // The back icon stays hidden on this screen, even though a back handler is set on the
        // action bar.
        requireView().findViewById<AppCompatImageView>(R.id.actionbarBackIcon).setVisible(false)

        viewGroupPagerError?.onRetryListener = presenter::onRetryPressed

        // A vertical list that gets a fixed gap below every category row.
        requireView().findViewById<RecyclerView>(R.id.categoryList).layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.categoryList).addItemDecoration(SpaceItemDecoration())
    }

    override fun initLayoutResId() = R.layout.shop_fragment

    override fun onDestroyView() {
        // Unbinding before the view goes away keeps the presenter from calling into destroyed
        // widgets.
        presenter.unbind(this)
        super.onDestroyView()

    }

    override fun onResume() {
        super.onResume()
        val actionbar = requireView().findViewById<ShopActionbar>(R.id.actionbar)
        // Subscribes again on every resume, replacing the subscription that onPause disposed.
        cartUpdateSubscription = actionbar.subscribeTo(shoppingCart)
    }

    override fun onPause() {
        super.onPause()
        cartUpdateSubscription.dispose()
    }

    override fun showProgress() {
        setState(State.LOADING)
    }

    override fun showError() {
        setState(State.ERROR)
    }

    override fun showCategoriesList(categories: List<Category>) {
        setState(State.LIST)
        // Each successful load builds a fresh adapter, and category taps go straight to the
        // presenter.
        requireView().findViewById<RecyclerView>(R.id.categoryList).adapter =
            CategoryListAdapter(categories, presenter::onCategoryPressed)
    }

    override fun setSearchEnabled(enabled: Boolean) {
        // The presenter keeps this off until shop data has loaded.
        requireView().findViewById<AppCompatImageView>(R.id.actionbarSearchIcon).isEnabled = enabled
    }

    override fun openProductList(category: Category) {
        startActivity(ProductListActivity.createIntent(requireContext(), category))
    }

    override fun openSearch() {
        SearchActivity.startWith(requireContext(),"CollectionList")
    }

    /**
     * Starts as LOADING and changes only through setState.
     */
    private var state: State = State.LOADING

    private enum class State {
        ERROR,
        LIST,
        LOADING
    }
    /**
     * Adds a 24 dp gap below every item, converted to pixels once when the decoration is built.
     */
    class SpaceItemDecoration : RecyclerView.ItemDecoration() {
        private val dividerHeight = convertDpToPixel(24f)

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.bottom = dividerHeight
        }
    }
}
