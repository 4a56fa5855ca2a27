/*
 * Shows the signed-in user's saved addresses in a list, either as a plain address book or as a
 * picker for a shipping or billing address. afterSetContentView reads the intent extras, injects
 * and binds the presenter, and requests the list. The presenter answers through showContent, which
 * stores the list and fills the adapter. The header row opens NewAddressActivity to add an address
 * and each item's edit action opens it to edit one. onActivityResult then reloads the list or
 * hands the result back and finishes, and the back button always returns the latest list to the
 * caller.
 */
package com.dorrefen.foreoapp.shop.checkout.addressbook

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopAuthBaseActivity
import com.dorrefen.foreoapp.shop.api.model.AddressBookResource
import com.dorrefen.foreoapp.shop.api.model.ShippingAddress
import com.dorrefen.foreoapp.shop.checkout.CheckoutActivity
import com.dorrefen.foreoapp.shop.checkout.adapter.AddressBookAdapter
import com.dorrefen.foreoapp.shop.checkout.model.AddressBookType
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.dorrefen.foreoapp.shop.utils.toast
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_address_book.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AddressBookActivity : ShopAuthBaseActivity(), AddressBookContract.View {

    /**
     * Injected only in afterSetContentView, and only when EXTRA_ADDRESS_BOOK_TYPE holds an
     * AddressBookType. Without that extra the later presenter.bind call fails on an uninitialised
     * lateinit.
     */
    @Inject lateinit var presenter: AddressBookContract.Presenter

    private var addressBookAdapter: AddressBookAdapter? = null

    /**
     * Last non-null list delivered by showContent. It stays null until the first load and is sent
     * back under "extra_address_list" on selection and on back.
     */
    private var currentAddressBookList: List<ShippingAddress>? = null

    private var addressBookType: AddressBookType? = null

    /**
     * Id of an address added or edited while this screen stays open. onBackPressed reports
     * RESULT_OK only when it is greater than 0.
     */
    private var addressId: Int? = null
    private var editAddressId: Int? = null

    private var isShowLoading = false

    private var themeIndex: Int = 0

    /**
     * When true, a successful add or edit in picker mode is passed straight back to the caller.
     * When false, the screen stays open, records the id and reloads.
     */
    private var withResultWhenFinishNewAddress = true

    private var countryEditable = false

    private var countryCode: String? = null

    override fun initLayoutResId(): Int = R.layout.activity_address_book

    override fun getThemeStyle(): ThemeStyle? = ThemeStyle.fromIndex(themeIndex)

    /**
     * Ignores loginSuccess and takes the same path whether login succeeded or not.
     */
    override fun onLoginCallback(loginSuccess: Boolean) {
        clearActivity2MainActivity { finish() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so getThemeStyle already sees it during the base class setup.
        // The value is 0 when the extra is absent and -1 when createIntent got no style.
        themeIndex = intent?.getIntExtra(EXTRA_THEME_STYLE_INDEX, 0) ?: 0
        super.onCreate(savedInstanceState)
    }

    override fun beforeSetContentView() { }

    override fun afterSetContentView() {
        withResultWhenFinishNewAddress = intent.getBooleanExtra(EXTRA_WITH_RESULT_WHEN_FINISH_NEW_ADDRESS, true)
        countryEditable = intent.getBooleanExtra(EXTRA_COUNTRY_EDITABLE, false)
        countryCode = intent.getStringExtra(EXTRA_COUNTRY_CODE)
        (intent.getSerializableExtra(EXTRA_ADDRESS_BOOK_TYPE) as? AddressBookType)?.let {
            addressBookType = it
            // Builds the graph with the type in the module, so the injected presenter is
            // configured for this mode.
            DaggerAddressBookComponent.builder()
                .shopComponent(shopComponent)
                .addressBookModule(AddressBookModule(it))
                .build()
                .inject(this)
        }

        actionbar_address_book.apply {
            addressBookType?.let {
                when (it) {
                    AddressBookType.ADDRESS_BOOK -> {
                        title = getString(R.string.profile_address_book).uppercase()
                    }

                    AddressBookType.SHIPPING, AddressBookType.BILLING -> {
                        title = getString(R.string.select_address_title)
                    }
                }
            }
        }

        presenter.bind(this)

        // The first load happens before initAdapter. A result that arrives early is stored in
        // currentAddressBookList and replayed by initAdapter.
        presenter.getAddressBook(true, true, countryCode)

        initAdapter()

        actionbar_address_book.setOnBackPressed {
            onBackPressed()
        }
    }

    private fun initAdapter() {
        // Guard so the header, layout manager and spacing decoration are added only once, even if
        // initAdapter runs again.
        if (addressBookAdapter == null) {
            addressBookAdapter = AddressBookAdapter(addressBookType ?: AddressBookType.ADDRESS_BOOK, ::onEditClick)
            rv_address_book?.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = addressBookAdapter
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        super.getItemOffsets(outRect, view, parent, state)
                        // Spacing below each address item
                        outRect.bottom = (16 * context.resources.displayMetrics.density).toInt()
                    }
                })
            }

            val addAddressBanner = View.inflate(this, R.layout.item_address_book_header, null)
            addressBookAdapter?.addHeaderView(addAddressBanner)
            addAddressBanner.setOnClickListener {

                // Analytics source and type for the new-address event. The address-book mode logs
                // the literal string "null" as its type.
                val pair = when (addressBookType) {
                    null -> Pair("", "")
                    AddressBookType.ADDRESS_BOOK -> Pair("address book", "null")
                    AddressBookType.SHIPPING -> Pair("select address", "shipping address")
                    AddressBookType.BILLING -> Pair("select address", "billing address")
                }

                firebaseLog("shop_address_newAddress", bundleOf("source" to pair.first, "type" to pair.second))

                // Cleared so a stale id from an earlier add or edit is not returned on back if
                // this add is cancelled.
                addressId = null
                startActivityForResult(
                    NewAddressActivity.createIntent(
                        this, addressBookAdapter?.data?.isEmpty() ?: true, ShippingAddress(
                        countryCode = countryCode
                    ),
                        NewAddressActivity.ACTION_TYPE_NEW_ADDRESS, addressBookType, themeStyle = getThemeStyle(), countryEditable = countryEditable
                    ),
                    REQUEST_CODE_ADD_ADDRESS
                )
            }
        }
        // Replays a list that showContent may have stored before the adapter existed.
        addressBookAdapter?.setList(currentAddressBookList)

        // In SHIPPING or BILLING mode a tap returns the tapped address id and the current list,
        // then finishes. In ADDRESS_BOOK mode a tap does nothing.
        addressBookAdapter?.setOnItemClickListener { adapter, _, position ->
            if (addressBookType != AddressBookType.ADDRESS_BOOK) {
                val shippingAddress = adapter.data[position] as ShippingAddress
                val intent = Intent().apply {
                    putExtra("extra_address_id", shippingAddress.id)
                    putExtra("extra_address_list", bundleOf("extra_address_list" to currentAddressBookList))
                }
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * Shows the error view and wires retry to show the full-screen loading and request the list
     * again.
     */
    override fun showRetryPage() {
        viewGroupPagerError?.setVisible(true)
        viewGroupPagerError?.setOnRetryListener {
            showFullScreenLoading()
            presenter.getAddressBook(isShowLoading, countryCode = countryCode)
        }
    }

    override fun showLoginExpireToast() {
        // After the toast, runs the login check with an empty callback.
        toast(getString(R.string.login_expired)) { doLoginCheck { } }
    }

    override fun showProgressDialog() {
        showFullScreenLoading()
    }

    override fun hideProgressDialog() {
        hideFullScreenLoading()
    }

    override fun showContent(addressBookResources: AddressBookResource?) {
        renderRecycleView(addressBookResources)
    }

    override fun closeWithSuccess() { }

    /**
     * A non-null list replaces the stored one, and the empty-state view is shown exactly when that
     * list is empty. A null shipping list clears the adapter but keeps currentAddressBookList and
     * leaves the empty-state view unchanged.
     */
    private fun renderRecycleView(data: AddressBookResource?) {
        val shipping = data?.shipping
        if (shipping != null) {
            currentAddressBookList = shipping
            const_no_address.setVisible(shipping.isEmpty())
            addressBookAdapter?.setList(shipping)
        } else {
            addressBookAdapter?.setList(emptyList())
        }
    }

    override fun showErrorDialog() { }

    /**
     * Handed to the adapter as a function reference. It clears addressId and opens the editor for
     * the given address under REQUEST_CODE_EDIT_ADDRESS.
     */
    fun onEditClick(shippingAddress: ShippingAddress) {
        addressId = null
        editAddressId = shippingAddress.id
        startActivityForResult(
            NewAddressActivity.createIntent(
                this, false, shippingAddress, NewAddressActivity.ACTION_TYPE_EDIT_ADDRESS,
                addressBookType, themeStyle = this.getThemeStyle()
            ),
            REQUEST_CODE_EDIT_ADDRESS
        )
    }

    /**
     * Any result code not matched below, including a cancelled editor, leaves the screen and the
     * list unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_EDIT_ADDRESS -> {
                // In address-book mode both a saved edit and a delete only reload the list.
                if (addressBookType == AddressBookType.ADDRESS_BOOK) {
                    when (resultCode) {
                        RESULT_OK -> {
                            presenter.getAddressBook(isShowLoading, countryCode = countryCode)
                        }
                        RESULT_CODE_DELETE_ADDRESS -> {
                            presenter.getAddressBook(isShowLoading, countryCode = countryCode)
                        }
                    }
                } else {
                    when (resultCode) {
                        RESULT_OK -> {
                            if (withResultWhenFinishNewAddress) {
                                // The coroutine uses GlobalScope on Main, so it runs after
                                // finish() below and is not cancelled when this activity closes.
                                GlobalScope.launch(Dispatchers.Main) {
                                    presenter.getAddressbookFromNetwork(isShowLoading, countryCode)
                                }
                                // The editor's result Intent is forwarded unchanged to this
                                // activity's caller.
                                setResult(RESULT_OK, data)
                                finish()
                            } else {
                                // getIntExtra falls back to 0 when the editor sent no id.
                                // onBackPressed then treats that as no address.
                                addressId = data?.getIntExtra("extra_address_id", 0)
                                // Reloads with loading shown, unlike the other reloads, which pass
                                // isShowLoading.
                                presenter.getAddressBook(true, countryCode = countryCode)
                            }
                        }
                        RESULT_CODE_DELETE_ADDRESS -> {
                            presenter.getAddressBook(isShowLoading, countryCode = countryCode)
                        }
                    }
                }
            }
            REQUEST_CODE_ADD_ADDRESS -> {
                // A cancelled add changes nothing, because only RESULT_OK is handled.
                if (resultCode == RESULT_OK) {
                    if (addressBookType == AddressBookType.ADDRESS_BOOK) {
                        presenter.getAddressBook(isShowLoading, countryCode = countryCode)
                    } else {
                        if (withResultWhenFinishNewAddress) {
                            GlobalScope.launch(Dispatchers.Main) {
                                presenter.getAddressbookFromNetwork(isShowLoading, countryCode)
                            }
                            setResult(RESULT_OK, data)
                            finish()
                        } else {
                            addressId = data?.getIntExtra("extra_address_id", 0)
                            presenter.getAddressBook(true, countryCode = countryCode)
                        }
                    }
                }
            }
        }
    }

    /**
     * Always returns the current list. For example, addressId 42 gives RESULT_OK with id 42, while
     * null or 0 gives CheckoutActivity.RESULT_CODE_ADDRESS_BOOK_ON_BACK with no id.
     */
    override fun onBackPressed() {
        val intent = Intent().apply {
            putExtra("extra_address_list", bundleOf("extra_address_list" to currentAddressBookList))
        }
        if ((addressId ?: 0) > 0) {
            intent.putExtra("extra_address_id", addressId)
            setResult(RESULT_OK, intent)
        } else {
            setResult(CheckoutActivity.RESULT_CODE_ADDRESS_BOOK_ON_BACK, intent)
        }
        finish()
    }

    private fun firebaseLog(eventName: String, bundle: Bundle) {
        FbAnalyzeUtils.logEvent(eventName, bundle)
    }

    companion object {

        const val EXTRA_ADDRESS_BOOK_TYPE = "address_book_type"

        const val EXTRA_ADDRESS_BOOK_LIST = "extra_address_book_list"

        const val EXTRA_WITH_RESULT_WHEN_FINISH_NEW_ADDRESS = "withResultWhenFinishNewAddress"

        const val EXTRA_THEME_STYLE_INDEX = "themeStyleIndex"
        const val EXTRA_COUNTRY_EDITABLE = "countryEditable"

        const val EXTRA_COUNTRY_CODE = "countryCode"

        /**
         * The two request codes tell add results from edit results in onActivityResult.
         * RESULT_CODE_DELETE_ADDRESS is checked only as a result code from the editor.
         */
        const val REQUEST_CODE_ADD_ADDRESS = 777
        const val REQUEST_CODE_EDIT_ADDRESS = 778
        const val RESULT_CODE_DELETE_ADDRESS = 779

        /**
         * Builds the launch Intent for this screen. The list goes into a nested Bundle under
         * EXTRA_ADDRESS_BOOK_LIST, a null themeStyle becomes index -1, and countryCode may be
         * null.
         */
        fun createIntent(context: Context?,
                         addressBookType: AddressBookType,
                         addressBookList: List<ShippingAddress>? = null,
                         withResultWhenFinishNewAddress: Boolean = true,
                         themeStyle: ThemeStyle? = null,
                         countryEditable: Boolean = false,
                         countryCode: String? = null): Intent {
            return Intent(context, AddressBookActivity::class.java).apply {
                putExtra(EXTRA_ADDRESS_BOOK_TYPE, addressBookType)
                putExtra(EXTRA_ADDRESS_BOOK_LIST, bundleOf(EXTRA_ADDRESS_BOOK_LIST to addressBookList))
                putExtra(EXTRA_WITH_RESULT_WHEN_FINISH_NEW_ADDRESS, withResultWhenFinishNewAddress)
                putExtra(EXTRA_THEME_STYLE_INDEX, themeStyle?.index ?: -1)
                putExtra(EXTRA_COUNTRY_EDITABLE, countryEditable)
                putExtra(EXTRA_COUNTRY_CODE, countryCode)
            }
        }
    }
}
