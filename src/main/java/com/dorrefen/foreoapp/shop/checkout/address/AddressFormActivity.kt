/*
 * Shows the address entry form for either a shipping or a billing address, chosen by the
 * AddressType extra that createIntent puts on the intent. After the layout is set, the activity
 * builds a Dagger component for that type, which injects the presenter. It then routes the
 * checkbox, save button, retry button and form field edits to the presenter and binds itself as
 * its View. From then on the presenter drives the screen through the View methods, and the private
 * state setter switches between the error view, the loading overlay and the form. The presenter is
 * unbound in onDestroy.
 */
package com.dorrefen.foreoapp.shop.checkout.address

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.widget.CheckBox
import android.widget.ScrollView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopActionbar
import com.dorrefen.foreoapp.shop.ShopBaseActivity
import com.dorrefen.foreoapp.shop.checkout.address.di.AddressFormModule
import com.dorrefen.foreoapp.shop.checkout.address.view.AddressFormView
import com.dorrefen.foreoapp.shop.checkout.address.viewmodel.AddressFieldViewModel
import com.dorrefen.foreoapp.shop.checkout.model.AddressType
import com.dorrefen.foreoasianapp.appresourcelib.utils.isVisible
import com.dorrefen.foreoapp.shop.setLightStatusBar
import com.dorrefen.foreoapp.shop.setStatusBarColor
import javax.inject.Inject

class AddressFormActivity : ShopBaseActivity(), AddressFormContract.View {

    companion object {
        /**
         * Key for the Serializable AddressType that afterSetContentView reads back.
         */
        const val EXTRA_ADDRESS_TYPE = "address_type_extra"

        fun createIntent(context: Context, addressType: AddressType): Intent {
            val intent = Intent(context, AddressFormActivity::class.java)
            intent.putExtra(EXTRA_ADDRESS_TYPE, addressType)
            return intent
        }
    }

    /**
     * Assigned only by the component inject call in afterSetContentView, so every later use
     * depends on the intent carrying an AddressType.
     */
    @Inject
    lateinit var presenter: AddressFormContract.Presenter

    override fun beforeSetContentView() {
    }

    override fun afterSetContentView() {
        setLightStatusBar(this)
        setStatusBarColor(this, Color.WHITE)

        // Returns null when the extra is absent. The is check also smart-casts the value, so it
        // can be passed to AddressFormModule.
        val addressType = intent.getSerializableExtra(EXTRA_ADDRESS_TYPE)
        if (addressType is AddressType) {
            // The module receives addressType, so the injected presenter is built for this one
            // address type.
            DaggerAddressFormComponent.builder()
                .shopComponent(shopComponent)
                .addressFormModule(AddressFormModule(addressType))
                .build()
                .inject(this)

            // As an expression over the enum, this when must cover both values, so adding an
            // AddressType value forces a new title here.
            val title = when (addressType) {
                AddressType.SHIPPING -> getString(R.string.address_form_activity_screen_title_shipping)
                AddressType.BILLING -> getString(R.string.address_form_activity_screen_title_billing)
            }
            findViewById<ShopActionbar>(R.id.actionbar).apply {
                this.title = title
                setOnBackPressed {
                    onBackPressed()
                }
            }
        }

        // Whether this checkbox is shown at all is decided by the presenter through
        // setBillingSameAsShippingCheckboxVisibility.
        findViewById<CheckBox>(R.id.billingSameAsShippingCheckbox).setOnCheckedChangeListener { compoundButton, isChecked ->
            presenter.onBillingSameAsShippingChecked(isChecked)
        }

        findViewById<AppCompatButton>(R.id.saveAndContinueButton).setOnClickListener {
            presenter.onSavePressed()
        }

        // Bound after the click listeners are wired, so a presenter that calls View methods right
        // away finds a ready screen.
        presenter.bind(this)
        // The retry view may be null, hence the safe call; retry asks the presenter to load the
        // data again.
        viewGroupPagerError?.setOnRetryListener { presenter.reload() }

        val addressFormView = findViewById<AddressFormView>(R.id.addressFormView)
        // The presenter also implements ValueChangeListener, so edits to the form fields reach it
        // directly.
        addressFormView.listener = presenter
    }

    override fun initLayoutResId() = R.layout.activity_address_form

    override fun onDestroy() {
        presenter.unbind(this)

        super.onDestroy()
    }

    // region AddressFormContract.View

    override fun showProgressDialog() {
        // Shows the overlay without changing state, unlike showProgress, so the form stays visible
        // behind it during a save.
        showFullScreenLoading()
    }

    override fun hideProgressDialog() {
        hideFullScreenLoading()
    }

    override fun showErrorDialog() {
        // The dialog cannot be dismissed by tapping outside it; Retry repeats the save through
        // onSavePressed.
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.error_dialog_title))
            .setMessage(getString(R.string.error_dialog_message))
            .setPositiveButton(getString(R.string.error_dialog_retry_btn)) { dialog, _ ->
                dialog.dismiss()
                presenter.onSavePressed()
            }
            .setNegativeButton(getString(R.string.error_dialog_cancel_btn)) { dialog, _ ->
                dialog.dismiss()
            }
            .setCancelable(false)
            .create()
            .show()
    }

    override fun showForm(fields: List<AddressFieldViewModel>) {
        // CONTENT shows the scroll view and hides both the loading overlay and the error view.
        state = State.CONTENT

        val addressFormView = findViewById<AddressFormView>(R.id.addressFormView)
        addressFormView.bind(fields)

        val viewWithError = addressFormView.firstViewWithError
        if (viewWithError != null) {
            // Posting defers the scroll until after layout, when bottom and height hold real
            // values. bottom minus height is the view's top; for example, 900 minus 120 scrolls to
            // 780.
            findViewById<ScrollView>(R.id.contentView).post {
                findViewById<ScrollView>(R.id.contentView).smoothScrollTo(
                    0,
                    viewWithError.bottom - viewWithError.height
                )
            }
        }
    }

    override fun setBillingSameAsShippingCheckboxVisibility(visible: Boolean) {
        findViewById<CheckBox>(R.id.billingSameAsShippingCheckbox).isVisible = visible
    }

    override fun closeWithSuccess() {
        // Reports success to the caller before closing.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun showProgress() {
        state = State.LOADING
    }

    override fun showError() {
        state = State.ERROR
    }

    // endregion

    private var state = State.LOADING
        set(value) {
            // The initial LOADING value does not run this setter, so nothing is shown or hidden
            // until a View method assigns state.
            field = value
            // Each assignment shows exactly one of the three: the error view, the loading overlay
            // or the content.
            viewGroupPagerError?.isVisible = value == State.ERROR
            if (value == State.LOADING) {
                showFullScreenLoading()
            } else {
                hideFullScreenLoading()
            }
            findViewById<ScrollView>(R.id.contentView).isVisible = value == State.CONTENT
        }

    private enum class State {
        ERROR, LOADING, CONTENT
    }
}
