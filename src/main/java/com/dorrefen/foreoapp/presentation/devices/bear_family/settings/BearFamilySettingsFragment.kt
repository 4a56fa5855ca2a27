/*
 * Drives the pre-treatment settings screen for Bear and BearMini devices. onViewCreated hands the
 * navigation arguments to BearFamilySettingsViewModel, then sets up the views, listeners and
 * observers, and last restores the saved pulsation and EMS level. Because the listeners are
 * attached before that restore, restored values flow back into the view model through the same
 * callbacks the user triggers. Battery updates from the view model state appear in the toolbar. A
 * disconnect, whether observed or found when Start is pressed, shows a blocking pop-up whose OK
 * button returns to the device list.
 */
package com.dorrefen.foreoapp.presentation.devices.bear_family.settings

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoapp.domain.utils.readProductPropertyFromLocal
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseAuthFragment
import com.dorrefen.foreoapp.presentation.customview.DynamicColorRadioButton
import com.dorrefen.foreoapp.presentation.customview.DorrefenToolbar
import com.dorrefen.foreoapp.presentation.customview.pop_up.PopUpFragment
import com.dorrefen.foreoapp.presentation.devices.AllDevicesFragment

class BearFamilySettingsFragment : BaseAuthFragment() {
    private lateinit var viewModel: BearFamilySettingsViewModel

    /**
     * The first instance only dismisses itself on "ok". showDisconnectedMessage replaces it with
     * one whose handler also navigates, and onDestroyView dismisses whichever instance is current.
     */
    private var popUpFragment = PopUpFragment.newInstance { dialog, tag ->
        onDialogButtonClick(dialog, tag)
    }

    private val args: BearFamilySettingsFragmentArgs by navArgs()
    private val device: Device by lazy { args.device }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleBackPressedEnable = true
        viewModel = ViewModelProvider(this, viewModelFactory)[BearFamilySettingsViewModel::class.java]
        // The view model must hold the device and arguments before getDeviceSavedState reads back
        // pulsation and EMS values from it.
        viewModel.initDevice(device, args.treatmentTitle, args.mediaContent, args.actionDataItem,args.preflightEMSLevels)
        initUI()
        setListeners()
        setObservers()
        getDeviceSavedState()
    }

    override fun initLayoutResId(): Int {
        return R.layout.bear_family_settings_fragment
    }

    private fun initUI() {
        // One colour tints both radio buttons, the seek bar's progress layer and its thumb.
        val progressColor = resources.getColor(R.color.lightCyan, null)
        (requireView().findViewById<DynamicColorRadioButton>(R.id.radio_button_on)).setSelectedColor(
            progressColor
        )
        requireView().findViewById<DynamicColorRadioButton>(R.id.radio_button_off)
            .setSelectedColor(progressColor)

        val layerDrawable = requireView().findViewById<SeekBar>(R.id.view_action_seek_bar).progressDrawable as LayerDrawable
        // Only the layer at index 2 is tinted. SRC_IN keeps that layer's shape and replaces its
        // colour, so the other layers keep their own colours.
        val shapeDrawable: Drawable = layerDrawable.getDrawable(2)
        shapeDrawable.setColorFilter(PorterDuffColorFilter(progressColor, PorterDuff.Mode.SRC_IN))

        requireView().findViewById<SeekBar>(R.id.view_action_seek_bar).thumb.setColorFilter(
            PorterDuffColorFilter(
                progressColor,
                PorterDuff.Mode.SRC_IN
            )
        )

        // Seek bar progress is zero-based and shown one-based. Bear's max of 9 gives levels 1 to
        // 10, and BearMini's max of 5 gives 1 to 6. Other device types keep the max and label from
        // the layout.
        when (device.deviceType) {
            DeviceType.Bear -> {
                requireView().findViewById<SeekBar>(R.id.view_action_seek_bar).max = 9
                requireView().findViewById<AppCompatTextView>(R.id.view_text_max_level).text = "10"
            }

            DeviceType.BearMini -> {
                requireView().findViewById<SeekBar>(R.id.view_action_seek_bar).max = 5
                requireView().findViewById<AppCompatTextView>(R.id.view_text_max_level).text = "6"
            }

            else -> {}
        }

        // The product image is looked up by osProductId. A null context or a missing property
        // passes a null image to Glide.
        val productProperty = context?.let {
            it.readProductPropertyFromLocal(device.osProductId)
        }

            Glide.with(
                requireContext()
            )
                .load(productProperty?.productImage)
                .into(
                    requireView().findViewById<ImageView>(
                        R.id.image_bear_device
                    )
                )

    }

    private fun setListeners() {
        requireView().findViewById<DorrefenToolbar>(R.id.toolbar).setClickListenersLeft { navigateBack() }
        // Only the two known radio ids reach the view model, and any other checked id is ignored.
        requireView().findViewById<RadioGroup>(R.id.radio_group_pulsation).setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.radio_button_off -> viewModel.setIsPulsationEnabled(false)
                R.id.radio_button_on -> viewModel.setIsPulsationEnabled(true)
            }
        }

        requireView().findViewById<SeekBar>(R.id.view_action_seek_bar).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Label and view model both receive progress + 1, so progress 4 becomes level 5.
                // fromUser is not checked, so programmatic progress changes also update the view
                // model.
                requireView().findViewById<AppCompatTextView>(R.id.view_text_current_level).text = (progress + 1).toString()
                viewModel.changeEMSLevelData(progress + 1)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                //ignored
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                //ignored
            }
        })


        requireView().findViewById<AppCompatButton>(R.id.button_start).setOnClickListener { onStartTreatmentClicked() }
    }

    private fun setObservers() {
        viewModel.state.observe(viewLifecycleOwner) {
            render(it)
        }
        viewModel.connectionState.observe(viewLifecycleOwner) {
            // Only the Disconnected state raises the pop-up, and other connection states are
            // ignored.
            if (it == ConnectionState.Disconnected) {
                showDisconnectedMessage(
                    getString(R.string.popup_error),
                    getString(R.string.error_device_disconnected)
                )
            }

        }

    }

    private fun getDeviceSavedState() {
        // A null result leaves the radio group at its layout default and sends nothing to the view
        // model. A non-null value calls check(), which fires the pulsation listener.
        val isPulsationIsEnabled= viewModel.getIsPulsationEnabled()
        if(isPulsationIsEnabled!=null){
            if (isPulsationIsEnabled) {
                requireView().findViewById<RadioGroup>(R.id.radio_group_pulsation).check(R.id.radio_button_on)
            }
            else{
                requireView().findViewById<RadioGroup>(R.id.radio_group_pulsation).check(R.id.radio_button_off)
            }

        }

        val displayedEMSLevel = viewModel.getEMSValue()
        if (displayedEMSLevel != null) {
            val seekBar = requireView().findViewById<SeekBar>(R.id.view_action_seek_bar)
            // The stored level is one-based and is turned back into seek bar progress, so level 7
            // becomes progress 6.
            val emsLevel = displayedEMSLevel-1
            seekBar.progress = emsLevel
            // Setting progress to 0 on a bar already at 0 does not call onProgressChanged, so
            // level 1 is sent to the view model explicitly.
            if(emsLevel==0) {
                viewModel.changeEMSLevelData(1)
            }
        }
    }


    private fun render(state: BearFamilySettingsViewState) {
        // Every state other than Unknown is cast to BatteryLevel.Value. That value also goes into
        // the shared BATTERY_LEVEL field on AllDevicesFragment, which outlives this screen.
        when (val batteryLevel = state.batteryLevel) {
            BatteryLevel.Unknown -> {
                requireView().findViewById<DorrefenToolbar>(R.id.toolbar).batteryView?.setNotAvailableState()
            }

            else -> {
                requireView().findViewById<DorrefenToolbar>(R.id.toolbar).batteryView?.setBatteryLevel((batteryLevel as BatteryLevel.Value).batteryLevel)
                AllDevicesFragment.BATTERY_LEVEL=(batteryLevel as BatteryLevel.Value).batteryLevel
            }
        }
    }

    private fun onStartTreatmentClicked() {
        // When the device is not ready, the pop-up appears. When it is ready but the view model
        // returns null settings, nothing happens.
        if (viewModel.isDeviceConnectedAndReady()) {
            //open treatment screen
            val bearFamilyTreatmentSettings = viewModel.getBearFamilyTreatmentSettings()
            if (bearFamilyTreatmentSettings != null) {
                navigate(
                    BearFamilySettingsFragmentDirections.actionBearFamilySettingsFragmentToBearFamilyTreatmentFragment(
                        device,
                        bearFamilyTreatmentSettings
                    )
                )
            }
        } else {
            showDisconnectedMessage(
                getString(R.string.popup_error),
                getString(R.string.error_device_disconnected)
            )
        }
    }


    private fun showDisconnectedMessage(title: String, message: String) {
        // Any pop-up still showing is dismissed first, so at most one stays attached under the
        // "PopUpFragment" tag.
        if (popUpFragment.isAdded) popUpFragment.dismissAllowingStateLoss()

        popUpFragment = PopUpFragment.newInstance { dialog, tag ->
            onDialogDisconnectedButtonClick(dialog, tag)
        }
        popUpFragment.dialogBasic(title, message)
        // Not cancelable, so the dialog can only be left through its button, which triggers the
        // navigation below.
        popUpFragment.isCancelable = false
        popUpFragment.show(
            childFragmentManager, "PopUpFragment"
        )
    }



    private fun onDialogDisconnectedButtonClick(dialog: DialogFragment, tag: String) {
        when (tag) {
            "ok" -> {
                dialog.dismissAllowingStateLoss()
                // Passing false keeps allDevicesFragment on the back stack and removes every
                // destination above it, including this screen.
                findNavController().popBackStack(R.id.allDevicesFragment, false)
            }
        }
    }

    /**
     * Used by the first pop-up instance and only dismisses on "ok"; other tags are ignored.
     */
    private fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        when (tag) {
            "ok" -> dialog.dismissAllowingStateLoss()
        }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Battery notifications and the monitor are stopped here, with the view. They are
        // registered in unshown code that initDevice may start, so a new view gets them only if
        // that path runs again.
        viewModel.stopBatteryLevelNotifications()
        viewModel.unregisterMonitor()
        if (popUpFragment.isAdded) popUpFragment.dismissAllowingStateLoss()
    }

    /**
     * Hardware back behaves like the toolbar's left button and pops one destination.
     */
    override fun onBackPressed() {
        navigateBack()
    }
}
