/*
 * Drives the screen where the user registers a device: they pick a purchase date and a purchase
 * source, optionally attach a receipt photo, and submit. The fragment builds its two view models
 * in onViewCreated, wires the click listeners, then observes RegisterDeviceViewModel, whose state
 * LiveData is redrawn by render and whose one-shot events drive permission handling, error pop-ups
 * and navigation. Receipt capture runs in this order: an action dialog, a permission check in the
 * view model, an optional explanation dialog, the system permission request, and then the camera
 * or gallery result in onActivityResult. Unless the device is a scanner, losing the Bluetooth
 * connection interrupts the flow with a dialog that leaves the screen.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.register

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bumptech.glide.Glide
import com.contrarywind.view.WheelView
import com.dorrefen.common.model.Device
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoapp.domain.utils.readProductPropertyFromLocal
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseAuthFragment
import com.dorrefen.foreoapp.presentation.base.permissions.PermissionsResult
import com.dorrefen.foreoapp.presentation.base.permissions.PermissionsResultStatus
import com.dorrefen.foreoapp.presentation.customview.DorrefenToolbar
import com.dorrefen.foreoapp.presentation.customview.pop_up.PopUpFragment
import com.dorrefen.foreoapp.presentation.devices.connection.ConnectionViewState
import com.dorrefen.foreoapp.presentation.main.MainActivity
import com.dorrefen.foreoapp.presentation.support.SupportViewModel
import com.dorrefen.foreoapp.presentation.utils.PurchaseSourcesMapper
import com.dorrefen.foreoapp.presentation.utils.SalesforceChatManager
import com.dorrefen.foreoapp.presentation.utils.dispatchTakePictureIntent
import com.dorrefen.foreoapp.presentation.utils.getRealPathFromURI
import com.dorrefen.foreoapp.presentation.utils.setupAsDatePicker
import com.dorrefen.foreoapp.presentation.utils.snackDismiss
import com.dorrefen.foreoapp.presentation.utils.snackError
import com.dorrefen.foreoapp.presentation.utils.switchTab
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.toLocalDateDisplayString
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zzhoujay.html.Html
import java.io.File
import java.util.LinkedList
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Fragment layer of device registration; validation of the form and the registration call itself
 * sit in RegisterDeviceViewModel, and this class only reacts to its state and events.
 */
class RegisterDeviceFragment : BaseAuthFragment() {

    /**
     * Assigned in onViewCreated before any listener or observer is set up, so every callback below
     * can rely on it being initialised.
     */
    private lateinit var viewModel: RegisterDeviceViewModel

    /**
     * Used only to read the signed-in user when opening the support chat.
     */
    private lateinit var supportViewModel: SupportViewModel

    /**
     * A single reused Toast, so repeated validation taps replace the visible message instead of
     * queueing several toasts.
     */
    private var toast: Toast? = null

    /**
     * Generic message pop-up; showMessage replaces it with a fresh instance each time it is not
     * currently added.
     */
    private var popUpFragment = PopUpFragment.newInstance(this::onDialogButtonClick)

    private var bottomSheetDialog: BottomSheetDialog? = null

    /**
     * Replaced with a new instance on every renderErrorMessage call; the Cancel handler dismisses
     * whatever instance this field holds at that moment.
     */
    private var errorMessageDialog = PopUpFragment.newInstance(this::onErrorMessageButtonClick)

    private val cameraPermissions = listOf(Manifest.permission.CAMERA)

    /**
     * Both storage permissions are requested together before the gallery picker opens.
     */
    private val galleryPermissions = listOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    private val args by navArgs<RegisterDeviceFragmentArgs>()

    /**
     * Lazy because navigation arguments can only be read once the fragment has its arguments
     * bundle, not at construction.
     */
    val device by lazy { args.device }

    /**
     * Set 250 ms after a permission request: it is true when the fragment was still resumed, which
     * is read as the system dialog never having shown. A permanent denial opens app settings only
     * when this is true.
     */
    var isGoSetPager: Boolean = false

    private var purchaseSources: List<String> = emptyList()

    private var noLinkOptionsPicker: OptionsPickerView<Any>? = null

    /**
     * Created on first use only and never cleared, so the connection-lost warning is built and
     * shown at most once per fragment instance.
     */
    private var disconnectDeviceDialog: PopUpFragment? = null

    /**
     * Called once from onViewCreated; every lookup goes through the current view and is null-safe,
     * so a missing view skips that listener instead of crashing.
     */
    private fun setListeners() {
        view?.findViewById<DorrefenToolbar>(R.id.toolbar)?.titleText?.isAllCaps = true

        view?.findViewById<Button>(R.id.button_upload_receipt)?.setOnClickListener {
            // scanner devices skip the connection check
            if (!device.isScannerDevice) {
                // Receipt upload for connected devices needs the device to be ready or becoming
                // ready; otherwise the connection-lost dialog appears instead.
                if (viewModel.isReadyOrGettingReady)
                    showActionDialog()
                else
                    disconnectDeviceDialog()
            } else {
                showActionDialog()
            }
        }

        view?.findViewById<AppCompatButton>(R.id.button_register_device)?.setSafeOnClickListener {

            // only check if the device is not scanner or is fqc problematic
            if (!device.isScannerDevice) {
                // Non-scanner devices and FQC-problematic scanners both must be connected before
                // validation runs; other scanners go straight to errorHintDialog.
                if (viewModel.isReadyOrGettingReady)
                    errorHintDialog()
                else
                    disconnectDeviceDialog()
            } else if (this.device.isFQCProblemDevice) {
                if (viewModel.isReadyOrGettingReady)
                    errorHintDialog()
                else
                    disconnectDeviceDialog()
            } else {
                errorHintDialog()
            }
        }

        view?.findViewById<Button?>(R.id.button_puspinner_purchase_sourcerchase_date)
            ?.setSafeOnClickListener {
                // A fresh picker is built and shown on every tap; the field keeps the latest one
                // so onDestroyView can dismiss it.
                noLinkOptionsPicker = initNoLinkOptionsPicker()
            }
    }

    /**
     * Builds and shows a one-column wheel picker over six localised purchase-source labels. On
     * confirm, the chosen index is looked up in the same list, mapped to a purchase-source value
     * for the view model, then mapped back to a display string for the button. Example: the third
     * row (index 2) yields the online label, which is converted by PurchaseSourcesMapper and then
     * written to the button text.
     */
    private fun initNoLinkOptionsPicker(): OptionsPickerView<Any>? {
        val dataSet = LinkedList(
            listOf(
                getString(R.string.device_registration_purchase_source_store),
                getString(R.string.device_registration_purchase_source_duty_free),
                getString(R.string.device_registration_purchase_source_online),
                getString(R.string.device_registration_purchase_source_from_friend),
                getString(R.string.device_registration_purchase_source_gift),
                getString(R.string.device_registration_purchase_source_other)
            )
        )
        // options1 is the index in the first (and only) column; the two other columns are passed
        // as null below, so their indices are ignored.
        val pvNoLinkOptions = OptionsPickerBuilder(
            context
        ) { options1, _, _, _ ->
            //返回的分别是三个级别的选中位置
            val tx = dataSet[options1]
            val pw = PurchaseSourcesMapper.toPurchaseSource(tx, context)
            viewModel.setPurchaseSource(pw)
            view?.findViewById<Button?>(R.id.button_puspinner_purchase_sourcerchase_date)?.text =
                PurchaseSourcesMapper.toPurchaseSourceString(pw, context)
        }
            .setContentTextSize(20)
            .setItemVisibleCount(5)
            .isAlphaGradient(false)
            .setLineSpacingMultiplier(2.2f)
            .setCancelText(resources.getString(R.string.Cancel))
            .setCancelColor(resources.getColor(R.color.bg_color_A9A9A9, null))
            .setSubmitText(resources.getString(R.string.luna3_dialog_confirm))
            .setTextColorOut(resources.getColor(R.color.bg_color_A9A9A9, null))
            .setTextColorCenter(resources.getColor(R.color.slate, null))
            .setDividerType(WheelView.DividerType.FILL)
            .setOutSideColor(0x77000000)
            .setOutSideCancelable(true)
            .build<Any>()
        // The LinkedList is cast to List<Any> to fit the picker's generic type; the same list
        // instance is used for the index lookup in the confirm callback.
        pvNoLinkOptions?.setNPicker(dataSet as List<Any>, null, null)
        pvNoLinkOptions?.show()
        return pvNoLinkOptions
    }

    /**
     * Client-side validation before registering: a purchase date of 0 counts as not chosen and
     * stops with a toast; then a missing purchase source stops with another toast. Only when both
     * pass does it call registerDevice and show the loader, which the error, activation or no-BLE
     * event observers later hide.
     */
    private fun errorHintDialog() {
        val purchaeseDate = viewModel.state.value?.purchaseDate
        if (purchaeseDate == 0L) {
            showToast(R.string.purchase_date_should_not_be_empty)
            return
        }
        if (viewModel.state.value?.purchaseSource == null) {
            showToast(R.string.purchase_source_should_not_be_empty)
        } else {
            viewModel.registerDevice(resources)
            showFullScreenLoading()
        }
    }

    /**
     * The first call creates the Toast from the fragment's context; later calls only change its
     * text and show it again.
     */
    fun showToast(resourceId: Int) {
        if (toast == null) {
            toast = Toast.makeText(
                context,
                resourceId,
                Toast.LENGTH_SHORT
            )
        }
        toast?.setText(resourceId)
        toast?.show()
    }

    /**
     * Passes the argument device, not the one from the view state, to the activation destination.
     */
    private fun navigateToActivate(device: Device) {
        navigate(RegisterDeviceFragmentDirections.actionRegisterDeviceFragmentToActiviteFragment(device))
    }

    /**
     * Reads the locally stored product properties for this device's OS product id and, if they
     * contain a non-blank success-registration image URL, loads it into the main image view. A
     * null context or a blank URL leaves the image untouched.
     */
    private fun loadImgByActivite() {
        val ppc = context?.let {
            it.readProductPropertyFromLocal(
                args.device.osProductId
            )
        }
        val stringUrl = ppc?.productSucceedRegistrationImage
        Log.d("loadImgByActivite", "stringUrl====>:$stringUrl");
        if (!stringUrl.isNullOrBlank()) {
            lifecycleScope.launch {
                // The view may already be gone when the coroutine runs, so the load is skipped
                // instead of failing.
                val imageView = view?.findViewById<ImageView>(R.id.imageView) ?: return@launch
                Glide.with(imageView.context)
                    .load(stringUrl)
                    .into(imageView)
            }
        }

    }

    /**
     * All observers are bound to viewLifecycleOwner so they stop when the view is destroyed and
     * are re-added on the next onViewCreated.
     */
    private fun setObservers() {
        viewModel.state.observe(
            viewLifecycleOwner,
            Observer { state ->
                render(state)
            }
        )
        // The event carries a pair of action tag and granted flag; the tag is the one passed to
        // checkPermissions from the action dialog, which decides between the camera and the
        // gallery flow.
        viewModel.checkPermissionsGrantedEvent.observe(viewLifecycleOwner, Observer { result ->
            if (result.first == ACTION_CAMERA) {
                if (result.second) {
                    dispatchTakePicture()
                } else {
                    // When the permission is not granted yet, an explanation dialog comes first;
                    // its OK button fires the real system request.
                    showPermissionDialog(
                        getString(R.string.permission_enable_camera_title),
                        getString(R.string.permission_camera_proof)
                    )
                }
            } else if (result.first == ACTION_OPEN_GALLERY) {
                if (result.second) {
                    choosePictureFromGallery()
                } else {
                    showPermissionDialog(
                        getString(R.string.permission_enable_photo_title),
                        getString(R.string.permission_photo_proof)
                    )
                }
            }
        })

        // Any registration error ends the loading state and opens the cannot-be-registered dialog
        // with support options.
        viewModel.errorMessageEvent.observe(
            viewLifecycleOwner,
            Observer { message ->
                hideFullScreenLoading()
                renderErrorMessage(message)
            }
        )
        viewModel.navigateToActivateEvent.observe(
            viewLifecycleOwner,
            Observer {
                hideFullScreenLoading()
                navigateToActivate(device)
            }
        )
        // Clears the back stack down to the home screen, keeping home, and then switches to the
        // devices tab.
        viewModel.navigateToNoBleDeviceEvent.observe(
            viewLifecycleOwner,
            Observer {
                hideFullScreenLoading()
                findNavController().popBackStack(R.id.home_fragment, false)
                switchTab(MainActivity.Tabs.DEVICES)
            }
        )

        // Disconnection matters only for non-scanner devices, matching the checks in the button
        // listeners.
        viewModel.connectionStateEvent.observe(viewLifecycleOwner, Observer<ConnectionViewState> {
            if (it.connectionState is ConnectionState.Disconnected && !device.isScannerDevice) {
                disconnectDeviceDialog()
            }
        })
    }

    /**
     * Branches are checked in order, so an error wins over loading, and loading wins over missing
     * data. Content is drawn only when both the purchase-source list and the device are present,
     * which makes the two non-null assertions below hold.
     */
    private fun render(state: RegisterDeviceViewState) {
        when {
            state.error != null -> {
                showMessage(getString(R.string.popup_error), state.error.toString())
            }
            state.isLoading -> {
                showFullScreenLoading()
            }
            state.purchaseSourceList == null || state.device == null -> {
                showErrorMessage(getString(R.string.device_registration_no_purchase_sources))
            }
            else -> {
                val purchaseSources = state.purchaseSourceList!!
                val device = state.device!!
                renderContent(
                    purchaseSources,
                    device,
                    state.purchaseSource,
                    state.purchaseDate,
                    state.purchaseEvidence
                )
            }
        }
    }

    /**
     * Error snackbar whose action callback does nothing.
     */
    private fun showErrorMessage(message: String) {
        view?.let {
            it.snackError(message) { }
        }
    }

    /**
     * Fills the device details from the view state and then checks whether the device may be
     * registered at all. The source list is accepted but not used in the body.
     */
    private fun renderContent(
        purchaseSources: List<String>,
        device: Device,
        purchaseSource: String?,
        purchaseDate: Long?,
        purchaseEvidence: Photo
    ) {
        requireView().findViewById<TextView>(R.id.text_device_serial).text =
            device.serialNumber
        // A non-empty warranty value only toggles visibility; the text shown is always the number
        // 2 followed by the localised years label.
        if (device.warranty.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.text_warranty).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.text_warranty_title).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.text_warranty).text =
                "2 ${getString(R.string.device_registration_years)}"
            requireView().findViewById<TextView>(R.id.text_warranty).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.text_warranty_title).visibility =
                View.VISIBLE
        }

        if (device.firmware.isNullOrBlank()) {
            requireView().findViewById<TextView>(R.id.firmware_version_text).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.firmware_version_name).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.firmware_version_text).text =
                device.firmware
            requireView().findViewById<TextView>(R.id.firmware_version_text).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.firmware_version_name).visibility =
                View.VISIBLE
        }

        Glide.with((requireView().findViewById<ImageView>(R.id.imageView)).context)
            .load(device.photo)
            .into(view?.findViewById<ImageView>(R.id.imageView)!!)

        // A purchase date from the view state takes precedence over the one stored on the device.
        setDatePicker(purchaseDate ?: device.purchaseDate)
        setPurchaseEvidence(purchaseEvidence, device.purchaseEvidence)

        when {
            // Any canRegister value other than 1, including null, blocks registration. If the
            // device carries an account mail, the message names that account.
            device.canRegister == null || device.canRegister != 1 -> {
                renderErrorMessage(
                    if (device.mail.isNullOrEmpty())
                        getString(R.string.device_error_cannot_register)
                    else {
                        // If formatting the message with the mail throws, the generic
                        // cannot-register message is used instead.
                        try {
                            getString(
                                R.string.device_error_register_by_other_android,
                                device.mail
                            )
                        } catch (e: Exception) {
                            getString(R.string.device_error_cannot_register)
                        }
                    }
                )
            }
            // Reached only when canRegister is 1; an already registered device gets the same
            // message choice, but here without the formatting fallback.
            device.isRegistered -> {
                renderErrorMessage(
                    if (device.mail.isNullOrEmpty())
                        getString(R.string.device_error_cannot_register)
                    else
                        getString(R.string.device_error_register_by_other_android, device.mail)
                )
            }
        }
    }

    /**
     * A null or 0 date leaves the button text as it is. The date-picker setup runs on every render
     * and hands each picked date to viewModel.setPurchaseDate.
     */
    private fun setDatePicker(purchaseDate: Long?) {
        if (purchaseDate != null && purchaseDate != 0L) {
            requireView().findViewById<Button>(R.id.button_purchase_date)?.text =
                purchaseDate.toLocalDateDisplayString()
        }

        val activity = activity
        if (activity != null) {
            requireView().findViewById<Button>(R.id.button_purchase_date).setupAsDatePicker(
                activity.supportFragmentManager,
                title = getString(R.string.device_registration_details_purchase_date),
                listener = viewModel::setPurchaseDate
            )
        } else {
            // Without a host activity there is no fragment manager for the date dialog, so an
            // error pop-up is shown instead.
            showMessage(
                getString(R.string.popup_error),
                getString(R.string.device_registration_fragment_not_attached)
            )
        }
    }

    /**
     * Shows the receipt thumbnail only for a local photo whose file exists and has been marked
     * ready. Until then the receipt view and its click handlers stay as they were.
     */
    private fun setPurchaseEvidence(purchaseEvidence: Photo, purchaseEvidenceUrl: String?) {
        val uri: String? = if (purchaseEvidence.file != null && purchaseEvidence.isReady) {
            purchaseEvidence.file!!.absolutePath
        } else null
        uri?.let { imageUri ->
            Glide.with((requireView().findViewById<ImageView>(R.id.image_receipt)).context)
                .asBitmap()
                .load(imageUri)
                .into(requireView().findViewById<ImageView>(R.id.image_receipt))

            // Tapping the thumbnail reveals the full-size overlay; the close button below hides it
            // again.
            requireView().findViewById<ImageView>(R.id.image_receipt)
                .setOnClickListener {
                    requireView().findViewById<FrameLayout>(R.id.view_group_display_big_image).visibility =
                        View.VISIBLE
                }

            requireView().findViewById<ImageView>(R.id.view_action_close_big_image)
                .setOnClickListener {
                    requireView().findViewById<FrameLayout>(R.id.view_group_display_big_image).visibility =
                        View.GONE
                }
        }
    }

    /**
     * Dismisses any error dialog already showing and builds a new one, so only the latest message
     * is on screen. The dialog cannot be cancelled by tapping outside; the user must pick chat or
     * cancel.
     */
    private fun renderErrorMessage(message: String) {
        if (errorMessageDialog.isAdded)
            errorMessageDialog.dismissAllowingStateLoss()

        errorMessageDialog = PopUpFragment.newInstance(this::onErrorMessageButtonClick)
        errorMessageDialog.title = getString(R.string.the_device_cannot_be_registered)
        errorMessageDialog.line = true
        errorMessageDialog.message = message
        errorMessageDialog.customViewResId = R.layout.dialog_custom_view
        // the custom view offers writing an e-mail to support
        errorMessageDialog.inflateCustomViewSuccess = { customView ->
            customView.setOnClickListener { sendEmail() }
        }

        // The literal tag here is matched by onErrorMessageButtonClick, which is a different
        // handler from the receipt action dialog, so sharing a tag value with ACTION_CAMERA does
        // not clash.
        errorMessageDialog.addButton1(getString(R.string.support_chat_with_us), "option1")
        errorMessageDialog.addButton3(getString(R.string.popup_cancel), ACTION_CANCEL)

        errorMessageDialog.isCancelable = false
        errorMessageDialog.show(childFragmentManager, PopUpFragment::class.java.simpleName)
    }

    /**
     * Cancel and chat both leave the screen after acting; Cancel dismisses both the stored dialog
     * and the one that raised the click.
     */
    private fun onErrorMessageButtonClick(dialog: DialogFragment, actionTag: String) {
        when (actionTag) {
            ACTION_CANCEL -> {
                errorMessageDialog.dismissAllowingStateLoss()
                dialog.dismissAllowingStateLoss()
                popBackStack()
            }

            "option1" -> {
                chatWithUs()
                popBackStack()
            }

            "option2" -> {
                sendEmail()
            }
        }
    }

    /**
     * Runs only when a user is available; otherwise nothing happens, although the caller still
     * pops back. The chat text is SEND_INFO followed by the device code and serial number when
     * present. Example: mac AA and serial S1 give the template, then "Device code: AA", then a new
     * line with "Serial number: S1".
     */
    private fun chatWithUs() {
        supportViewModel.getUser()?.let { user ->
            var sendInfo = SEND_INFO
            if (!this.device.mac.isNullOrEmpty()) {
                sendInfo += "Device code: ${this.device.mac}"
            }
            if (!this.device.serialNumber.isNullOrEmpty()) {
                sendInfo += "\nSerial number: ${this.device.serialNumber}"
            }
            SalesforceChatManager.startChat(
                activity = requireActivity(),
                firstName = user.firstName.orEmpty(),
                lastName = user.lastName.orEmpty(),
                email = user.mail.orEmpty(),
                content = sendInfo
            )
        }
    }

    /**
     * ACTION_SENDTO with a mailto: URI limits the handlers to email apps; the recipient comes from
     * resources and the body is built the same way as the chat text.
     */
    private fun sendEmail() {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(resources.getString(R.string.support_email)))
            putExtra(Intent.EXTRA_SUBJECT, "DorrefenAndroid")
        }

        var sendInfo = SEND_INFO
        if (!this.device.mac.isNullOrEmpty()) {
            sendInfo += "Device code: ${this.device.mac}"
        }
        if (!this.device.serialNumber.isNullOrEmpty()) {
            sendInfo += "\nSerial number: ${this.device.serialNumber}"
        }
        intent.putExtra(
            Intent.EXTRA_TEXT,
            sendInfo
        )

        // Without an app able to handle the intent, the failure is reported in a long toast
        // instead of crashing.
        try {
            startActivity(
                Intent.createChooser(
                    intent,
                    resources.getString(R.string.support_send_email_to)
                )
            )
        } catch (e: Exception) {
            Toast.makeText(context, e.message, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * The photo file is handed to the view model as soon as it is created, before the camera
     * returns; onActivityResult then only marks it ready.
     */
    private fun dispatchTakePicture() {
        dispatchTakePictureIntent(
            requestCode = TAKE_PICTURE_REQUEST,
            onFileCreated = { viewModel.setPhotoFile(it) },
            onFailure = { showMessage(getString(R.string.popup_error), "Error while starting intent: ${it.localizedMessage}") }
        )
    }

    /**
     * Uses the older startActivityForResult API, so the result arrives in onActivityResult with
     * the request code below.
     */
    private fun choosePictureFromGallery() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        this.startActivityForResult(intent, SELECT_PICTURE_IN_GALLERY_REQUEST)
    }

    /**
     * Results other than RESULT_OK are ignored, so a cancelled capture or pick leaves the photo
     * not ready and no thumbnail appears.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == TAKE_PICTURE_REQUEST) {
                viewModel.setPhotoReady()
            } else if (requestCode == SELECT_PICTURE_IN_GALLERY_REQUEST) {
                // A gallery pick returns a content URI; it is converted to a file path so the view
                // model gets a File just like in the camera flow.
                val uri = data?.data
                val imageFilePath = uri?.let { getRealPathFromURI(requireContext(), it) } ?: ""
                viewModel.setPhotoFile(File(imageFilePath))
                viewModel.setPhotoReady()
            }
        }
    }

    /**
     * If a message pop-up is already showing, the new message is dropped rather than stacked.
     */
    private fun showMessage(title: String, message: String) {
        if (!popUpFragment.isAdded) {
            popUpFragment = PopUpFragment.newInstance(this::onDialogButtonClick).apply {
                dialogBasic(title, message)
            }

            popUpFragment.show(childFragmentManager, PopUpFragment::class.java.simpleName)
        }
    }

    /**
     * Only the "ok" tag closes the pop-up; any other tag is ignored.
     */
    private fun onDialogButtonClick(dialog: DialogFragment, actionTag: String) {
        if (actionTag == "ok") {
            popUpFragment.dismissAllowingStateLoss()
            dialog.dismissAllowingStateLoss()
        }
    }

    /**
     * Order matters: the view models must exist before setListeners and setObservers read them.
     * setDevice runs after the observers are attached, and the image load from local product data
     * starts last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar's left action simply leaves the screen.
        view?.findViewById<DorrefenToolbar>(R.id.toolbar)?.setClickListenersLeft { popBackStack() }
        viewModel = ViewModelProvider(this, viewModelFactory).get(RegisterDeviceViewModel::class.java)
        viewModel.initDeviceMonitor(device)
        supportViewModel = ViewModelProvider(this, viewModelFactory).get(SupportViewModel::class.java)

        setListeners()
        setObservers()
        viewModel.setDevice(device)
        loadImgByActivite()
    }

    /**
     * Closes every window this fragment may have opened and stops device monitoring before the
     * view is destroyed, so none of them outlive the view or call back into it.
     */
    override fun onDestroyView() {
        bottomSheetDialog?.dismiss()

        noLinkOptionsPicker?.dismiss()

        if (disconnectDeviceDialog?.isAdded == true)
            disconnectDeviceDialog?.dismissAllowingStateLoss()

        view?.let {
            it.snackDismiss()
        }
        viewModel.unregisterMonitor()
        super.onDestroyView()
    }

    /**
     * The only button, tagged "ok", leaves the screen.
     */
    private fun disconnectDeviceDialog() {
        if (disconnectDeviceDialog == null) {
            disconnectDeviceDialog =
                PopUpFragment.newInstance(this::disconnectButtonClick)
                    .apply {
                        title = resources.getString(R.string.warning_no_internet)
                        line = true
                        message = resources.getString(R.string.connection_lost)
                        addButton1(resources.getString(R.string.device_registration_bluetooth_permission_button), "ok")
                        isCancelable = false
                    }

            disconnectDeviceDialog?.show(childFragmentManager, PopUpFragment::class.java.simpleName)
        }
    }

    /**
     * The dialog is always dismissed; only the "ok" tag also pops back.
     */
    private fun disconnectButtonClick(dialog: DialogFragment, actionTag: String) {
        dialog.dismissAllowingStateLoss()
        when (actionTag) {
            "ok" -> {
                popBackStack()
            }
        }
    }

    /**
     * Built anew each time; each button's tag is handed to onActionDialogButtonClick.
     */
    private fun showActionDialog() {
        val dialog = PopUpFragment.newInstance(this::onActionDialogButtonClick)
        dialog.title = getString(R.string.device_registration_details_upload_receipt)
        dialog.line = true
        dialog.addButton1(getString(R.string.change_photo_dialog_take_photo), ACTION_CAMERA)
        dialog.addButton2(getString(R.string.change_photo_dialog_choose_from_library), ACTION_OPEN_GALLERY)
        dialog.addButton3(getString(R.string.popup_cancel), ACTION_CANCEL)
        dialog.setCancelable(false)
        dialog.show(childFragmentManager, PopUpFragment::class.java.simpleName)
    }

    /**
     * Camera and gallery start a permission check in the view model, whose answer comes back
     * through checkPermissionsGrantedEvent. The tag is stored for every button, including cancel,
     * so permissionDialogButtonClick later knows which permission set to request.
     */
    private fun onActionDialogButtonClick(dialog: DialogFragment, actionTag: String) {
        when (actionTag) {
            ACTION_CAMERA -> {
                viewModel.checkPermissions(cameraPermissions, actionTag)
            }
            ACTION_OPEN_GALLERY -> {
                viewModel.checkPermissions(galleryPermissions, actionTag)
            }
        }
        this.actionTag = actionTag
        dialog.dismissAllowingStateLoss()
    }

    /**
     * Last tag chosen in the receipt action dialog; the default cancel value means no permission
     * request is made.
     */
    var actionTag: String = ACTION_CANCEL

    private fun showPermissionDialog(title: String, content: String) {
        val dialog = PopUpFragment.newInstance(this::permissionDialogButtonClick).apply {
            this.title = title
            message = formatContent(content)
            line = true
            addButton1(getString(R.string.popup_ok), "ok")
            isCancelable = false
        }
        dialog.show(childFragmentManager, PopUpFragment::class.java.simpleName)
    }

    /**
     * The permission explanation strings are HTML and are turned into styled text before being
     * shown.
     */
    private fun formatContent(content: String): CharSequence {
        return Html.fromHtml(content, 0)
    }

    /**
     * After the user confirms the explanation, this requests the permission set matching the
     * stored action tag. The 250 ms wait gives a system permission dialog time to pause the
     * fragment before isGoSetPager is computed.
     */
    private fun permissionDialogButtonClick(dialog: DialogFragment, actionTag: String) {
        if (actionTag == "ok") {
            if (this.actionTag == ACTION_CAMERA)
                requestPermissions(
                    cameraPermissions.toTypedArray(),
                    CODE_REQUEST_CAMERA_PERMISSIONS
                )
            else if (this.actionTag == ACTION_OPEN_GALLERY)
                requestPermissions(
                    galleryPermissions.toTypedArray(),
                    CODE_REQUEST_GALLERY_PERMISSIONS
                )
            // remember whether the system permission dialog stayed hidden, i.e. the denial is permanent
            lifecycleScope.launch {
                delay(250L)
                isGoSetPager = lifecycle.currentState == Lifecycle.State.RESUMED
            }
        }
        dialog.dismissAllowingStateLoss()
    }

    /**
     * Called by the base fragment with the request code used above. Granted resumes the chosen
     * flow; a temporary denial does nothing, and the user can try again from the action dialog.
     */
    override fun onPermissionsResult(requestCode: Int, permissionsResult: PermissionsResult) {
        when (permissionsResult.permissionsResultStatus) {
            is PermissionsResultStatus.Granted -> {
                if (requestCode == CODE_REQUEST_CAMERA_PERMISSIONS) {
                    dispatchTakePicture()
                } else if (requestCode == CODE_REQUEST_GALLERY_PERMISSIONS) {
                    choosePictureFromGallery()
                }
            }
            is PermissionsResultStatus.DeniedTemporarily -> {
            }
            is PermissionsResultStatus.DeniedPermanently -> {
                // Waits until the fragment is resumed and 500 ms more, so that isGoSetPager has
                // been set by the coroutine started when the request was made.
                lifecycleScope.launchWhenResumed {
                    delay(500)
                    if (isGoSetPager)
                        goToApplicationSettings()
                }
            }
        }
    }

    /**
     * Opens this app's details screen in system settings so the user can grant the permission by
     * hand; any failure to start it is ignored.
     */
    private fun goToApplicationSettings() {
        try {
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity?.packageName, null)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (ignore: Exception) {
        }
    }

    companion object {
        /**
         * The two activity-result codes and the two permission request codes are all different
         * values, so each callback can tell its flows apart by code alone.
         */
        private const val TAKE_PICTURE_REQUEST = 121
        private const val SELECT_PICTURE_IN_GALLERY_REQUEST = 122
        private const val CODE_REQUEST_CAMERA_PERMISSIONS = 1000
        private const val CODE_REQUEST_GALLERY_PERMISSIONS = 1001
        /**
         * These tags must equal the ones the receipt action dialog sends back, because
         * onActionDialogButtonClick and the permission observer compare against them.
         */
        private const val ACTION_CAMERA = "option1"
        private const val ACTION_OPEN_GALLERY = "option2"
        private const val ACTION_CANCEL = "cancel"
        private const val SEND_INFO =
            "Hello, my device cannot be registered by App. Please could you check the device:\n"
    }

    /**
     * The base fragment inflates this layout, so every view id used above must exist in it.
     */
    override fun initLayoutResId(): Int {
        return R.layout.register_device_fragment
    }
}
