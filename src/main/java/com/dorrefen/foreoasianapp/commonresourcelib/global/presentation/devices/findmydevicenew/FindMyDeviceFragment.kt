/*
 * Runs a find-my-device screen: it takes a Device from the arguments, sets up the view model,
 * starts a connection when the device has a MAC, and plays a looping search animation until the
 * device connects. Connection states from viewModel.viewState are split in setObservers: charging
 * and disconnect states raise popups, an OTA-needed state leads through a firmware check to update
 * dialogs, DeviceReady goes to applyConnectionState, and the rest go to render, which drives the
 * Bluetooth-required and retry dialogs. navigateConnectDevicesEvent leads to a usage-log read;
 * readUsageLogEvent then either checks for an unfinished treatment, offering to resume it, or
 * shows the found layout and starts the find action. The fields isFound, popUpFragment and the two
 * OTA dialog references carry state between these callbacks.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.findmydevicenew

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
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
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import com.bumptech.glide.Glide
import com.clj.fastble.BleManager
import com.dorrefen.bluetooth.data.BaseResult
import com.dorrefen.common.model.CommonTreatmentActionData2
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.FaqTreatmentStatusBean
import com.dorrefen.common.model.Treatment
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.DensityUtils
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.common.utils.joinToHexadecimalString
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.appresourcelib.utils.setWidthAndHeight
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.utils.CommonResizableImageView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.GlobalBaseBluetoothFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.AutoAdjustTextSizeByRowsTextView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.CommonNavArgs
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.connection.ConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.utils.FaqTreatmentDataParseUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalDeviceOtaFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalDeviceTelinkOtaFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalOtaStatusFragment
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
 * Expects a Serializable Device under the "device" argument key; without one it only shows an
 * error popup and sets up no UI, listeners or observers.
 */
class FindMyDeviceFragment : GlobalBaseBluetoothFragment() {
    override fun initLayoutResId(): Int = R.layout.faq_fragment_find_faq_device

    /**
     * Assigned in onViewCreated before any other member reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: FindMyDeviceViewModel
    private var mDevice: Device? = null
    /**
     * args.device.osProductId selects which found image applies, and args.actionType and
     * args.actionData are passed to viewModel.init.
     */
    internal val args: FindMyDeviceFragmentArgs by navArgs()
    /**
     * Kept so that showOtaFragment can dismiss an already added Telink OTA dialog before it builds
     * a new one.
     */
    private var mGlobalDeviceTelinkOtaFragment: GlobalDeviceTelinkOtaFragment? = null
    /**
     * URL whose found animation has already been requested by preloadFoundAnimation; it is cleared
     * on load failure so a later call tries again.
     */
    private var preloadedFoundAnimationUrl: String? = null
    /**
     * OTA status dialog started by startOtaActionView; while it is visible, a Disconnected state
     * is passed to it instead of raising the connection-lost popup.
     */
    var autoOtaNewInstance: GlobalOtaStatusFragment? = null
    /**
     * Replaced by a new instance on each showMessage call; every instance sends its button clicks
     * to onDialogButtonClick.
     */
    private var popUpFragment =
        PopUpFragment.newInstance(::onDialogButtonClick)

    /**
     * Built once in onViewCreated and then only shown or hidden by render, so the same instance is
     * reused.
     */
    private lateinit var bluetoothRequiredDialog: AlertDialog
    private lateinit var retryScanDialog: AlertDialog
    /**
     * Read when the state becomes Disconnected: only when true does the connection-lost message
     * appear.
     */
    internal var isFound = false
    /**
     * Order matters: both dialogs and the view model exist before the device check, so the error
     * popup's "ok" path can call viewModel.disconnectDevice even when no device arrived.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bluetoothRequiredDialog = createBluetoothRequiredDialog()
        retryScanDialog = createRetryScanDialog()
        handleBackPressedEnable = true
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(FindMyDeviceViewModel::class.java)
        // The safe cast turns a missing or wrong-typed argument into null, which takes the error
        // branch instead of throwing.
        val device = arguments?.getSerializable("device") as? Device
        if(device != null){
            mDevice = device
            // init runs before setUI, setListeners and setObservers because all three read
            // viewModel.device.
            viewModel.init(device, args.actionType, args.actionData)
            setUI()
            setListeners()
            setObservers()
            if (!device.mac.isNullOrEmpty()) {
                // Launched in viewModelScope, so the connection attempt is tied to the view
                // model's lifetime rather than to the view's.
                viewModel.viewModelScope.launch {
                    connectOnViewCreated(device)
                }
            }
            Log.d("viewModel", "connectDevice")
        }else{
            showMessage(
                getString(R.string.popup_error),
                getString(R.string.error_an_issue_with_device)
            )
        }
    }

    /**
     * Stops the device before leaving. If the MAC is still connected, the back stack is popped
     * down to the all-devices screen (inclusive = false keeps that screen); otherwise only the top
     * entry is popped.
     */
    override fun onBackPressed() {
        viewModel.stopDevice()
        if (BleManager.getInstance().isConnected(viewModel.device.mac)) {
            findNavController().popBackStack(R.id.globalAllDevicesFragment, false)
        } else {
            findNavController().popBackStack()
        }
    }

    /**
     * Removes pending composition listeners while the view still exists, so a found animation that
     * finishes loading later does not start playback on a destroyed view.
     */
    override fun onDestroyView() {
        requireView().findViewById<LottieAnimationView>(R.id.lottie_search)
            .removeAllLottieOnCompositionLoadedListener()
        super.onDestroyView()
    }

    /**
     * Chooses the arrow and phone icons for the global variant, starts the search animation unless
     * already connected, and schedules the not-found check.
     */
    private fun setUI() {
        val imageArrowId = if (CommonLibConfig.isGlobalType()) {
            R.drawable.send_icon_black
        } else {
            R.drawable.send_icon
        }
        val iphoneId = if (CommonLibConfig.isGlobalType()) {
            R.drawable.icon_found_iphone_black
        } else {
            R.drawable.icon_found_iphone
        }
        requireView().findViewById<ImageView>(R.id.iv_found_arrow).setImageResource(imageArrowId)
        requireView().findViewById<CommonResizableImageView>(R.id.iv_found_iphone)
            .setImageResource(iphoneId)
        if (!BleManager.getInstance().isConnected(viewModel.device.mac)) {
            setSearchAnimation()
        }
        // Uses the view lifecycle scope, so the delayed check is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Example: a connection made at 3 s means nothing happens at the 5 s mark; if there is
            // still no connection at 5 s, setNotFound replaces the texts.
            delay(5000)
            if (!BleManager.getInstance().isConnected(viewModel.device.mac)) {
                setNotFound()
            }
        }
    }

    /**
     * Restarts the search loop and shows the out-of-reach text with the trimmed showName.
     */
    private fun setNotFound() {
        setSearchAnimation()
        requireView().findViewById<TextView>(R.id.tv_title).text =
            context?.getString(R.string.searching_device)
        requireView().findViewById<TextView>(R.id.tv_desc).text = context?.getString(
            R.string.find_my_device_instruction_out_of_reach_new,
            viewModel.device.showName?.trim()
        )
        requireView().findViewById<TextView>(R.id.tv_mid).visibility = View.VISIBLE
        // INVISIBLE hides the Done button but keeps its layout space, so the content does not
        // shift when setFound shows it again.
        requireView().findViewById<Button>(R.id.tv_done).visibility = View.INVISIBLE
    }

    /**
     * Replaces whatever the Lottie view holds with the bundled search animation, loops it
     * endlessly, and starts preloading the found animation.
     */
    private fun setSearchAnimation() {
        // Drops listeners left by setFound; otherwise a URL composition that finishes loading
        // could restart playback over the search loop.
        requireView().findViewById<LottieAnimationView>(R.id.lottie_search)
            .removeAllLottieOnCompositionLoadedListener()
        requireView().findViewById<LottieAnimationView>(R.id.lottie_search)
            .setAnimation(R.raw.wifisearch)
        // The tint is applied after setAnimation so the callback targets the new composition's
        // layers.
        setSearchAnimationColorFilter()
        requireView().findViewById<LottieAnimationView>(R.id.lottie_search)
            .repeatCount = LottieDrawable.INFINITE
        requireView().findViewById<LottieAnimationView>(R.id.lottie_search)
            .playAnimation()
        preloadFoundAnimation()
    }

    /**
     * Skips the request when there is no animation URL or the same URL was already requested, so
     * repeated calls to setSearchAnimation do not refetch. Lottie caches compositions loaded by
     * URL, which lets setFound reuse the result.
     */
    private fun preloadFoundAnimation() {
        val animationUrl = getFoundAnimationUrl()
        if (animationUrl.isNullOrBlank() || preloadedFoundAnimationUrl == animationUrl) return

        preloadedFoundAnimationUrl = animationUrl
        LottieCompositionFactory.fromUrl(requireContext().applicationContext, animationUrl)
            .addFailureListener {
                // Clears the marker only if it still names this URL, so a failure of an older
                // request does not undo a newer one.
                if (preloadedFoundAnimationUrl == animationUrl) {
                    preloadedFoundAnimationUrl = null
                }
            }
    }

    /**
     * Picks the first found image whose product_id equals the device's osProductId. Only types 2
     * and 3 carry an animation; for those it returns the URL of the jsonFile media for the current
     * language code, or for "en" when no language interface is set. Any other type, or no match,
     * gives null.
     */
    private fun getFoundAnimationUrl(): String? {
        val foundImage = viewModel.findMyDeviceEntity?.found_images?.firstOrNull {
            it.product_id == args.device.osProductId
        }
        return if ((foundImage?.type == 2 || foundImage?.type == 3)) {
            foundImage?.jsonFile?.toMediaContent(
                CommonEventDisposeUtils.languageInterface?.languageCode ?: "en"
            )?.URL
        } else {
            null
        }
    }

    /**
     * Tints every layer of the search animation with the theme color commonBackgroundColor7.
     */
    private fun setSearchAnimationColorFilter() {
        val typedValue = TypedValue()
        requireContext().theme.resolveAttribute(
            R.attr.commonBackgroundColor7,
            typedValue,
            true
        )
        // A theme attribute may resolve to a color resource reference (non-zero resourceId), which
        // must be looked up, or to an inline color, which is already in typedValue.data.
        val color = if (typedValue.resourceId != 0) {
            ResourcesCompat.getColor(resources, typedValue.resourceId, requireContext().theme)
        } else {
            typedValue.data
        }
        // The old callback is cleared first so tints do not stack when the search animation is
        // restarted; KeyPath("**") matches every layer.
        requireView().findViewById<LottieAnimationView>(R.id.lottie_search)
            .clearValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER)
        requireView().findViewById<LottieAnimationView>(R.id.lottie_search)
            .addValueCallback(
                KeyPath("**"),
                LottieProperty.COLOR_FILTER,
                LottieValueCallback(SimpleColorFilter(color))
            )
    }

    /**
     * Used before a found animation is loaded, so that animation keeps its own colors instead of
     * the search tint.
     */
    private fun clearSearchAnimationColorFilter() {
        requireView().findViewById<LottieAnimationView>(R.id.lottie_search)
            .clearValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER)
    }

    /**
     * Fills the found layout. Title and description come from the entity's text keys through the
     * language interface with _DeviceName_ replaced by showName, falling back to name and then to
     * an empty string. Example: a text "Found _DeviceName_" with showName "Mini" becomes "Found
     * Mini". Without a key, string resources receive the trimmed showName.
     */
    private fun setFound() {
        requireView().findViewById<LinearLayout>(R.id.llContent).visibility = View.VISIBLE
        val foundTitle = viewModel.findMyDeviceEntity?.found_title
        if (!foundTitle.isNullOrBlank()) {
            val title = CommonEventDisposeUtils.languageInterface?.getText(foundTitle) ?: ""
            requireView().findViewById<TextView>(R.id.tv_title).text = title.replace(
                "_DeviceName_", viewModel.device.showName ?: viewModel.device.name ?: ""
            )
        } else {
            requireView().findViewById<TextView>(R.id.tv_title).text =
                context?.getString(
                    R.string.find_my_device_status_connected_faq,
                    viewModel.device.showName?.trim()
                )
        }

        val foundDesc = viewModel.findMyDeviceEntity?.found_desc
        if (!foundDesc.isNullOrBlank()) {
            val desc = CommonEventDisposeUtils.languageInterface?.getText(foundDesc) ?: ""
            requireView().findViewById<TextView>(R.id.tv_desc).text = desc.replace(
                "_DeviceName_", viewModel.device.showName ?: viewModel.device.name ?: ""
            )
        } else {
            requireView().findViewById<TextView>(R.id.tv_desc).text =
                context?.getString(
                    R.string.find_my_device_instruction_connected_faq,
                    viewModel.device.showName?.trim()
                )
        }
        requireView().findViewById<LottieAnimationView>(R.id.lottie_search).visibility =
            View.INVISIBLE
        requireView().findViewById<LinearLayout>(R.id.ll_found).let {
            it.visibility = View.VISIBLE
        }
        requireView().findViewById<ImageView>(R.id.iv_found_arrow).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_mid).visibility = View.GONE
        requireView().findViewById<Button>(R.id.tv_done).visibility = View.VISIBLE
        // Uses the same product match as getFoundAnimationUrl. The image URL falls back to the
        // first found image in the list, even when that image belongs to another product.
        val foundImage = viewModel.findMyDeviceEntity?.found_images?.firstOrNull {
            it.product_id == args.device.osProductId
        }
        var imagePath = foundImage?.image_url ?: viewModel.findMyDeviceEntity?.found_images?.firstOrNull()?.image_url
        var jsonAudio = foundImage?.jsonFile
        val animationUrl = getFoundAnimationUrl()
        // With no image URL and no jsonFile, the device image comes from locally stored product
        // properties; ll_found stays visible, so the shake animation below still starts.
        if (imagePath.isNullOrBlank() && jsonAudio == null) {
            // Fall back to the locally stored product image
            context?.let {
                val item =
                    it.readProductPropertyFromLocal(viewModel.device.osProductId)
                item?.let { property ->
                    Glide.with(requireContext())
                        .load(property.productImage)
                        .into(requireView().findViewById<CommonResizableImageView>(R.id.iv_device_img))
                }
            }
        } else {
            // Types 2 and 3 replace the image layout with the found animation played from URL and
            // flanked by the two side images.
            if (foundImage?.type == 2 || foundImage?.type == 3) {

                requireView().findViewById<LottieAnimationView>(R.id.lottie_search)
                    .let { lottie ->
                        requireView().findViewById<LinearLayout>(R.id.ll_found).visibility =
                            View.GONE
                        requireView().findViewById<CommonResizableImageView>(R.id.lottie_searchLeft).visibility = View.VISIBLE
                        requireView().findViewById<CommonResizableImageView>(R.id.lottie_searchRight).visibility = View.VISIBLE
                        lottie.visibility = View.VISIBLE
                        // Type 3 repeats 1000 times after the first play; type 2 uses 0 and plays
                        // once.
                        lottie.repeatCount = if (foundImage?.type == 3) 1000 else 0
                        // Clears earlier listeners and the search tint before the new composition
                        // is set, so only one listener plays it and its colors are untouched.
                        lottie.removeAllLottieOnCompositionLoadedListener()
                        clearSearchAnimationColorFilter()
                        lottie.setAnimationFromUrl(animationUrl)
                        // Playback waits for the composition to load and starts from progress 0,
                        // so a cached composition and a freshly fetched one behave the same.
                        lottie.addLottieOnCompositionLoadedListener {
                            lottie.progress = 0f
                            lottie.playAnimation()
                        }
                    }
                // Returns early because ll_found is GONE on this path and the shake animation does
                // not apply.
                return
            }
            // Normal Image
            requireView().findViewById<CommonResizableImageView>(R.id.iv_device_img_left).visibility = View.GONE
            requireView().findViewById<CommonResizableImageView>(R.id.iv_device_img_right).visibility = View.GONE
            requireView().findViewById<CommonResizableImageView>(R.id.iv_device_img)
                .setWidthAndHeight(DensityUtils.dp2px(150), DensityUtils.dp2px(100))
            Glide.with(requireContext())
                .load(imagePath)
                .into(requireView().findViewById<CommonResizableImageView>(R.id.iv_device_img))

        }

        // Shakes only when ll_found is visible, which holds for the local-image and static-image
        // paths.
        requireView().findViewById<LinearLayout>(R.id.ll_found).let {
            if(it.visibility == View.VISIBLE){
                startFoundAnimation()
            }
        }

    }

    /**
     * Moves rl_found horizontally between +10 and -10 px in 100 ms steps. A repeatCount of 1000
     * means 1001 runs, about 100 s of shaking in total.
     */
    private fun startFoundAnimation() {
        // Function to start the animation
        val animation = TranslateAnimation(
            10f,
            -10f, // Entire container offset X
            0f,
            0f // Entire container offset Y
        ).apply {
            duration = 100 // Animation duration in milliseconds
            repeatCount = 1000 // Repeat the animation 1000 times
            interpolator = LinearInterpolator() // Set the interpolator
        }
        // Apply the animation to the container
        requireView().findViewById<RelativeLayout>(R.id.rl_found).startAnimation(animation)
    }

    /**
     * Sets the toolbar title from args.functionNameKey. The back arrow and the Done button both go
     * through onBackPressed, so the device is stopped before leaving.
     */
    private fun setListeners() {
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).apply {
            titleText.text = getUiStringText(args.functionNameKey)
            setClickListenersLeft {
                onBackPressed()
            }
        }
        requireView().findViewById<Button>(R.id.tv_done).setSafeOnClickListener {
            onBackPressed()
        }

    }

    /**
     * Each emitted state takes exactly one branch of the chain below, so only states that match
     * none of the earlier checks reach render.
     */
    private fun setObservers() {
        viewModel.viewState.observe(viewLifecycleOwner) {
            // Charging shows a popup whose "ok" button disconnects and leaves the screen through
            // onDialogButtonClick.
            if (it.connectionState == ConnectionState.Charging) {
                showMessage(
                    getString(R.string.Alert),
                    getString(R.string.device_charging_desc)
                )
            } else if (it.connectionState is ConnectionState.ConnectedNeedOTA) {
                checkFirmwareVersionAndBatteryLevel()
            } else if (it.connectionState == ConnectionState.DeviceReady) {
                viewModel.viewModelScope.launch{
                    applyConnectionState(it)
                }
            } else if (it.connectionState == ConnectionState.Disconnected) {
                // During an OTA the status dialog handles the disconnect itself; otherwise the
                // lost-connection message appears only after the device was marked found.
                if (autoOtaNewInstance?.isVisible == true) {
                    autoOtaNewInstance?.disconnect()
                } else if (isFound) {
                    showMessage(
                        getString(R.string.error_device_disconnected),
                        getString(R.string.connection_losst)
                    )
                }
            } else {
                render(it)
            }
        }
        // Devices that report canRecoverableTreatmentType2 first check for an unfinished
        // treatment; all others go straight to the found layout.
        viewModel.readUsageLogEvent.observe(viewLifecycleOwner) {
            if (viewModel.device.canRecoverableTreatmentType2()) {
               checkTreatmentStatus()
            } else {
                setFoundAndStartFindMyAction()
            }
        }
        // The event's value is ignored; each emission triggers a usage-log read.
        viewModel.navigateConnectDevicesEvent.observe(viewLifecycleOwner) {
            foundMyDevice()
        }
    }

    /**
     * Shared end point of every treatment-status branch: the found layout is drawn first, then the
     * view model starts the find action.
     */
    private fun setFoundAndStartFindMyAction(){
        setFound()
        viewModel.startFindMyAction()
    }

    /**
     * Reads the treatment state over BLE. Any result other than Success, an empty reply, a reply
     * starting with "0000", a reply the parser cannot turn into a bean, or a bean with
     * currentState 0 leads to the found layout. Only a parsed bean with another currentState opens
     * the continue dialog.
     */
    private fun checkTreatmentStatus() {
        viewModel.viewModelScope.launch {
            when (val response = viewModel.readTreatment()) {
                is BaseResult.Success<*> -> {
                    // The Success payload is treated as a ByteArray and turned into a hex string
                    // for the prefix check and the parser.
                    val data = (response.value as ByteArray).joinToHexadecimalString()
                    Log.d("TreatmentStatus", data)
                    if (data.startsWith("0000") || data.isBlank()) {
                        setFoundAndStartFindMyAction()
                    } else {
                        FaqTreatmentDataParseUtils.parsingReadcanRecoverableTreatmentData(
                            requireContext(),
                            viewModel.device,
                            data
                        )?.let { faqTreatmentStatusBean ->
                            if (viewModel.device.canRecoverableTreatmentType2()) {
                                if (faqTreatmentStatusBean.currentState == 0) {
                                    setFoundAndStartFindMyAction()
                                } else {
                                    showAskContinueTreatmentDialog(faqTreatmentStatusBean)
                                }
                            } else {
                                setFoundAndStartFindMyAction()
                            }

                        } ?: setFoundAndStartFindMyAction()
                    }
                }

                else -> {
                    // Failed or other results do not block the screen; the found flow continues.
                    setFoundAndStartFindMyAction()
                }
            }
        }
    }

    /**
     * Opens the advanced treatment page for the first filtered local function that uses a progress
     * display type, passing the device and the treatment flag as specialMark. A missing function,
     * a null result from navigate, or any exception falls back to the found layout.
     */
    private fun actionToGlobalCommonAdvancedFragment(faqTreatmentStatusBean: FaqTreatmentStatusBean) {
        try {
            val baseInfoFunction = context?.let {
                it.readProductFunctionsListFromLocal(viewModel.device.osProductId)
            }?.let {
                GlobalAllDevicesFragment.filterFunctions(it)
            }?.firstOrNull {
                FaqTreatmentDataParseUtils.isProgressDisplayTypeFunction(it.targetPageIndexAndroid)
            }
            if (baseInfoFunction != null) {
                val bundle = bundleOf(
                    "device" to viewModel.device,
                    "commonArgs" to CommonNavArgs(
                        functionNameKey = baseInfoFunction.functionNameKey,
                        targetIndex = baseInfoFunction.targetPageIndexAndroid,
                        specialMark = faqTreatmentStatusBean.treatmentFlag?.toString(),
                        source = "device index"
                    )
                )
                // navigate returning null is treated as a failed navigation, and the elvis
                // operator falls back to the found flow.
                navigate(
                    R.id.action_findMyDeviceNewFragment_to_common_advanced_graph,
                    bundle
                ) ?: setFoundAndStartFindMyAction()
            } else {
                setFoundAndStartFindMyAction()
            }
        } catch (e: Exception) {
            // Exceptions are only logged; the found flow runs so the screen does not stall.
            Log.d("totalTime", e.toString())
            setFoundAndStartFindMyAction()
        }

    }

    /**
     * Shows a non-cancelable resume dialog built from the treatment bean; duration and totalTime
     * are passed as strings and later drive the progress bar.
     */
    private fun showAskContinueTreatmentDialog(faqTreatmentStatusBean: FaqTreatmentStatusBean) {
        val duration = "${faqTreatmentStatusBean.duration}"
        val total = "${faqTreatmentStatusBean.totalTime}"
        // Hides the content behind the dialog; setFound makes llContent visible again on any path
        // that continues to the found layout.
        requireView().findViewById<LinearLayout>(R.id.llContent).visibility = View.INVISIBLE
        // Button clicks pass this fragment and the bean to proModeDialogClick together with the
        // button tag.
        PopUpFragment.newInstance { fragment, tag ->
            proModeDialogClick(this, faqTreatmentStatusBean, fragment, tag)
        }.apply {
            setLine(false)
            setMessage(this@FindMyDeviceFragment.getString(R.string.treatment_continue_title))
            setupTreatmentContinueDialogView(
                this,
                duration,
                total,
                faqTreatmentStatusBean.treatmentFlag?.toString()
            )
            addButton1(
                "treatment_continue_confirm",
                this@FindMyDeviceFragment.getString(R.string.treatment_continue_confirm),
                R.color.color_ffffff,
                R.color.color_323F49
            )
            addButton2(
                "treatment_continue_cancel",
                this@FindMyDeviceFragment.getString(R.string.treatment_continue_cancel),
                R.color.color_425563,
                com.dorrefen.foreoasianapp.appresourcelib.R.color.color_EFF2F3
            )
            // Not cancelable, so the dialog closes only through one of its two buttons.
            setCancelable(false)
        }.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * Confirm on a type-2 device navigates to the advanced page to resume. Cancel on a type-2
     * device awaits viewModel.allFunctions and then shows the found layout. The dialog is
     * dismissed after any tag, including unknown ones.
     */
    private fun proModeDialogClick(
        fragment: FindMyDeviceFragment,
        bean: FaqTreatmentStatusBean,
        dialogFragment: DialogFragment,
        tag: String
    ) {
        when (tag) {
            "treatment_continue_confirm" -> {
                if(fragment.viewModel.device.canRecoverableTreatmentType2()){
                    fragment.actionToGlobalCommonAdvancedFragment(bean)
                }else{
                    fragment.viewModel.viewModelScope.launch {
                        fragment.viewModel.allFunctions()
                        fragment.setFoundAndStartFindMyAction()

                    }
                }
            }
            "treatment_continue_cancel" -> {
                if(fragment.viewModel.device.canRecoverableTreatmentType2()){
                    fragment.viewModel.viewModelScope.launch {
                        fragment.viewModel.allFunctions()
                        fragment.setFoundAndStartFindMyAction()
                    }
                }else{
                    fragment.setFoundAndStartFindMyAction()
                }
            }
        }
        dialogFragment.dismissAllowingStateLoss()
    }

    /**
     * Adds the treatment card to the dialog only when the progress-type function is native
     * (targetPageTypeNative "1") and the device is type 2. Resources under "data" or "treatments"
     * are parsed as CommonTreatmentActionData2, and the treatment is matched by modeFlag to the
     * flag the device reported.
     */
    private fun setupTreatmentContinueDialogView(
        fragment: PopUpFragment,
        duration: String,
        totalTime: String,
        treatmentFlag: String? = null
    ) {
        val functionsListChild = context?.let {
            it.readProductFunctionsListFromLocal(
                viewModel.device.osProductId
            )
        }?.let {
            GlobalAllDevicesFragment.filterFunctions(it)
        }?.firstOrNull {
            FaqTreatmentDataParseUtils.isProgressDisplayTypeFunction(it.targetPageIndexAndroid)
        }
        if (functionsListChild != null &&  functionsListChild.targetPageTypeNative == "1") {
            functionsListChild.targetPageResources?.forEach { map ->
                if (map.key == "data" || map.key == "treatments") {
                    val value = (map.value)
                    if(viewModel.device.canRecoverableTreatmentType2()){
                        GsonUtil.jsonToBean(value, CommonTreatmentActionData2::class.java)
                            ?.let { date2 ->
                                date2.treatments?.firstOrNull {
                                    "${it.modeFlag}" == treatmentFlag
                                }?.let {
                                    setViewByTreatment(fragment, duration, totalTime, it)
                                } ?: run {
                                    // Fall back to the last treatment stored for this device
                                    val lastTreatment = CommonPreferencesUtil.getString(
                                        viewModel.device.mac + "faq_301_last_treatment_flag"
                                    )
                                    // When the reported flag matches no treatment, the flag last
                                    // saved for this MAC is tried; if that also fails, the dialog
                                    // shows only its message.
                                    date2.treatments?.firstOrNull {
                                        "${it.modeFlag}" == lastTreatment
                                    }?.let {
                                        setViewByTreatment(fragment, duration, totalTime, it)
                                    }
                                }

                            }
                    }
                }
            }
        }
    }

    /**
     * Builds the treatment card. The view is inflated without a parent, so root layout params from
     * the XML are not applied until PopUpFragment adds it.
     */
    private fun setViewByTreatment(
        fragment: PopUpFragment,
        duration: String,
        totalTime: String,
        treatment: Treatment
    ) {
        val variableView =
            LayoutInflater.from(context)
                .inflate(R.layout.layout_dialog_faq_treatment_continue_now_view, null)
        Glide.with(variableView.context)
            .load(treatment.image)
            .into(variableView.findViewById<ImageView>(R.id.ivImage))
        variableView.findViewById<AutoAdjustTextSizeByRowsTextView>(R.id.list_item_text_title).text =
            CommonEventDisposeUtils.languageInterface?.getText(treatment.titleKey ?: "")
        // Percent done, truncated: duration "300" and total "1200" give 300 / 1200 * 100 = 25.
        variableView.findViewById<ProgressBar>(R.id.progressBar).progress =
            (duration.toDouble() / totalTime.toDouble() * 100).toInt()
        // treatment.time is in seconds and a null time counts as 0. Examples: 90 s gives "1.50"
        // and then "1.5"; 120 s gives "2.00" and then "2"; 125 s gives "2.08" and then "2",
        // because the first decimal is 0.
        var minutes = String.format("%.2f", (treatment.time ?: 0) / 60.0)
        // Drop the decimals when the first one is 0, otherwise keep one
        val commaIndex = minutes.indexOf(".")
        if (commaIndex != -1) {
            val next2Char = minutes.substring(commaIndex + 1, commaIndex + 2)
            minutes = if (next2Char.equals("0", true)) {
                minutes.substring(0, commaIndex)
            } else {
                minutes.substring(0, commaIndex + 2)
            }
        }
        val key = if (CommonLibConfig.isGlobalType()) R.string.bear_treatments_duration_android else R.string.faq_treatments_duration
        val durationText =
            variableView.context.getString(key,minutes)
        // Bolds the first occurrence of the minutes text inside the localized duration sentence.
        val spannable = SpannableString(durationText)
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            durationText.indexOf(minutes),
            durationText.indexOf(minutes) + minutes.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        variableView.findViewById<TextView>(R.id.list_item_text_duration)
            .text = spannable
        // A null color list hides the LED row; a non-null list, even an empty one, shows it.
        treatment.color?.let {
            addColorChildView(variableView, it)
        } ?: kotlin.run {
            variableView.findViewById<LinearLayout>(R.id.llLedColor).visibility = View.GONE
        }

        fragment.addCustomView(variableView)
    }

    /**
     * Adds one 10 dp swatch with a 10 dp right margin for each non-null color string. Each string
     * must be in a form Color.parseColor accepts, such as "#RRGGBB"; otherwise it throws
     * IllegalArgumentException.
     */
    private fun addColorChildView(variableView: View, it: List<String?>) {
        variableView.findViewById<LinearLayout>(R.id.llLedColor).visibility = View.VISIBLE
        it.forEach { color ->
            if (color != null) {
                val defaultGradientDrawable = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    gradientType = GradientDrawable.LINEAR_GRADIENT
                    // A 60 px radius is more than half of a 10 dp side at usual densities, so each
                    // swatch draws as a circle.
                    cornerRadius = 60f
                }
                ImageView(variableView.context).apply {
                    layoutParams = LinearLayout.LayoutParams(DensityUtils.dp2px(10), DensityUtils.dp2px(10))
                    setMargin(0, 0, DensityUtils.dp2px(10), 0)
                    background = defaultGradientDrawable
                }.also {
                    // The drawable is already the view's background, so setting its color here
                    // still changes the swatch.
                    defaultGradientDrawable.setColor(Color.parseColor(color))
                    variableView.findViewById<LinearLayout>(R.id.llColorPlaceholder).addView(it)
                }
            }
        }
    }


    /**
     * Shows the generic OTA prompt for this device. Confirm starts the OTA status dialog; cancel
     * disconnects everything and leaves the screen.
     */
    internal fun showDeviceOtaFragment() {
        GlobalDeviceOtaFragment.newInstance(
            0,
            viewModel.device,
            true
        )
            .apply {
                show(childFragmentManager, "DeviceOtaFragment")

                // DialogFragment.show commits asynchronously, so the listener is attached before
                // the dialog can be clicked.
                setOnConfirmListener(object : GlobalDeviceOtaFragment.OnConfirmListener {
                    override fun onClickConfirm() {
                        startOtaActionView()
                    }

                    override fun onClickCancel() {
                        // 取消，disconnect
                        popBackDisConnectDevice()
                    }
                })
            }
    }

    /**
     * Keeps the status dialog in autoOtaNewInstance so the Disconnected branch can forward to it.
     * When the dialog reports its status, the screen disconnects and leaves.
     */
    internal fun startOtaActionView() {
        autoOtaNewInstance = GlobalOtaStatusFragment.autoOtaNewInstance(
            "FindDevice",
            viewModel.device
        )
        autoOtaNewInstance?.show(childFragmentManager, "OtaStatusFragment")
        autoOtaNewInstance?.setOtaStatusListener {
            popBackDisConnectDevice()
        }
    }

    /**
     * Disconnects and clears the BLE device list before popping, so the previous screen does not
     * see this connection.
     */
    private fun popBackDisConnectDevice() {
        viewModel.disConnectAllDevices()
        viewModel.clearAllBleDevices()
        popBackStack()
    }

    /**
     * Starts the usage-log read that leads to readUsageLogEvent; the false flag is passed through
     * unchanged.
     */
    private fun foundMyDevice() {
        viewModel.readUsageLog(viewModel.device, false)
        Log.d("test", "foundMyDevice  startFindMyAction")
    }

    /**
     * hide keeps each dialog instance for reuse instead of dismissing it, so repeated states only
     * toggle visibility.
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
            // Clears the pending navigation event once the device is ready.
            viewModel.navigateConnectDevicesEvent.value = null
        } else if (viewState.connectionState is ConnectionState.Disconnecting) {
            // A Disconnecting state leaves the screen the same way the back button does.
            onBackPressed()
        }

        if (viewState.showRetryOption) {
            retryScanDialog.show()
        } else {
            retryScanDialog.hide()
        }
    }

    /**
     * Asks the system to turn Bluetooth on; the answer comes back to onActivityResult under
     * ENABLE_BT_REQUEST_CODE.
     */
    private fun sendEnableBluetoothIntent() {
        val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        startActivityForResult(intent, ENABLE_BT_REQUEST_CODE)
    }

    /**
     * Only the Bluetooth request is handled; RESULT_OK reports Bluetooth as enabled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == ENABLE_BT_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.bluetoothEnabled()
            } else {
                // A refused or cancelled prompt is reported as not enabled.
                viewModel.bluetoothNotEnabled()
            }
        }
    }

    /**
     * The positive button opens the system Bluetooth prompt; cancelling with back or an outside
     * tap leaves the screen through onBackPressed.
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
     * Retry asks the view model to scan again; cancelling leaves the screen, as with the Bluetooth
     * dialog.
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
     * Used for charging, connection-lost and missing-device errors. Each call builds a new
     * non-cancelable popup, so the only way out is its button.
     */
    private fun showMessage(title: String, message: String) {
        popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
        popUpFragment.setCancelable(false)
        popUpFragment.dialogBasic(
            title, message,
            R.color.color_F7F0D6,
            R.color.bg_color_ff3b3b3b
        )
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * Only the "ok" tag acts: it disconnects, dismisses the popup, then leaves the screen. Any
     * other tag leaves the popup open.
     */
    internal fun onDialogButtonClick(dialogFragment: DialogFragment, tag: String) {
        if (tag == "ok") {
            viewModel.disconnectDevice()
            dialogFragment.dismissAllowingStateLoss()
            onBackPressed()
        }
    }
    //ota check
    private fun checkFirmwareVersionAndBatteryLevel() {
        // The loader is posted to the UI thread because this can run from a state change outside
        // it.
        activity?.runOnUiThread {
            showFullScreenLoading()
        }
        // The callback hides the loader in both outcomes before it decides between the update
        // dialog and continuing.
        viewModel.checkDeviceFirmwareVersionAndBatteryLevel(viewModel.device) { data ->
            hideFullScreenLoading()
            // A non-null first element means an update dialog is shown.
            if (data?.first != null) {
                showOtaFragment()
            }else{
                // Without an update, DeviceReady is posted into viewState, so the observer goes on
                // to applyConnectionState.
                viewModel.viewState.mutatePost { copy(connectionState = ConnectionState.DeviceReady) }
            }
        }

    }


    /**
     * Shows the Telink OTA dialog with the upgrade flag and release notes from the upgrade log for
     * this MAC. The "later" option is off, so the user can only upgrade or cancel.
     */
    private fun showOtaFragment() {

        // A dialog still attached from an earlier call is dismissed first, so two do not stack.
        if (mGlobalDeviceTelinkOtaFragment?.isAdded == true) {
            mGlobalDeviceTelinkOtaFragment?.dismissAllowingStateLoss()
        }

        // Runs on Main because it shows a DialogFragment and waits on getDeviceFirmwareUpgradeLog.
        viewModel.viewModelScope.launch(Dispatchers.Main) {

            // The string template turns a null MAC into the text "null" instead of failing.
            val mac: String = "${viewModel.device.mac}"
            val firmwareUpgradeLog = viewModel.getDeviceFirmwareUpgradeLog(mac)
            val canUpgrade = firmwareUpgradeLog?.canUpgrade
            val releaseNotes = firmwareUpgradeLog?.releaseNotes
            val isShowLaterOption = false

            // A missing log or upgrade flag passes 0 as canUpgrade.
            mGlobalDeviceTelinkOtaFragment =  GlobalDeviceTelinkOtaFragment.newInstance(
                canUpgrade?:0,
                viewModel.device,
                releaseNotes,
                isShowLaterOption
            )
            mGlobalDeviceTelinkOtaFragment?.show(childFragmentManager, "DeviceOtaFragment")

            // Confirm starts the OTA status dialog; cancel disconnects all devices and pops the
            // screen.
            mGlobalDeviceTelinkOtaFragment?.setOnConfirmListener(object : GlobalDeviceTelinkOtaFragment.OnConfirmListener {
                override fun onClickConfirm() {
                    startOtaActionView()
                }

                override fun onClickCancel() {
                    popBackDisConnectDevice()
                }
            })
        }

    }



    companion object {
        /**
         * Matches the Bluetooth-enable result in onActivityResult; other request codes are ignored
         * there.
         */
        private const val ENABLE_BT_REQUEST_CODE = 1
    }
}
