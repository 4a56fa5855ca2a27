/*
 * Runs the Luna 3 Men treatment picker screen. onViewCreated reads the Device argument, gives it
 * to the view model and registers observers. Each onStart then builds the ViewPager2 of massages,
 * links it to the tab dots and loads media content. Swiping a page records the chosen massage in
 * the view model and resets the ProgressButton, whose progress value decides whether a click
 * starts a download or opens the massage screen. A single popUpFragment slot is shared by the
 * error, warning and disconnect dialogs.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.luna3.treatment

import android.app.DownloadManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Content
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.luna3.Luna3MassageInfo
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseAuthFragment
import com.dorrefen.foreoapp.presentation.customview.DorrefenToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.ProgressButton
import com.dorrefen.foreoapp.presentation.customview.pop_up.PopUpFragment
import com.dorrefen.foreoapp.presentation.devices.AllDevicesFragment
import com.dorrefen.foreoapp.presentation.devices.luna.adapters.Luna3MenMassageAdapter
import com.dorrefen.foreoapp.presentation.devices.luna.luna3.BatteryViewState
import com.dorrefen.foreoapp.presentation.devices.luna.luna3.ConnectionViewState
import com.dorrefen.foreoapp.presentation.devices.luna.luna3.Luna3AdvancedViewState
import com.dorrefen.foreoapp.presentation.devices.luna.luna3.utils.Luna3FamilyMassageData
import com.dorrefen.foreoapp.presentation.utils.getDownloadProgressString
import com.dorrefen.foreoapp.presentation.utils.getProductColor
import com.dorrefen.foreoapp.presentation.utils.int2Rgb
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch
import unnamed.PreferencesUtil

/**
 * Overrides the BaseAuthFragment hooks initLayoutResId and onBackPressed and sets its
 * handleBackPressedEnable flag.
 */
class Luna3MenTreatmentFragment : BaseAuthFragment() {
    /**
     * Assigned in onViewCreated; every observer, callback and click handler below reads it, so
     * none may run before that point.
     */
    internal lateinit var viewModel: Luna3MenTreatmentViewModel

    /**
     * Filled in initUI from the device's osProductId on each start.
     */
    private var deviceColor = 0
    /**
     * Slate colour used for the button fill and progress; the progress background uses the same
     * RGB at alpha 125.
     */
    private var buttonColor = 0
    private lateinit var device: Device

    /**
     * Resolved on first access, so the fragment must be attached to a context at that moment.
     */
    private val downloadManager: DownloadManager by lazy {
        context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }

    /**
     * The item lambda does nothing; page selection reaches the view model through
     * onPageChangeCallback instead.
     */
    private val massageAdapter: Luna3MenMassageAdapter by lazy { Luna3MenMassageAdapter {} }

    /**
     * Kept so setMassageView can detach the previous mediator before attaching a new one, since
     * onStart can run more than once per view.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * One dialog slot for the whole screen; each show method replaces it only when the current one
     * is not added, so a message raised while another popup is visible is dropped.
     */
    private var popUpFragment: PopUpFragment = PopUpFragment.newInstance(this::onDialogButtonClick)

    /**
     * Keeps the view model's selected massage and position equal to the visible page. It also
     * resets the button for the new selection.
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Clears any monitors left over from the previous page's download before the selection
            // changes.
            viewModel.clearDownLoadMonitors()

            // Update viewModel data by page position
            viewModel.luna3ClickedMassageInfo = massageAdapter.data[position] as Luna3MassageInfo
            viewModel.clickedPosition = position

            // Update for selected page
            setButtonState(-1)

            viewModel.addToContentListByDownloadReference()
        }
    }

    override fun initLayoutResId(): Int {
        return R.layout.luna3men_treatment_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        handleBackPressedEnable = true

        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(Luna3MenTreatmentViewModel::class.java)

        (arguments?.getSerializable("device") as? Device)?.let {
            this.device = it
            viewModel.initDevice(device)
            // Runs after device is assigned because getFirstWarning reads its type.
            getFirstWarning()
        } ?: showMessage(
            getString(R.string.popup_error),
            getString(R.string.error_app_problem)
        )

        // Observers are bound to viewLifecycleOwner, so they are registered once per view and
        // removed with it.
        setObservers()
    }

    /**
     * Shows the Luna 3 Plus temperature warning at most once per stored preference. The flag is
     * saved before the dialog is requested, so if another popup is already showing, the warning is
     * skipped and not retried.
     */
    private fun getFirstWarning() {
        if (device.deviceType == DeviceType.Luna3Plus) {
            if (!PreferencesUtil.getBoolean("luna3plus_ems")) {
                PreferencesUtil.saveValue("luna3plus_ems", true)
                showWarningMessage(
                    getString(R.string.popup_warning),
                    getString(R.string.luna3_plus_temperature_warning)
                )
            }
        }
    }

    /**
     * onStart repeats the UI setup every time the fragment becomes visible. That is why the page
     * callback is unregistered before it is registered and the tab mediator is detached before a
     * new one is attached.
     */
    override fun onStart() {
        super.onStart()

        initUI()

        viewModel.getMediaContent()

        setListeners()
    }

    private fun initUI() {
        val title = requireView().findViewById<TextView>(R.id.title)
        title.text = getString(R.string.devices_treatments)

        deviceColor = getProductColor(requireContext(), device.osProductId)
        buttonColor = ContextCompat.getColor(requireContext(), R.color.slate)

        setUpMassagesData()

        // int2Rgb supplies red, green and blue at indices 0 to 2. Alpha 125 of 255 gives a roughly
        // half-transparent track behind the progress.
        val rgbArray = buttonColor.int2Rgb()

        requireView().findViewById<ProgressButton>(R.id.button_start_treatment).setProgressBackColor(
            Color.argb(
                125, rgbArray[0], rgbArray[1], rgbArray[2]
            )
        )
        requireView().findViewById<ProgressButton>(R.id.button_start_treatment).setProgressColor(buttonColor)
        requireView().findViewById<ProgressButton>(R.id.button_start_treatment).setButtonColor(buttonColor)
        requireView().findViewById<ProgressButton>(R.id.button_start_treatment).setOnClickListener {
            onStartClicked()
        }

        // Unregistering first stops a second onStart from adding the same callback twice.
        requireView().findViewById<ViewPager2>(R.id.view_pager_massage)
            .unregisterOnPageChangeCallback(onPageChangeCallback)
        requireView().findViewById<ViewPager2>(R.id.view_pager_massage)
            .registerOnPageChangeCallback(onPageChangeCallback)

        setViews()
    }

    /**
     * When getMassagesInfo returns null, the view model's list and selection are left as they
     * were, but the button is still reset. When it returns a list, the selection is always reset
     * to page 0.
     */
    private fun setUpMassagesData() {
        val massages = Luna3FamilyMassageData.getMassagesInfo(requireContext(), device)

        massages?.let {
            viewModel.luna3MassagesInfo = it

            // With a single massage the tabs are hidden with INVISIBLE, which keeps their layout
            // space.
            if (viewModel.luna3MassagesInfo.size == 1) {
                requireView().findViewById<TabLayout>(R.id.tab_layout).visibility =
                    View.INVISIBLE
            } else {
                requireView().findViewById<TabLayout>(R.id.tab_layout).visibility = View.VISIBLE
            }

            massageAdapter.data = viewModel.luna3MassagesInfo

            viewModel.luna3ClickedMassageInfo = viewModel.luna3MassagesInfo.first()
            viewModel.clickedPosition = 0
        }

        setButtonState(-1)

    }

    private fun setListeners() {
        requireView().findViewById<DorrefenToolbar>(R.id.toolbar).setClickListenersLeft {
            navigateBack()
        }
    }

    private fun setObservers() {
        viewModel.getViewState().observe(viewLifecycleOwner, Observer {
            render(it)
        })

        // Errors are only logged, using the popup title string as the log tag.
        viewModel.getErrorMessageEvent().observe(viewLifecycleOwner, Observer {
            it?.let { message ->
                Log.d(getString(R.string.popup_error), message)
            }
        })

        viewModel.getNoMediaContentEvent().observe(viewLifecycleOwner, Observer {
            // LunaMini3 devices get no popup when media content is missing.
            if (device.deviceType != DeviceType.LunaMini3) {
                showMessage(
                    getString(R.string.popup_error),
                    getString(R.string.error_content_problem)
                )
            }
        })

        viewModel.getConnectionViewState().observe(viewLifecycleOwner, Observer {
            render(it)
        })

        viewModel.getBatteryViewState().observe(viewLifecycleOwner, Observer {
            // A null battery level is ignored, so the toolbar keeps its last state.
            it.batteryLevel?.let { batteryLevel -> render(batteryLevel) }
        })

        viewModel.getContentList().observe(viewLifecycleOwner, Observer {
            it?.let { contentList ->
                if (contentList.isNotEmpty()) {
                    subscribeProgress(contentList)
                }
            }
        })
    }

    /**
     * Unknown shows the not-available state. Any other level is read as BatteryLevel.Value, drawn
     * in the toolbar and copied into the shared AllDevicesFragment.BATTERY_LEVEL.
     */
    private fun render(batteryLevel: BatteryLevel) {
        if (batteryLevel == BatteryLevel.Unknown) {
            requireView().findViewById<DorrefenToolbar>(R.id.toolbar).batteryView?.setNotAvailableState()
        } else {
            requireView().findViewById<DorrefenToolbar>(R.id.toolbar).batteryView?.setBatteryLevel((batteryLevel as BatteryLevel.Value).batteryLevel)
            AllDevicesFragment.BATTERY_LEVEL = (batteryLevel as BatteryLevel.Value).batteryLevel
        }
    }

    private fun onStartClicked() {
        // open the massage screen once the current media content is fully downloaded,
        // otherwise start the download
        if (requireView().findViewById<ProgressButton>(R.id.button_start_treatment).progress == 100) {
            openMassageScreen()
        } else {
            startDownload()
        }
    }

    private fun startDownload() {
        viewModel.startDownload()
    }

    /**
     * Both the clicked massage and its media content must be non-null. Only the Luna3Men device
     * type navigates, carrying a bundle from createLuna3MassageBundle; any other type shows the
     * app-problem popup.
     */
    private fun openMassageScreen() {
        val clickedMassage = viewModel.luna3ClickedMassageInfo
        val mediaContentForClicked = viewModel.getMediaContentForClicked()
        viewModel.getAudioContentForClicked()

        if (clickedMassage == null || mediaContentForClicked == null) {
            showMessage(
                getString(R.string.popup_error),
                getString(R.string.error_app_problem)
            )
            return
        }

        when (device.deviceType) {
            DeviceType.Luna3Men -> {
                navigate(
                    R.id.action_luna3MenTreatmentFragment_to_luna3MenMassageFragment,
                    Luna3FamilyMassageData.createLuna3MassageBundle(
                        device,
                        clickedMassage,
                        mediaContentForClicked
                    )
                )
            }
            else -> showMessage(
                getString(R.string.popup_error),
                getString(R.string.error_app_problem)
            )
        }
    }

    /**
     * Disconnected opens the disconnect dialog and DeviceReady requests a battery read; all other
     * connection states are ignored.
     */
    private fun render(connectionViewState: ConnectionViewState) {
        val connectionState = connectionViewState.connectionState
        when (connectionState) {
            is ConnectionState.Disconnected -> {
                showDialogDisconnect()
            }
            is ConnectionState.DeviceReady -> {
                viewModel.readBatteryLevel()
            }
            else -> {}
        }
    }

    /**
     * Uses its own button handler, so pressing OK closes the dialog and leaves the screen.
     */
    private fun showDialogDisconnect() {
        if (!popUpFragment.isAdded) {
            popUpFragment =
                PopUpFragment.newInstance(this::showDialogDisconnectButtonClick)
            popUpFragment.dialogBasic(
                getString(R.string.popup_error),
                getString(R.string.error_device_disconnected)
            )
            popUpFragment.show(childFragmentManager, "PopUpFragment")
        }
    }

    private fun showDialogDisconnectButtonClick(dialog: DialogFragment, tag: String) {
        // Only the "ok" tag acts; both branches dismiss the dialog with state loss allowed, then
        // pop the back stack.
        if (tag.compareTo("ok") == 0) {
            if (!dialog.isStateSaved) {
                dialog.dismissAllowingStateLoss()
            } else {
                dialog.dismissAllowingStateLoss()
            }

            navigateBack()
        }
    }

    private fun render(viewState: Luna3AdvancedViewState) {
        when (viewState) {
            is Luna3AdvancedViewState.Loading -> { //do nothing
            }
            is Luna3AdvancedViewState.Content -> {
                // The assignment comes first so the following call works on the newly received
                // content.
                viewModel.luna3MediaContent = viewState.mediaContent
                viewModel.addToContentListByDownloadReference()
            }
            is Luna3AdvancedViewState.Error -> {
                showMessage(
                    getString(R.string.popup_error),
                    getString(R.string.error_content_problem)
                )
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
     * Sets the progress value first, then picks the label. -1 and 0 show the download label, 100
     * shows the start label, and any other value, for example 42, shows the formatted download
     * progress. onStartClicked later reads this progress value.
     */
    internal fun setButtonState(progress: Int) {
        requireView().findViewById<ProgressButton>(R.id.button_start_treatment)?.setProgress(progress)

        when (progress) {
            -1, 0 -> {
                requireView().findViewById<ProgressButton>(R.id.button_start_treatment)?.setText(
                    getString(R.string.download_treatment)
                )
            }

            100 -> {
                requireView().findViewById<ProgressButton>(R.id.button_start_treatment)?.setText(
                    getString(R.string.start_treatment1)
                )
            }
            else -> {
                requireView().findViewById<ProgressButton>(R.id.button_start_treatment)?.setText(
                    getDownloadProgressString(requireContext(), progress)
                )
            }
        }
    }

    private fun setMassageView() {
        val viewPager = requireView().findViewById<ViewPager2>(R.id.view_pager_massage)

        viewPager
            .apply {
                adapter = massageAdapter
                // Keeps up to three pages on each side of the current one laid out, so neighbours
                // can be shown.
                offscreenPageLimit = 3
                val pageOffset =
                    this@Luna3MenTreatmentFragment.resources.getDimensionPixelOffset(R.dimen.spacing_xs).toFloat()
                // shift neighbouring pages so they peek in from the sides
                setPageTransformer { page, position ->
                    page.translationX = -pageOffset * position
                }
            }

        tabLayoutMediator?.detach()
        // The empty configure lambda leaves tabs without text, so the TabLayout only marks the
        // current page.
        tabLayoutMediator = TabLayoutMediator(requireView().findViewById<TabLayout>(R.id.tab_layout), viewPager) { _, _ -> }
        tabLayoutMediator?.attach()
    }

    private fun subscribeProgress(contentList: List<Content>) {
        // Runs in viewModelScope, so the subscription follows the view model's lifetime rather
        // than the view's.
        viewModel.viewModelScope.launch {
            subscribeProgressAction(this@Luna3MenTreatmentFragment, contentList)
        }
    }


    /**
     * Averages the per-entry progress values. For example {a: 40, b: 100} sums to 140.0, and 140.0
     * / 2 gives 70. An empty map gives 0.0 / 0, which is NaN, and NaN.toInt() is 0.
     */
    internal fun getProgress(downloadProgressMap: Map<String, Long>): Int {
        var progress = 0.0

        downloadProgressMap.forEach { entry ->
            progress += entry.value
        }

        return (progress / downloadProgressMap.size).toInt()
    }


    /**
     * Returns the first content whose name equals the clicked media's file_name, or null when none
     * match.
     */
    private fun getCurrentContent(contentList: List<Content>): Content? {
        contentList.forEach {
            if (viewModel.getClickedMedia().file_name == it.name) {
                return it
            }
        }

        return null
    }

    /**
     * True only when a content entry matches the clicked file name and also has a download
     * reference.
     */
    private fun clickedInList(contentList: List<Content>): Boolean {
        contentList.forEach {
            if (viewModel.getClickedMedia().file_name == it.name && it.downloadReference != null) {
                return true
            }
        }

        return false
    }

    /**
     * Not cancelable, so the user must press OK, which leaves the screen through
     * onDialogButtonClick.
     */
    private fun showMessage(title: String, message: String) {
        if (!popUpFragment.isAdded) {
            popUpFragment = PopUpFragment.newInstance(this::onDialogButtonClick)
            popUpFragment.dialogBasic(title, message)
            popUpFragment.show(childFragmentManager, "PopUpFragment")
            popUpFragment.isCancelable = false
        }
    }

    private fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        if (tag.compareTo("ok") == 0) {
            // Dismisses both the stored popup and the dialog passed in before going back.
            popUpFragment.dismissAllowingStateLoss()
            dialog.dismissAllowingStateLoss()
            onBackPressed()
        }
    }

    private fun showWarningMessage(title: String, message: String) {
        if (!popUpFragment.isAdded) {
            popUpFragment = PopUpFragment.newInstance(this::onWarningDialogButtonClick)
            popUpFragment.dialogBasic(title, message)
            popUpFragment.show(childFragmentManager, "PopUpFragment")
            popUpFragment.isCancelable = false
        }
    }

    /**
     * Unlike onDialogButtonClick, OK here only closes the warning and keeps the user on this
     * screen.
     */
    private fun onWarningDialogButtonClick(dialog: DialogFragment, tag: String) {
        if (tag.compareTo("ok") == 0) {
            popUpFragment.dismissAllowingStateLoss()
            dialog.dismissAllowingStateLoss()
        }
    }


    private fun navigateBack() {
        findNavController().popBackStack()
    }

    /**
     * The base class's back handling is routed to a plain navigation pop.
     */
    override fun onBackPressed() {
        navigateBack()
    }

    /**
     * Stops the download monitor, the page callback and battery notifications, and closes any open
     * popup so none outlives the view.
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
        /**
         * Bundle keys for the massage, its media content and its audio content.
         */
        const val MASSAGE_ARGUMENT = "massage"
        const val MEDIA_CONTENT_ARGUMENT = "media_content"
        const val MEDIA_CONTENT_AUDIO_ARGUMENT = "media_content_audio"
    }
}
