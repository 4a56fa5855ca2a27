/*
 * Presents a swipeable list of treatments for a Bear-type device and lets the user either download
 * each treatment's content or, once the content is available, continue to a settings screen.
 * onViewCreated passes the device and action data from the arguments to the view model, then
 * builds the pager, the listeners and the observers in that order. The view model's selectPosition
 * and dataAndDownloadStateList are shared state: page changes set the position, and the button's
 * text, clickability and click action all come from the list entry at that position. Observers
 * react to disconnects, to download state updates and to battery readings.
 */
package com.dorrefen.foreoapp.presentation.devices.bear_family

import android.os.Bundle
import android.view.View

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.BearFamilyActionDataItem
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseAuthFragment
import com.dorrefen.foreoapp.presentation.customview.pop_up.PopUpFragment
import com.dorrefen.foreoapp.presentation.devices.AllDevicesFragment
import com.dorrefen.foreoapp.presentation.devices.treatment.adapter.TreatmentAdapter
import com.dorrefen.foreoapp.presentation.devices.treatment.bean.BearFamilyAdvancedViewState
import com.dorrefen.foreoapp.presentation.devices.treatment.bean.ContentDataAndDownloadState
import com.dorrefen.foreoapp.presentation.utils.getDownloadProgressString
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.android.synthetic.main.bear_family_advanced_fragment.*

class BearFamilyAdvancedFragment : BaseAuthFragment() {

    private lateinit var viewModel: BearFamilyAdvancedViewModel
    private lateinit var treatmentsAdapter: TreatmentAdapter
    // Created with the fragment; each message replaces it with a new instance, so this field
    // always refers to the latest dialog, which onDestroyView dismisses.
    private var popUpFragment = PopUpFragment.newInstance(this::onDialogButtonClick)

    override fun initLayoutResId(): Int {
        return R.layout.bear_family_advanced_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[BearFamilyAdvancedViewModel::class.java]
        // run yields true only when both arguments are present and have the expected types; a null
        // bundle gives false through the elvis operator, so no UI setup happens and only the error
        // dialog is shown.
        val initialized = arguments?.run {
            val device = getSerializable("device") as? Device
            val actionData = getSerializable("actionData") as? String
            if (device != null && actionData != null) {
                // Must run before initUI, which reads bgImageUrl and treatmentList from the view
                // model.
                viewModel.initDevice(device, actionData)
                initUI(device)
                setListeners()
                setObservers()
                true
            } else {
                false
            }
        } ?: false
        if (!initialized) {
            val title = getString(R.string.popup_error)
            val message = getString(R.string.error_app_problem)
            showMessage(title, message)
        }
    }

    private fun initUI(device: Device) {
        // The same drawable serves as placeholder, fallback and error image, so the background is
        // filled while loading, when the URL is null and when loading fails.
        val fallbackImage = if (device.deviceType == DeviceType.Bear)
            R.drawable.img_bg_treatment_bear
        else
            R.drawable.img_bg_treatment_bear_mini
        Glide.with(requireContext())
            .load(viewModel.bgImageUrl)
            .placeholder(fallbackImage)
            .fallback(fallbackImage)
            .error(fallbackImage)
            .into(view_image_bg_treatment)
        treatmentsAdapter = TreatmentAdapter(requireContext(), viewModel.treatmentList)
        view_pager_treatments.adapter = treatmentsAdapter
        view_pager_treatments.registerOnPageChangeCallback(onPageChangeCallback)
        // The empty configuration lambda leaves the tabs without text or icons.
        TabLayoutMediator(tab_layout, view_pager_treatments) { _, _ -> }.attach()
    }

    /**
     * 根据治疗内容状态设置按钮：可用、下载中（显示下载进度）或需要下载
     */
    private fun setButtonState(state: ContentDataAndDownloadState.TreatmentDownloadState) {
        // Three cases: Available clears the progress (-1) and offers to start; Downloading blocks
        // clicks and shows progress, e.g. downloadProgress 40 sets the bar to 40 and builds the
        // label from 40; otherwise the button offers a download. Both non-downloading cases make
        // the button clickable again after startDownload blocked it.
        if (state.Available) {
            //可用状态
            button_start_treatment.isClickable = true
            button_start_treatment?.setProgress(-1)
            button_start_treatment?.text = getString(R.string.start_treatment1)
        } else {
            if (state.Downloading) {
                //下载状态
                button_start_treatment.isClickable = false
                button_start_treatment?.reset()
                button_start_treatment?.setProgress(state.downloadProgress)
                button_start_treatment?.text = getDownloadProgressString(requireContext(), state.downloadProgress)
            } else {
                //不可用状态
                button_start_treatment.isClickable = true
                button_start_treatment?.setProgress(-1)
                button_start_treatment?.text = getString(R.string.download_treatment)
            }
        }
    }

    private fun setListeners() {
        toolbar.setClickListenersLeft(this::navigateBack)
        button_start_treatment.setOnClickListener { onStartTreatmentClicked() }
    }

    private fun setObservers() {
        viewModel.connectionStateLiveData.observe(viewLifecycleOwner) {
            if (it == ConnectionState.Disconnected) {
                val notConnectedTitle = getString(R.string.popup_error)
                val notConnectedMessage = getString(R.string.error_device_disconnected)
                showDisconnectedMessage(notConnectedTitle, notConnectedMessage)
            }
        }
        viewModel.updateButtonStateLiveData.observe(viewLifecycleOwner) {
            // The emitted value is ignored; the button is rebuilt from the entry at the current
            // selectPosition, which must be a valid index into the list.
            val state = viewModel.dataAndDownloadStateList[viewModel.selectPosition].state
            setButtonState(state)
        }
        viewModel.stateLiveData.observe(viewLifecycleOwner) {
            render(it)
        }
    }

    private fun render(state: BearFamilyAdvancedViewState) {
        if (state.batteryLevel == BatteryLevel.Unknown) {
            toolbar.batteryView?.setNotAvailableState()
        } else {
            // Known levels are shown in the toolbar and also stored in the static
            // AllDevicesFragment.BATTERY_LEVEL.
            toolbar.batteryView?.setBatteryLevel((state.batteryLevel as BatteryLevel.Value).batteryLevel)
            AllDevicesFragment.BATTERY_LEVEL = (state.batteryLevel as BatteryLevel.Value).batteryLevel
        }
    }

    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Download monitors are cleared before the position changes; the button is then drawn
            // from the stored state of the new page, and checkDataIsDownloaded checks that page
            // again.
            viewModel.clearDownLoadMonitors()
            viewModel.selectPosition = position
            val state = viewModel.dataAndDownloadStateList[position].state
            setButtonState(state)
            viewModel.checkDataIsDownloaded(position)
        }
    }

    private fun onStartTreatmentClicked() {
        val maxSize = viewModel.dataAndDownloadStateList.size
        val currentPosition = viewModel.selectPosition
        // Rejects a position outside the list; with an empty list (size 0) every position returns
        // here.
        if (currentPosition < 0 || maxSize <= currentPosition) {
            return
        }

        val isTreatmentAvailable = viewModel.dataAndDownloadStateList[viewModel.selectPosition].state.Available
        if (isTreatmentAvailable) {
            navigateToSettingsScreen()
        } else {
            startDownload()
        }
        // Logs whether the click started a treatment (true) or a download (false).
        viewModel.firebaseLog(isTreatmentAvailable)
    }

    private fun startDownload() {
        // Clicks are blocked at once, so repeated taps cannot call startDownloading again;
        // setButtonState makes the button clickable again when the state is no longer Downloading.
        button_start_treatment.isClickable = false
        viewModel.startDownloading()
    }

    private fun navigateToSettingsScreen() {
        if (viewModel.isDeviceConnectedAndReady()) {
            // The block runs only while the fragment is at least resumed, so navigation does not
            // happen from a stopped fragment.
            lifecycleScope.launchWhenResumed {
                // The selected item is cast to BearFamilyActionDataItem; its video picks the media
                // content and its title is passed to the next screen.
                val actionData = viewModel.dataAndDownloadStateList[viewModel.selectPosition].actionDataItem as BearFamilyActionDataItem
                val mediaContent = viewModel.getMediaContent(actionData.video)
                val preflightEMSLevels = viewModel.preflightEMSLevels
                // If the media content or the preflight EMS levels are missing, the click ends
                // here without navigating or showing a message.
                if (mediaContent == null || preflightEMSLevels == null) {
                    return@launchWhenResumed
                }

                val action = BearFamilyAdvancedFragmentDirections
                    .actionBearFamilyAdvancedFragmentToBearFamilySettingsFragment(
                        viewModel.device,
                        actionData.title,
                        mediaContent,
                        actionData,
                        preflightEMSLevels
                    )
                navigate(action)
            }
        } else {
            val notConnectedTitle = getString(R.string.popup_error)
            val notConnectedMessage = getString(R.string.error_device_disconnected)
            showDisconnectedMessage(notConnectedTitle, notConnectedMessage)
        }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    override fun onDestroyView() {
        viewModel.unregisterMonitor()
        // dismissAllowingStateLoss avoids the IllegalStateException that a plain dismiss throws
        // after the state has been saved.
        if (popUpFragment.isAdded) {
            popUpFragment.dismissAllowingStateLoss()
        }
        // Removed here because the pager is destroyed with the view, while the callback belongs to
        // the fragment.
        view_pager_treatments.unregisterOnPageChangeCallback(onPageChangeCallback)
        super.onDestroyView()
    }

    private fun showDisconnectedMessage(title: String, message: String) {
        if (popUpFragment.isAdded) {
            popUpFragment.dismissAllowingStateLoss()
        }
        // A new non-cancelable dialog is shown, so the user can only leave it through its button;
        // the old one is dismissed first so that only one dialog is tracked.
        popUpFragment = PopUpFragment.newInstance(this::onDialogDisconnectedButtonClick)
        popUpFragment.dialogBasic(title, message)
        popUpFragment.isCancelable = false
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    private fun onDialogDisconnectedButtonClick(fragmentDialog: DialogFragment, tag: String) {
        // Only an exact "ok" tag closes the dialog and pops the back stack; any other tag leaves
        // the dialog open.
        if (tag.compareTo("ok") == 0) {
            fragmentDialog.dismissAllowingStateLoss()
            navigateBack()
        }
    }

    private fun showMessage(title: String, message: String) {
        if (popUpFragment.isAdded) {
            popUpFragment.dismissAllowingStateLoss()
        }

        // Same flow as showDisconnectedMessage, but with onDialogButtonClick, which also closes
        // the dialog and leaves on "ok".
        popUpFragment = PopUpFragment.newInstance(this::onDialogButtonClick)
        popUpFragment.dialogBasic(title, message)
        popUpFragment.isCancelable = false
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    private fun onDialogButtonClick(fragmentDialog: DialogFragment, tag: String) {
        if (tag.compareTo("ok") == 0) {
            fragmentDialog.dismissAllowingStateLoss()
            navigateBack()
        }
    }
}
