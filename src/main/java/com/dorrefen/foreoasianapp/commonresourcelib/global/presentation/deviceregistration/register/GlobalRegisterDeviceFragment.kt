/*
 * Runs the device registration screen: the user picks a purchase date and a purchase source, may
 * attach a receipt photo from the camera or the gallery, and then registers the device. The view
 * model holds a RegisterDeviceViewState and one-off events; the fragment observes them, redraws
 * through render and renderContent, and opens pop-up dialogs for choices, errors and lost
 * connections. Each dialog's button calls back into a handler here, and that handler either passes
 * the choice to the view model or leaves the screen. Non-scanner devices are watched for
 * disconnection from onViewCreated until onDestroyView.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.register

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.PermissionChecker
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.warrantyYears
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.htmlFromSafe
import com.dorrefen.common.utils.isFileExists
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.GlobalBaseBluetoothFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.BluetoothHelperUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.PickUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.launcher.CameratLauncher
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.setupAsDatePicker
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.toLocalDateDisplayString
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Registers a found device: purchase date, purchase source and an optional receipt photo, then
 * activation.
 */
class GlobalRegisterDeviceFragment : GlobalBaseBluetoothFragment() {

    /**
     * Tags of the receipt dialog's buttons, handed back to onActionDialogButtonClick as the
     * action; ACTION_CANCEL also tags the cancel button of the error and purchase source dialogs.
     */
    companion object {
        const val ACTION_CAMERA = "option1"
        const val ACTION_OPEN_GALLERY = "option2"
        const val ACTION_CANCEL = "cancel"

        /** The global app sends the registration to the admin API as well. */
        fun needHearAboutUsSection(): Boolean = CommonLibConfig.isGlobalType()
    }

    /**
     * Assigned in onViewCreated, so any use before the view exists throws.
     */
    internal lateinit var mViewModelGlobal: GlobalRegisterDeviceViewModel

    private val args: GlobalRegisterDeviceFragmentArgs by navArgs()

    /**
     * Read once from the navigation arguments and then reused for the life of the fragment.
     */
    val device: Device by lazy { args.device }

    /**
     * Created up front so that showMessage can check isAdded; showMessage replaces it only when no
     * error pop-up is showing, so at most one is on screen.
     */
    private var popUpFragment = PopUpFragment.newInstance { dialog, tag -> onDialogButtonClick(dialog, tag) }

    private var errorMessageDialog: PopUpFragment? = null

    private var disconnectDeviceDialog: PopUpFragment? = null

    private var toast: Toast? = null

    /**
     * Remembers the last choice from the receipt dialog; the camera launcher sets it to
     * "settings", and permissionDialogButtonClick reads it to decide what its OK button does.
     */
    var actionTag: String = ACTION_CANCEL

    private val cameratLauncher = CameratLauncher(this)

    /**
     * Registered while the fragment's fields are initialised, because AndroidX accepts result
     * registrations only before the fragment is created.
     */
    private val pickMedia: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                // A null uri means the picker closed without a choice; a picked image is handled
                // by copyPickedMedia on the IO dispatcher, off the main thread.
                lifecycleScope.launch(Dispatchers.IO) { copyPickedMedia(uri) }
            }
        }

    override fun initLayoutResId(): Int = R.layout.global_register_device_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment and built by the base class's
        // viewModelFactory.
        mViewModelGlobal = ViewModelProvider(this, viewModelFactory).get(GlobalRegisterDeviceViewModel::class.java)
        view.findViewById<GlobalToolbar>(R.id.toolbar)?.setOnClickListener { popBackStack() }
        // Scanner devices get no connection monitor, so the disconnection dialog never appears for
        // them.
        if (!device.isScannerDevice) mViewModelGlobal.initDeviceMonitor(device)
        setListeners()
        setObservers()
        // The observers are attached before the device is handed over, so the state this produces
        // reaches render.
        mViewModelGlobal.setDevice(device)
    }

    override fun onDestroyView() {
        // State loss is allowed because onDestroyView can run after the state has been saved.
        if (disconnectDeviceDialog?.isAdded == true) disconnectDeviceDialog?.dismissAllowingStateLoss()
        mViewModelGlobal.unregisterMonitor()
        super.onDestroyView()
    }

    private fun setListeners() {
        requireView().findViewById<Button>(R.id.button_upload_receipt).setOnClickListener {
            // A scanner device can always attach a receipt; any other device must be ready or
            // getting ready, or the lost connection dialog is shown instead.
            if (device.isScannerDevice || mViewModelGlobal.isReadyOrGettingReady()) showActionDialog()
            else disconnectDeviceDialog()
        }
        requireView().findViewById<TextView>(R.id.button_register_device).setSafeOnClickListener {
            // The connection check is skipped only for a scanner device without an FQC problem.
            // Any other device must be ready or getting ready, or the lost connection dialog is
            // shown.
            if ((!device.isScannerDevice || device.isFQCProblemDevice) && !mViewModelGlobal.isReadyOrGettingReady()) {
                disconnectDeviceDialog()
            } else {
                register()
            }
        }
        // Lists the purchase sources as dialog buttons tagged with their index; with an empty list
        // no dialog opens.
        requireView().findViewById<Button>(R.id.button_puspinner_purchase_sourcerchase_date).setSafeOnClickListener {
            val sources = mViewModelGlobal.state.value?.purchaseSourceList.orEmpty()
            if (sources.isEmpty()) return@setSafeOnClickListener
            val dialog = PopUpFragment.newInstance { dialogFragment, tag ->
                dialogFragment.dismissAllowingStateLoss()
                // Example: with sources ["Store", "Online"], tapping "Online" returns tag "1", so
                // "Online" is stored and shown on the button; Cancel returns "cancel", toIntOrNull
                // gives null, and nothing changes.
                tag.toIntOrNull()?.let { index ->
                    mViewModelGlobal.setPurchaseSource(sources[index])
                    requireView().findViewById<Button>(R.id.button_puspinner_purchase_sourcerchase_date).text = sources[index]
                }
            }
            dialog.setTitle(getString(R.string.device_registration_details_purchase_source))
            dialog.setLine(true)
            // The first source uses addButton1 and every other source uses addButton2.
            sources.forEachIndexed { index, source -> if (index == 0) dialog.addButton1(index.toString(), source) else dialog.addButton2(index.toString(), source) }
            dialog.addButton3(ACTION_CANCEL, getString(R.string.popup_cancel))
            dialog.show(childFragmentManager, "PurchaseSourceDialog")
        }
        // Hides the full-size receipt overlay that tapping the receipt thumbnail opens.
        requireView().findViewById<ImageView>(R.id.view_action_d_close_big_image).setOnClickListener {
            requireView().findViewById<FrameLayout>(R.id.view_group_display_big_image).visibility = View.GONE
        }
    }

    private fun register() {
        val state = mViewModelGlobal.state.value
        when {
            // A missing state fails this first check, so the date toast also covers a view model
            // that has no state yet; the date 0 counts as not chosen.
            state?.purchaseDate == null || state.purchaseDate == 0L -> showToast(R.string.purchase_date_should_not_be_empty)
            state.purchaseSource == null -> showToast(R.string.purchase_source_should_not_be_empty)
            else -> {
                // The loading overlay stays up until errorMessageEvent or one of the navigation
                // events hides it.
                showFullScreenLoading()
                mViewModelGlobal.registerDevice(resources, device)
            }
        }
    }

    private fun showToast(resourceId: Int) {
        // Cancelling the previous toast keeps repeated taps from queuing toasts one after another.
        toast?.cancel()
        toast = Toast.makeText(context, resourceId, Toast.LENGTH_SHORT).also { it.show() }
    }

    private fun setObservers() {
        mViewModelGlobal.state.observe(viewLifecycleOwner) { render(it) }
        // The event carries the requested action and whether its permissions were granted. A
        // refused camera request opens an explanation dialog; the gallery result opens the picker
        // whatever the flag says.
        mViewModelGlobal.checkPermissionsGrantedEvent.observe(viewLifecycleOwner) { result ->
            if (result.first == ACTION_CAMERA) {
                if (result.second) dispatchTakePicture()
                else showPermissionDialog(getString(R.string.permission_enable_camera_title), getString(R.string.permission_camera_proof))
            } else if (result.first == ACTION_OPEN_GALLERY) {
                choosePictureFromGallery()
            }
        }
        mViewModelGlobal.errorMessageEvent.observe(viewLifecycleOwner) { message ->
            hideFullScreenLoading()
            renderErrorMessage(message)
        }
        mViewModelGlobal.navigateToActivateEvent.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            hideFullScreenLoading()
            navigate(GlobalRegisterDeviceFragmentDirections.actionRegisterDeviceFragmentToActiviteFragment(device))
        })
        mViewModelGlobal.navigateToNoBleDeviceEvent.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            hideFullScreenLoading()
            navigate(GlobalRegisterDeviceFragmentDirections.actionRegisterDeviceFragmentToGlobalAllDeviceFragment())
        })
        mViewModelGlobal.connectionStateEvent.observe(viewLifecycleOwner) {
            // Only a disconnection of a non-scanner device interrupts the screen.
            if (it.connectionState is ConnectionState.Disconnected && !device.isScannerDevice) disconnectDeviceDialog()
        }
    }

    /**
     * An error comes first, then loading; the content is drawn only when there is neither and a
     * device is known.
     */
    private fun render(state: RegisterDeviceViewState) {
        when {
            state.error != null -> showMessage(getString(R.string.popup_error), state.error.toString())
            state.isLoading -> showFullScreenLoading()
            else -> {
                hideFullScreenLoading()
                state.device?.let { renderContent(it, state.purchaseDate, state.purchaseEvidence) }
            }
        }
    }

    /**
     * Runs on every state change, so it rebinds the date picker and the receipt click each time
     * and must give the same result when repeated.
     */
    private fun renderContent(device: Device, purchaseDate: Long?, purchaseEvidence: Photo) {
        val view = requireView()
        view.findViewById<TextView>(R.id.text_device_serial).text = device.serialNumber
        // The warranty rows are hidden when the warranty is null or empty; otherwise the text
        // shows warrantyYears followed by the localised word for years.
        val hasWarranty = !device.warranty.isNullOrEmpty()
        view.findViewById<TextView>(R.id.text_warranty).visibility = if (hasWarranty) View.VISIBLE else View.GONE
        view.findViewById<TextView>(R.id.text_warranty_title).visibility = if (hasWarranty) View.VISIBLE else View.GONE
        if (hasWarranty) {
            view.findViewById<TextView>(R.id.text_warranty).text =
                "${device.warrantyYears} " + getString(R.string.device_registration_years)
        }
        // A null or blank firmware hides both firmware rows.
        val hasFirmware = !device.firmware.isNullOrBlank()
        view.findViewById<TextView>(R.id.firmware_version_text).visibility = if (hasFirmware) View.VISIBLE else View.GONE
        view.findViewById<TextView>(R.id.firmware_version_name).visibility = if (hasFirmware) View.VISIBLE else View.GONE
        view.findViewById<TextView>(R.id.firmware_version_text).text = device.firmware
        Glide.with(view.context).load(device.photo).into(view.findViewById(R.id.imageView))

        val dateButton = view.findViewById<Button>(R.id.button_purchase_date)
        // A date of null or 0 leaves the button's current text as it is.
        if (purchaseDate != null && purchaseDate != 0L) dateButton.text = purchaseDate.toLocalDateDisplayString()
        dateButton.setupAsDatePicker(
            childFragmentManager,
            title = getString(R.string.device_registration_details_purchase_date),
            listener = mViewModelGlobal::setPurchaseDate,
            isGlobal = true
        )

        // The receipt is shown only after the view model has both a file and the ready flag, which
        // is why dispatchTakePicture sets them in that order.
        val file = purchaseEvidence.file
        if (file != null && purchaseEvidence.isReady) {
            Glide.with(view.context).load(file).into(view.findViewById(R.id.image_receipt))
            Glide.with(view.context).load(file).into(view.findViewById(R.id.view_d_display_big_image))
            view.findViewById<ImageView>(R.id.image_receipt).setOnClickListener {
                view.findViewById<FrameLayout>(R.id.view_group_display_big_image).visibility = View.VISIBLE
            }
        }

        // Registration is blocked unless canRegister equals 1 and the device is not registered
        // yet. When a mail is known, the message names the account that holds the device.
        if (device.canRegister != 1 || device.isRegistered) {
            renderErrorMessage(
                if (device.mail.isNullOrEmpty()) getString(R.string.device_error_cannot_register)
                else getString(R.string.device_error_register_by_other_android, device.mail)
            )
        }
    }

    private fun renderErrorMessage(message: String) {
        // Any earlier error dialog is closed first, so repeated renders never stack these dialogs.
        errorMessageDialog?.takeIf { it.isAdded }?.dismissAllowingStateLoss()
        val title = getString(R.string.the_device_cannot_be_registered)
        val cancel = getString(R.string.popup_cancel)
        errorMessageDialog = PopUpFragment.newInstance(RenderErrorMessageCallback(this)).apply {
            setTitle(title)
            setLine(true)
            setMessage(message)
            addButton3(ACTION_CANCEL, cancel)
            // The dialog cannot be cancelled, so its cancel button is the only way out, and that
            // button leaves the screen.
            isCancelable = false
        }
        errorMessageDialog?.show(childFragmentManager, PopUpFragment::class.java.simpleName)
    }

    /**
     * Every button closes the dialog; only ACTION_CANCEL also pops the back stack.
     */
    internal fun onErrorMessageButtonClick(dialog: DialogFragment, action: String) {
        dialog.dismissAllowingStateLoss()
        if (action == ACTION_CANCEL) popBackStack()
    }

    private fun showMessage(title: String, message: String) {
        if (!popUpFragment.isAdded) {
            popUpFragment = PopUpFragment.newInstance { dialog, tag -> onDialogButtonClick(dialog, tag) }
            popUpFragment.dialogBasic(title, message)
            popUpFragment.show(childFragmentManager, PopUpFragment::class.java.simpleName)
        }
    }

    internal fun onDialogButtonClick(dialog: DialogFragment, action: String) {
        // Only the "ok" tag closes the basic message dialog.
        if (action == "ok") dialog.dismissAllowingStateLoss()
    }

    private fun disconnectDeviceDialog() {
        // Connection events and button taps can both ask for this dialog, so a second request is
        // ignored while one is showing.
        if (disconnectDeviceDialog?.isAdded == true) return
        val title = getString(R.string.warning_no_internet)
        val message = getString(R.string.connection_lost)
        val ok = getString(R.string.popup_ok)
        disconnectDeviceDialog = PopUpFragment.newInstance(DisconnectDeviceDialogCallback(this)).apply {
            setTitle(title)
            setLine(true)
            setMessage(message)
            addButton1("ok", ok)
            isCancelable = false
        }
        disconnectDeviceDialog?.show(childFragmentManager, PopUpFragment::class.java.simpleName)
    }

    /**
     * The only button is tagged "ok", so confirming the lost connection always leaves the screen.
     */
    internal fun disconnectButtonClick(dialog: DialogFragment, action: String) {
        dialog.dismissAllowingStateLoss()
        if (action == "ok") popBackStack()
    }

    private fun showActionDialog() {
        val dialog = PopUpFragment.newInstance { dialogFragment, tag -> onActionDialogButtonClick(dialogFragment, tag) }
        dialog.setTitle(getString(R.string.device_registration_details_upload_receipt))
        dialog.setLine(true)
        dialog.addButton1(ACTION_CAMERA, getString(R.string.change_photo_dialog_take_photo))
        dialog.addButton2(ACTION_OPEN_GALLERY, getString(R.string.change_photo_dialog_choose_from_library))
        dialog.addButton3(ACTION_CANCEL, getString(R.string.popup_cancel))
        dialog.setCancelable(false)
        dialog.show(childFragmentManager, PopUpFragment::class.java.simpleName)
    }

    /**
     * The choice is stored first, because the permission result and the settings flow read
     * actionTag later. The camera goes through the view model's permission check, which answers
     * through checkPermissionsGrantedEvent; the gallery picker opens directly, and cancel only
     * closes the dialog.
     */
    internal fun onActionDialogButtonClick(dialog: DialogFragment, action: String) {
        dialog.dismissAllowingStateLoss()
        actionTag = action
        when (action) {
            ACTION_CAMERA -> mViewModelGlobal.checkPermissions(listOf(Manifest.permission.CAMERA), action)
            ACTION_OPEN_GALLERY -> choosePictureFromGallery()
        }
    }

    private fun showPermissionDialog(title: String, content: String) {
        val dialog = PopUpFragment.newInstance { dialogFragment, tag -> permissionDialogButtonClick(dialogFragment, tag) }
        dialog.setTitle(title)
        dialog.setMessage(content.htmlFromSafe())
        dialog.setLine(true)
        dialog.addButton1("ok", getString(R.string.popup_ok))
        dialog.setCancelable(false)
        dialog.show(childFragmentManager, PopUpFragment::class.java.simpleName)
    }

    internal fun permissionDialogButtonClick(dialog: DialogFragment, action: String) {
        dialog.dismissAllowingStateLoss()
        if (action != "ok") return
        // Reads the current camera permission when OK is pressed in the permission dialog.
        val granted = PermissionChecker.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) ==
            PermissionChecker.PERMISSION_GRANTED
        if (actionTag == ACTION_CAMERA && !granted) dispatchTakePicture()
        else if (actionTag == "settings") BluetoothHelperUtils.goToApplicationSettings(activity)
    }

    private fun dispatchTakePicture() {
        // The launcher takes three callbacks: the result uri, a second one that marks actionTag as
        // "settings" and opens the app settings, and a third that does nothing.
        cameratLauncher.launch({ resultUri ->
            resultUri?.let {
                // A uri whose path cannot be resolved to a non-empty string is dropped without a
                // message.
                val path = PickUtils.getPath(requireContext(), it)
                if (!path.isNullOrEmpty()) {
                    val original = File(path)
                    original.isFileExists()
                    // The file is set before the ready flag, because renderContent draws the
                    // receipt only when it has both.
                    mViewModelGlobal.setPhotoFile(original)
                    mViewModelGlobal.setPhotoReady()
                }
            }
        }, {
            actionTag = "settings"
            BluetoothHelperUtils.goToApplicationSettings(activity)
        }, {})
    }

    private fun choosePictureFromGallery() {
        // ImageOnly limits the system photo picker to images; its result arrives in the pickMedia
        // callback.
        pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }
}
