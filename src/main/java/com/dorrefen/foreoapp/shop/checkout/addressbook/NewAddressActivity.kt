/*
 * Screen where the user enters a new shipping address or edits a saved one. It reads the extras
 * written by createIntent and keeps the address to edit. If no address is passed, it starts from a
 * blank one. It then injects a presenter built around that address and binds itself as the
 * presenter's view. From then on the presenter drives the screen through callbacks: it shows the
 * form, errors, loading, and a success or delete result. Save and delete both run through
 * doLoginCheck. If the login has expired, showLoginExpireToast repeats the interrupted action.
 */
package com.dorrefen.foreoapp.shop.checkout.addressbook

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopAuthBaseActivity
import com.dorrefen.foreoapp.shop.api.model.ShippingAddress
import com.dorrefen.foreoapp.shop.checkout.address.ValueChangeListener
import com.dorrefen.foreoapp.shop.checkout.address.viewmodel.AddressFieldViewModel
import com.dorrefen.foreoapp.shop.checkout.model.AddressBookType
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.dorrefen.foreoapp.presentation.utils.isShowBySoftKeyboardStatus
import com.dorrefen.foreoapp.shop.utils.toast
import kotlinx.android.synthetic.main.activity_new_address.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.PreferencesUtil
import javax.inject.Inject

/**
 * 地址簿/切換地址/checkout地址，新增地址頁
 *
 */
class NewAddressActivity : ShopAuthBaseActivity(), NewAddressContract.View {


    /**
     * Set by Dagger in afterSetContentView. Reading it before that throws, because it is lateinit.
     */
    @Inject
    lateinit var presenter: NewAddressContract.Presenter

    /**
     * Holds the address passed in the intent, or a blank address carrying the stored country code.
     * A null id marks an address that has never been saved: the delete icon is hidden and delete
     * does nothing.
     */
    private lateinit var addressItem: ShippingAddress
    /**
     * When true, the default-address checkbox stays hidden.
     */
    private var isAddressEmpty = false
    /**
     * Sets whether the country picker in showForm can be changed.
     */
    private var isCountryEditable = false
    private var addressBookType: AddressBookType? = null
    /**
     * The analytics source: the intent's source extra, or else the value chosen from the action
     * type.
     */
    private var source: String? = null

    /**
     * Holds the most recent delete-confirmation dialog. Each delete press replaces it.
     */
    private var popupFragment: PopUpFragment? = null


    /**
     * loginSuccess is ignored; success and failure take the same path.
     */
    override fun onLoginCallback(loginSuccess: Boolean) {
        clearActivity2MainActivity { finish() }
    }


    override fun initLayoutResId(): Int = R.layout.activity_new_address


    private var themeIndex: Int = 0

    /**
     * themeIndex is set before super.onCreate, so any call to getThemeStyle during the base
     * class's creation already sees the intent value. createIntent writes -1 when no theme is
     * given, and that -1 reaches fromIndex unchanged. Only a missing extra gives 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        themeIndex = intent?.getIntExtra(EXTRA_THEME_STYLE_INDEX, 0) ?: 0
        super.onCreate(savedInstanceState)
    }

    override fun getThemeStyle() = ThemeStyle.fromIndex(themeIndex)

    override fun beforeSetContentView() {
    }

    override fun afterSetContentView() {
        // Falls back to "US" when no geo country is stored. This value is used only when no
        // address came with the intent.
        val countryCode = PreferencesUtil.getString("Lfi_Geo_Country", "US")
        // An extra that is missing, or that is not a ShippingAddress, ends up as the new blank
        // address.
        addressItem = intent.getSerializableExtra(EXTRA_ADDRESS_ITEM)?.let {
            when (it) {
                is ShippingAddress -> it
                else -> null
            }
        } ?: ShippingAddress(countryCode = countryCode)
        // A missing action type is treated as an edit.
        val actionType = intent.getIntExtra(EXTRA_ACTION_TYPE, ACTION_TYPE_EDIT_ADDRESS)
        isAddressEmpty = intent.getBooleanExtra(EXTRA_IS_ADDRESS_EMPTY, false)
        isCountryEditable = intent.getBooleanExtra(EXTRA_COUNTRY_EDITABLE, false)
        addressBookType = intent.getSerializableExtra(EXTRA_ADDRESS_TYPE) as? AddressBookType
        val isChecked = addressItem.isDefault ?: false
        // The checkbox shows only if other addresses exist and this one is not already the
        // default. For an existing default address it is hidden but checked, so saving keeps it as
        // the default.
        cb_default_address.setVisible(!isAddressEmpty && !isChecked)
        cb_default_address.isChecked = isChecked
        val lfiShopType = if (addressBookType == AddressBookType.ADDRESS_BOOK) "address book" else "select address"
        // Action types 1 and 2 use the address-book or select-address label. Anything else, such
        // as 3 (empty address), gets the new-address title and "checkout".
        val (actionBarTitle, actionBarSource) = when (actionType) {
            ACTION_TYPE_EDIT_ADDRESS -> Pair(getString(R.string.edit_address_title), lfiShopType)
            ACTION_TYPE_NEW_ADDRESS -> Pair(getString(R.string.new_address_title), lfiShopType)
            else -> Pair(getString(R.string.new_address_title), "checkout")
        }
        actionbar_new_address.title = actionBarTitle
        source = intent.getStringExtra(EXTRA_SOURCE) ?: actionBarSource

        // Injection must come before any presenter use below. The module receives this view and
        // the address chosen above.
        DaggerNewAddressComponent.builder()
            .shopComponent(shopComponent)
            .newAddressModule(NewAddressModule(this, addressItem))
            .build()
            .inject(this)

        actionbar_new_address.setOnBackPressed { finish() }
        // The "remove" and "cancel" buttons both report to onButtonClick through their tags.
        actionbar_new_address.setOnDeletePressed {
            popupFragment = PopUpFragment.newInstance(
                    themeStyle = getThemeStyle(),
                    onDialogButtonClick = ::onButtonClick
            )

            popupFragment?.apply {
                setLine(false)

                setMessage(this@NewAddressActivity.getString(R.string.remove_address_book_alert_message))

                addButton1(
                        tag = "remove",
                        text = this@NewAddressActivity.getString(R.string.remove)
                )

                addButton3(
                        tag = "cancel",
                        text = this@NewAddressActivity.getString(R.string.cancel_title)
                )

                show(supportFragmentManager, "popupFragment")
            }
        }
        actionbar_new_address.apply {
            // The delete icon is shown only for a saved address, that is, one with an id.
            findViewById<AppCompatImageView>(R.id.actionbarDeleteIcon).setVisible(addressItem.id != null)
        }
        btn_save_new_address.setSafeOnClickListener {
            doLoginCheck {
                val isDefault = cb_default_address.isChecked
                // Sends the checkbox state and the id; the id is null for a new address.
                presenter.onSavePressed(isDefault, addressItem.id)
            }

        }
        const_save.isShowBySoftKeyboardStatus()

        // The retry action reloads the field mapping through the presenter. showError is the only
        // call here that reveals this view.
        viewGroupPagerError?.setOnRetryListener(presenter::loadMapping)

        // bind comes after injection, because the presenter may call back into showForm and the
        // other view methods.
        presenter.bind(this)

        // The presenter must implement ValueChangeListener or this cast throws. Field edits in the
        // form then go straight to the presenter.
        address_form_view.listener = presenter as ValueChangeListener
    }


    /**
     * The dialog is dismissed first. "cancel" only dismisses. "remove" deletes only when the
     * address has an id.
     */
    private fun onButtonClick(dialogFragment: DialogFragment, tag: String) {
        dialogFragment.dismissAllowingStateLoss()
        when (tag) {
            "remove" -> {
                addressItem.id?.let { addressId ->
                    doLoginCheck {
                        presenter.deleteAddress(addressId)
                    }
                }
            }
        }
    }


    /**
     * After the toast, the login check runs. Then, one second later, the interrupted action is
     * replayed. A delete needs an addressId. A save reads the checkbox as it stands at that
     * moment.
     */
    override fun showLoginExpireToast(actionType: Int, addressId: Int?) {
        toast(getString(R.string.login_expired)) {
            doLoginCheck {
                lifecycleScope.launch {
                    delay(1000)
                    withContext(Dispatchers.Main) {
                        when (actionType) {
                            ACTION_TYPE_DELETE_ADDRESS ->
                                addressId?.let { presenter.deleteAddress(it) }

                            ACTION_TYPE_SAVE_ADDRESS ->
                                presenter.onSavePressed(cb_default_address.isChecked, addressId)
                        }
                    }
                }
            }
        }
    }


    private fun firebaseLog(eventName: String, bundle: Bundle) {
        FbAnalyzeUtils.logEvent(eventName, bundle)
    }

    /**
     * Nothing in this class hides the error view again.
     */
    override fun showError() {
        viewGroupPagerError?.setVisible(true)
    }

    override fun showProgressDialog() {
        showFullScreenLoading()
    }

    override fun hideProgressDialog() {
        hideFullScreenLoading()
    }

    /**
     * A null or empty message is replaced by the generic exception text.
     */
    override fun showErrorToast(msg: String?) {
        toast(if (msg.isNullOrEmpty()) getString(R.string.exception_toast) else msg)
    }

    override fun showForm(fields: List<AddressFieldViewModel>) {
        const_save.setVisible(true)
        btn_save_new_address.setVisible(true)
        // toMutableList copies the list, not the field objects. Enabling the picker therefore also
        // changes the presenter's own Picker.
        val editFields = fields.toMutableList()
        (editFields.firstOrNull { it.id == "countryCode" && it is AddressFieldViewModel.Picker } as? AddressFieldViewModel.Picker)?.let {
            it.enabled = isCountryEditable
        }
        address_form_view.bind(editFields, getShopTheme())
        address_form_view.firstViewWithError?.let {
            // The scroll is posted so that it runs after layout, once the erroring field's top is
            // measured.
            contentView.post {
                contentView.smoothScrollTo(0, it.top)
            }
        }
    }


    /**
     * Returns RESULT_OK with the saved id under "extra_address_id"; the id may be null.
     */
    override fun closeWithSuccess(addressId: Int?) {
        val result = Intent().apply {
            putExtra("extra_address_id", addressId)
        }
        setResult(RESULT_OK, result)
        finish()
    }

    override fun showDeleteSuccessToast() {
        toast(getString(R.string.delete_address_finish))
        // This result code is defined by AddressBookActivity rather than being RESULT_OK.
        setResult(AddressBookActivity.RESULT_CODE_DELETE_ADDRESS)
        finish()
    }

    override fun firebase(flag: Boolean, isSuccess: String) {
        // A source of "cart" logs the string "null" as its type. Otherwise the type comes from
        // addressBookType, and a null or unmatched type gives "". For example, source "checkout"
        // with SHIPPING gives "shipping address".
        val tempSource = when (source) {
            "cart" -> "null"
            else -> when (addressBookType) {
                AddressBookType.ADDRESS_BOOK -> "null"
                AddressBookType.SHIPPING -> "shipping address"
                AddressBookType.BILLING -> "billing address"
                else -> ""
            }
        }

        // The flag is logged as "yes" or "no".
        val default = if (flag) "yes" else "no"
        firebaseLog(
                "shop_address_newAddress_save",
                bundleOf(
                        "source" to source,
                        "type" to tempSource,
                        "default" to default,
                        "status" to isSuccess
                )
        )
    }

    companion object {
        const val EXTRA_IS_ADDRESS_EMPTY = "extra_is_address_empty"
        const val EXTRA_ADDRESS_ITEM = "extra_address_item"
        const val EXTRA_ACTION_TYPE = "extra_action_type"
        const val EXTRA_ADDRESS_TYPE = "extra_address_type"
        const val EXTRA_SOURCE = "extra_source"
        const val EXTRA_THEME_STYLE_INDEX = "themeStyleIndex"
        const val EXTRA_COUNTRY_EDITABLE = "countryEditable"

        // 編輯地址
        const val ACTION_TYPE_EDIT_ADDRESS = 1

        // 新增地址
        const val ACTION_TYPE_NEW_ADDRESS = 2

        // 地址為空，進入更新地址
        const val ACTION_TYPE_EMPTY_ADDRESS = 3

        // 刪除地址
        const val ACTION_TYPE_DELETE_ADDRESS = 4

        // 儲存同時，強制登入，要檢查是新增還是編輯
        const val ACTION_TYPE_SAVE_ADDRESS = 5


        /**
         * Builds the intent read back in onCreate and afterSetContentView. A null themeStyle is
         * stored as index -1. A null addressItem makes the screen start from a blank address.
         */
        fun createIntent(
                context: Context,
                isAddressEmpty: Boolean,
                addressItem: ShippingAddress? = null,
                actionType: Int?,
                addressBookType: AddressBookType?,
                source: String? = null,
                themeStyle: ThemeStyle? = null,
                countryEditable: Boolean = false
        ): Intent {

            return Intent(context, NewAddressActivity::class.java).apply {
                putExtra(EXTRA_IS_ADDRESS_EMPTY, isAddressEmpty)
                putExtra(EXTRA_ADDRESS_ITEM, addressItem)
                putExtra(EXTRA_ACTION_TYPE, actionType)
                putExtra(EXTRA_ADDRESS_TYPE, addressBookType)
                putExtra(EXTRA_SOURCE, source)
                putExtra(EXTRA_THEME_STYLE_INDEX, themeStyle?.index ?: -1)
                putExtra(EXTRA_COUNTRY_EDITABLE, countryEditable)
            }
        }


    }
}
