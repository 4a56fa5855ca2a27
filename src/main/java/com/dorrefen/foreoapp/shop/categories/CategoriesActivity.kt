/*
 * Shows the shop's category list and forwards every user action to an injected presenter. Dagger
 * injects the presenter and cart in afterSetContentView, the action bar and error view are wired
 * to presenter methods, and only then is the presenter bound. The presenter answers through the
 * View methods, which set state, and state alone decides whether the error view, the full-screen
 * loading or the list is visible. onDestroy disposes the cart-update subscription and unbinds the
 * presenter.
 */
package com.dorrefen.foreoapp.shop.categories

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopActionbar
import com.dorrefen.foreoapp.shop.ShopAuthBaseActivity
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart
import com.dorrefen.foreoapp.shop.cart.ui.CartActivity
import com.dorrefen.foreoapp.shop.categories.model.Category
import com.dorrefen.foreoapp.shop.convertDpToPixel
import com.dorrefen.foreoapp.shop.product.list.ProductListActivity
import com.dorrefen.foreoapp.shop.search.SearchActivity
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.dorrefen.foreoapp.shop.utils.toast
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_categories.*
import kotlinx.android.synthetic.main.actionbar_shop.view.actionbarSearchIcon
import javax.inject.Inject

class CategoriesActivity : ShopAuthBaseActivity(), CategoriesContract.View {

    @Inject
    lateinit var presenter: CategoriesContract.Presenter

    @Inject
    lateinit var shoppingCart: ShoppingCart

    /**
     * The initializer writes the field directly, so the setter does not run until the presenter
     * first calls showProgress, showError or showCategoriesList.
     */
    private var state: State = State.LOADING
        set(value) {
            field = value
            // Each assignment makes exactly one of the three displays visible: LOADING shows only
            // the loader, ERROR only the error view, LIST only the list.
            viewGroupPagerError?.setVisible(value == State.ERROR)

            if (value == State.LOADING) showFullScreenLoading() else hideFullScreenLoading()

            categoryList.setVisible(value == State.LIST)
        }

    /**
     * Assigned in afterSetContentView; onDestroy reads it, so it must have been set before the
     * activity is destroyed.
     */
    private lateinit var cartUpdateSubscription: Disposable

    companion object {
        fun createIntent(context: Context) = Intent(context, CategoriesActivity::class.java)
    }

    override fun beforeSetContentView() {
    }

    override fun initLayoutResId(): Int {
        return R.layout.activity_categories
    }

    override fun afterSetContentView() {
        // Injection must come first: the bound references such as presenter::onSearchPressed below
        // read the lateinit presenter as soon as they are created.
        DaggerCategoriesComponent.builder()
                .shopComponent(shopComponent)
                .build()
                .inject(this)

        actionbar.run {
            title = getString(R.string.categories_activity_screen_title)

            setOnBackPressed(this@CategoriesActivity::onBackPressed)

            setOnSearchPressed(presenter::onSearchPressed)

            // The cart screen opens only after the login check passes.
            setOnCartPressed { doLoginCheck { CartActivity.start(this@CategoriesActivity, cartType = "cart") } }

            cartUpdateSubscription = subscribeTo(shoppingCart.cartUpdates())
        }

        viewGroupPagerError?.setOnRetryListener(presenter::onRetryPressed)

        categoryList.layoutManager = LinearLayoutManager(this)

        categoryList.addItemDecoration(SpaceItemDecoration())

        // Binding last means the presenter's first calls, such as setSearchEnabled and
        // showProgress, find the action bar and list already set up.
        presenter.bind(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        cartUpdateSubscription.dispose()

        presenter.unbind(this)
    }

    override fun onLoginCallback(loginSuccess: Boolean) {
        // Not Implemented
    }

    override fun showProgress() {
        state = State.LOADING
    }

    override fun showError() {
        state = State.ERROR
    }

    override fun showCategoriesList(categories: List<Category>) {
        state = State.LIST

        // Each call builds a new adapter, and a tapped row goes to the presenter, which comes back
        // through openProductList.
        categoryList.adapter = CategoryListAdapter(categories, presenter::onCategoryPressed)
    }

    override fun setSearchEnabled(enabled: Boolean) {
        actionbar.actionbarSearchIcon.isEnabled = enabled
    }

    override fun showLoginExpireToast() {
        hideFullScreenLoading()
        // The toast shows only while this screen is the top activity, and its callback starts the
        // login check again.
        if (ShopConfig.handle.topActivity is CategoriesActivity) {
            toast(getString(R.string.login_expired)) {
                doLoginCheck { }
            }
        }
    }

    override fun openProductList(category: Category) {
        startActivity(ProductListActivity.createIntent(this, category))
    }

    override fun openSearch() {
        SearchActivity.startWith(this)
    }

    private enum class State {
        ERROR, LIST, LOADING
    }

    class SpaceItemDecoration : RecyclerView.ItemDecoration() {
        /**
         * 24 dp is converted to pixels once for each decoration instance.
         */
        private val dividerHeight = 24f.convertDpToPixel()

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Every row, the last one included, gets the same bottom gap, and the other sides stay
            // at zero.
            outRect.bottom = dividerHeight
        }
    }
}
