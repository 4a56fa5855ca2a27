/*
 * Drives a screen that locates a Bluetooth device, shows whether it was found, and may offer to
 * resume a treatment or a firmware update. onViewCreated reads the device from the arguments,
 * initialises the view model, builds the views, wires observers and starts connecting. The view
 * model's viewState, readUsageLogEvent and navigateConnectDevicesEvent drive the screen.
 * Connection states lead to charging alerts, firmware checks, disconnect messages or dialogs, and
 * a read usage log leads to the found state, sometimes after a resume-treatment prompt. Every exit
 * path ends in either a navigation away or setFoundAndStartFindMyAction.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.findmydevice

import android.animation.ValueAnimator
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import com.bumptech.glide.Glide
import com.clj.fastble.BleManager
import com.dorrefen.bluetooth.data.BaseResult
import com.dorrefen.common.model.CommonTreatmentActionData2
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.FaqTreatmentStatusBean
import com.dorrefen.common.model.FirmwareUpgradeLog
import com.dorrefen.common.model.NewProductFunctions
import com.dorrefen.common.model.Treatment
import com.dorrefen.common.model.luna3.Luna3Treatment
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.DensityUtils
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.common.utils.joinToHexadecimalString
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.appresourcelib.utils.setWidthAndHeight
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.message.FAQ202MessageFragment
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ota.DeviceOtaFragment
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ota.FAQOtaStatusFragment
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.utils.CommonResizableImageView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.AutoAdjustTextSizeByRowsTextView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.CommonNavArgs
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.connection.ConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.treatment.LunaNavArgs
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.utils.FaqTreatmentDataParseUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.utils.Luna3TreatmentDataParseUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.DeviceNavigateUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import com.dorrefen.foreoasianapp.commonresourcelib.utils.CommonPreferencesUtil
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductFunctionsListFromLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductPropertyFromLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setMargin
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds UI state in the view fields below, while connection and device state live in
 * FindMyDeviceViewModel; most methods reach views through view?.findViewById, so after
 * onDestroyView those calls do nothing.
 */
class FindMyDeviceFragment : BaseFragment() {

    /**
     * Set from the arguments in onViewCreated; the Disconnected branch of the viewState observer
     * reads it to skip the disconnect message for FAQ2 series devices.
     */
    private var mDevice: Device? = null
    /**
     * Kept so that a Disconnected state arriving while this OTA status dialog is visible can be
     * forwarded to it instead of showing a message.
     */
    var autoOtaNewInstance: FAQOtaStatusFragment? = null
    internal val args: FindMyDeviceFragmentArgs by navArgs()
    /**
     * Becomes true only in setFound; until then a Disconnected state shows no message, so a failed
     * search does not also raise a disconnect alert.
     */
    internal var isFound: Boolean = false
    /**
     * Kept so showOtaFragment can dismiss an earlier OTA dialog before showing a new one, so at
     * most one of its dialogs is shown.
     */
    var faqDeviceOtaFragment: DeviceOtaFragment? = null
    /**
     * The found-animation URL whose preload was last requested; reset to null on a failed load so
     * a later call may retry it.
     */
    private var preloadedFoundAnimationUrl: String? = null
    /**
     * Replaced by each showMessage call, so the Charging branch's isAdded check refers to the most
     * recently shown message.
     */
    private var popUpFragment: PopUpFragment =  PopUpFragment.newInstance(::onDialogButtonClick)

    override fun initLayoutResId(): Int = R.layout.faq_fragment_find_faq_device


    internal lateinit var viewModel: FindMyDeviceViewModel
    private lateinit var bluetoothRequiredDialog: AlertDialog
    private lateinit var retryScanDialog: AlertDialog


    /**
     * The two dialogs are built before anything else because render shows or hides them as
     * lateinit fields. viewModel.init must run before setUI, which reads viewModel.device.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bluetoothRequiredDialog = createBluetoothRequiredDialog()
        retryScanDialog = createRetryScanDialog()

        handleBackPressedEnable = true
        viewModel = ViewModelProvider(this, viewModelFactory).get(FindMyDeviceViewModel::class.java)

        //以Faq组方式来处理此页面
        val device: Device? = (arguments?.getSerializable("device")) as? Device
        if (device != null) {
            mDevice = device
            viewModel.init(device, args.actionType, args.actionData)

            setUI()

            setListeners()

            setObservers()

            // Connecting is only attempted when the device has a MAC address; without one the
            // screen stays in its search state, and the 5 second timer in setUI then switches to
            // the not-found text.
            if (device.mac.isNullOrEmpty().not()) {
                viewModel.viewModelScope.launch {
                    connectDeviceFlow(device)
                }
            }

            Log.d("viewModel", "connectDevice")

        } else {
            showMessage(getString(R.string.popup_error), getString(R.string.error_an_issue_with_device))
        }
    }

    /**
     * Stops the device first; if BLE is still connected, the stack is popped back to
     * globalAllDevicesFragment (kept, not popped), otherwise just this page is popped.
     */
    override fun onBackPressed() {

        viewModel.stopDevice()

        val bleManager = BleManager.getInstance()
        if (bleManager.isConnected(viewModel.device.mac)) {
            findNavController().popBackStack(R.id.globalAllDevicesFragment, false)

        } else {
            findNavController().popBackStack()
        }
    }

    /**
     * Drops composition-loaded listeners such as the one setFound adds, so a late URL load cannot
     * restart playback on a view being destroyed.
     */
    override fun onDestroyView() {
        view?.findViewById<LottieAnimationView>(R.id.lottie_search)?.removeAllLottieOnCompositionLoadedListener()
        super.onDestroyView()
    }

    private fun setUI() {

        // Global builds use the black variants of the arrow and phone icons; other builds use the
        // default ones.
        if (CommonLibConfig.isGlobalType()) {
            view?.findViewById<ImageView>(R.id.iv_found_arrow)?.setImageResource(R.drawable.send_icon_black)

        }else{
            view?.findViewById<ImageView>(R.id.iv_found_arrow)?.setImageResource(R.drawable.send_icon)
        }

        if (CommonLibConfig.isGlobalType()) {
            view?.findViewById<CommonResizableImageView>(R.id.iv_found_iphone)?.setImageResource(R.drawable.icon_found_iphone_black)
        }else{
            view?.findViewById<CommonResizableImageView>(R.id.iv_found_iphone)?.setImageResource(R.drawable.icon_found_iphone)
        }

        //未连接时显示搜索动画
        if (!BleManager.getInstance().isConnected(viewModel.device.mac)) {
            setSearchAnimation()
        }
        //5秒后仍未连接则改成没有找到的情况
        viewModel.viewModelScope.launch {
            delay(5000)
            val bleManager = BleManager.getInstance()
            if (!bleManager.isConnected(viewModel.device.mac)) {
                setNotFound()
            }
        }
    }

    /**
     * Puts the page in its out-of-reach state: the search animation restarts, the title and
     * description change, tv_mid is shown and the done button is made INVISIBLE, which keeps its
     * layout space.
     */
    private fun setNotFound() {

        setSearchAnimation()
        view?.findViewById<TextView>(R.id.tv_title)?.text = context?.getString(
            R.string.searching_device
        )

        view?.findViewById<TextView>(R.id.tv_desc)?.text =
            context?.getString(R.string.find_my_device_instruction_out_of_reach_new, viewModel.device.showName?.trim()?.toString())

        view?.findViewById<TextView>(R.id.tv_mid)?.visibility = View.VISIBLE
        view?.findViewById<Button>(R.id.tv_done)?.visibility = View.INVISIBLE
    }


    /**
     * Listeners are removed first so a pending found-animation listener from setFound cannot start
     * a URL animation over the search one. The bundled search animation loops without end until
     * setFound replaces it.
     */
    private fun setSearchAnimation() {
        view?.findViewById<LottieAnimationView>(R.id.lottie_search)?.removeAllLottieOnCompositionLoadedListener()
        view?.findViewById<LottieAnimationView>(R.id.lottie_search)?.setAnimation(R.raw.wifisearch)
        setSearchAnimationColorFilter()
        view?.findViewById<LottieAnimationView>(R.id.lottie_search)?.repeatCount = ValueAnimator.INFINITE
        view?.findViewById<LottieAnimationView>(R.id.lottie_search)?.playAnimation()
        preloadFoundAnimation()
    }

    /**
     * Requests the found animation ahead of time, using the same URL that setFound later passes to
     * setAnimationFromUrl. A blank URL, or one already requested, returns at once.
     */
    private fun preloadFoundAnimation() {
        val animationUrl = getFoundAnimationUrl()
        if (animationUrl.isNullOrBlank() || preloadedFoundAnimationUrl == animationUrl) return

        preloadedFoundAnimationUrl = animationUrl
        LottieCompositionFactory.fromUrl(requireContext().applicationContext, animationUrl)
            .addFailureListener {
                // Clears the marker only if no newer URL has replaced it since, so a failure of an
                // old request cannot undo the record of a newer one.
                if (preloadedFoundAnimationUrl == animationUrl) {
                    preloadedFoundAnimationUrl = null
                }
            }
    }

    /**
     * Picks the found image whose product_id matches this device; only types 2 and 3 carry an
     * animation, and its media URL is chosen by the current language code, with "en" when no
     * language interface is set. Any other type, or no match, gives null.
     */
    private fun getFoundAnimationUrl(): String? {
        val foundImage = viewModel.findMyDeviceEntity?.found_images?.firstOrNull {
            it.product_id == args.device.osProductId
        }
        return when (foundImage?.type) {
            2, 3 -> foundImage.jsonFile?.toMediaContent(CommonEventDisposeUtils.languageInterface?.languageCode ?: "en")?.URL
            else -> null
        }
    }

    /**
     * Tints every layer of the search animation with the theme colour commonBackgroundColor7. The
     * old callback is cleared first so filters do not stack when setSearchAnimation runs again.
     */
    private fun setSearchAnimationColorFilter() {
        val typedValue = TypedValue()
        requireContext().theme.resolveAttribute(R.attr.commonBackgroundColor7, typedValue, true)

        // A non-zero resourceId means the attribute points to a colour resource, which is resolved
        // against the theme; otherwise data already holds the colour value.
        val color = if (typedValue.resourceId != 0) {
            ResourcesCompat.getColor(resources, typedValue.resourceId, requireContext().theme)
        } else {
            typedValue.data
        }

        view?.findViewById<LottieAnimationView>(R.id.lottie_search)?.apply {
            clearValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER)
            addValueCallback(
                KeyPath("**"),
                LottieProperty.COLOR_FILTER,
                LottieValueCallback(SimpleColorFilter(color))
            )
        }
    }

    /**
     * Removes the tint so that found animations are drawn in their own colours.
     */
    private fun clearSearchAnimationColorFilter() {
        view?.findViewById<LottieAnimationView>(R.id.lottie_search)
            ?.clearValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER)
    }

    /**
     * Switches the page to the found state. isFound is set first so later Disconnected states can
     * show a message. llContent is made visible again, undoing the INVISIBLE set while the
     * resume-treatment dialog was shown.
     */
    private fun setFound() {
        isFound = true
        view?.findViewById<LinearLayout>(R.id.llContent)?.visibility = View.VISIBLE

        //找到设备
        //显示后台配置的语言字段
        val foundTitle = viewModel.findMyDeviceEntity?.found_title
        if (!foundTitle.isNullOrBlank()) {
            val newText: String = CommonEventDisposeUtils.languageInterface?.getText(foundTitle) ?: ""
            view?.findViewById<TextView>(R.id.tv_title)?.text = newText.replace("_DeviceName_", viewModel.device.showName ?: viewModel.device.name?:"")
        } else {
            view?.findViewById<TextView>(R.id.tv_title)?.text = context?.getString(
                R.string.find_my_device_status_connected_faq,
                viewModel.device.showName?.trim()?.toString()
            )
        }

        //显示后台配置的语言字段
        val foundDesc = viewModel.findMyDeviceEntity?.found_desc
        if (!foundDesc.isNullOrBlank()) {
            val newText: String = CommonEventDisposeUtils.languageInterface?.getText(foundDesc) ?: ""
            view?.findViewById<TextView>(R.id.tv_desc)?.text = newText.replace("_DeviceName_", viewModel.device.showName ?: viewModel.device.name?:"")
        }else{
            // With no backend description, FAQ2 series devices get their own text without the
            // device name; others get the name inserted.
            if (viewModel.device.isFAQ2Series()){
                view?.findViewById<TextView>(R.id.tv_desc)?.text = context?.getString(R.string.find_my_device_instruction_connected_new_faq202)
            }else {
                view?.findViewById<TextView>(R.id.tv_desc)?.text = context?.getString(
                    R.string.find_my_device_instruction_connected_faq,
                    viewModel.device.showName?.trim()?.toString()
                )
            }
        }

        view?.findViewById<LottieAnimationView>(R.id.lottie_search)?.visibility = View.INVISIBLE
        view?.findViewById<LinearLayout>(R.id.ll_found)?.visibility = View.VISIBLE
        view?.findViewById<ImageView>(R.id.iv_found_arrow)?.visibility = View.VISIBLE
        view?.findViewById<TextView>(R.id.tv_mid)?.visibility = View.GONE
        view?.findViewById<Button>(R.id.tv_done)?.visibility = View.VISIBLE

        // Tracks whether any image came from the backend entity or local product data; if none
        // did, the hard-coded fallback below is used.
        var foundImageShown = false
        val findMyDeviceEntity = viewModel.findMyDeviceEntity
        if (findMyDeviceEntity != null) {
            val foundImage = findMyDeviceEntity.found_images?.firstOrNull { image ->
                image.product_id == args.device.osProductId
            }
            val foundImageType = foundImage?.type
            // The image URL falls back to the first configured image when none matches this
            // product id, but type and animation come only from the matching entry.
            val foundImageUrl = (foundImage?.image_url ?: findMyDeviceEntity.found_images?.firstOrNull()?.image_url)
            val foundAnimationUrl = foundImage?.jsonFile
            val foundAnimationMediaUrl = getFoundAnimationUrl()
            if (foundImageUrl.isNullOrBlank().not() || foundAnimationUrl != null) {
                // Types 2 and 3 play a Lottie animation in place of the static found view. Type 3
                // sets repeatCount 1000, so it plays 1001 times; type 2 sets 0, so it plays once.
                // Hiding ll_found also stops the shake animation below from starting.
                if (foundImageType == 2 || foundImageType == 3) {
                    view?.findViewById<LottieAnimationView>(R.id.lottie_search)?.let { lottieView ->
                        val loopCount = if (foundImageType == 3) 1000 else 0
                        view?.findViewById<LinearLayout>(R.id.ll_found)?.visibility = View.GONE
                        view?.findViewById<CommonResizableImageView>(R.id.lottie_searchLeft)?.visibility = View.VISIBLE
                        view?.findViewById<CommonResizableImageView>(R.id.lottie_searchRight)?.visibility = View.VISIBLE
                        lottieView.visibility = View.VISIBLE
                        lottieView.repeatCount = loopCount
                        lottieView.removeAllLottieOnCompositionLoadedListener()
                        clearSearchAnimationColorFilter()
                        lottieView.setAnimationFromUrl(foundAnimationMediaUrl)
                        // Playback waits until the URL composition has loaded, and restarts from
                        // progress 0 so it does not resume at the search animation's position.
                        lottieView.addLottieOnCompositionLoadedListener {
                            lottieView.progress = 0f
                            lottieView.playAnimation()
                        }
                    }
                } else {
                    // Static images: the left and right device images are hidden and the centre
                    // image is sized to 150 by 100 dp before Glide loads the URL into it.
                    view?.findViewById<CommonResizableImageView>(R.id.iv_device_img_left)?.visibility = View.GONE
                    view?.findViewById<CommonResizableImageView>(R.id.iv_device_img_right)?.visibility = View.GONE
                    view?.findViewById<CommonResizableImageView>(R.id.iv_device_img)?.run {
                        setWidthAndHeight(DensityUtils.dp2px(150), DensityUtils.dp2px(100))
                        Glide.with(requireContext()).load(foundImageUrl).into(this)
                    }
                }
                foundImageShown = true
            } else {
                // With an entity but no usable image, the locally stored product image is used;
                // foundImageShown is set only when that local property exists.
                context?.readProductPropertyFromLocal(viewModel.device.osProductId)?.let {
                    Glide.with(requireContext()).load(it.productImage)
                        .into(view!!.findViewById<ImageView>(R.id.iv_device_img))
                    foundImageShown = true
                }
            }
        }

        // Fallback images for devices without a configured found image
        if (!foundImageShown) {
            // Fixed product ids map to bundled found images; any other id falls back to the
            // locally stored product image, and if that is missing too, the image view is left as
            // it was.
            val foundImageFallBackResId = when (viewModel.device.osProductId) {
                "F0037" -> R.drawable.found_device_101_f0037
                "F0044" -> R.drawable.found_device_102_f0044
                "F005B" -> R.drawable.found_device_103_f005b
                "F0112" -> R.drawable.found_device_102_f0112
                else -> null
            }
            if (foundImageFallBackResId != null) {
                view?.findViewById<CommonResizableImageView>(R.id.iv_device_img)
                    ?.setImageResource(foundImageFallBackResId)
            } else {
                context?.readProductPropertyFromLocal(viewModel.device.osProductId)?.let {

                    Glide.with(requireContext()).load(it.productImage)
                        .into(view!!.findViewById<ImageView>(R.id.iv_device_img))
                }
            }
        }


        // Faq202 devices override everything above: the description becomes the FAQ202 text, and
        // the found view is replaced by the bundled face_green_light.json animation, untinted and
        // played once.
        if (viewModel.device.deviceType == DeviceType.Faq202) {
            view?.findViewById<TextView>(R.id.tv_desc)?.text = context?.getString(R.string.find_my_device_instruction_connected_new_faq202)
            view?.findViewById<LinearLayout>(R.id.ll_found)?.visibility = View.GONE
            view?.findViewById<CommonResizableImageView>(R.id.lottie_searchLeft)?.visibility = View.VISIBLE
            view?.findViewById<CommonResizableImageView>(R.id.lottie_searchRight)?.visibility = View.VISIBLE
            view?.findViewById<LottieAnimationView>(R.id.lottie_search)?.visibility = View.VISIBLE
            clearSearchAnimationColorFilter()
            view?.findViewById<LottieAnimationView>(R.id.lottie_search)?.setAnimation("face_green_light.json")
            view?.findViewById<LottieAnimationView>(R.id.lottie_search)?.repeatCount = 0
            view?.findViewById<LottieAnimationView>(R.id.lottie_search)?.playAnimation()
        } else {
            // The shake only runs while the static found view is visible, so the animated found
            // paths above never shake.
            if (view?.findViewById<LinearLayout>(R.id.ll_found)?.visibility == View.VISIBLE) {
                startFoundAnimation()
            }
        }

    }

    // Shake the found view horizontally
    private fun startFoundAnimation() {
        val mAnimation: Animation = TranslateAnimation(10f, -10f, 0f, 0f)
        mAnimation.duration = 100
        mAnimation.repeatCount = 1000
        mAnimation.interpolator = LinearInterpolator()
        view?.findViewById<RelativeLayout>(R.id.rl_found)?.startAnimation(mAnimation)
    }


    /**
     * Both the toolbar's left button and the done button lead to onBackPressed, so they follow the
     * same stop-and-pop rules.
     */
    private fun setListeners() {

        view?.findViewById<GlobalToolbar>(R.id.toolbar)?.titleText?.text = getUiStringText(args.functionNameKey)
        view?.findViewById<GlobalToolbar>(R.id.toolbar)?.setClickListenersLeft {
            onBackPressed()
        }
        view?.findViewById<Button>(R.id.tv_done)?.setSafeOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Cancelling the dialog leaves the page through onBackPressed; the enable button asks the
     * system to turn Bluetooth on, and the answer returns in onActivityResult.
     */
    private fun createBluetoothRequiredDialog(): AlertDialog {
        return MaterialAlertDialogBuilder(requireContext())
            .setBackground(
                ResourcesCompat.getDrawable(
                    requireContext().resources,
                    R.drawable.background_shape_loading,
                    null
                )
            )
            .setTitle(R.string.find_device_bl_required_dialog_title)
            .setMessage(R.string.find_device_bl_required_dialog_message)
            .setPositiveButton(R.string.find_device_bl_required_dialog_enable) { _, _ ->
                sendEnableBluetoothIntent()
            }
            .setOnCancelListener { onBackPressed() }
            .setCancelable(true)
            .create()
    }

    /**
     * Retry hands control back to the view model; cancelling leaves the page the same way as the
     * Bluetooth dialog.
     */
    private fun createRetryScanDialog(): AlertDialog {
        return MaterialAlertDialogBuilder(requireContext())
            .setBackground(
                ResourcesCompat.getDrawable(
                    requireContext().resources,
                    R.drawable.background_shape_loading,
                    null
                )
            )
            .setTitle(R.string.find_device_bl_retry_dialog_title)
            .setMessage(R.string.find_device_bl_retry_dialog_message)
            .setPositiveButton(R.string.find_device_bl_retry_dialog_retry) { _, _ ->
                viewModel.retryScanSelected()
            }
            .setOnCancelListener { onBackPressed() }
            .setCancelable(true)
            .create()
    }

    /**
     * Handles states in a fixed order and each handled state returns early, so render only sees
     * states other than Charging, ConnectedNeedOTA, DeviceReady and Disconnected.
     */
    private fun setObservers() {

        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->

            if (viewState.connectionState == ConnectionState.Charging) {

                // The charging alert is not stacked: if the last shown message is still added, a
                // repeated Charging state is ignored.
                if (!popUpFragment.isAdded) {
                    showMessage(getString(R.string.Alert), getString(R.string.device_charging_desc))
                }
                return@observe
            }

            if (viewState.connectionState is ConnectionState.ConnectedNeedOTA) {
                // A device that may need an update goes through the firmware and battery check;
                // that check posts DeviceReady back to this LiveData when no update is offered.
                checkFirmwareVersionAndBatteryLevel()
                return@observe
            }

            // onOtaStatusChecked is called in the view model's scope, so it keeps running even if
            // the view is destroyed.
            if (viewState.connectionState == ConnectionState.DeviceReady) {
                viewModel.viewModelScope.launch {
                    onOtaStatusChecked(viewState)
                }
                return@observe
            }

            if (viewState.connectionState == ConnectionState.Disconnected) {
                // While the automatic OTA dialog is visible, a disconnect is handed to it and no
                // message is shown here.
                if (autoOtaNewInstance?.isVisible == true) {
                    autoOtaNewInstance?.disconnect()
                    return@observe
                }
                if (isFound){
                    // FAQ2 series devices show no disconnect message
                    if (mDevice?.isFAQ2Series() == false) {
                        showMessage(getString(R.string.error_device_disconnected), getString(R.string.connection_losst))
                    }
                }

                return@observe
            }

            render(viewState)
        }

        // Devices that can resume a treatment first have their treatment status read; all others
        // go straight to the found state.
        viewModel.readUsageLogEvent.observe(viewLifecycleOwner) {

            if (viewModel.device.canRecoverableTreatment()) {
                checkFaq23TreatmentStatus()
            }else{
                setFoundAndStartFindMyAction()
            }

        }

        // The event's value is not used; each emission starts reading the usage log.
        viewModel.navigateConnectDevicesEvent.observe(viewLifecycleOwner) {
            foundMyDevice()
        }
    }

    /**
     * Single entry point to the found state: updates the UI, then starts the find-my action on the
     * device. Every branch of the resume-treatment flow ends here unless it navigates away.
     */
    internal fun setFoundAndStartFindMyAction() {
        setFound()
        viewModel.startFindMyAction()
    }

    /**
     * Reads the treatment status bytes and turns them into a hex string. A string starting with
     * "0000", a blank string, a failed read or unparseable data all skip the prompt and go to the
     * found state.
     */
    fun checkFaq23TreatmentStatus() {

        viewModel.viewModelScope.launch {

            val faq23PageV2TreatmentStatusDeferred = viewModel.readFaq23Treatment()
            if (faq23PageV2TreatmentStatusDeferred is BaseResult.Success) {
                val byteArray: ByteArray = faq23PageV2TreatmentStatusDeferred.value
                val treatmentStatus = byteArray.joinToHexadecimalString()
                Log.d("TreatmentStatus", treatmentStatus)
                if (treatmentStatus.startsWith("0000")) {
                    setFoundAndStartFindMyAction()
                } else if (treatmentStatus.isNotBlank()) {
                    FaqTreatmentDataParseUtils.parsingReadcanRecoverableTreatmentData(requireContext(), viewModel.device, treatmentStatus)
                        ?.let {

                            // Type 1 devices always get the resume prompt; type 2 devices get it
                            // unless the parsed currentState is exactly 0, with a null state also
                            // prompting. Other devices go to the found state.
                            if (viewModel.device.canRecoverableTreatmentType1()) {
                                showAskContinueTreatmentDialog(it)
                            } else if (viewModel.device.canRecoverableTreatmentType2()) {
                                if (it.currentState == null || it.currentState != 0) {
                                    showAskContinueTreatmentDialog(it)
                                } else {
                                    //状态为0时不提醒
                                    setFoundAndStartFindMyAction()
                                }
                            } else {
                                setFoundAndStartFindMyAction()
                            }

                        } ?: setFoundAndStartFindMyAction()


                } else {
                    setFoundAndStartFindMyAction()
                }


            } else {
                setFoundAndStartFindMyAction()
            }
        }
    }


    /**
     * Opens the common advanced page for the first progress-display function, passing the
     * treatment flag as specialMark. Any exception, or no such function, falls back to the found
     * state.
     */
    fun actionToGlobalCommonAdvancedFragment(bean: FaqTreatmentStatusBean) {
        try {
            val allConfigInfo = context?.readProductFunctionsListFromLocal(viewModel.device.osProductId)
            val deviceFunctions = allConfigInfo?.let { GlobalAllDevicesFragment.filterFunctions(it) }?.firstOrNull {
                FaqTreatmentDataParseUtils.isProgressDisplayTypeFunction(it.targetPageIndexAndroid)
            }
            deviceFunctions?.run {
                targetPageResources?.firstOrNull {
                    it.key == "data" || it.key == "treatments"
                }

                val bundle = bundleOf(
                    "device" to viewModel.device, "commonArgs" to CommonNavArgs(
                        functionNameKey = functionNameKey,
                        targetIndex = targetPageIndexAndroid,
                        specialMark = bean.treatmentFlag?.toString(),
                        source = "device index"
                    )
                )
                // A non-null result from navigate ends the method; a null result falls through to
                // the found state.
                navigate(R.id.action_findMyDeviceFragment_to_common_advanced_graph, bundle)?.run {
                    return
                }
            }
            setFoundAndStartFindMyAction()
        } catch (e: Exception) {
            Log.d("totalTime", "$e")

            setFoundAndStartFindMyAction()
        }
    }


    /**
     * Hides the page content while the prompt is shown; setFound makes it visible again. The
     * dialog can't be cancelled, so only its two buttons, with tags matched in the click handler
     * below, close it.
     */
    fun FindMyDeviceFragment.showAskContinueTreatmentDialog(bean: FaqTreatmentStatusBean) {

        val duration = bean.duration.toString()
        val totalTime = bean.totalTime.toString()
        view?.findViewById<LinearLayout>(R.id.llContent)?.visibility = View.INVISIBLE

        PopUpFragment.newInstance { fragment, tag -> showAskContinueTreatmentDialogProModeDialogClick(totalTime, bean, fragment, tag) }
            .apply {
                setLine(false)
                setMessage(this@showAskContinueTreatmentDialog.getString(R.string.faq202_treatment_continue_title))
                setupTreatmentContinueDialogView(this, duration, totalTime, bean.treatmentFlag?.toString())
                // Global builds use a filled dark confirm button and a light grey cancel button;
                // other builds use text colours only.
                if (CommonLibConfig.isGlobalType()) {
                    addButton1(
                        "faq202_treatment_continue_confirm", this@showAskContinueTreatmentDialog.getString(R.string.faq202_treatment_continue_confirm),
                        R.color.color_ffffff, R.color.color_323F49
                    )
                    addButton2(
                        "faq202_treatment_continue_cancel", this@showAskContinueTreatmentDialog.getString(R.string.faq202_treatment_continue_cancel),
                        R.color.color_425563, com.dorrefen.foreoasianapp.appresourcelib.R.color.color_EFF2F3
                    )

                } else {
                    addButton1("faq202_treatment_continue_confirm", this@showAskContinueTreatmentDialog.getString(R.string.faq202_treatment_continue_confirm), R.color.font_golden)
                    addButton2("faq202_treatment_continue_cancel", this@showAskContinueTreatmentDialog.getString(R.string.faq202_treatment_continue_cancel), R.color.color_777777)
                }

                isCancelable = false

            }.show(childFragmentManager, "PopUpFragment")


    }

    /**
     * Dismisses the dialog first, then routes by tag. Confirm goes to the Luna3 page for type 1 or
     * the advanced page for type 2; any other device reloads all functions and goes to the found
     * state. Cancel reloads all functions only for type 2 before the found state.
     */
    private fun FindMyDeviceFragment.showAskContinueTreatmentDialogProModeDialogClick(
        totalTime: String,
        bean: FaqTreatmentStatusBean,
        fragment: DialogFragment,
        tag: String
    ) {
        fragment.dismissAllowingStateLoss()
        if (tag == "faq202_treatment_continue_confirm") {
            if (viewModel.device.canRecoverableTreatmentType1()) {

                actionToLuna3TreatmentFragment(totalTime)
            } else if (viewModel.device.canRecoverableTreatmentType2()) {

                actionToGlobalCommonAdvancedFragment(bean)
            } else {

                viewModel.viewModelScope.launch {
                    viewModel.allFunctions()
                    setFoundAndStartFindMyAction()
                }
            }

        } else if (tag == "faq202_treatment_continue_cancel") {
            if (viewModel.device.canRecoverableTreatmentType2()) {

                viewModel.viewModelScope.launch {
                    viewModel.allFunctions()
                    setFoundAndStartFindMyAction()
                }
            } else {
                setFoundAndStartFindMyAction()
            }

        }
    }

    /**
     * Adds a treatment preview to the dialog only when the first progress-display function opens a
     * native page. Each resource keyed "data" or "treatments" is examined. If no treatment
     * matches, no view is added and the dialog shows only its message and buttons.
     */
    private fun FindMyDeviceFragment.setupTreatmentContinueDialogView(
        fragment: PopUpFragment,
        duration: String,
        totalTime: String,
        treatmentFlag:String?=null
    ) {

        val allConfigInfo = context?.readProductFunctionsListFromLocal(viewModel.device.osProductId)

        val commonStartTreatmentAction = allConfigInfo?.let { GlobalAllDevicesFragment.filterFunctions(it) }?.firstOrNull {
            FaqTreatmentDataParseUtils.isProgressDisplayTypeFunction(it.targetPageIndexAndroid)
        }
        if (commonStartTreatmentAction?.targetPageTypeNative == "1") {//"1"表示进入原生界面

            val listTargetPageResources = commonStartTreatmentAction.targetPageResources
            listTargetPageResources?.run {
                for (target in this) {
                    if (target.key == "data" || target.key == "treatments") {
                        val treatmentData: String? = target.value
                        // Type 1 matching first looks for the treatment whose titleKey equals the
                        // name saved for this MAC, then for the first whose time equals totalTime.
                        if (viewModel.device.canRecoverableTreatmentType1()) {
                            val faq202TreatmentDataBean = Luna3TreatmentDataParseUtils.getFaq202TreatmentDataBean(
                                treatmentData,
                                viewModel.readSoftwareVersion(args.device)
                            )

                            val lastTitle = CommonPreferencesUtil.getString(viewModel.device.mac + FAQ202MessageFragment.FAQ_202_LAST_TREATMENT_NAME)

                            //优先匹配上次保存的疗程
                            val lastTitleTreatment = faq202TreatmentDataBean?.luna3Treatments?.firstOrNull { it.titleKey == lastTitle }
                            if (lastTitleTreatment != null) {
                                setViewByFaq200Treatment(
                                    fragment, duration, totalTime,
                                    lastTitleTreatment)
                            } else {
                                //其次采用特征值运行时长匹配
                                val timeTreatment = faq202TreatmentDataBean?.luna3Treatments?.firstOrNull { it.time == totalTime.toInt() }
                                if (timeTreatment != null) {
                                    setViewByFaq200Treatment(
                                        fragment, duration, totalTime,
                                        timeTreatment)
                                }
                            }


                        } else if (viewModel.device.canRecoverableTreatmentType2()) {
                            // Type 2 matching first uses the mode flag read from the device, then
                            // the flag saved under this MAC plus "faq_301_last_treatment_flag".
                            val commonTreatmentActionData2 = GsonUtil.jsonToBean(
                                treatmentData,
                                CommonTreatmentActionData2::class.java
                            )
                            //优先按特征值模式标志匹配
                            val flagTreatment = commonTreatmentActionData2?.treatments?.firstOrNull { it.modeFlag.toString() ==treatmentFlag }
                            if (flagTreatment != null) {
                                setViewByFaq300Treatment(
                                    fragment, duration, totalTime,
                                    flagTreatment)
                            } else {

                                //其次采用上次保存的模式标志
                                val lastTreatmentNameKey =
                                    CommonPreferencesUtil.getString(viewModel.device.mac + "faq_301_last_treatment_flag")

                                val lastTreatment = commonTreatmentActionData2?.treatments?.firstOrNull { it.modeFlag.toString() == lastTreatmentNameKey }
                                if (lastTreatment != null) {
                                    setViewByFaq300Treatment(
                                        fragment, duration, totalTime,
                                        lastTreatment)
                                }
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * Builds one treatment card and adds it to the dialog. Progress is duration over totalTime as
     * a percentage, for example 300 of 600 gives 50.
     */
    fun setViewByFaq200Treatment(
        dialog: PopUpFragment,
        duration: String,
        totalTime: String,
        treatment: Luna3Treatment
    ) {
        val layoutInflater = LayoutInflater.from(context)
        val view = layoutInflater.inflate(R.layout.layout_dialog_faq_treatment_continue_now_view, null)
        Glide.with(view.context).load(treatment.image).into(view.findViewById<ImageView>(R.id.ivImage))

        view.findViewById<AutoAdjustTextSizeByRowsTextView>(R.id.list_item_text_title).text = CommonEventDisposeUtils.languageInterface?.getText(treatment.titleKey ?: "")


        view.findViewById<ProgressBar>(R.id.progressBar).progress = (duration.toDouble() / totalTime.toDouble() * 100).toInt()


        // Time in seconds becomes minutes with at most one decimal, truncated rather than rounded:
        // 90 gives "1.50", then "1.5"; 120 gives "2.00", then "2"; 130 gives "2.17", then "2.1". A
        // formatted string without "." is kept as is.
        var remainMinutes = "%.2f".format(treatment.time / 60.0)
        val indexOf = remainMinutes.indexOf(".")
        if (indexOf != -1) {
            val substring = remainMinutes.substring(indexOf + 1, indexOf + 2)
            remainMinutes = if ("0".equals(substring, ignoreCase = true)) {
                remainMinutes.substring(0, indexOf)
            } else {
                remainMinutes.substring(0, indexOf + 2)
            }
        }

        val durationText = view.context.getString(if (CommonLibConfig.isGlobalType()) R.string.bear_treatments_duration_android else R.string.faq_treatments_duration, remainMinutes)
        val ssb = SpannableString(durationText)
        // Bolds the first place the minutes text appears in the formatted duration string.
        ssb.setSpan(
            StyleSpan(Typeface.BOLD), durationText.indexOf(remainMinutes), durationText.indexOf(remainMinutes) + remainMinutes.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        view.findViewById<TextView>(R.id.list_item_text_duration).text = ssb

        // A null colour list hides the LED row; a non-null list, even an empty one, shows the row.
        treatment.color.run {
            if (this != null) {//视为会有颜色可显示
                setViewByFaq200TreatmentAddColorChildView(view, this)
            } else {
                view.findViewById<LinearLayout>(R.id.llLedColor).visibility = View.GONE
            }
        }



        dialog.addCustomView(view)

    }


    /**
     * Adds one 10 dp swatch per non-null colour string to llColorPlaceholder, with 10 dp of space
     * to its right. A radius of 60 px on a 10 dp square rounds it fully. Color.parseColor throws
     * IllegalArgumentException for a string it cannot parse.
     */
    private fun setViewByFaq200TreatmentAddColorChildView(
        view: View, list: List<String?>) {
        view.findViewById<LinearLayout>(R.id.llLedColor).visibility = View.VISIBLE
        for (colorRGB in list) {

            if (colorRGB==null){
                continue
            }

            val rainbow = GradientDrawable()
            //不设置默认为矩形
            rainbow.shape = GradientDrawable.RECTANGLE
            //设置GradientDrawable的渐变类型
            rainbow.gradientType = GradientDrawable.LINEAR_GRADIENT
            rainbow.cornerRadius = 60f
            val colorImageView = ImageView(view.context).apply {
                layoutParams = LinearLayout.LayoutParams(DensityUtils.dp2px(10), DensityUtils.dp2px(10))
            }
            colorImageView.setMargin(0, 0, DensityUtils.dp2px(10), 0)
            colorImageView.background = rainbow
            rainbow.setColor(Color.parseColor(colorRGB))
            view.findViewById<LinearLayout>(R.id.llColorPlaceholder).addView(colorImageView)
        }
    }


    /**
     * Same card as setViewByFaq200Treatment but for a Treatment, whose time may be null and is
     * then shown as 0 minutes.
     */
    fun setViewByFaq300Treatment(
        dialog: PopUpFragment,
        duration: String,
        totalTime: String,
        treatment: Treatment
    ) {
        val layoutInflater = LayoutInflater.from(context)
        val view = layoutInflater.inflate(R.layout.layout_dialog_faq_treatment_continue_now_view, null)
        Glide.with(view.context).load(treatment.image).into(view.findViewById<ImageView>(R.id.ivImage))

        view.findViewById<AutoAdjustTextSizeByRowsTextView>(R.id.list_item_text_title).text = CommonEventDisposeUtils.languageInterface?.getText(treatment.titleKey ?: "")


        view.findViewById<ProgressBar>(R.id.progressBar).progress = (duration.toDouble() / totalTime.toDouble() * 100).toInt()


        // Same minute formatting as the Faq200 card: 150 seconds gives "2.50", shown as "2.5".
        var remainMinutes = "%.2f".format((treatment.time ?: 0).div(60.0))
        val indexOf = remainMinutes.indexOf(".")
        if (indexOf != -1) {
            val substring = remainMinutes.substring(indexOf + 1, indexOf + 2)
            remainMinutes = if ("0".equals(substring, ignoreCase = true)) {
                remainMinutes.substring(0, indexOf)
            } else {
                remainMinutes.substring(0, indexOf + 2)
            }
        }

        val durationText = view.context.getString(if (CommonLibConfig.isGlobalType()) R.string.bear_treatments_duration_android else R.string.faq_treatments_duration, remainMinutes)
        val ssb = SpannableString(durationText)
        ssb.setSpan(
            StyleSpan(Typeface.BOLD), durationText.indexOf(remainMinutes), durationText.indexOf(remainMinutes) + remainMinutes.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        view.findViewById<TextView>(R.id.list_item_text_duration).text = ssb

        treatment.color.run {
            if (this != null) {//视为会有颜色可显示
                setViewByFaq300TreatmentAddColorChildView(view, this)
            } else {
                view.findViewById<LinearLayout>(R.id.llLedColor).visibility = View.GONE
            }
        }



        dialog.addCustomView(view)

    }


    /**
     * Same swatch building as setViewByFaq200TreatmentAddColorChildView, for Treatment colours.
     */
    private fun setViewByFaq300TreatmentAddColorChildView(
        view: View, list: List<String?>) {
        view.findViewById<LinearLayout>(R.id.llLedColor).visibility = View.VISIBLE
        for (colorRGB in list) {

            if (colorRGB==null){
                continue
            }

            val rainbow = GradientDrawable()
            //不设置默认为矩形
            rainbow.shape = GradientDrawable.RECTANGLE
            //设置GradientDrawable的渐变类型
            rainbow.gradientType = GradientDrawable.LINEAR_GRADIENT
            rainbow.cornerRadius = 60f
            val colorImageView = ImageView(view.context).apply {
                layoutParams = LinearLayout.LayoutParams(DensityUtils.dp2px(10), DensityUtils.dp2px(10))
            }
            colorImageView.setMargin(0, 0, DensityUtils.dp2px(10), 0)
            colorImageView.background = rainbow
            rainbow.setColor(Color.parseColor(colorRGB))
            view.findViewById<LinearLayout>(R.id.llColorPlaceholder).addView(colorImageView)
        }
    }


    /**
     * Resumes on the Luna3 treatment page, passing totalTime as specialMark. A blank resource
     * value goes to the found state.
     */
    private fun actionToLuna3TreatmentFragment(totalTime: String) {
        val allConfigInfo = context?.readProductFunctionsListFromLocal(viewModel.device.osProductId)

        // The trailing elvis fires when no progress-display function exists or it has no "data" or
        // "treatments" resource, because the inner run then yields null; a found resource yields
        // Unit and skips it.
        allConfigInfo?.let { GlobalAllDevicesFragment.filterFunctions(it) }?.firstOrNull {
            FaqTreatmentDataParseUtils.isProgressDisplayTypeFunction(it.targetPageIndexAndroid)
        }?.run {
            targetPageResources?.firstOrNull {
                it.key == "data" || it.key == "treatments"
            }?.run {
                if (value.isNullOrBlank()) {
                    setFoundAndStartFindMyAction()
                } else {


                    val bundle = bundleOf(
                        "device" to viewModel.device,
                        "actionType" to targetPageIndexAndroid,
                        "lunaArgs" to LunaNavArgs(
                            targetResourceKey = key,
                            functionNameKey = functionNameKey,
                            specialMark = totalTime,
                            source = "device index"
                        )
                    )



                    // Navigation goes through the two-argument actionToLuna3TreatmentFragment
                    // overload, launched in the fragment's lifecycle scope.
                    lifecycleScope.launch {
                        actionToLuna3TreatmentFragment(bundle, value)
                    }
                }
            }

        } ?: setFoundAndStartFindMyAction()
    }



    /**
     * Returns the action data of a function that opens a native page, or null otherwise. The
     * listed pages take values keyed android_start_massage, android_treatments or android_setting;
     * all others take "data". Later matches overwrite earlier ones, so the last matching resource
     * wins.
     */
    fun parseActionData(item: NewProductFunctions): String? {
        var actionData: String? = null
        if (item.targetPageTypeNative == "1") {//"1"表示进入原生界面
            item.targetPageResources?.let {
                it.forEach {

                    val booleanValue = when (item.targetPageIndexAndroid) {
                        DeviceNavigateUtils.PAGE_SETTINGS_LUNA_4, DeviceNavigateUtils.page_settings_luna_4_men,
                        DeviceNavigateUtils.PAGE_ADVANCE_MASSAGE, DeviceNavigateUtils.PAGE_LUNA_TREATMENTS_V2,
                        DeviceNavigateUtils.PAGE_SETTINGS_LUNA_4_MINI, DeviceNavigateUtils.PAGE_SETTINGS_LUNA_4_PLUS,
                        DeviceNavigateUtils.PAGE_SETTINGS_FAQ202, DeviceNavigateUtils.PAGE_SMART_CONTROL_FAQ202,
                        DeviceNavigateUtils.PAGE_LUNA_TREATMENTS_V3, DeviceNavigateUtils.PAGE_LUNA_TREATMENTS_V4,
                        DeviceNavigateUtils.PAGE_LIGHT_LABORATORY, DeviceNavigateUtils.PAGE_LIGHT_LABORATORY_NEW,
                        "page_faq200_treatments", "page_treatments_faqLedPanel",
                        DeviceNavigateUtils.PAGE_SETTINGS_FAQ201, DeviceNavigateUtils.PAGE_SMART_CONTROL_FAQ201,
                        "page_treatments_UFOLedPanel" -> {
                            true
                        }
                        else -> {
                            false
                        }
                    }

                    if (booleanValue) {
                        if (it.key == "android_start_massage" || it.key == "android_treatments" || it.key == "android_setting") {
                            actionData = it.value
                        }
                    } else {
                        if (it.key == "data") {
                            actionData = it.value
                        }
                    }
                }
            }
        }
        return actionData
    }


    /**
     * 即将进入DeviceOta页面，用于提示用户去升级
     */
    internal fun showDeviceOtaFragment() {
        // Opens the update prompt with OTA type 0; confirming starts the OTA status view,
        // cancelling disconnects all devices and leaves the page.
        DeviceOtaFragment.newInstance(0, viewModel.device)
            .apply {
                show(
                    this@FindMyDeviceFragment.childFragmentManager,
                    "DeviceOtaFragment"
                )
                setOnConfirmListener(object : DeviceOtaFragment.OnConfirmListener {
                    override fun onClickConfirm() {
                        startOtaActionView()
                    }

                    override fun onClickCancel() {
                        popBackDisConnectDevice()
                    }
                })

            }
    }

    /**
     * 开始ota的动画视图
     */
    internal fun startOtaActionView() {
        // Stored in autoOtaNewInstance so the Disconnected branch can forward disconnects to it;
        // when it reports a status, devices are disconnected and the page closes.
        autoOtaNewInstance = FAQOtaStatusFragment.autoOtaNewInstance("FindDevice", viewModel.device)
        autoOtaNewInstance?.show(childFragmentManager, "OtaStatusFragment")
        autoOtaNewInstance?.setOtaStatusListener {
            popBackDisConnectDevice()
        }
    }

    // Disconnect and clear all devices, then leave this page
    private fun popBackDisConnectDevice() {
        // Disconnect happens before the device list is cleared and the page is popped.
        viewModel.disConnectAllDevices()
        viewModel.clearAllBleDevices()
        popBackStack()
    }

    /**
     * Reacts to navigateConnectDevicesEvent by reading the usage log; readUsageLogEvent, observed
     * in setObservers, is where the found state or resume prompt is then chosen.
     */
    private fun foundMyDevice() {
        viewModel.readUsageLog(viewModel.device, false)
        Log.d("test", "foundMyDevice  startFindMyAction")
    }


    /**
     * Shows or hides the Bluetooth-required and retry dialogs to match the flags in the state. A
     * Disconnecting state leaves the page through onBackPressed.
     */
    internal fun render(viewState: ConnectionViewState) {

        if (viewState.showBluetoothRequired) {
            bluetoothRequiredDialog.show()
        } else {
            bluetoothRequiredDialog.hide()
        }

        Log.d("test", "DeviceReady" + viewState.connectionState)
        if (viewState.connectionState is ConnectionState.DeviceReady) {
            Log.d("test", "DeviceReady")
            // Clears the navigate event's value on DeviceReady.
            viewModel.navigateConnectDevicesEvent.value=null

        } else if (viewState.connectionState is ConnectionState.Disconnecting) {
            onBackPressed()
        }

        if (viewState.showRetryOption) {
            retryScanDialog.show()
        } else {
            retryScanDialog.hide()
        }


    }

    companion object {
        /**
         * Request code used to match the Bluetooth enable answer in onActivityResult.
         */
        private const val ENABLE_BT_REQUEST_CODE = 1
    }

    private fun sendEnableBluetoothIntent() {
        val enableIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        startActivityForResult(enableIntent, ENABLE_BT_REQUEST_CODE)
    }

    /**
     * Only the Bluetooth request code is handled: RESULT_OK reports Bluetooth enabled to the view
     * model, any other result reports it not enabled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ENABLE_BT_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.bluetoothEnabled()
            } else {
                viewModel.bluetoothNotEnabled()
            }
        }
    }

    /**
     * Creates a new non-cancellable message dialog each time and stores it, so its button reaches
     * onDialogButtonClick.
     */
    internal fun showMessage(title: String, message: String) {
        popUpFragment =   PopUpFragment.newInstance(::onDialogButtonClick)
        popUpFragment.isCancelable = false
        popUpFragment.dialogBasic(
            title, message,
            R.color.color_F7F0D6, R.color.bg_color_ff3b3b3b
        )
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * Only the "ok" tag is handled: the device is disconnected, the dialog dismissed and the page
     * left; other tags leave the dialog open.
     */
    private fun onDialogButtonClick(fragment: DialogFragment, tag: String) {
        if (tag.compareTo("ok") == 0) {
            viewModel.disconnectDevice()
            fragment.dismissAllowingStateLoss()
            onBackPressed()
        }
    }

    /**
     * Shows a full-screen loader on the UI thread, then asks the view model for firmware and
     * battery data. A non-null first value opens the OTA dialog; otherwise DeviceReady is posted,
     * which the viewState observer then handles.
     */
    fun checkFirmwareVersionAndBatteryLevel() {

        activity?.runOnUiThread {
            showFullScreenLoading()
        }
        viewModel.checkDeviceFirmwareVersionAndBatteryLevel(viewModel.device) { pairResult ->

            hideFullScreenLoading()

            when {
                pairResult?.first != null -> showOtaFragment()
                else -> viewModel.viewState.mutatePost { copy(connectionState = ConnectionState.DeviceReady) }
            }
        }
    }

    /**
     * Runs on the main dispatcher so the dialog can be shown after the upgrade log is read for
     * this MAC. A missing log or canUpgrade gives OTA type 0. Cancel leaves through onBackPressed,
     * unlike showDeviceOtaFragment, which disconnects all devices.
     */
    private fun showOtaFragment() {

        if (faqDeviceOtaFragment?.isAdded == true) {
            faqDeviceOtaFragment?.dismissAllowingStateLoss()
        }

        viewModel.viewModelScope.launch(Dispatchers.Main) {

            val mac: String = viewModel.device.mac.toString()
            val firmwareUpgradeLog: FirmwareUpgradeLog? = viewModel.getDeviceFirmwareUpgradeLog(mac)
            val otaType = firmwareUpgradeLog?.canUpgrade ?: 0

            faqDeviceOtaFragment =
                DeviceOtaFragment.newInstance(otaType, viewModel.device, firmwareUpgradeLog?.releaseNotes, false)
            faqDeviceOtaFragment?.show(childFragmentManager, "DeviceOtaFragment")
            faqDeviceOtaFragment?.setOnConfirmListener(object : DeviceOtaFragment.OnConfirmListener {
                override fun onClickConfirm() {
                    startOtaActionView()
                }

                override fun onClickCancel() {
                    onBackPressed()
                }
            })
        }


    }


}
