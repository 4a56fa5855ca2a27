/*
 * Lists the treatments for a LUNA 3-family device as swipeable pages and lets the user download
 * the selected treatment's media, then start it. onViewCreated wires the view model to the device,
 * shows a one-time warning and registers observers. onStart rebuilds the pager, button and
 * background from the navigation arguments and asks for media content. Content states feed back
 * into the view model, a non-empty content list starts progress tracking, and progress reaches the
 * button through setButtonState. The view model's selected treatment and position, the
 * page-indexed downloadProgressMap and the single popUpFragment slot are shared across these
 * paths.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.luna3.treatment

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Content
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseAuthFragment
import com.dorrefen.foreoapp.presentation.customview.DorrefenToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.ProgressButton
import com.dorrefen.foreoapp.presentation.customview.pop_up.PopUpFragment
import com.dorrefen.foreoapp.presentation.devices.AllDevicesFragment
import com.dorrefen.foreoapp.presentation.devices.luna.adapters.MassageAdapter
import com.dorrefen.foreoapp.presentation.devices.luna.luna3.ConnectionViewState
import com.dorrefen.foreoapp.presentation.devices.luna.luna3.Luna3AdvancedViewState
import com.dorrefen.foreoapp.presentation.devices.luna.luna3.utils.Luna3FamilyMassageData
import com.dorrefen.foreoapp.presentation.utils.getProductColor
import com.dorrefen.foreoapp.presentation.utils.int2Rgb
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch
import unnamed.PreferencesUtil

class Luna3TreatmentFragment : BaseAuthFragment() {

    private val args: Luna3TreatmentFragmentArgs by navArgs()
    private val device by lazy {
        args.device
    }
    private val luna3TreatmentDataBean by lazy {
        args.treatmentData
    }

    private var deviceColor = 0
    private var buttonColor = 0

    private lateinit var viewModel: Luna3TreatmentViewModel

    /**
     * Holds at most one popup at a time. Every show method replaces it only while the current one
     * is not added, so a second message arriving while a dialog is open is dropped instead of
     * stacked.
     */
    private var popUpFragment: PopUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)

    /**
     * The adapter gets an empty click handler. Selection is driven by page swipes through
     * onPageChangeCallback, not by item clicks.
     */
    private val massageAdapter by lazy {
        MassageAdapter {}
    }

    /**
     * Kept so setMassageView can detach the previous mediator before attaching a new one on each
     * onStart.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun initLayoutResId(): Int = R.layout.luna3_treatment_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        handleBackPressedEnable = true

        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(Luna3TreatmentViewModel::class.java)

        viewModel.initDevice(device)

        // Remote control is switched on only for the plus model. onBackPressed switches it off
        // again.
        if (device.isLuna3plus()) {
            viewModel.setRemoteControl(true)
        }

        getFirstWarning()
        setObservers()
    }

    override fun onStart() {
        super.onStart()

        // initUI runs on every onStart, not once, so each step in it must be safe to repeat when
        // the fragment becomes visible again.
        initUI()
        viewModel.getMediaContent()
        setListeners()
    }

    // Shows the temperature warning once for LUNA 3 plus devices
    private fun getFirstWarning() {
        val pref = PreferencesUtil
        if (device.deviceType == DeviceType.Luna3Plus) {
            val isWarningAlreadyShown = pref.getBoolean("luna3plus_ems")
            if (!isWarningAlreadyShown) {
                pref.saveValue("luna3plus_ems", true)
                showWarningMessage(getString(R.string.popup_warning), getString(R.string.luna3_plus_temperature_warning))
            }
        }

    }

    private fun initUI() {
        requireView().findViewById<DorrefenToolbar>(R.id.toolbar)
            .titleText.text = getString(R.string.devices_treatments)
        deviceColor = getProductColor(requireContext(), device.osProductId)
        buttonColor = ContextCompat.getColor(requireContext(), R.color.slate)

        setUpMassagesData()

        // int2Rgb is indexed as red, green and blue. The track behind the progress uses the same
        // colour at alpha 125 of 255, about half transparent.
        val color = buttonColor.int2Rgb()
        requireView().findViewById<ProgressButton>(R.id.button_start_treatment)
            .setProgressBackColor(Color.argb(125, color[0], color[1], color[2]))
        requireView().findViewById<ProgressButton>(R.id.button_start_treatment)
            .setProgressColor(buttonColor)
        requireView().findViewById<ProgressButton>(R.id.button_start_treatment)
            .setButtonColor(buttonColor)

        requireView().findViewById<ProgressButton>(R.id.button_start_treatment)
            .setOnClickListener { onStartClicked() }

        // Unregistering before registering keeps repeated onStart calls from adding the same
        // callback twice.
        requireView().findViewById<ViewPager2>(R.id.view_pager_massage)
            .unregisterOnPageChangeCallback(onPageChangeCallback)
        requireView().findViewById<ViewPager2>(R.id.view_pager_massage)
            .registerOnPageChangeCallback(onPageChangeCallback)

        setViews()
    }

    private fun setUpMassagesData() {
        // If the treatment data or its list is null, nothing below runs: no adapter data, no
        // selected treatment and no background load. A present list must be non-empty, because
        // first() is taken from it.
        luna3TreatmentDataBean?.luna3Treatments?.let {
            viewModel.treatmentList = it.sortedBy { treatment -> treatment.sort }
            // With a single treatment there is nothing to swipe between, so the tab indicator is
            // hidden. INVISIBLE still keeps its layout space.
            if(viewModel.treatmentList.size == 1){
                requireView().findViewById<TabLayout>(R.id.tab_layout).visibility = View.INVISIBLE
            }else{
                requireView().findViewById<TabLayout>(R.id.tab_layout).visibility = View.VISIBLE
            }
            massageAdapter.data = viewModel.treatmentList
            viewModel.mLuna3ClickedLuna3TreatmentInfo = viewModel.treatmentList.first()
            viewModel.clickedPosition = 0

            // Only a plain LUNA 3 gets its own default image. Every other device, including the
            // plus, gets the plus image.
            val luna3DefImage = if (device.isLuna3()) {
                R.drawable.img_luna_3_treatment_bg
            } else {
                R.drawable.img_luna_3p_treatment_bg
            }

            // Placeholder, error and fallback all use the device default, so the view shows either
            // the remote background or that default, whatever the load outcome.
            Glide.with(requireContext())
                .load(luna3TreatmentDataBean?.bgImage ?: "")
                .placeholder(luna3DefImage)
                .error(luna3DefImage)
                .fallback(luna3DefImage)
                .into(requireView().findViewById<AppCompatImageView>(R.id.iv_bg))
        }
    }

    private fun setListeners() {
        requireView().findViewById<DorrefenToolbar>(R.id.toolbar)
            .setClickListenersLeft { onBackPressed() }
    }

    private fun setObservers() {

        // Each stream has its own render overload, chosen by the argument type:
        // Luna3AdvancedViewState here, ConnectionViewState and BatteryLevel below.
        viewModel.viewState.observe(viewLifecycleOwner, {
            render(it)
        })

        // Errors from this stream are only logged, with the localized error title as the log tag.
        // The user sees nothing.
        viewModel.errorMessageEvent.observe(viewLifecycleOwner, {
            it?.let { message ->
                Log.d(getString(R.string.popup_error), message)
            }
        })

        // Its OK button goes through onDialogButtonClick and so leaves the screen.
        viewModel.noMediaContentEvent.observe(viewLifecycleOwner, {
            showMessage(getString(R.string.popup_error), getString(R.string.error_content_problem))
        })

        viewModel.connectionViewState.observe(viewLifecycleOwner, {
            render(it)
        })

        viewModel.batteryViewState.observe(viewLifecycleOwner, {
            // A null battery level is ignored and leaves the toolbar unchanged.
            it.batteryLevel?.let { batteryState ->
                render(batteryState)
            }
        })

        viewModel.contentList.observe(viewLifecycleOwner, {
            it?.let { pagesContent ->
                val isNotEmpty = pagesContent.isNotEmpty()

                // An empty list starts no progress subscription, so the button keeps its current
                // state.
                if (isNotEmpty) {
                    subscribeProgress(pagesContent)
                }
            }
        })
    }

    private fun render(batteryLevel: BatteryLevel) {
        when (batteryLevel) {
            is BatteryLevel.Unknown -> {
                requireView().findViewById<DorrefenToolbar>(R.id.toolbar)
                    .batteryView?.setNotAvailableState()
            }
            is BatteryLevel.Value -> {
                requireView().findViewById<DorrefenToolbar>(R.id.toolbar)
                    .batteryView?.setBatteryLevel(batteryLevel.batteryLevel)

                // Stored in a static field on AllDevicesFragment, so the last value read here is
                // visible outside this screen.
                AllDevicesFragment.BATTERY_LEVEL = batteryLevel.batteryLevel
            }
        }
    }

    private fun onStartClicked() {
        // Progress 100 means the selected treatment's content is ready, so the tap opens it. Any
        // other value starts a download instead. firebaseLog receives true for an opened treatment
        // and false for a started download.
        val statusLogs = if (requireView().findViewById<ProgressButton>(R.id.button_start_treatment)
                .progress == 100
        ) {
            openMassageScreen()
            true
        } else {
            startDownload()
            false
        }
        viewModel.firebaseLog(statusLogs)
    }

    private fun startDownload() {
        viewModel.startDownload()
    }

    private fun openMassageScreen() {
        val selectedLuna3Treatment = viewModel.mLuna3ClickedLuna3TreatmentInfo
        val treatmentInfo = selectedLuna3Treatment?.toLuna3MassageInfo()
        val mediaContentForClicked = viewModel.getMediaContentForClicked()
        val audioContentForClicked = viewModel.getAudioContentForClicked()
        val circularAudioContentForClicked = viewModel.getCircularAudioContentForClicked()

        // Only the treatment info and the video content are checked. The audio and circular audio
        // values are passed on as returned.
        if (treatmentInfo == null || mediaContentForClicked == null) {
            showMessage(getString(R.string.popup_error), getString(R.string.error_app_problem))
        } else {
            // Devices outside the LUNA 3 family get the same error popup as missing content.
            if (device.isLuna3() || device.isLuna3plus()) {
                navigate(
                    R.id.action_luna3TreatmentFragment_to_luna3MassageFragment,
                    Luna3FamilyMassageData.createLuna3MassageBundleWithAudio(
                        device,
                        treatmentInfo,
                        mediaContentForClicked,
                        audioContentForClicked,
                        selectedLuna3Treatment,
                        circularAudioContentForClicked
                    )
                )
            } else {
                showMessage(getString(R.string.popup_error), getString(R.string.error_app_problem))
            }

        }
    }

    private fun render(state: ConnectionViewState) {
        // A ready device triggers a battery read, and a disconnect shows a blocking dialog. All
        // other connection states are ignored.
        when (state.connectionState) {
            is ConnectionState.DeviceReady -> {
                viewModel.readBatteryLevel()
            }

            is ConnectionState.Disconnected -> {
                showDialogDisconnect()
            }

            else -> {

            }
        }
    }

    private fun showDialogDisconnect() {
        // Its OK button pops the back stack directly and does not go through onBackPressed, so
        // setRemoteControl(false) is not called on this path.
        if (!popUpFragment.isAdded) {
            popUpFragment = PopUpFragment.newInstance(::showDialogDisconnectButtonClick)
            popUpFragment.dialogBasic(getString(R.string.popup_error), getString(R.string.error_device_disconnected))
            popUpFragment.show(childFragmentManager, "PopUpFragment")
        }
    }

    private fun showDialogDisconnectButtonClick(dialog: DialogFragment, tag: String) {
        // Any tag other than "ok" leaves the dialog open.
        if (tag.compareTo("ok") == 0) {
            dialog.dismissAllowingStateLoss()
            navigateBack()
        }
    }

    private fun render(state: Luna3AdvancedViewState) {
        // Loading needs no UI change. Content stores the media on the view model and rebuilds the
        // content list from it, which can feed the contentList observer and so the progress
        // subscription.
        when (state) {
            is Luna3AdvancedViewState.Loading -> {

            }

            is Luna3AdvancedViewState.Content -> {
                viewModel.luna3MediaContent = state.mediaContent
                viewModel.addToContentListByDownloadReference()
            }

            is Luna3AdvancedViewState.Error -> {
                showMessage(getString(R.string.popup_error), getString(R.string.error_content_problem))
            }
        }
    }

    private fun setViews() {
        setMassageViews()
    }

    private fun setMassageViews() {
        setMassageView()
    }

    /**
     * Maps a progress value to button text and progress. For -1 or 0: if a download is running,
     * show "downloading" at progress 0, otherwise "download" at -1. For 100: show "start". For any
     * other value, e.g. 42: show 42 only while downloading, otherwise reset to "download" at -1.
     */
    fun setButtonState(process: Int) {
        when (process) {
            (-1), 0 -> {
                if (viewModel.isDownLoadStatus()) {
                    requireView().findViewById<ProgressButton>(R.id.button_start_treatment)
                        ?.text = getString(R.string.downloading_treatment)

                    requireView().findViewById<ProgressButton>(R.id.button_start_treatment)
                        ?.setProgress(0)
                } else {
                    requireView().findViewById<ProgressButton>(R.id.button_start_treatment)
                        ?.text = getString(R.string.download_treatment)

                    requireView().findViewById<ProgressButton>(R.id.button_start_treatment)
                        ?.setProgress(-1)
                }
            }
            100 -> {
                requireView().findViewById<ProgressButton>(R.id.button_start_treatment)
                    ?.text = getString(R.string.start_treatment1)

                requireView().findViewById<ProgressButton>(R.id.button_start_treatment)
                    ?.setProgress(process)
            }
            else -> {
                if (viewModel.isDownLoadStatus()) {
                    requireView().findViewById<ProgressButton>(R.id.button_start_treatment)
                        ?.text = getString(R.string.downloading_treatment)

                    requireView().findViewById<ProgressButton>(R.id.button_start_treatment)
                        ?.setProgress(process)
                } else {
                    requireView().findViewById<ProgressButton>(R.id.button_start_treatment)
                        ?.text = getString(R.string.download_treatment)

                    requireView().findViewById<ProgressButton>(R.id.button_start_treatment)
                        ?.setProgress(-1)
                }
            }
        }
    }

    private fun setMassageView() {
        val viewPager = requireView().findViewById<ViewPager2>(R.id.view_pager_massage)
        viewPager.adapter = massageAdapter
        // Keeps up to three pages on each side of the current one alive, so nearby pages are not
        // rebuilt while swiping.
        viewPager.offscreenPageLimit = 3
        tabLayoutMediator?.detach()
        // The empty configure block leaves tabs without text, giving one indicator per page. The
        // old mediator is detached first so two mediators never drive the same TabLayout.
        tabLayoutMediator = TabLayoutMediator(
            requireView().findViewById<TabLayout>(R.id.tab_layout),
            requireView().findViewById<ViewPager2>(R.id.view_pager_massage)
        ) { _, _ ->
        }
        tabLayoutMediator?.attach()
    }

    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Monitors for the previous page are cleared before the selection changes. The new
        // treatment and position are set before the content list is rebuilt, so that rebuild works
        // on the newly shown page.
        override fun onPageSelected(position: Int) {
            viewModel.clearDownLoadMonitors()

            viewModel.mLuna3ClickedLuna3TreatmentInfo =
                massageAdapter.data[position]

            viewModel.clickedPosition = position
            // A page with no recorded progress is shown as not downloaded (-1).
            setButtonState(downloadProgressMap[position] ?: -1)
            viewModel.addToContentListByDownloadReference()
        }
    }

    private fun subscribeProgress(pagesContent: List<Content>) {
        // Runs in the view model's scope rather than the view's, and passes this fragment so
        // progress can be pushed back through setButtonState.
        viewModel.viewModelScope.launch {
            viewModel.subscribeProgress(this@Luna3TreatmentFragment, pagesContent)
        }
    }

    // Average of all download progress values
    internal fun getProgress(progressMap: Map<String, Long>): Int {
        var totalProgress = 0.0

        for (entry in progressMap.entries)
            totalProgress += entry.value

        // The average is truncated, e.g. values 40 and 95 give 135 / 2 = 67.5, returned as 67. An
        // empty map divides 0.0 by 0, giving NaN, which toInt() turns into 0.
        return (totalProgress / progressMap.size).toInt()
    }

    private fun showMessage(title: String, message: String) {
        if (!popUpFragment.isAdded) {
            popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
            popUpFragment.dialogBasic(title, message)
            popUpFragment.show(childFragmentManager, "PopUpFragment")
            // Not cancelable, so the dialog closes only through its button and therefore through
            // onDialogButtonClick.
            popUpFragment.isCancelable = false
        }
    }

    private fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        if (tag.compareTo("ok") == 0) {
            // Both the stored popup and the dialog that raised the click are dismissed before the
            // fragment leaves the screen.
            popUpFragment.dismissAllowingStateLoss()
            dialog.dismissAllowingStateLoss()
            onBackPressed()
        }
    }

    private fun showWarningMessage(title: String, message: String) {
        if (!popUpFragment.isAdded) {
            // Unlike showMessage, the OK button of this dialog only closes it and keeps the user
            // on the treatment screen.
            popUpFragment = PopUpFragment.newInstance(::onWarningDialogButtonClick)
            popUpFragment.dialogBasic(title, message)
            popUpFragment.show(childFragmentManager, "PopUpFragment")
            popUpFragment.isCancelable = false
        }
    }

    private fun onWarningDialogButtonClick(dialog: DialogFragment, tag: String) {
        if (tag.compareTo("ok") == 0) {
            popUpFragment.dismissAllowingStateLoss()
            dialog.dismissAllowingStateLoss()
        }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    override fun onBackPressed() {
        // Remote control is switched off before leaving, pairing with setRemoteControl(true) in
        // onViewCreated.
        viewModel.setRemoteControl(false)
        navigateBack()
    }

    /**
     * Releases what onViewCreated and onStart set up: the view model's monitors, the page
     * callback, battery notifications and any open popup. requireView() still returns the view
     * here, because the fragment clears it only after onDestroyView returns.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.unregisterMonitor()
        requireView().findViewById<ViewPager2>(R.id.view_pager_massage)
            .unregisterOnPageChangeCallback(onPageChangeCallback)
        viewModel.stopBatteryLevelNotifications()
        if (popUpFragment.isAdded) {
            popUpFragment.dismissAllowingStateLoss()
        }
    }

    companion object {
        const val MASSAGE_ARGUMENT = "massage"
        const val MEDIA_CONTENT_ARGUMENT = "media_content"
        const val MEDIA_CONTENT_AUDIO_ARGUMENT = "media_content_audio"
        const val MEDIA_CONTENT_CIRCULAR_AUDIO_ARGUMENT = "media_content_circular_audio"
        const val TREATMENT = "treatment"
    }

    /**
     * Progress per pager position, read when a page is selected. A position with no entry is
     * treated as -1.
     */
    val downloadProgressMap = mutableMapOf<Int, Int>()
}
