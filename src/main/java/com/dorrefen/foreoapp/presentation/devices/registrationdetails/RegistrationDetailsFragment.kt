/*
 * Shows and edits a registered device's purchase details (source, date, receipt photo), lets the
 * user remove the device, and offers a firmware upgrade over Bluetooth. User edits go to
 * RegistrationDetailsViewModel. Its state LiveData drives render, and its one-shot events close
 * the loading overlay and navigate. OtaViewModel separately reports connection, firmware check,
 * OTA status and progress, and each of these maps to a dialog. The upgrade path runs from a
 * firmware-row tap through doConnectCheck and otaReady, then to a connect or firmware/battery
 * check, then DeviceOtaFragment, and finally OtaStatusFragment. onViewCreated must create both
 * view models before any listener or observer is attached.
 */
package com.dorrefen.foreoapp.presentation.devices.registrationdetails

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bumptech.glide.Glide
import com.clj.fastble.BleManager
import com.contrarywind.view.WheelView
import com.dorrefen.common.model.Device
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.isFileExists
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseBluetoothFragment
import com.dorrefen.foreoapp.presentation.customview.DorrefenToolbar
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.NetworkErrorDialogFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.bleconnectdialog.BLEConnectFailedDialog
import com.dorrefen.foreoapp.presentation.customview.pop_up.PopUpFragment
import com.dorrefen.foreoapp.presentation.deviceregistration.register.Photo
import com.dorrefen.foreoapp.presentation.devices.ota.BluetoothConnectDialogFragment
import com.dorrefen.foreoapp.presentation.devices.ota.DeviceOtaFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.OtaStatus
import com.dorrefen.foreoapp.presentation.devices.ota.OtaStatusFragment
import com.dorrefen.foreoapp.presentation.devices.ota.OtaViewModel
import com.dorrefen.foreoapp.presentation.utils.BluetoothHelperUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.PickUtils
import com.dorrefen.foreoapp.presentation.utils.PurchaseSourcesMapper
import com.dorrefen.foreoapp.presentation.utils.setupAsDatePicker
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.toLocalDateDisplayString
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.launcher.CameratLauncher
import com.dorrefen.foreoapp.presentation.utils.launcher.PickContentLauncher
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.zzhoujay.html.Html
import java.io.File
import java.util.LinkedList

@Suppress("LongMethod", "MagicNumber")
class RegistrationDetailsFragment : BaseBluetoothFragment() {

    /**
     * Assigned in onViewCreated. Every listener and observer reads these, so touching them before
     * onViewCreated throws.
     */
    private lateinit var viewModel: RegistrationDetailsViewModel
    private lateinit var otaViewModel: OtaViewModel

    /**
     * Kept so dismissBluetoothConnectDialog can close the dialog once the connection attempt
     * succeeds or fails.
     */
    private var bluetoothConnectDialogFragment: BluetoothConnectDialogFragment? = null
    /**
     * Kept so the Disconnected observer can close the upgrade prompt if the link drops while it is
     * visible.
     */
    private var deviceOtaFragment: DeviceOtaFragment? = null
    /**
     * Built once by showOtaStatusFragment and then reused. showOtaProgress only updates this
     * instance.
     */
    private var otaStatusFragment: OtaStatusFragment? = null

    /**
     * Both launchers are built with this fragment at construction and are used only by
     * dispatchTakePicture and choosePictureFromGallery.
     */
    private val cameratLauncher = CameratLauncher(this)
    private val pickContentLauncher = PickContentLauncher(this)
    /**
     * Replaced by showMessage, showRemoveDeviceDialog and showDisconnectedMessage. The last two
     * first dismiss the current instance if it is added.
     */
    private var popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
    /**
     * One instance reused for the whole screen. showNetworkErrorDialog guards against showing it
     * twice.
     */
    private var networkErrorDialog = NetworkErrorDialogFragment.newInstance()

    private val args: RegistrationDetailsFragmentArgs by navArgs()

    /**
     * Read lazily from the navigation arguments on first access, which is in onViewCreated.
     */
    val device by lazy {
        args.device
    }

    /**
     * Remembers the last photo action so the permission dialog's OK knows whether to retry the
     * camera, retry the gallery or open app settings.
     */
    var actionTag: String = ACTION_CANCEL

    companion object {
        private val TAG = RegistrationDetailsFragment::class.simpleName

        private const val ENABLE_BT_REQUEST_CODE = 1

        private const val TAKE_PICTURE_REQUEST = 121
        private const val SELECT_PICTURE_IN_GALLERY_REQUEST = 122

        /**
         * Set to true when the view model reports a device refresh. This class never sets it back
         * to false.
         */
        var DEVICE_REFRESH: Boolean = false

        /**
         * Tags handed to PopUpFragment buttons and compared in onActionDialogButtonClick and
         * showPermissionDialog.
         */
        private const val ACTION_CANCEL = "cancel"
        private const val ACTION_CAMERA = "option1"
        private const val ACTION_OPEN_GALLERY = "option2"
        private const val ACTION_OPEN_SETTINGS = "settings"
    }

    override fun initLayoutResId(): Int = R.layout.registration_details_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(RegistrationDetailsViewModel::class.java)
        otaViewModel = ViewModelProvider(this, viewModelFactory).get(OtaViewModel::class.java)

        // Observers attach afterwards. LiveData hands the latest state to a new observer, so the
        // first render still happens.
        viewModel.setDevice(resources, device)

        // Saving and removing are disabled only when the device is both a testing unit (testing ==
        // 1) and local. For example, testing = 1 with isLocal = false leaves both buttons enabled.
        requireView().findViewById<AppCompatButton>(R.id.button_save_changes).isEnabled =
            device.testing != 1 || !device.isLocal
        requireView().findViewById<Button>(R.id.button_remove_device).isEnabled =
            device.testing != 1 || !device.isLocal

        setListeners()
        setObservers()
        setOtaStatusListener()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including the return from the camera or gallery. The answer arrives
        // through showOtaEntrance, which setOtaStatusListener observes.
        otaViewModel.checkDeviceFirmwareUpgrade(device)
    }

    private fun setListeners() {
        requireView().findViewById<DorrefenToolbar>(R.id.toolbar).titleText.setAllCaps(true)
        requireView().findViewById<DorrefenToolbar>(R.id.toolbar).setClickListenersLeft({ findNavController().popBackStack() })
        requireView().findViewById<Button>(R.id.button_upload_receipt).setOnClickListener { showActionDialog() }
        requireView().findViewById<Button>(R.id.button_remove_device)
            .setOnClickListener { showRemoveDeviceDialog(device.name.orEmpty()) }
        // The loading overlay stays up until one of the view model events observed in setObservers
        // hides it.
        requireView().findViewById<AppCompatButton>(R.id.button_save_changes).setSafeOnClickListener {
            viewModel.updateDevice()
            showFullScreenLoading()
        }

        // Opens the purchase-source picker.
        requireView().findViewById<Button>(R.id.button_puspinner_purchase_sourcerchase_date)
            .setSafeOnClickListener {

                initNoLinkOptionsPicker()

            }


    }

    private fun initNoLinkOptionsPicker() {
        // Positions in this list must match the picker rows, because the selection listener
        // indexes it with options1.
        val dataSet = LinkedList(listOf(
            getString(R.string.device_registration_purchase_source_store),
            getString(R.string.device_registration_purchase_source_duty_free),
            getString(R.string.device_registration_purchase_source_online),
            getString(R.string.device_registration_purchase_source_from_friend),
            getString(R.string.device_registration_purchase_source_gift),
            getString(R.string.device_registration_purchase_source_other)
        ))


        // Only the first-column index is used. The chosen label is mapped to a purchase-source
        // value for the view model, then mapped back to a display string for the button. For
        // example, picking row 2 sends the online label through toPurchaseSource.
        val pvOptions = OptionsPickerBuilder(context, OnOptionsSelectListener { options1, option2, options3, v ->
            //返回的分别是三个级别的选中位置
            val value = dataSet[options1]
            Log.d("initNoLinkOptionsPicker", "value====>:$value")
            val purchaseSource = PurchaseSourcesMapper.toPurchaseSource(value, context)

            viewModel.setPurchaseSource(purchaseSource)
           // Writes the selection to the button immediately, without waiting for a new state from
           // the view model.
           requireView().findViewById<Button>(R.id.button_puspinner_purchase_sourcerchase_date)?.text = PurchaseSourcesMapper.toPurchaseSourceString(purchaseSource, context)
        })
            .setContentTextSize(20) //设置字体大小
            .setItemVisibleCount(5) //显示个数
            .isAlphaGradient(false) //透明度渐变效果
            .setLineSpacingMultiplier(2.2f) //行间距
            .setCancelColor(resources.getColor(R.color.bg_color_A9A9A9,null))
            .setTextColorOut(resources.getColor(R.color.bg_color_A9A9A9,null))
            .setTextColorCenter(resources.getColor(R.color.slate,null))
            .setDividerType(WheelView.DividerType.FILL) //设置分割线样式
            .setOutSideColor(0x77000000) //设置背景灰色透明度
            .setOutSideCancelable(true) //外侧点击自动消失
            .build<String>()
        // Only dataSet is supplied, so the picker has a single column.
        pvOptions.setNPicker(dataSet, null, null)
        pvOptions.show()
    }

    /**
     * Reached only from the positive button of the remove-device dialog. The overlay stays up
     * until navigateDevicesEvent, navigateBackEvent or an error hides it.
     */
    private fun removeDevice() {
        viewModel.removeDevice()
        showFullScreenLoading()
    }

    private fun setObservers() {
        // Every handler below hides the loading overlay started by a save, remove or firmware
        // check before acting.
        viewModel.state.observe(viewLifecycleOwner) { render(it) }
        viewModel.errorMessageEvent.observe(viewLifecycleOwner) {
            hideFullScreenLoading()
            showMessage(getString(R.string.popup_error), it)
        }
        viewModel.navigateBackEvent.observe(viewLifecycleOwner) {
            hideFullScreenLoading()
            findNavController().popBackStack()
        }
        // Pops back to allDevicesFragment inclusive, so that screen leaves the back stack too.
        viewModel.navigateDevicesEvent.observe(viewLifecycleOwner) {
            hideFullScreenLoading()
            // Skipped if the view is already gone.
            view?.let {
                Navigation.findNavController(it).popBackStack(R.id.allDevicesFragment, true)
            }
        }
        // Only hides the overlay and raises the shared flag. No navigation happens here.
        viewModel.refreshDeviceEvent.observe(viewLifecycleOwner) {
            hideFullScreenLoading()
            DEVICE_REFRESH = true
        }
        viewModel.showNetworkErrorDialog.observe(viewLifecycleOwner) {
            // Only an explicit true opens the dialog. False or null is ignored.
            if (it == true) {
                showNetworkErrorDialog()
            }
        }
        otaViewModel.deviceConnectStatus.observe(viewLifecycleOwner) {
            // Connected and ConnectFail both end the connecting dialog. Disconnected matters only
            // while the upgrade prompt is visible: the prompt is dropped and an
            // unstable-connection message is shown. Other states are ignored.
            when (it) {
                ConnectionState.Connected, ConnectionState.ConnectFail -> {
                    dismissBluetoothConnectDialog()
                }

                ConnectionState.Disconnected -> {
                    if (deviceOtaFragment != null && deviceOtaFragment!!.isVisible) {
                        deviceOtaFragment!!.dismissAllowingStateLoss()
                        showDisconnectedMessage(
                            getString(R.string.ota_unstable_connection_title),
                            getString(R.string.ota_unstable_connection_desc)

                        )
                    }

                }

                else -> {}
            }

        }
        otaViewModel.showErrorMessage.observe(viewLifecycleOwner) {
            // Any non-empty message opens a fresh OtaStatusFragment in COMPLETED state. This is
            // separate from the cached otaStatusFragment, so progress updates do not reach it.
            if (!it.isNullOrEmpty()) {
                hideFullScreenLoading()
                OtaStatusFragment.newInstance(OtaStatus.COMPLETED.value, device)
                    .show(childFragmentManager, "OtaStatusFragment")
            }
        }

        otaViewModel.checkFirmwareVersionAndBatteryLevel.observe(viewLifecycleOwner) {
            // True means the firmware/battery check started by checkFirmwareVersionAndBatteryLevel
            // passed, so the upgrade prompt opens.
            if (it == true) {
                hideFullScreenLoading()
                showDevicDeOtaFragment()
            }
        }
    }


    /**
     * The reference is kept after dismissal. showBluetoothConnectDialog replaces it on the next
     * attempt.
     */
    private fun dismissBluetoothConnectDialog() {
        if (bluetoothConnectDialogFragment != null && bluetoothConnectDialogFragment!!.isVisible) {
            bluetoothConnectDialogFragment!!.dismiss()
        }
    }

    override fun showNetworkErrorDialog() {
        // showNow commits at once, so a later call finds the tag. Together with isAdded, this
        // keeps the dialog from being shown twice. The overlay is hidden either way.
        if (!networkErrorDialog.isAdded && childFragmentManager.findFragmentByTag("NetworkErrorDialog") == null) {
            networkErrorDialog.showNow(childFragmentManager, "NetworkErrorDialog")
        }
        hideFullScreenLoading()
    }

    /**
     * Precedence is error, then loading, then content. A state with both an error and isLoading
     * set shows the error and hides the overlay.
     */
    fun render(state: RegistrationDetailsViewState) {
        when {
            state.error != null -> {
                hideFullScreenLoading()
                showMessage(getString(R.string.popup_error), state.error.toString())
            }
            state.isLoading -> {
                showFullScreenLoading()
            }
            else -> {
                hideFullScreenLoading()
                val purchaseSources = state.purchaseSources
                val device = state.device
                // Content is drawn only when both the purchase sources and the device are present.
                // Otherwise an error popup appears.
                if (purchaseSources == null || device == null) {
                    showMessage(
                        getString(R.string.popup_error),
                        getString(R.string.device_registration_no_purchase_sources)
                    )
                } else {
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
    }

    @Suppress("ComplexCondition")
    private fun renderContent(
        purchaseSources: List<String>,
        device: Device,
        purchaseSource: String?,
        purchaseDate: Long?,
        purchaseEvidence: Photo

    ) {
        // Taken from the device's stored purchase source. A null value leaves the button text
        // null.
        requireView().findViewById<Button>(R.id.button_puspinner_purchase_sourcerchase_date).text =
            device.purchaseSource?.let { PurchaseSourcesMapper.toPurchaseSourceString(it, context) }

        requireView().findViewById<TextView>(R.id.text_device_serial).text =
            device.serialNumber

        // Any non-empty warranty string shows the same fixed label: "2 " followed by the localized
        // word for years.
        if (device.warranty.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.text_warranty).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.text_warranty_title).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.text_warranty).text =
                "2 " + getString(R.string.device_registration_years)
            requireView().findViewById<TextView>(R.id.text_warranty).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.text_warranty_title).visibility = View.VISIBLE
        }

        // Blank firmware hides both rows. The showOtaEntrance observer may later overwrite the
        // version text.
        if (device.firmware.isNullOrBlank()) {
            requireView().findViewById<TextView>(R.id.firmware_version_text).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.firmware_version_name).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.firmware_version_text).text = device.firmware
            requireView().findViewById<TextView>(R.id.firmware_version_text).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.firmware_version_name).visibility = View.VISIBLE
        }
        Glide.with(requireView().findViewById<ImageView>(R.id.imageView).context)
            .load(device.photo)
            .into(requireView().findViewById<ImageView>(R.id.imageView))

        // A date picked on this screen takes priority over the stored one. If state.purchaseDate
        // is null, device.purchaseDate is shown.
        setDatePicker(purchaseDate ?: device.purchaseDate)
        setPurchaseEvidence(purchaseEvidence, device.purchaseEvidence)
    }


    /**
     * The date picker is reattached on every render. With a null date the button keeps its layout
     * text and the picker opens with no preset date.
     */
    private fun setDatePicker(purchaseDate: Long?) {
        if (purchaseDate != null) {
            requireView().findViewById<Button>(R.id.button_purchase_date).text =
                purchaseDate.toLocalDateDisplayString()
        }
        // Without an attached activity there is no fragment manager for the picker, so an error
        // popup is shown instead.
        activity?.let {
            requireView().findViewById<Button>(R.id.button_purchase_date).setupAsDatePicker(
                it.supportFragmentManager,
                getString(R.string.device_registration_details_purchase_date),
                openAt = purchaseDate
            ) {
                viewModel.setPurchaseDate(it)
            }
        } ?: showMessage(
            getString(R.string.popup_error),
            getString(R.string.device_registration_fragment_not_attached)
        )
    }

    private fun setPurchaseEvidence(purchaseEvidence: Photo, purchaseEvidenceUrl: String?) {
        // The local file wins only when it exists and setPhotoReady has marked it ready. Otherwise
        // the stored receipt URL is used. For example, right after a capture, the file's
        // absolutePath replaces the server URL.
        val imageUrl =
            if (purchaseEvidence.file != null && purchaseEvidence.isReady)
                purchaseEvidence.file?.absolutePath
            else
                purchaseEvidenceUrl

        // When both sources are null, nothing is loaded and the enlarge and close listeners are
        // not attached.
        if (imageUrl != null) {
            Glide.with(requireView().findViewById<ImageView>(R.id.image_receipt).context)
                .asBitmap()
                .load(imageUrl)
                .into(requireView().findViewById<ImageView>(R.id.image_receipt))
            // Tapping the thumbnail reveals the full-screen overlay and loads the same image into
            // it. The close icon only hides the overlay.
            requireView().findViewById<ImageView>(R.id.image_receipt).setOnClickListener {
                requireView().findViewById<FrameLayout>(R.id.view_group_d_display_big_image).isVisible = true
                Glide.with(requireView().findViewById<ImageView>(R.id.image_receipt).context)
                    .asBitmap()
                    .load(imageUrl)
                    .into(requireView().findViewById<AppCompatImageView>(R.id.view_d_display_big_image))
            }
            requireView().findViewById<ImageView>(R.id.view_action_d_close_big_image).setOnClickListener {
                requireView().findViewById<FrameLayout>(R.id.view_group_d_display_big_image).isVisible = false
            }
        }
    }

    /**
     * Builds a new basic dialog each time, routed to onDialogButtonClick.
     */
    private fun showMessage(title: String, message: String) {
        popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
        popUpFragment.dialogBasic(title, message)

        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    private fun onDialogButtonClick(df: DialogFragment, tag: String) {
        // Only the "ok" tag dismisses. Any other tag leaves the dialog open.
        when (tag) {
            "ok" -> {
                df.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Not cancelable, so the user must choose OK or Cancel.
     */
    private fun showRemoveDeviceDialog(name: String) {
        if (popUpFragment.isAdded) {
            popUpFragment.dismissAllowingStateLoss()
        }
        popUpFragment = PopUpFragment.newInstance(::removeDeviceButtonClick)
        popUpFragment.title = getString(R.string.popup_warning)
        popUpFragment.line = true
        popUpFragment.message = getString(R.string.remove_device_message)
        popUpFragment.addButton1(getString(R.string.snackbar_ok), "positive")
        popUpFragment.addButton3(getString(R.string.popup_cancel), "cancel")
        popUpFragment.setCancelable(false)
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * Every button closes the dialog. Only "positive" starts the removal.
     */
    private fun removeDeviceButtonClick(df: DialogFragment, tag: String) {
        df.dismissAllowingStateLoss()
        when (tag) {
            "positive" -> {
                removeDevice()
            }
        }
    }

    /**
     * A local dialog, so the popUpFragment field is left untouched. Its button tags are the
     * ACTION_ constants handled in onActionDialogButtonClick.
     */
    private fun showActionDialog() {
        val menuFragment = PopUpFragment.newInstance(::onActionDialogButtonClick)
        menuFragment.title = getString(R.string.device_registration_details_upload_receipt)
        menuFragment.line = true
        menuFragment.addButton1(getString(R.string.change_photo_dialog_take_photo), ACTION_CAMERA)
        menuFragment.addButton2(
            getString(R.string.change_photo_dialog_choose_from_library),
            ACTION_OPEN_GALLERY
        )
        menuFragment.addButton3(getString(R.string.popup_cancel), ACTION_CANCEL)
        menuFragment.setCancelable(false)
        menuFragment.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * The launcher takes three callbacks: the result URI, then two failure paths. The picked URI
     * is resolved to a file path, and a null or empty path is ignored.
     */
    fun dispatchTakePicture() {
        cameratLauncher.launch(
            { uri ->
                uri?.let {
                    val path: String? = PickUtils.getPath(requireContext(), uri)
                    if (path != null && path.isNotEmpty()) {
                        val file = File(path)
                        file.isFileExists()
                        // The file must be set before it is marked ready, because
                        // setPurchaseEvidence needs both before it prefers the local file.
                        viewModel.setPhotoFile(file)
                        viewModel.setPhotoReady()
                    }
                }
            },
            {
                // This failure path switches actionTag to settings, so the permission dialog's OK
                // opens app settings.
                actionTag = ACTION_OPEN_SETTINGS
                showPermissionDialog(
                    getString(R.string.permission_enable_photo_title),
                    getString(R.string.permission_photo_proof)
                )
            },
            {
                // actionTag stays ACTION_CAMERA here, so OK on the permission dialog calls
                // dispatchTakePicture again.
                showPermissionDialog(
                    getString(R.string.permission_enable_photo_title),
                    getString(R.string.permission_photo_proof)
                )
            }
        )
    }

    /**
     * Same flow as dispatchTakePicture, using the gallery launcher. The third callback leaves
     * actionTag as ACTION_OPEN_GALLERY, so OK retries the gallery.
     */
    fun choosePictureFromGallery() {
        pickContentLauncher.launchForImage(
            { uri ->
                uri?.let {
                    val path: String? = PickUtils.getPath(requireContext(), uri)
                    if (path != null && path.isNotEmpty()) {
                        val file = File(path)
                        file.isFileExists()
                        viewModel.setPhotoFile(file)
                        viewModel.setPhotoReady()
                    }
                }
            },
            {
                actionTag = ACTION_OPEN_SETTINGS
                showPermissionDialog(
                    getString(R.string.permission_enable_photo_title),
                    getString(R.string.permission_photo_proof)
                )
            },
            {
                showPermissionDialog(
                    getString(R.string.permission_enable_photo_title),
                    getString(R.string.permission_photo_proof)
                )
            }
        )
    }

    private fun onActionDialogButtonClick(df: DialogFragment, tag: String) {
        df.dismissAllowingStateLoss()
        // Stored before dispatch so a later permission dialog knows which action to retry.
        // ACTION_CANCEL only closes the menu.
        actionTag = tag
        when (tag) {
            ACTION_CAMERA -> {
                dispatchTakePicture()
            }
            ACTION_OPEN_GALLERY -> {
                choosePictureFromGallery()
            }
        }
    }

    private fun showPermissionDialog(title: String, content: String) {

        // A local instance that shadows the popUpFragment field. On OK with actionTag equal to
        // ACTION_CANCEL, nothing else happens.
        val popUpFragment = PopUpFragment.newInstance { df, tag ->
            df.dismissAllowingStateLoss()
            when (tag) {
                "ok" -> {
                    if (actionTag == ACTION_CAMERA) {
                        dispatchTakePicture()
                    } else if (actionTag == ACTION_OPEN_GALLERY) {
                        choosePictureFromGallery()
                    } else if (actionTag == ACTION_OPEN_SETTINGS) {
                        BluetoothHelperUtils.goToApplicationSettings(activity)
                    }
                }
            }
        }

        popUpFragment.title = title
        popUpFragment.message = formatContent(content)
        popUpFragment.line = true
        popUpFragment.addButton1(getString(R.string.popup_ok), "ok")
        popUpFragment.setCancelable(false)
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    private fun formatContent(content: String): CharSequence {
        // The message is parsed as HTML, so the permission text can carry markup.
        return Html.fromHtml(content, 0)
    }

    private fun setOtaStatusListener() {
        // Set before any OTA call is made from this screen.
        otaViewModel.comeFrom = "DeviceInfo"
        //是否显示OTA快捷按钮
        otaViewModel.showOtaEntrance.observe(viewLifecycleOwner, Observer {
            // The version shown prefers the upgrade log's current version, then device.firmware,
            // then an empty string. For example, with no log and firmware "1.2", the text is
            // "1.2".
            val otaLiveData = otaViewModel.deviceFirmwareUpgradeLog
            var currentFirmwareVersion = otaLiveData?.currentFirmwareVersion
            //当前版本号
            if (currentFirmwareVersion.isNullOrEmpty()) {
                currentFirmwareVersion = device.firmware ?: ""
            }

            requireView().findViewById<TextView>(R.id.firmware_version_text).text = currentFirmwareVersion
            // The OTA icon follows the emitted value only when the device has firmware and the
            // upgrade log reports isLocal exactly false. A null log leaves the icon unchanged.
            if (!(device.firmware.isNullOrBlank())) {
                if (otaViewModel.deviceFirmwareUpgradeLog?.isLocal == false) {
                    requireView().findViewById<ImageView>(R.id.iv_firmware_ota)?.setVisible(it)
                }
            }
        })
        //当前版本点击目标跳转到DeviceOtaFragment
        requireView().findViewById<RelativeLayout>(R.id.rl_firmware_version).setSafeOnClickListener {

            // Taps are ignored unless the OTA entrance is showing. otaReady is passed to the base
            // class's doConnectCheck.
            if (otaViewModel.showOtaEntrance.value == true) {
                doConnectCheck(::otaReady)
            }
        }
        otaViewModel.otaStatus.observe(viewLifecycleOwner, Observer {
            it?.let {
                when (it) {
                    // CONNECTED leads to the firmware/battery check. The listed statuses open or
                    // update the status dialog. Any other status is only logged.
                    OtaStatus.CONNECTED -> {
                        checkFirmwareVersionAndBatteryLevel()
                    }

                    OtaStatus.DISCONNECTED, OtaStatus.COMPLETED, OtaStatus.FAILED, OtaStatus.UPGRADING, OtaStatus.BATTERY_LOW, OtaStatus.CHANGE_A_TO_B -> {
                        showOtaStatusFragment()
                    }

                    else -> {

                    }
                }
            }
            Log.d(TAG, "otastatus: " + it?.value)
        })
        otaViewModel.otaProgress.observe(viewLifecycleOwner, Observer {
            // Forwarded only to the cached status dialog, and only while it is visible.
            showOtaProgress(it)
        })
    }


    /**
     * Checks the entrance again because this can run as a callback after it changed.
     */
    fun otaReady() {
        if (otaViewModel.showOtaEntrance.value == true) {
            val manager = BleManager.getInstance()
            val deviceList = manager.allConnectedDevice
            // If BleManager already holds a connection, the first device is adopted and the status
            // is forced to Connected. That also fires the deviceConnectStatus observer, which
            // closes any connect dialog.
            if (deviceList.size > 0) {
                otaViewModel.connectedDevice = deviceList[0]
                otaViewModel.deviceConnectStatus.value = ConnectionState.Connected
            }
            // 是否已连接，如果是已连接，直接显示ota弹窗
            if (otaViewModel.deviceConnectStatus.value == ConnectionState.Connected) {
                checkFirmwareVersionAndBatteryLevel()
            } else {
                // Shows the connecting dialog before the attempt. The deviceConnectStatus observer
                // closes it on Connected or ConnectFail.
                showBluetoothConnectDialog()
                otaViewModel.connectDevice(device)
            }
        }
    }

    /**
     * Not cancelable, so the user must press OK, which onDialogButtonClick handles.
     */
    private fun showDisconnectedMessage(title: String, message: String) {
        if (popUpFragment.isAdded) {
            popUpFragment.dismissAllowingStateLoss()
        }
        popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
        popUpFragment.dialogBasic(title, message)
        popUpFragment.setCancelable(false)

        popUpFragment.show(childFragmentManager, "PopUpFragment")

    }

    private fun showBluetoothConnectDialog() {
        // Any earlier connect dialog is dismissed before a new instance replaces the reference.
        if (bluetoothConnectDialogFragment != null) {
            bluetoothConnectDialogFragment?.dismiss()
        }
        bluetoothConnectDialogFragment = BluetoothConnectDialogFragment.newInstance()
        if (bluetoothConnectDialogFragment != null && bluetoothConnectDialogFragment?.isVisible == true) {
            return
        } else {
            bluetoothConnectDialogFragment?.show(
                childFragmentManager,
                "BluetoothConnectDialogFragment"
            )
            bluetoothConnectDialogFragment?.setOnClickButtonListener(object :
                BluetoothConnectDialogFragment.OnClickButtonListener {
                // The failure help dialog goes on parentFragmentManager rather than
                // childFragmentManager. The back button cancels the connection attempt in the view
                // model.
                override fun onClickCantConnect() {
                    BLEConnectFailedDialog.newInstance().apply {
                        isCancelable = false
                    }.show(parentFragmentManager, "BLEConnectFailedDialog")
                }

                override fun onClickBack() {
                    otaViewModel.cancelConnecting()
                }
            })
        }
    }

    private fun checkFirmwareVersionAndBatteryLevel() {
        // The overlay is hidden by the checkFirmwareVersionAndBatteryLevel observer on true, by
        // the showErrorMessage observer, or by showOtaStatusFragment.
        showFullScreenLoading()
        otaViewModel.checkDeviceFirmwareVersionAndBatteryLevel()
    }

    private fun showDevicDeOtaFragment() {
        val otaLiveData = otaViewModel.deviceFirmwareUpgradeLog
        // With no upgrade log, canUpgrade defaults to 0.
        val canUpgrade = otaLiveData?.canUpgrade ?: 0
        deviceOtaFragment = DeviceOtaFragment.newInstance(canUpgrade, device, false)
        deviceOtaFragment?.show(childFragmentManager, "DeviceOtaFragment")
        deviceOtaFragment?.setOnConfirmListener(object : DeviceOtaFragment.OnConfirmListener {
            // Confirming starts the update only if the entrance is still showing. Cancel does
            // nothing beyond whatever DeviceOtaFragment does itself.
            override fun onClickConfirm() {
                if (otaViewModel.showOtaEntrance.value == true) {
                    otaViewModel.connectSuccessStartUpdate()
                }
            }

            override fun onClickCancel() {

            }
        })

    }

    /**
     * Progress is dropped when no status dialog exists or it is not visible.
     */
    private fun showOtaProgress(progress: Int) {
        otaStatusFragment?.let {
            if (it.isVisible) {
                it.setProgress(progress)
            }
        }
    }

    private fun showOtaStatusFragment() {
        hideFullScreenLoading()
        // Created once, with the status current at creation time, or 0 if there is none. Later
        // calls only push the new status into the same dialog.
        if (otaStatusFragment == null) {
            otaStatusFragment =
                OtaStatusFragment.newInstance(
                    otaViewModel.otaStatus.value?.value ?: 0,
                    device
                )
        }
        otaStatusFragment?.let {
            // Flushes pending transactions so that isAdded and the tag lookup reflect a show still
            // in flight. This avoids committing a second show of the same dialog.
            childFragmentManager.executePendingTransactions()
            if (!it.isAdded && childFragmentManager.findFragmentByTag("OtaStatusFragment") == null) {
                it.show(childFragmentManager, "OtaStatusFragment")
            } else {
                otaStatusFragment?.let {
                    it.setOtaStatus(otaViewModel.otaStatus.value?.value ?: 0)
                }
            }

        }
    }

}
