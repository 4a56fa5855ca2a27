/*
 * Shows the details page for one registered device and runs the firmware over-the-air (OTA) update
 * flow from it. The page displays the serial number, warranty, firmware, purchase date and source,
 * receipt photo and subscription. onViewCreated reads the device from the navigation args and its
 * product property from local storage, styles the views, then creates three view models. It passes
 * the device to GlobalRegistrationDetailsViewModel, whose state LiveData comes back through render
 * and renderContent. CommonLibConfig.isGlobalType() chooses whether GlobalOtaViewModel or
 * FAQOtaViewModel drives OTA. Either way, an upgrade check in onStart toggles the firmware
 * entrance, and a click connects over BLE. The CONNECTED status then triggers the firmware and
 * battery read, which leads to the confirm and status dialogs. A receipt photo from the camera or
 * photo picker goes back into the details view model as its photo file.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.registrationdetails

import android.util.Log
import android.widget.PopupWindow
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.dorrefen.common.model.Ppc
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ota.DeviceOtaFragment
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ota.FAQOtaStatusFragment
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ota.FAQOtaViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.GlobalBaseBluetoothFragment
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.NetworkErrorDialogFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.ConnectDeviceDialog
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.BluetoothConnectDialogFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalDeviceTelinkOtaFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalOtaStatusFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalOtaViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.launcher.CameratLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.dorrefen.common.utils.DensityUtils
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.KaceViewUtils
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoapp.faqcare.presentation.navhost.FaqCareNavHostActivity
import com.dorrefen.foreoasianapp.appresourcelib.ktext.textAppendImage
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductPropertyFromLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.navigation.fragment.findNavController
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.contrarywind.view.WheelView
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.bean.WarrantyBean
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.copyTextToClip
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.PurchaseSourcesMapper
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonEvent
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonRxBus
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.EventType
import com.dorrefen.foreoasianapp.commonresourcelib.ui.BigImageActivity
import com.drasano.ktoast.toast
import android.view.Gravity
import kotlinx.android.synthetic.main.common_layout_pop_menu.view.*
import kotlinx.android.synthetic.main.common_registration_details_fragment.*
import kotlinx.android.synthetic.main.common_toolbar.view.*
import java.util.LinkedList
import com.dorrefen.common.model.warrantyYears
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.register.Photo
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.toLocalDateDisplayString
import java.util.Locale
import android.Manifest
import android.content.Context
import androidx.core.content.PermissionChecker
import com.dorrefen.common.utils.htmlFromSafe
import com.dorrefen.common.utils.isFileExists
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.BluetoothHelperUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.PickUtils
import java.io.File
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.connection.GlobalConnectionDeviceFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.OtaStatus
import com.clj.fastble.BleManager
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.bleconnectdialog.BLEConnectFailedDialog
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductTypeBeanFromLocal
import android.app.Activity
import android.content.Intent

class GlobalRegistrationDetailsFragment : GlobalBaseBluetoothFragment() {

    // 绑定数据用的viewModel
    lateinit var mViewModelGlobal: GlobalRegistrationDetailsViewModel

    /**
     * Both OTA view models are always created in onViewCreated, but isGlobalType() decides which
     * one drives the flow. setObservers still observes several of this one's LiveData in both
     * modes, so it must exist even when the FAQ model is in charge.
     */
    lateinit var mGlobalOtaViewModel: GlobalOtaViewModel

    /**
     * Kept so that a new showing can first dismiss the previous instance, and so that
     * disconnectedOtaDialog can close it when the BLE link drops.
     */
    private var mGlobalDeviceTelinkOtaFragment: GlobalDeviceTelinkOtaFragment? = null
    /**
     * Created once in showOtaStatusFragment and reused after that. Later calls only push the
     * newest status into it, and showOtaProgress writes progress to it while it is visible.
     */
    private var mGlobalOtaStatusFragment: GlobalOtaStatusFragment? = null

    /**
     * FAQ-mode counterpart of the Telink OTA confirm dialog, replaced on each showOtaFragment
     * call.
     */
    private var faqDeviceOtaFragment: DeviceOtaFragment? = null
    lateinit var mFAQOtaViewModel: FAQOtaViewModel
    /**
     * FAQ-mode status dialog, created lazily on the first showOtaStatusFragment call and then
     * reused for status and progress updates.
     */
    var mFAQOtaStatusFragment: FAQOtaStatusFragment? = null

    /**
     * Filled in onViewCreated before initView runs, because the dark theme's fallback header image
     * and the connecting animation both read it. It stays null when nothing is stored locally for
     * the device's product id.
     */
    private var productProperty: Ppc? = null

    /**
     * Default connecting dialog, used when no connecting animation file is available.
     * dismissBluetoothConnectDialog and dismissConnectingDialog close it once the connection
     * settles.
     */
    private var bluetoothConnectDialogFragment: BluetoothConnectDialogFragment? = null

    /**
     * Animated connecting dialog, used instead of the default one when the product property names
     * an animation whose file the view model can resolve. It is set back to null after dismissal.
     */
    private var newConnectingDialog: ConnectDeviceDialog? = null

    /**
     * Set only by showConnectFailedDialog and closed again by dismissConnectingDialog once a later
     * connection attempt finishes.
     */
    private var bleConnectFailedDialog: DialogFragment? = null

    // 拍照或打开相册的launcher
    private val cameratLauncher = CameratLauncher(this)
    /**
     * Current receipt source. It starts as device.purchaseEvidence and is overwritten by
     * refreshUploadReceiptArea, which sets it to an empty string when no image is shown. The
     * upload area opens the full-size image when this value is non-empty and the take-or-choose
     * dialog otherwise.
     */
    private var photoUrl: String? = null

    /**
     * Registered in a property initializer, so registration happens while the fragment is being
     * constructed. The Activity Result API only accepts registration before the fragment reaches
     * STARTED, and registering later would throw.
     */
    val pickMedia: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                Log.d("PhotoPicker", "选中的 URI: $uri")
                // A cancelled pick returns a null uri and is ignored. A picked uri goes to
                // PickMediaAction on the IO dispatcher, inside lifecycleScope, so the work is
                // cancelled if the fragment is destroyed first.
                lifecycleScope.launch(Dispatchers.IO) {
                    PickMediaAction(this@GlobalRegistrationDetailsFragment, uri).run()
                }
            }
        }

    private var popupWindow: PopupWindow? = null

    /**
     * Shared slot for the single-message dialogs. showMessage, showRemoveDeviceDialog and
     * showDisconnectedMessage each replace it with a new instance carrying its own button
     * callback.
     */
    private var popUpFragment: PopUpFragment? =
        PopUpFragment.newInstance(PopUpDialogButtonListener(this))

    /**
     * One instance is reused for every network error. showNetworkErrorDialog shows it through
     * showSafe rather than creating a new dialog each time.
     */
    private var networkErrorDialog = NetworkErrorDialogFragment.newInstance()

    companion object {
        // Process-wide flag that refreshDeviceEvent sets to true. This class only ever sets it and
        // never clears it, so readers elsewhere see it stay true once any details page has
        // refreshed a device.
        var DEVICE_REFRESH: Boolean = false
        private val TAG = GlobalRegistrationDetailsFragment::class.simpleName

        private const val ACTION_CAMERA = "option1"
        private const val ACTION_OPEN_GALLERY = "option2"
        private const val ACTION_OPEN_SETTINGS = "settings"
        private const val ACTION_CANCEL = "cancel"
    }

    /**
     * navArgs reads the fragment's arguments lazily. device and functionNameKey below are lazy as
     * well, so none of them are read until first used in onViewCreated.
     */
    private val args: GlobalRegistrationDetailsFragmentArgs by navArgs()

    val device by lazy { args.device }

    val functionNameKey by lazy { args.functionNameKey }

    /**
     * Holds the tag of the last action-dialog button, or "settings" after the camera launcher's
     * settings callback. showPermissionDialog reads it to decide what its OK button does.
     */
    private var actionTag: String = ACTION_CANCEL

    override fun initLayoutResId(): Int {
        return R.layout.common_registration_details_fragment
    }

    // Looks up a view of the fragment through the Kace view cache.
    private inline fun <reified T : View> findViewById(id: Int): T =
        (this as AndroidExtensionsBase).findViewByIdCached(this as AndroidExtensionsBase, id, T::class.java)

    /**
     * Applies the theme before any data arrives. It hides the hear-about-us row and three arrows,
     * then styles either the light global look or the dark look. In the global look the four row
     * icons get one tint for a single groupVersion value and slate for every other value. The dark
     * look uses black backgrounds, white toolbar icons and a product-specific header image. The
     * toolbar title and the two right-hand icons are then set for both themes.
     */
    private fun initView() {
        findViewById<ConstraintLayout>(R.id.cl_hear_about_us).setVisible(false)
        findViewById<ImageView>(R.id.iv_register_date_arrow).setVisible(false)
        findViewById<ImageView>(R.id.iv_hear_about_us_arrow).setVisible(false)
        findViewById<ImageView>(R.id.iv_buy_channel_arrow).setVisible(false)

        // The global branch only tints the four row icons. Everything else keeps the light styling
        // from the layout.
        if (CommonLibConfig.isGlobalType()) {
            if (CommonLibConfig.groupVersion.value == "dorrefen_app_china"){
                findViewById<ImageView>(R.id.iv_register_date).imageTintList = ColorStateList.valueOf(resources.getColor(R.color.color_666666))
                findViewById<ImageView>(R.id.iv_hear_about_us).imageTintList = ColorStateList.valueOf(resources.getColor(R.color.color_666666))
                findViewById<ImageView>(R.id.iv_buy_channel).imageTintList = ColorStateList.valueOf(resources.getColor(R.color.color_666666))
                findViewById<ImageView>(R.id.iv_upload_receipt).imageTintList = ColorStateList.valueOf(resources.getColor(R.color.color_666666))
            }else{
                findViewById<ImageView>(R.id.iv_register_date).imageTintList = ColorStateList.valueOf(resources.getColor(R.color.slate))
                findViewById<ImageView>(R.id.iv_hear_about_us).imageTintList = ColorStateList.valueOf(resources.getColor(R.color.slate))
                findViewById<ImageView>(R.id.iv_buy_channel).imageTintList = ColorStateList.valueOf(resources.getColor(R.color.slate))
                findViewById<ImageView>(R.id.iv_upload_receipt).imageTintList = ColorStateList.valueOf(resources.getColor(R.color.slate))
            }
        } else {
            // Dark theme: the container turns black and the toolbar transparent, and each toolbar
            // child view gets a white tint or white text.
            findViewById<RelativeLayout>(R.id.container).setBackgroundColor(resources.getColor(R.color.black))
            findViewById<View>(R.id.toolbar).setBackgroundColor(Color.TRANSPARENT)
            KaceViewUtils.findViewById(findViewById<View>(R.id.toolbar), R.id.iv_back, ImageView::class.java).imageTintList = ColorStateList.valueOf(resources.getColor(R.color.white))
            KaceViewUtils.findViewById(findViewById<View>(R.id.toolbar), R.id.tv_title, TextView::class.java).setTextColor(resources.getColor(R.color.white))
            KaceViewUtils.findViewById(findViewById<View>(R.id.toolbar), R.id.iv_right_one, ImageView::class.java).imageTintList = ColorStateList.valueOf(resources.getColor(R.color.white))
            KaceViewUtils.findViewById(findViewById<View>(R.id.toolbar), R.id.iv_right_two, ImageView::class.java).imageTintList = ColorStateList.valueOf(resources.getColor(R.color.white))
            findViewById<ConstraintLayout>(R.id.cl_content).setBackgroundResource(R.drawable.common_desk_bg_black)

            // Four product ids map to bundled header drawables. Any other id falls to the else
            // branch, which loads productSucceedRegistrationImage from the product property. That
            // image is null when productProperty is null.
            when (device.osProductId) {
                "F0037" -> {
                    Glide.with(findViewById<ImageView>(R.id.imageView2).context).load(R.drawable.faq101_index_icon_no_alpha)
                        .into(findViewById<ImageView>(R.id.imageView2))
                }
                "F0044" -> {
                    Glide.with(findViewById<ImageView>(R.id.imageView2).context).load(R.drawable.faq102_index_red_icon_no_alpha)
                        .into(findViewById<ImageView>(R.id.imageView2))
                }
                "F005B" -> {
                    Glide.with(findViewById<ImageView>(R.id.imageView2).context).load(R.drawable.faq103_index_icon_no_alpha)
                        .into(findViewById<ImageView>(R.id.imageView2))
                }
                "F0112" -> {
                    Glide.with(findViewById<ImageView>(R.id.imageView2).context).load(R.drawable.faq102_index_icon_no_alpha)
                        .into(findViewById<ImageView>(R.id.imageView2))
                }
                else -> {
                    // The layout params are changed to a 180dp square and then assigned back.
                    // Reassigning them makes the view request a new layout with the new size.
                    val layoutParams = findViewById<ImageView>(R.id.imageView2).layoutParams
                    layoutParams.width = DensityUtils.dp2px(180)
                    layoutParams.height = DensityUtils.dp2px(180)
                    findViewById<ImageView>(R.id.imageView2).layoutParams = layoutParams
                    Glide.with(findViewById<ImageView>(R.id.imageView2).context).load(productProperty?.productSucceedRegistrationImage)
                        .into(findViewById<ImageView>(R.id.imageView2))
                }
            }

            findViewById<TextView>(R.id.tv_device_title).setTextColor(resources.getColor(R.color.white))
            findViewById<TextView>(R.id.tv_sn_title).setTextColor(resources.getColor(R.color.textColor_a9a9a9))
            findViewById<TextView>(R.id.tv_sn).setTextColor(resources.getColor(R.color.white))
            findViewById<TextView>(R.id.tv_copy_sn).setTextColor(resources.getColor(R.color.color_F7F0D6))
            findViewById<TextView>(R.id.tv_warranty_title).setTextColor(resources.getColor(R.color.textColor_a9a9a9))
            findViewById<TextView>(R.id.tv_warranty).setTextColor(resources.getColor(R.color.white))
            findViewById<TextView>(R.id.tv_firmware_version_title).setTextColor(resources.getColor(R.color.textColor_a9a9a9))
            findViewById<TextView>(R.id.tv_firmware_version).setTextColor(resources.getColor(R.color.white))
            findViewById<ImageView>(R.id.iv_firmware_ota).imageTintList = ColorStateList.valueOf(resources.getColor(R.color.color_05EC87))

            findViewById<ConstraintLayout>(R.id.cl_register_date).setBackgroundResource(R.drawable.common_shape_line_gray47_corner4)
            findViewById<ImageView>(R.id.iv_register_date).imageTintList = ColorStateList.valueOf(resources.getColor(R.color.textColor_a9a9a9))
            findViewById<ImageView>(R.id.iv_register_date_arrow).imageTintList = ColorStateList.valueOf(resources.getColor(R.color.color_8A969E))
            findViewById<TextView>(R.id.tv_register_date).setHintTextColor(resources.getColor(R.color.color_525252))
            findViewById<TextView>(R.id.tv_register_date).setTextColor(resources.getColor(R.color.color_cfcfcf))

            findViewById<ConstraintLayout>(R.id.cl_hear_about_us).setBackgroundResource(R.drawable.common_shape_line_gray47_corner4)
            findViewById<ImageView>(R.id.iv_hear_about_us).imageTintList = ColorStateList.valueOf(resources.getColor(R.color.textColor_a9a9a9))
            findViewById<ImageView>(R.id.iv_hear_about_us_arrow).imageTintList = ColorStateList.valueOf(resources.getColor(R.color.color_8A969E))
            findViewById<TextView>(R.id.tv_hear_about_us).setHintTextColor(resources.getColor(R.color.color_525252))
            findViewById<TextView>(R.id.tv_hear_about_us).setTextColor(resources.getColor(R.color.color_cfcfcf))

            findViewById<ConstraintLayout>(R.id.cl_buy_channel).setBackgroundResource(R.drawable.common_shape_line_gray47_corner4)
            findViewById<ImageView>(R.id.iv_buy_channel).imageTintList = ColorStateList.valueOf(resources.getColor(R.color.textColor_a9a9a9))
            findViewById<ImageView>(R.id.iv_buy_channel_arrow).imageTintList = ColorStateList.valueOf(resources.getColor(R.color.color_8A969E))
            findViewById<TextView>(R.id.tv_buy_channel).setHintTextColor(resources.getColor(R.color.color_525252))
            findViewById<TextView>(R.id.tv_buy_channel).setTextColor(resources.getColor(R.color.color_cfcfcf))

            findViewById<ConstraintLayout>(R.id.cl_upload_receipt).setBackgroundResource(R.drawable.common_shape_line_gray47_corner4)
            findViewById<ImageView>(R.id.iv_upload_receipt).imageTintList = ColorStateList.valueOf(resources.getColor(R.color.textColor_a9a9a9))
            findViewById<TextView>(R.id.tv_upload_receipt).setHintTextColor(resources.getColor(R.color.color_525252))
            findViewById<TextView>(R.id.tv_upload_receipt).setTextColor(resources.getColor(R.color.color_cfcfcf))

            findViewById<TextView>(R.id.tv_register_device).backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.bg_color_ff3b3b3b))
            findViewById<TextView>(R.id.tv_register_device).setTextColor(resources.getColor(R.color.color_F7F0D6))
            findViewById<TextView>(R.id.tv_save_changes).backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.bg_color_ff3b3b3b))
            findViewById<TextView>(R.id.tv_save_changes).setTextColor(resources.getColor(R.color.color_F7F0D6))

            findViewById<TextView>(R.id.tv_apply_for_warranty).setBackgroundResource(R.drawable.shape_upderline_blue)
            findViewById<TextView>(R.id.tv_apply_for_warranty).setTextColor(resources.getColor(R.color.color_F7F0D6))

            findViewById<ImageView>(R.id.iv_test_icon_big).imageTintList = ColorStateList.valueOf(resources.getColor(R.color.white))
        }

        // Runs in both themes: the device name heads the page, the first right-hand toolbar icon
        // becomes delete and the second becomes customer service.
        findViewById<TextView>(R.id.tv_device_title).text = device.showName
        KaceViewUtils.findViewById(findViewById<View>(R.id.toolbar), R.id.iv_right_one, ImageView::class.java).setImageResource(R.drawable.ic_menu_delete)
        KaceViewUtils.findViewById(findViewById<View>(R.id.toolbar), R.id.iv_right_two, ImageView::class.java).setImageResource(R.drawable.common_ic_customer_service)
        KaceViewUtils.findViewById(findViewById<View>(R.id.toolbar), R.id.iv_right_two, ImageView::class.java).setVisible(true)

        // The toolbar title is looked up from functionNameKey through getUiStringText.
        // setListeners later makes it upper case.
        KaceViewUtils.findViewById(findViewById<View>(R.id.toolbar), R.id.tv_title, TextView::class.java).text = getUiStringText(functionNameKey)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read before initView because the dark theme's fallback image path comes from this value.
        productProperty = context?.readProductPropertyFromLocal(device.osProductId)

        initView()

        // Scoping the providers to this fragment means all three view models outlive configuration
        // changes and are cleared only when the fragment itself is finished.
        mViewModelGlobal = ViewModelProvider(this, viewModelFactory).get(GlobalRegistrationDetailsViewModel::class.java)
        mGlobalOtaViewModel = ViewModelProvider(this, viewModelFactory).get(GlobalOtaViewModel::class.java)
        mFAQOtaViewModel = ViewModelProvider(this, viewModelFactory).get(FAQOtaViewModel::class.java)
        // Seeds the receipt source with the stored purchase evidence. setPurchaseEvidence later
        // uses it whenever the view model holds no ready local file.
        photoUrl = device.purchaseEvidence

        // Hands the device to the view model. The state that results comes back through the state
        // observer that setObservers registers below.
        mViewModelGlobal.setDevice(resources, device)
        tv_save_changes.setVisible(true)
        // A local device cannot be saved, and its delete icon is hidden with INVISIBLE rather than
        // GONE, so the toolbar layout keeps its place.
        tv_save_changes.isEnabled = !device.isLocal
        toolbar.findViewById<ImageView>(R.id.iv_right_one).visibility = if (device.isLocal) View.INVISIBLE else View.VISIBLE

        // Runs after the isLocal toggle, so a testing device gets its delete icon made visible
        // again even when it is local.
        initTestDeviceView()

        // Order matters. Listeners come first, setObservers then registers the details and OTA
        // observers, and setOtaStatusListener adds the firmware-row click handler that depends on
        // the OTA view models created above.
        setListeners()
        setObservers()
        setOtaStatusListener()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the subscription line reflects changes made on the subscription
        // page after the user comes back.
        setupFaqCareUI()
    }

    private fun setupFaqCareUI() {
        // Copy the latest subscription state of this device from the user's device list
        CommonLibConfig.userDeviceList.value?.find { it.serialNumber == args.device.serialNumber }?.let { device ->
            args.device.isSubscription = device.isSubscription
            args.device.subscription = device.subscription
            args.device.plans = device.plans
        }
        renderFaqcare(device)
    }

    /**
     * Renders the subscription line. Its colours follow the theme, and a right arrow is added only
     * when the plan has an icon or a care image. The text is the plan's showName with that image
     * appended, and the line is visible only when isSubscription is 1 and subscription is
     * non-null. A click opens the subscription detail page.
     */
    private fun renderFaqcare(device: com.dorrefen.common.model.Device) {
        if (CommonLibConfig.isGlobalType()){
            tv_faqcare.setTextColor(resources.getColor(com.dorrefen.foreoasianapp.appresourcelib.R.color.color_303F49))
            tv_faqcare.background = ContextCompat.getDrawable(requireContext(),R.drawable.shape_gray_e8e8e8_line_bg)
        }else{
            tv_faqcare.setTextColor(resources.getColor(R.color.color_ffffff))
            tv_faqcare.background = ContextCompat.getDrawable(requireContext(),R.drawable.shape_stroke_1dp_393939_solid_303030)
        }
        val planIcon = FaqCareConfig.getPlanIconResId(device.subscription?.planForm)
        // getPlanIconResId returns -1 for a plan form it has no icon for, and a blank or missing
        // care image counts as no image. For example, planIcon -1 with a null care image adds no
        // arrow, while planIcon -1 with a care image URL still adds one.
        if (planIcon != -1 || !device.subscription?.tips?.careImage.isNullOrBlank()) {
            val rightIcon = if (CommonLibConfig.isGlobalType()){
                R.drawable.icon_slate_arrow_right
            }else{
                R.drawable.icon_white_arrow_right
            }
            // setCompoundDrawables draws with the drawable's own bounds. Setting them to its
            // minimum size is what gives the arrow a size at all.
            val rightDrawable = ResourcesCompat.getDrawable(resources, rightIcon, null)?.apply {
                setBounds(0, 0, minimumWidth, minimumHeight)
            }
            tv_faqcare.setCompoundDrawables(null, null, rightDrawable, null)
        }

        // Both the resource icon and the remote care image go to textAppendImage at 15 by 15,
        // along with the plan name. planIcon may be -1 here.
        tv_faqcare.textAppendImage(
            text = device.subscription?.showName,
            drawableResId = planIcon,
            iconUrl = device.subscription?.tips?.careImage,
            drawableWidth = 15,
            drawableHeight = 15
        )
        // Hidden unless the device is subscribed and has subscription data, regardless of what the
        // text and drawables were set to above.
        tv_faqcare.setVisible(device.isSubscription == 1 && device.subscription != null)
        tv_faqcare.setSafeOnClickListener {
            startSubscriptionDetailPage()
        }
    }

    private fun startSubscriptionDetailPage() {
        // currentDeviceType 1 maps to the FAQ theme, 2 to LELO, and any other value to DORREFEN; the
        // theme's index is passed.
        FaqCareNavHostActivity.start(requireActivity(), com.dorrefen.foreoapp.faqcare.R.id.jump_to_faqcare_subscription, bundleOf("eventSource" to "device info", "entranceSource" to "repurchase", "subscriptionId" to device.subscription?.subscriptionId,"themeStyleIndex" to when(CommonLibConfig.currentDeviceType){
            1 -> ThemeStyle.FAQ
            2 -> ThemeStyle.LELO
            else -> ThemeStyle.DORREFEN
        }.index,"extra_enter_anim" to R.anim.slide_in_right,"extra_exit_anim" to R.anim.slide_out_right))
    }

    /**
     * Testing devices (testing == 1) hide the four editable or actionable areas and show the large
     * test icon. Any other value shows those areas again but does not hide the test icon.
     */
    private fun initTestDeviceView() {
        if (device.testing == 1) {
            toolbar.findViewById<ImageView>(R.id.iv_right_one).setVisible(true)
            // 隐藏注册日期、购买渠道、上传购物凭证、底部按钮
            cl_register_date.visibility = View.GONE
            cl_buy_channel.visibility = View.GONE
            cl_upload_receipt.visibility = View.GONE
            cl_bottom_button.visibility = View.GONE
            iv_test_icon_big.visibility = View.VISIBLE
        } else {
            cl_register_date.visibility = View.VISIBLE
            cl_buy_channel.visibility = View.VISIBLE
            cl_upload_receipt.visibility = View.VISIBLE
            cl_bottom_button.visibility = View.VISIBLE
        }
    }

    override fun onStart() {
        super.onStart()
        // Launched in the details view model's scope rather than the view's, so the check is
        // cancelled only when that view model is cleared. It runs on every start, which refreshes
        // the OTA entrance each time the page becomes visible.
        mViewModelGlobal.viewModelScope.launch {
            refreshOtaEntrance()
        }

    }

    /**
     * The upgrade check goes to whichever OTA view model matches the build type. Its result
     * arrives through that model's showOtaEntrance LiveData, which setOtaStatusListener observes.
     */
    private suspend fun refreshOtaEntrance() {
        if (CommonLibConfig.isGlobalType()) {
            mGlobalOtaViewModel.checkDeviceFirmwareUpgrade(device)
        } else {
            mFAQOtaViewModel.checkDeviceFirmwareUpgrade(device)
        }
    }

    private fun setListeners() {
        toolbar.tv_title.isAllCaps =  true

        //返回按钮点击响应
        toolbar.iv_back.setOnClickListener {
            findNavController().popBackStack()
        }
        // If a receipt source is set, it opens the full-size image. The call passes the dark-theme
        // flag and whether the device still has no warranty, and that last value decides the final
        // boolean. If no source is set, it offers to take or choose a photo.
        cl_upload_receipt.setSafeOnClickListener {
            if (!TextUtils.isEmpty(photoUrl)) {
                BigImageActivity.start(
                    this@GlobalRegistrationDetailsFragment, photoUrl!!, getString(R.string.proof_of_purchase), !CommonLibConfig.isGlobalType(),
                    device.isExistWarranty != true
                )
            } else {
                showActionDialog()
            }
        }

        toolbar.iv_right_two.setOnClickListener {
            // The support chat event and its analytics are sent only after doLoginCheck lets the
            // action through.
            doLoginCheck({
                CommonRxBus.send(CommonEvent(EventType.CHAT_WITH_US))
                FbAnalyzeUtils.logEvent(
                    "contactSupport_click", androidx.core.util.Pair("source", "device info")
                )
            })
        }

        //popDeleteMenu
        toolbar.iv_right_one.setOnClickListener {
            showPopMenu()
        }
        tv_save_changes.setSafeOnClickListener {
            // The loading overlay stays up until the view model answers through state,
            // errorMessageEvent, toastEvent or one of its navigation or refresh events, since each
            // of those observers hides it.
            showFullScreenLoading()
            mViewModelGlobal.updateDevice(device)
        }

        cl_buy_channel.setSafeOnClickListener {
        }

        tv_copy_sn.setSafeOnClickListener {
            // Copies the serial number exactly as currently displayed, so it carries whatever
            // renderContent last wrote to tv_sn.
            copyTextToClip(tv_sn.text.toString())
            showToast(R.string.device_copy_succ)
        }
        tv_apply_for_warranty.setOnClickListener {
            // Sends the warranty details as a bus event rather than navigating here, so whatever
            // listens for VIEW_WARRANTY decides which screen to open.
            CommonRxBus.send(
                CommonEvent(
                    EventType.VIEW_WARRANTY, WarrantyBean(
                        device.fullName, device.warrantyPeriod, device.warrantyId, device.serialNumber
                    )
                )
            )
        }
    }

    /**
     * Builds a new popup on every tap and keeps it in popupWindow, so onDestroyView can dismiss
     * one that is still showing. In the dark theme the arrow, card, icon and text are recoloured
     * before display.
     */
    private fun showPopMenu() {
        popupWindow = PopupWindow(context)
        val contentView = LayoutInflater.from(context).inflate(R.layout.common_layout_pop_menu, null)
        if (!CommonLibConfig.isGlobalType()) {
            contentView.iv_arrow_Top.imageTintList = ColorStateList.valueOf(resources.getColor(R.color.bg_color_ff3b3b3b))
            contentView.cv_delete.setCardBackgroundColor(resources.getColor(R.color.bg_color_ff3b3b3b))
            contentView.iv_menu_delete.imageTintList = ColorStateList.valueOf(resources.getColor(R.color.white))
            contentView.tv_delete.setTextColor(resources.getColor(R.color.white))
        }
        popupWindow?.contentView = contentView
        //点击popWindow外部可以关闭弹窗
        popupWindow?.isOutsideTouchable = true
        //背景设置为透明
        popupWindow?.setBackgroundDrawable(ColorDrawable())

        // The negative y offset of 15 pixels pulls the menu up toward the delete icon it drops
        // from.
        popupWindow?.showAsDropDown(
            toolbar.iv_right_one,
            0,
            -15
        )
        // The popup is closed before the confirmation dialog opens, so the two never stack.
        contentView.findViewById<ConstraintLayout>(R.id.cl_delete).setOnClickListener {
            popupWindow?.dismiss()
            showRemoveDeviceDialog(device.name.orEmpty())
        }

    }

    private fun showToast(resourceId: Int) {
        getString(resourceId).toast()
    }

    private fun initNoLinkOptionsPicker() {
        //绑定自有渠道数据item
        var options1Items: LinkedList<String> =
            if (CommonLibConfig.groupVersion.value == "faq_app_global" || CommonLibConfig.groupVersion.value == "dorrefen_app_global") {
                LinkedList(
                    listOf(
                        getString(R.string.device_registration_purchase_source_store),
                        getString(R.string.device_registration_purchase_source_duty_free),
                        getString(R.string.device_registration_purchase_source_online),
                        getString(R.string.device_registration_purchase_source_from_friend),
                        getString(R.string.device_registration_purchase_source_gift),
                        getString(R.string.device_registration_purchase_source_other),
                    )
                )
            } else {
                LinkedList(
                    listOf(
                        "Dorrefen App",
                        "官方网站",
                        "免税店/专柜/实体店",
                        "礼品",
                        "线上商城(天猫/京东/亚马逊等)",
                    )
                )
            }
        var pvOptions: OptionsPickerView<String>? = null

        pvOptions = if (CommonLibConfig.isGlobalType()) {
            OptionsPickerBuilder(context) { options1, options2, options3, v ->
                    val channel = options1Items[options1]
                    val sourceParam =
                        if (CommonLibConfig.groupVersion.value == "faq_app_global" || CommonLibConfig.groupVersion.value == "dorrefen_app_global") {
                            PurchaseSourcesMapper.toPurchaseSource(channel, context)
                        } else {
                            channel
                        }
                    mViewModelGlobal.setPurchaseSource(sourceParam!!)
                    tv_buy_channel?.text = channel
                }.setContentTextSize(20)//设置滚轮文字大小
                .setCancelColor(resources.getColor(R.color.bg_color_A9A9A9, null))
                .setTextColorOut(resources.getColor(R.color.bg_color_A9A9A9, null))
                .setTextColorCenter(resources.getColor(R.color.slate, null))
                .setDividerType(WheelView.DividerType.FILL)
                .setLineSpacingMultiplier(2.2f)
                .setItemVisibleCount(5)
                .isAlphaGradient(false)
                .setTypeface(context?.let { ResourcesCompat.getFont(it, R.font.avenir_medium) })
                .setOutSideColor(0x77000000)
                .setOutSideCancelable(true)
                .build<String>()

        } else {
            OptionsPickerBuilder(context) { options1, options2, options3, v ->
                    val channel = options1Items[options1]
                    val sourceParam =
                        if (CommonLibConfig.groupVersion.value == "faq_app_global" || CommonLibConfig.groupVersion.value == "dorrefen_app_global") {
                            PurchaseSourcesMapper.toPurchaseSource(channel, context)
                        } else {
                            channel
                        }
                    mViewModelGlobal.setPurchaseSource(sourceParam!!)
                    tv_buy_channel?.text = channel
                }.setContentTextSize(20)//设置滚轮文字大小
                .setTitleBgColor(resources.getColor(R.color.bg_color_202020, null))
                .setBgColor(resources.getColor(R.color.bg_color_202020, null))
                .setCancelColor(resources.getColor(R.color.bg_color_A9A9A9, null))
                .setSubmitColor(resources.getColor(R.color.color_F7F0D6, null))
                .setTextColorOut(resources.getColor(R.color.bg_color_A9A9A9, null))
                .setTypeface(context?.let { ResourcesCompat.getFont(it, R.font.avenir_medium) })
                .setTextColorCenter(resources.getColor(R.color.white, null))
                .setDividerType(WheelView.DividerType.FILL)
                .setItemVisibleCount(5)
                .isAlphaGradient(false)
                .setOutSideColor(0x77000000)
                .setLineSpacingMultiplier(2.2f)
                .setOutSideCancelable(true)
                .build<String>()

        }
        pvOptions.setNPicker(options1Items, null, null)
        pvOptions.show()
    }

    /**
     * Acts only when one of the two OTA confirm dialogs is visible, checking the global one first.
     * It closes that dialog and warns about an unstable connection. If neither dialog is visible,
     * a disconnect shows nothing.
     */
    private fun disconnectedOtaDialog() {
        if (mGlobalDeviceTelinkOtaFragment != null && mGlobalDeviceTelinkOtaFragment?.isVisible == true) {
            mGlobalDeviceTelinkOtaFragment?.dismissAllowingStateLoss()
            val title = getString(R.string.ota_unstable_connection_title)
            val msg = getString(R.string.ota_unstable_connection_desc)
            showDisconnectedMessage(title, msg)
        } else if (faqDeviceOtaFragment != null && faqDeviceOtaFragment?.isVisible == true) {
            faqDeviceOtaFragment?.dismissAllowingStateLoss()
            val title = getString(R.string.ota_unstable_connection_title)
            val msg = getString(R.string.ota_unstable_connection_desc)
            showDisconnectedMessage(title, msg)
        }
    }

    /**
     * FAQ-mode OTA confirm. Any earlier instance is closed, and a new one is built with canUpgrade
     * (defaulting to 0 when there is no upgrade log) and the release notes. Confirming starts the
     * update only if the entrance is still marked as shown at that moment.
     */
    private fun showOtaFragment() {
        if (faqDeviceOtaFragment != null && faqDeviceOtaFragment?.isAdded == true) {
            faqDeviceOtaFragment?.dismissAllowingStateLoss()
        }
        faqDeviceOtaFragment = DeviceOtaFragment.newInstance(
            mFAQOtaViewModel.deviceFirmwareUpgradeLog?.canUpgrade ?: 0,
            device,
            mFAQOtaViewModel.deviceFirmwareUpgradeLog?.releaseNotes,
            false
        )
        faqDeviceOtaFragment?.show(childFragmentManager, "DeviceOtaFragment")
        faqDeviceOtaFragment?.setOnConfirmListener(object : DeviceOtaFragment.OnConfirmListener {
            override fun onClickConfirm() {
                if (mFAQOtaViewModel.showOtaEntrance.value == true) {
                    mFAQOtaViewModel.connectSuccessStartUpdate()
                }
            }

            override fun onClickCancel() {

            }
        })
    }

    /**
     * Closes only the default connecting dialog, not the animated one. It runs when the global or
     * FAQ connection state becomes Connected or ConnectFail.
     */
    private fun dismissBluetoothConnectDialog() {
        if (bluetoothConnectDialogFragment != null) {
            if (bluetoothConnectDialogFragment!!.isVisible) {
                bluetoothConnectDialogFragment!!.dismiss()
            }
        }
    }

    /**
     * Shows the shared network error dialog and drops the loading overlay. The confirm callback it
     * receives goes unused.
     */
    override fun showNetworkErrorDialog(confirmCallback: ((view: View) -> Unit)?) {
        networkErrorDialog.showSafe(childFragmentManager)
        hideFullScreenLoading()
    }
    

    /**
     * Checks the error first, then loading, then content. For example, a state that carries an
     * error while isLoading is true still shows the error dialog and hides the overlay. Content
     * also needs both purchaseSources and device, and a missing one shows the no-purchase-sources
     * error.
     */
    fun render(state: RegistrationDetailsViewState) {
        when {
            state.error != null -> {
                hideFullScreenLoading()
                val title = getString(R.string.popup_error)
                showMessage(title, state.error.toString())
            }
            state.isLoading -> {
                showFullScreenLoading()
            }
            else -> {
                hideFullScreenLoading()
                if (state.purchaseSources != null && state.device != null) {
                    renderContent(
                        state.purchaseSources,
                        state.device,
                        state.purchaseSource,
                        state.purchaseDate,
                        state.purchaseEvidence
                    )
                } else {
                    val title = getString(R.string.popup_error)
                    val msg = getString(R.string.device_registration_no_purchase_sources)
                    showMessage(title, msg)
                }
            }
        }
    }

    /**
     * Fills the page from the view model state. It sets the purchase source text, serial number,
     * warranty row, editability (which depends on whether a warranty already exists), firmware row
     * and product image, then delegates the date and receipt areas.
     */
    private fun renderContent(purchaseSources: List<String>, device: Device,
                              purchaseSource: String? = null,
                              purchaseDate: Long? = null,
                              purchaseEvidence: Photo) {

        //set the purchase source
        purchaseSource?.let {
            // For two groupVersion values the stored source key is turned into display text
            // through PurchaseSourcesMapper. Any other build shows the stored value as it is. A
            // null source leaves the current text untouched.
            tv_buy_channel.text =
                if (CommonLibConfig.groupVersion.value == "faq_app_global" ||
                    CommonLibConfig.groupVersion.value == "dorrefen_app_global"
                ) {
                    PurchaseSourcesMapper.toPurchaseSourceString(
                        it,
                        context
                    )
                } else it
        }

        //set the serial number
        tv_sn.text = device.serialNumber

        // For this one groupVersion, device.warrantyYears is ignored: the row shows a fixed
        // two-year text when the product property's warrantyclaimShow is "1" and is hidden
        // otherwise, including when no property is stored.
        if (CommonLibConfig.groupVersion.value == "dorrefen_app_china") {
            val ppc = context?.readProductPropertyFromLocal(device.osProductId)
            if (ppc?.warrantyclaimShow == "1") {
                tv_warranty.text = "2 " + getString(R.string.device_registration_years)
                cl_warranty.visibility = View.VISIBLE
            } else {
                cl_warranty.visibility = View.GONE
            }
        } else {
            //set the warranty
            val warrantyYearCount = device.warrantyYears
            // -1 hides the row. Any other count is formatted as the number, a space and the years
            // string, so 2 gives "2 " followed by that string in the default locale.
            if (warrantyYearCount == -1) cl_warranty.visibility = View.GONE
            else {
                tv_warranty.text =
                    String.format(
                        Locale.getDefault(),
                        "%d %s",
                        warrantyYearCount,
                        getString(R.string.device_registration_years)
                    )
                cl_warranty.visibility = View.VISIBLE
            }
        }

        // Once a warranty exists, the three purchase rows are disabled, the save button and arrows
        // are hidden, and the link switches to viewing the warranty. Without one, the apply link
        // shows only when isSupportWarranty is 1, and the rows become clickable again.
        if (device.isExistWarranty == true) {
            cl_register_date.isEnabled = false
            cl_buy_channel.isEnabled = false
            cl_upload_receipt.isEnabled = false
            tv_apply_for_warranty.text = getString(R.string.view_warranty)
            tv_apply_for_warranty.visibility = View.VISIBLE
            tv_save_changes.setVisible(false)
            iv_register_date_arrow.setVisible(false)
            iv_buy_channel_arrow.setVisible(false)
            iv_upload_receipt_arrow.setVisible(false)
            iv_display_big_image.setVisible(false)
        } else {
            if (device.isSupportWarranty == 1) {
                tv_apply_for_warranty.text = getString(R.string.apply_for_warranty)
                tv_apply_for_warranty.visibility = View.VISIBLE
            } else tv_apply_for_warranty.visibility = View.GONE
            cl_register_date.isEnabled = true
            cl_buy_channel.isEnabled = true
            cl_upload_receipt.isEnabled = true
        }

        //set the firmware version
        val firmwareVersion = device.firmware
        // A null or blank firmware string hides the firmware row, which also takes its OTA click
        // target off screen.
        if (firmwareVersion == null || firmwareVersion.isBlank()) {
            cl_firmware_version.visibility = View.GONE
        } else {
            tv_firmware_version.text = device.firmware
            cl_firmware_version.visibility = View.VISIBLE
        }
        //set the device image
        if (CommonLibConfig.isGlobalType()) {
            //pull from local
            val ppc = imageView.context.readProductPropertyFromLocal(device.osProductId)
            if (ppc == null || Glide.with(imageView.context)
                    .load(ppc.productImage)
                    .into(imageView) == null
            )
            //fall back to the device photo
                Glide.with(imageView.context)
                    .load(device.photo)
                    .into(imageView)
        } else {
            // Outside the global build, the header image set up in initView takes the place of the
            // product photo.
            imageView.setVisible(false)
            imageView2.setVisible(true)
        }


        // A date already picked in the view model state wins over the date stored on the device.
        setDatePicker(purchaseDate ?: device.purchaseDate)
        setPurchaseEvidence(purchaseEvidence)

    }

    private fun setDatePicker(purchaseDate: Long?) {
        //set the register date
        if (purchaseDate != null) {
            // If no date is known, the label keeps whatever it showed before, such as its hint.
            val dateStr = purchaseDate.toLocalDateDisplayString()
            tv_register_date.text = dateStr
        }

        if (activity != null) {

        } else showMessage(getString(R.string.popup_error), getString(R.string.device_registration_fragment_not_attached))

    }

    private fun setPurchaseEvidence(purchaseEvidence: Photo) {
        // The local receipt file is used only when it exists and isReady holds. Otherwise
        // photoUrl is used, which may be null. The same path goes to the view model and the upload
        // area, so both show the same source.
        val filePath =
            if (purchaseEvidence.file != null && purchaseEvidence.isReady) purchaseEvidence.file!!.absolutePath
            else photoUrl //file path

        // The view model keeps the same path the receipt area shows, so a later save refers to the
        // image the user sees.
        mViewModelGlobal.tempPhotoUrl = filePath
        refreshUploadReceiptArea(imageUrl = filePath)
    }

    /**
     * Replaces the shared popUpFragment without closing a dialog already showing under the same
     * tag. Only the "ok" button closes the new one.
     */
    private fun showMessage(title: String, message: String) {
        popUpFragment = PopUpFragment.newInstance { dialogFragment, tag ->
            onDialogButtonClick(dialogFragment, tag)
        }
        popUpFragment?.dialogBasic(title, message)
        popUpFragment?.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * Only the "ok" tag closes the dialog. compareTo returns 0 only for an exact, case-sensitive
     * match.
     */
    fun onDialogButtonClick(fragment: DialogFragment, tag: String) {
        if (tag.compareTo("ok") == 0) {
            fragment.dismissAllowingStateLoss()
        }
    }

    /**
     * Closes any dialog already held in the shared slot, then asks for confirmation. Back and
     * outside taps are blocked, so the user must pick OK or cancel. The device name argument is
     * not put into the message.
     */
    private fun showRemoveDeviceDialog(device: String) {
        if (popUpFragment?.isAdded == true) {
            popUpFragment?.dismissAllowingStateLoss()
        }

        popUpFragment = PopUpFragment.newInstance { dialogFragment, tag ->
            removeDeviceButtonClick(dialogFragment, tag)
        }
        popUpFragment?.setTitle(getString(R.string.Alert))
        popUpFragment?.setLine(true)
        popUpFragment?.setMessage(getString(R.string.remove_device_message))
        popUpFragment?.addButton1("positive", getString(R.string.popup_ok))
        popUpFragment?.addButton3("cancel", getString(R.string.popup_cancel))

        popUpFragment?.setCancelable(false)
        popUpFragment?.show(childFragmentManager, "PopUpFragment")
    }

    internal fun removeDeviceButtonClick(dialog: DialogFragment, tag: String) {
        // The dialog is closed for any button, and removeDevice runs only for the "positive" tag.
        dialog.dismissAllowingStateLoss()
        when (tag) {
            "positive" -> {
                removeDevice()
            }
        }
    }

    /**
     * Uses a local dialog rather than the shared slot. Its button tags are "option1" for the
     * camera, "option2" for the gallery and "cancel", and onActionDialogButtonClick acts on them.
     */
    private fun showActionDialog() {
        val popUpFragment = PopUpFragment.newInstance { dialogFragment, tag ->
            onActionDialogButtonClick(dialogFragment, tag)
        }
        popUpFragment.setTitle(getString(R.string.device_registration_details_upload_receipt))
        popUpFragment.setLine(true)
        popUpFragment.addButton1("option1", getString(R.string.change_photo_dialog_take_photo))
        popUpFragment.addButton2("option2", getString(R.string.change_photo_dialog_choose_from_library))
        popUpFragment.addButton3("cancel", getString(R.string.popup_cancel))
        popUpFragment.setCancelable(false)
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    fun dispatchTakePicture() {
        // Has three callbacks. The first resolves the captured image's URI to a file path and,
        // when that path is non-empty, stores the file as the receipt and marks it ready in the
        // view model. The second records "settings" and opens this app's settings. The third does
        // nothing.
        cameratLauncher.launch({ resultUri ->
            resultUri?.let {
                val path = PickUtils.getPath(requireContext(), it)
                if (!path.isNullOrEmpty()) {
                    val original = File(path)
                    original.isFileExists()
                    mViewModelGlobal.setPhotoFile(original)
                    mViewModelGlobal.setPhotoReady()
                }
            }
        }, {
            // Recording "settings" lets a later permission dialog's OK button send the user to app
            // settings instead of retrying the camera.
            actionTag = "settings"
            BluetoothHelperUtils.goToApplicationSettings(activity)
        }, {

        })
    }

    fun choosePictureFromGallery() {
        // Limits the system photo picker to images. The selected uri comes back through the
        // pickMedia callback registered above.
        pickMedia.launch(
            PickVisualMediaRequest(
                ActivityResultContracts.PickVisualMedia.ImageOnly
            )
        )
    }

    /**
     * Every button closes the dialog and records its tag first. The camera path needs the CAMERA
     * permission: with it granted the capture starts at once, otherwise an explanation dialog
     * appears. The gallery path uses the photo picker and asks for no permission. "cancel" does
     * nothing more.
     */
    internal fun onActionDialogButtonClick(dialog: DialogFragment, tag: String) {
        dialog.dismissAllowingStateLoss()
        actionTag = tag

        if (tag == "option1") {
            context?.let {
                // PermissionChecker also treats a permission denied through app-ops as not
                // granted, so it is checked here rather than only the manifest grant.
                if (PermissionChecker.checkSelfPermission(
                        it,
                        Manifest.permission.CAMERA
                    ) == PermissionChecker.PERMISSION_GRANTED
                ) {
                    dispatchTakePicture()
                } else {
                    val title: String = getString(R.string.permission_enable_camera_title)
                    val content: String = getString(R.string.permission_camera_proof)
                    showPermissionDialog(title, content)
                }
            }
        } else if (tag == "option2") {
            // Launches the picker only while the fragment is still attached to a context.
            context?.let {
                choosePictureFromGallery()
            }
        }
    }

    private fun checkPermissionsGranted(
        context: Context,
        permissions: List<String>
    ): Boolean {
        return permissions.map {
            PermissionChecker.checkSelfPermission(
                context,
                it
            ) == PermissionChecker.PERMISSION_GRANTED
        }.reduce { granted, next -> granted && next }
    }

    /**
     * The dialog cannot be cancelled and has one OK button. OK retries the capture when actionTag
     * is "option1" and opens app settings when it is "settings". Any other tag just closes the
     * dialog.
     */
    private fun showPermissionDialog(title: String, content: String) {
        val popUpFragment = PopUpFragment.newInstance { dialog, tag ->
            dialog.dismissAllowingStateLoss()
            when (tag) {
                "ok" -> {
                    if (actionTag == "option1") {
                        dispatchTakePicture()
                    } else if (actionTag == "settings") {
                        BluetoothHelperUtils.goToApplicationSettings(activity)
                    }

                }
            }
        }
        popUpFragment.setTitle(title)
        popUpFragment.setMessage(formatContent(content))
        popUpFragment.setLine(true)
        popUpFragment.addButton1("ok", getString(R.string.popup_ok))
        popUpFragment.setCancelable(false)
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * The permission text may contain HTML markup, so it is parsed into styled text before it goes
     * into the dialog.
     */
    private fun formatContent(it: String): CharSequence = it.htmlFromSafe()

    // Wires the OTA (over-the-air firmware update) entrance, status and progress to the view.
    private fun setOtaStatusListener() {
        if (CommonLibConfig.isGlobalType()) {
            // Both view models are told the flow started from the device info page before any
            // observer fires.
            mGlobalOtaViewModel.comeFrom = "DeviceInfo"

            mGlobalOtaViewModel.showOtaEntrance.observe(viewLifecycleOwner) {
                // Falls back to the device's own firmware when the upgrade log has no version.
                var firmwareVersion =
                    mGlobalOtaViewModel.deviceFirmwareUpgradeLog?.currentFirmwareVersion
                if (firmwareVersion.isNullOrEmpty()) {
                    firmwareVersion = device.firmware.orEmpty()
                }
                requireView().findViewById<TextView>(R.id.tv_firmware_version).text =
                    firmwareVersion
                // The OTA icon follows the entrance only when the device reports firmware and the
                // upgrade log exists and is not local. Otherwise the icon keeps its previous
                // visibility.
                if (!device.firmware.isNullOrBlank() && mGlobalOtaViewModel.deviceFirmwareUpgradeLog?.isLocal == false) {
                    requireView().findViewById<ImageView>(R.id.iv_firmware_ota).setVisible(it)
                }
                // After a successful connection on the UFO connect page, the firmware row is
                // clicked once here to reopen the OTA flow. The static flag is then cleared so
                // later entrance updates do not click it again.
                if (it && GlobalConnectionDeviceFragment.isUfoConnectSuccess) {
                    requireView().findViewById<ConstraintLayout>(R.id.cl_firmware_version)
                        .callOnClick()
                    GlobalConnectionDeviceFragment.isUfoConnectSuccess = false
                }
            }

            // Does nothing unless the entrance is shown. Otherwise doConnectCheck must pass before
            // the status dialog opens.
            requireView().findViewById<ConstraintLayout>(R.id.cl_firmware_version)
                .setSafeOnClickListener {
                    if (mGlobalOtaViewModel.showOtaEntrance.value == true) {
                        doConnectCheck {
                            showOtaStatusFragment()
                        }
                    }
                }

            // CONNECTED starts the firmware and battery read. The six progress or terminal
            // statuses open or refresh the status dialog, and any other status only logs.
            mGlobalOtaViewModel.otaStatus.observe(viewLifecycleOwner) {
                when (it) {
                    OtaStatus.CONNECTED -> checkFirmwareVersionAndBatteryLevel()
                    OtaStatus.COMPLETED,
                    OtaStatus.UPGRADING,
                    OtaStatus.CHANGE_A_TO_B,
                    OtaStatus.DISCONNECTED,
                    OtaStatus.BATTERY_LOW,
                    OtaStatus.FAILED -> showOtaStatusFragment()
                    else -> {

                    }
                }
                Log.d(TAG, "otastatus: ${it.value}")
            }

            // Progress values reach the status dialog only while it is visible.
            mGlobalOtaViewModel.otaProgress.observe(viewLifecycleOwner) {
                showOtaProgress(it)
            }
        } else {
            mFAQOtaViewModel.comeFrom = "DeviceInfo"

            // Unlike the global branch, FAQ mode ties the OTA icon directly to the entrance, with
            // no check on device firmware or a local log.
            mFAQOtaViewModel.showOtaEntrance.observe(viewLifecycleOwner) {
                requireView().findViewById<ImageView>(R.id.iv_firmware_ota)
                    .setVisible(it)
                // Falls back to the device's own firmware when the upgrade log has no version.
                var firmwareVersion =
                    mFAQOtaViewModel.deviceFirmwareUpgradeLog?.currentFirmwareVersion
                if (firmwareVersion.isNullOrEmpty()) {
                    firmwareVersion = device.firmware.orEmpty()
                }
                requireView().findViewById<TextView>(R.id.tv_firmware_version).text =
                    firmwareVersion
            }

            requireView().findViewById<ConstraintLayout>(R.id.cl_firmware_version)
                .setSafeOnClickListener {
                    if (mFAQOtaViewModel.showOtaEntrance.value == true) {
                        doConnectCheck {
                            showOtaStatusFragment()
                        }
                    }
                }

            mFAQOtaViewModel.otaStatus.observe(viewLifecycleOwner) {
                when (it) {
                    OtaStatus.CONNECTED -> checkFirmwareVersionAndBatteryLevel()
                    OtaStatus.COMPLETED,
                    OtaStatus.UPGRADING,
                    OtaStatus.CHANGE_A_TO_B,
                    OtaStatus.DISCONNECTED,
                    OtaStatus.BATTERY_LOW,
                    OtaStatus.FAILED -> showOtaStatusFragment()
                    else -> {
                    }
                }
            }

            mFAQOtaViewModel.otaProgress.observe(viewLifecycleOwner, ::showOtaProgress)
            // A true charging flag interrupts with a device-disconnected message built from the
            // charging description. A false flag does nothing.
            mFAQOtaViewModel.isCharging.observe(viewLifecycleOwner) {
                if (it) {
                    val title = getString(R.string.device_disconnected_title)
                    val message = getString(R.string.device_charging_desc)
                    showMessage(title, message)
                }
            }
        }
    }

    /**
     * Runs only while the global entrance is shown. When BLE already has a connected device, it
     * adopts the first one and marks the link Connected, so the firmware read starts at once. If
     * nothing is connected, a UFO device copies its power-on and active video paths from the local
     * product bean and navigates to the connection page. Any other device gets the connecting
     * dialog and a direct connect.
     */
    internal fun otaReady() {
        if (mGlobalOtaViewModel.showOtaEntrance.value == true) {
            // allConnectedDevice can list several devices, and only index 0 is used. An empty list
            // leaves the connection state as it was.
            val bleDevices = BleManager.getInstance().allConnectedDevice
            if (bleDevices.size > 0) {
                mGlobalOtaViewModel.connectedDevice = bleDevices[0]
                mGlobalOtaViewModel.deviceConnectStatus.value = ConnectionState.Connected
            }
            if (mGlobalOtaViewModel.deviceConnectStatus.value == ConnectionState.Connected) {
                // 重连上去读取电量和固件版本信息
                checkFirmwareVersionAndBatteryLevel()
            } else {
                if (device.isUFO()) {
                    //ufo设备
                    val productReferencesBean = context?.let {
                        it.readProductTypeBeanFromLocal(device.osProductId)
                    }
                    device.powerOnVideo = productReferencesBean?.powerOnVideo
                    device.activeVideo = productReferencesBean?.activeVideo
                    navigate(
                        GlobalRegistrationDetailsFragmentDirections.actionGlobalRegistrationDetailsFragmentToGlobalConnectionDevicesFragment(
                            device,
                            "page_ufo_detail_jump_to_connect",
                            null,
                            null
                        )
                    )
                } else {
                    showBluetoothConnectDialog(false)
                }
            }
        }
    }

    /**
     * FAQ-mode version of otaReady. It adopts the first connected BLE device when there is one,
     * reads the firmware once the link is Connected, and otherwise always shows the connecting
     * dialog with no separate UFO route.
     */
    internal fun faqOtaReady() {
        if (mFAQOtaViewModel.showOtaEntrance.value == true) {
            val bleDevices = BleManager.getInstance().allConnectedDevice
            if (bleDevices.size > 0) {
                mFAQOtaViewModel.connectedDevice = bleDevices[0]
                mFAQOtaViewModel.deviceConnectStatus.value = ConnectionState.Connected
            }
            if (mFAQOtaViewModel.deviceConnectStatus.value == ConnectionState.Connected) {
                // 重连上去读取电量和固件版本信息
                checkFirmwareVersionAndBatteryLevel()
            } else {
                showBluetoothConnectDialog(true)
            }
        }
    }

    /**
     * Show Disconnected Message
     */
    internal fun showDisconnectedMessage(title: String, message: String) {
        // if popUpFragment is already shown, dismiss it.
        if (popUpFragment?.isAdded == true) {
            popUpFragment?.dismissAllowingStateLoss()
        }

        // create popUpFragment
        popUpFragment = PopUpFragment.newInstance { _, _ -> }
        popUpFragment?.dialogBasic(
            title = title,
            message = message
        )
        // The dialog cannot be cancelled, so the user has to use its button to close it.
        popUpFragment?.isCancelable = false
        popUpFragment?.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * 显示蓝牙连接的弹窗
     */
    private fun showBluetoothConnectDialog(isFAQType: Boolean) {

        /** Connecting Animation **/
        val ppc = productProperty
        val connectingAnimation: String? = ppc?.connectingAnimation
        if (!connectingAnimation.isNullOrEmpty()
            && mViewModelGlobal.getDeviceConnectingAnimFile(connectingAnimation) != null
        ) {
            // Returns early when the fragment is detached, which also skips the connect call
            // further down.
            val cx = context ?: return
            newConnectingDialog = ConnectDeviceDialog.show(
                cx, device, mViewModelGlobal.getDeviceConnectingAnimFile(connectingAnimation)!!
            )
            newConnectingDialog?.onDismissListener = {
                if (CommonLibConfig.isGlobalType()) {
                    mGlobalOtaViewModel.cancelConnecting()
                } else {
                    mFAQOtaViewModel.cancelConnecting()
                }
            }
            newConnectingDialog?.setClickCloseCallback {
                if (CommonLibConfig.isGlobalType()) {
                    mGlobalOtaViewModel.cancelConnecting()
                } else {
                    mFAQOtaViewModel.cancelConnecting()

                }
            }
            newConnectingDialog?.setCanNotConnectCallback {
                // 连接错误
                showConnectFailedDialog()
            }
        } else {
            /** Default **/
            bluetoothConnectDialogFragment?.dismiss()
            // Any earlier default dialog is dismissed and replaced, so at most one stays tracked.
            bluetoothConnectDialogFragment = BluetoothConnectDialogFragment.newInstance()

            bluetoothConnectDialogFragment?.let { frg ->
                if (frg.isVisible) return
                frg.show(childFragmentManager, "BluetoothConnectDialogFragment")
                frg.setOnClickButtonListener(object : BluetoothConnectDialogFragment.OnClickButtonListener {
                    override fun onClickCantConnect() {
                        showConnectFailedDialog()
                    }

                    override fun onClickBack() {
                        if (CommonLibConfig.isGlobalType()) {
                            mGlobalOtaViewModel.cancelConnecting()
                        } else {
                            mFAQOtaViewModel.cancelConnecting()
                        }
                    }
                })
            }
        }

        // The callback's true value puts both dialogs into their charging state, and false closes
        // every connecting dialog. Only the dialog that was actually created reacts, because the
        // other reference is null or stale.
        if (isFAQType) {
            mFAQOtaViewModel.connectDevice(device) { connecting ->
                //connecting
                if (connecting) {
                    newConnectingDialog?.setConnectStatus("CONNECT_STATUS_CHARGING")
                    bluetoothConnectDialogFragment?.setChargingStatus()
                } else {
                    dismissConnectingDialog()
                }
            }
        } else {
            mGlobalOtaViewModel.connectDevice(device) { connecting ->
                //connecting
                if (connecting) {
                    newConnectingDialog?.setConnectStatus("CONNECT_STATUS_CHARGING")
                    bluetoothConnectDialogFragment?.setChargingStatus()
                } else {
                    dismissConnectingDialog()
                }
            }
        }
    }

    /**
     * Closes the default connecting dialog and the failure dialog when they are added, then the
     * animated dialog, and clears its reference so a later showing starts fresh.
     */
    private fun dismissConnectingDialog() {
        bluetoothConnectDialogFragment?.let {
            if (it.isAdded) {
                it.dismissAllowingStateLoss()
            }
        }
        bleConnectFailedDialog?.let {
            if (it.isAdded) {
                it.dismissAllowingStateLoss()
            }
        }
        newConnectingDialog?.dismiss()
        newConnectingDialog = null
    }

    /**
     * Shown through the parent fragment manager. Any exception from showing, such as showing after
     * state was saved, is logged and the dialog is skipped.
     */
    private fun showConnectFailedDialog() {
        try {
            bleConnectFailedDialog = BLEConnectFailedDialog.newInstance(false, null)
            bleConnectFailedDialog?.isCancelable = false
            bleConnectFailedDialog?.show(parentFragmentManager, "BLEConnectFailedDialog")
        } catch (e: Exception) {
            Log.d("BLEConnectingDialog", e.toString())
        }
    }

    /**
     * Check Firmware Version and ota
     */
    private fun checkFirmwareVersionAndBatteryLevel() {
        // Connecting dialogs are closed before the read. The loading overlay is posted to the UI
        // thread because this can be reached from BLE or status callbacks off the main thread.
        dismissConnectingDialog()
        activity?.runOnUiThread {
            showFullScreenLoading()
        }
        // The view model reports the read result and an optional upgrade bean. A bean passes the
        // read state, this fragment, the bean and its canUpgrade to FirmwareVersionCheckAction in
        // the view model's scope, and no bean ends the flow as already up to date.
        mViewModelGlobal.readFirmwareRevision(
            device
        ) { state, firmwareVersionBean ->
            firmwareVersionBean?.let {
                val canUpgrade = it.canUpgrade
                mViewModelGlobal.viewModelScope.launch {
                    FirmwareVersionCheckAction(
                        state, this@GlobalRegistrationDetailsFragment, it,
                        canUpgrade, it
                    ).run()
                }
            } ?: run {
                // No upgrade information: treat the firmware as up to date
                hideFullScreenLoading()
                if (CommonLibConfig.isGlobalType()) {
                    mGlobalOtaViewModel.otaStatus.value =
                        OtaStatus.COMPLETED
                    // Hiding the entrance also tells the entrance observer to update the OTA icon,
                    // and the firmware label is reset to the device's stored version.
                    mGlobalOtaViewModel.showOtaEntrance.value = false
                } else {
                    mFAQOtaViewModel.otaStatus.value =
                        OtaStatus.COMPLETED
                    mFAQOtaViewModel.showOtaEntrance.value = false
                }
                requireView().findViewById<TextView>(
                    R.id.tv_firmware_version
                ).text = device.firmware
            }

        }
    }

    /**
     * Show DeviceTelinkOtaFragmentV2
     */
    private fun showDeviceDeOtaFragmentV2() {
        mGlobalDeviceTelinkOtaFragment?.let {
            if (it.isAdded) {
                mGlobalDeviceTelinkOtaFragment?.dismissAllowingStateLoss()
            }
        }
        mGlobalDeviceTelinkOtaFragment =
            GlobalDeviceTelinkOtaFragment.newInstance(
                mGlobalOtaViewModel.deviceFirmwareUpgradeLog?.canUpgrade
                    ?: 0,
                device,
                mGlobalOtaViewModel.deviceFirmwareUpgradeLog?.releaseNotes, false
            )
        mGlobalDeviceTelinkOtaFragment?.show(
            childFragmentManager,
            "DeviceOtaFragment"
        )
        mGlobalDeviceTelinkOtaFragment?.setOnConfirmListener(
            object :
                GlobalDeviceTelinkOtaFragment.OnConfirmListener {
                override fun onClickConfirm() {
                    if (mGlobalOtaViewModel.showOtaEntrance.value == true) {
                        mGlobalOtaViewModel.connectSuccessStartUpdate()
                    }
                }

                override fun onClickCancel() {
                }
            })
    }

    /**
     * Only a status dialog that is currently visible gets the value. Progress that arrives before
     * the dialog is shown, or while it is hidden, is dropped.
     */
    internal fun showOtaProgress(progress: Int) {
        if (CommonLibConfig.isGlobalType()) {
            mGlobalOtaStatusFragment?.let {
                if (it.isVisible) {
                    it.setProgress(progress)
                }
            }
        } else {
            mFAQOtaStatusFragment?.let {
                if (it.isVisible) {
                    it.setProgress(progress)
                }
            }
        }
    }

    /**
     * Builds the status dialog once, from the status current at that moment, and reuses it after
     * that. Pending transactions are run first so isAdded and the tag lookup reflect any earlier
     * show. If the dialog is not yet on screen it is shown, otherwise the current status is pushed
     * into it. For example, UPGRADING shows it and a later COMPLETED only updates it.
     */
    internal fun showOtaStatusFragment() {
        hideFullScreenLoading()
        if (CommonLibConfig.isGlobalType()) {
            if (null == mGlobalOtaStatusFragment) {
                mGlobalOtaStatusFragment =
                    GlobalOtaStatusFragment.newInstance(
                        mGlobalOtaViewModel.otaStatus.value?.value
                            ?: 0, device
                    )
            }
            mGlobalOtaStatusFragment?.let {
                childFragmentManager.executePendingTransactions()
                // The tag check also catches the separate completed-status dialog that the
                // showErrorMessage observer shows under the same tag, so a second copy is not
                // shown on top.
                if (!it.isAdded && childFragmentManager.findFragmentByTag("OtaStatusFragment") == null)
                    it.show(childFragmentManager, "OtaStatusFragment")
                else
                    mGlobalOtaStatusFragment?.setOtaStatus(
                        mGlobalOtaViewModel.otaStatus.value?.value ?: 0
                    )
            }
        } else {
            if (null == mFAQOtaStatusFragment) {
                mFAQOtaStatusFragment =
                    FAQOtaStatusFragment.newInstance(
                        mFAQOtaViewModel.otaStatus.value?.value ?: 0,
                        device,
                        mFAQOtaViewModel.deviceFirmwareUpgradeLog?.platform
                    )
            }
            mFAQOtaStatusFragment?.let {
                childFragmentManager.executePendingTransactions()
                if (!it.isAdded && childFragmentManager.findFragmentByTag("OtaStatusFragment") == null)
                    it.show(childFragmentManager, "OtaStatusFragment")
                else
                    mFAQOtaStatusFragment?.setOtaStatus(
                        mFAQOtaViewModel.otaStatus.value?.value ?: 0
                    )
            }
        }

    }

    override fun onDestroyView() {
        // A popup still showing when the view goes would leak its window, so it is dismissed
        // first. Any BLE scan still running is cancelled before the base class tears the view
        // down.
        popupWindow?.let {
            if (it.isShowing) it.dismiss()
        }
        BleManager.getInstance().cancelScan()
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results change nothing.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {
            272 -> {

                // For this request code the receipt is cleared: photoUrl is emptied and the view
                // model drops its photo file. The receipt area itself is not redrawn here.
                photoUrl = ""
                mViewModelGlobal.setPhotoFile(null)

            }

            else -> {}
        }

    }

    /**
     * An empty or null URL shows the upload prompt. Its arrow stays hidden when a warranty exists,
     * and photoUrl becomes an empty string. A URL or path is loaded as a bitmap into the receipt
     * thumbnail, becomes photoUrl, shows the enlarge icon, keeps the arrow's space with INVISIBLE
     * and re-enables the row.
     */
    private fun refreshUploadReceiptArea(imageUrl: String?) {
        if (TextUtils.isEmpty(imageUrl)) {
            photoUrl = ""
            requireView().findViewById<ImageView>(R.id.iv_image_receipt).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_upload_receipt).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(
                R.id.iv_upload_receipt_arrow
            ).visibility = if (device.isExistWarranty == true) View.GONE else View.VISIBLE
            requireView().findViewById<ImageView>(
                R.id.iv_display_big_image
            ).visibility = View.GONE
        } else {
            photoUrl = imageUrl
            Glide.with(
                requireView().findViewById<ImageView>(
                    R.id.iv_image_receipt
                ).context
            )
                .asBitmap()
                .load(imageUrl)
                .into(requireView().findViewById<ImageView>(R.id.iv_image_receipt))
            requireView().findViewById<ImageView>(R.id.iv_image_receipt).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_upload_receipt).visibility = View.GONE
            requireView().findViewById<ImageView>(
                R.id.iv_upload_receipt_arrow
            ).visibility = View.INVISIBLE
            requireView().findViewById<ImageView>(
                R.id.iv_display_big_image
            ).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.cl_upload_receipt).isEnabled = true
        }

    }

    private fun setObservers() {
        // Unlike setupFaqCareUI, this copies only subscription and plans, not isSubscription. It
        // still redraws the subscription line even when no matching serial number is found.
        CommonLibConfig.userDeviceList.observe(viewLifecycleOwner) {
            // Copy the subscription data of the first matching device in the user's list
            val deviceIndex: Device? = it.firstOrNull { item ->
                item.serialNumber == args.device.serialNumber
            }
            if (deviceIndex != null) {
                args.device.subscription = deviceIndex.subscription
                args.device.plans = deviceIndex.plans
            }

            renderFaqcare(device)
        }

        mViewModelGlobal.state.observe(viewLifecycleOwner) {
            render(it)
        }

        // Every one-shot result from the details view model first removes the loading overlay that
        // save, remove or the firmware read put up.
        mViewModelGlobal.errorMessageEvent.observe(viewLifecycleOwner) {
            hideFullScreenLoading()

            showMessage(getString(com.dorrefen.foreoasianapp.commonresourcelib.R.string.popup_error), it)
        }

        mViewModelGlobal.toastEvent.observe(viewLifecycleOwner) {
            hideFullScreenLoading()
            toast(it)
        }

        mViewModelGlobal.navigateBackEvent.observe(viewLifecycleOwner) {
            hideFullScreenLoading()
            // Leaves the details page through the navigation back stack, while
            // navigateDevicesEvent below finishes the whole hosting activity.
            findNavController().popBackStack()
        }

        mViewModelGlobal.navigateDevicesEvent.observe(viewLifecycleOwner) {
            hideFullScreenLoading()
            activity?.finish()
        }

        mViewModelGlobal.refreshDeviceEvent.observe(viewLifecycleOwner) {
            hideFullScreenLoading()
            // Only raises the shared flag. Nothing on this page reloads because of it.
            DEVICE_REFRESH = true
        }

        mViewModelGlobal.showNetworkErrorDialog.observe(viewLifecycleOwner) {
            if (it) showNetworkErrorDialog()
        }

        // Registered in both build types. Connected and ConnectFail close the default connecting
        // dialog, and Disconnected closes any visible OTA confirm and warns about the unstable
        // connection.
        mGlobalOtaViewModel.deviceConnectStatus.observe(viewLifecycleOwner) {
            when (it) {
                ConnectionState.Connected, ConnectionState.ConnectFail -> {
                    dismissBluetoothConnectDialog()
                }
                ConnectionState.Disconnected -> {
                    disconnectedOtaDialog()
                }
                else -> {}
            }
        }

        // Any non-empty error opens a new completed-status dialog instance, separate from
        // mGlobalOtaStatusFragment, under the tag showOtaStatusFragment checks.
        mGlobalOtaViewModel.showErrorMessage.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                hideFullScreenLoading()
                GlobalOtaStatusFragment.newInstance(OtaStatus.COMPLETED.value, device).show(
                    childFragmentManager,
                    "OtaStatusFragment"
                )
            }
        }

        // Holds three values: null is ignored, false only removes the overlay, and true also opens
        // the Telink OTA confirm.
        mGlobalOtaViewModel.checkFirmwareVersionAndBatteryLevel.observe(viewLifecycleOwner) {
            if (it != null) {
                hideFullScreenLoading()
                if (it == true)
                    showDeviceDeOtaFragmentV2()
            }
        }

        // The FAQ model's connection state, errors and firmware-check result are observed only
        // outside the global build. Its disconnect state is not handled here.
        if (!CommonLibConfig.isGlobalType()) {
            mFAQOtaViewModel.deviceConnectStatus.observe(viewLifecycleOwner) {
                when (it) {
                    ConnectionState.Connected, ConnectionState.ConnectFail -> {
                        dismissBluetoothConnectDialog()
                    }
                    else -> {}
                }
            }

            mFAQOtaViewModel.showErrorMessage.observe(viewLifecycleOwner){
                if (it.isNotEmpty()){
                    // FAQ errors appear as a centred toast rather than a status dialog.
                    it.toast {
                        setGravity(Gravity.CENTER, 0, 0)
                    }
                }
            }

            // Same three-valued contract as the global observer, except that true opens the FAQ
            // OTA confirm.
            mFAQOtaViewModel.checkFirmwareVersionAndBatteryLevel.observe(viewLifecycleOwner) {
                if (it != null) {
                    hideFullScreenLoading()
                    if (it == true)
                        showOtaFragment()
                }
            }
        }
    }

    private fun removeDevice() {
        // The overlay stays up until the view model answers through one of the observed events,
        // such as navigating back or to the devices list, or showing an error.
        mViewModelGlobal.removeDevice()
        showFullScreenLoading()
    }
}
