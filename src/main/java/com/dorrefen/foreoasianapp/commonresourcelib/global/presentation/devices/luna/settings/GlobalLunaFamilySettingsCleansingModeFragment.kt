package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.settings

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna4.Luna4MassageBean
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.DeviceButtonsAdapter
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.utils.LunaFamilySettingsData
import com.dorrefen.foreoasianapp.commonresourcelib.utils.CommonPreferencesUtil

// Cleansing mode settings screen for Luna family devices.
class GlobalLunaFamilySettingsCleansingModeFragment : BaseFragment() {

    companion object {
        const val DEVICE = "device"
        const val LUNA_4_MASSAGE_BEAN = "LUNA_4_MASSAGE_BEAN"
        /**
         * Both values go into the bundle as Serializable, matching the getSerializable reads in
         * onViewCreated.
         */
        fun instance(device: Device, luna4MassageBean: Luna4MassageBean?) =
            GlobalLunaFamilySettingsCleansingModeFragment().apply {
                arguments = bundleOf(
                    DEVICE to device,
                    LUNA_4_MASSAGE_BEAN to luna4MassageBean
                )
            }
    }

    private var luna4MassageBean: Luna4MassageBean? = null

    private var popUpFragment = PopUpFragment.newInstance { _, _ -> }
    private var deviceColor: Int = 0
    private lateinit var device: Device
    private var deviceCleansingImages: List<Int>? = null
    private var timer: CountDownTimer? = null

    lateinit var mViewModelGlobal: GlobalLunaFamilySettingsCleansingModeViewModel

    override fun initLayoutResId(): Int {
        return R.layout.global_fragment_luna_family_settings_cleansing_mode
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the view model is kept across configuration changes.
        mViewModelGlobal = ViewModelProvider(this, viewModelFactory)[GlobalLunaFamilySettingsCleansingModeViewModel::class.java]
        // A missing or non-Device argument skips all setup below and only shows the error popup,
        // leaving device uninitialized; any later read of it would throw.
        val cacheDevice = arguments?.getSerializable(DEVICE) as? Device
        cacheDevice?.run {
            device = this
            // The bean is optional, so the nullable cast lets a missing entry pass through as null
            // instead of throwing.
            luna4MassageBean = arguments?.getSerializable(LUNA_4_MASSAGE_BEAN) as Luna4MassageBean?
            mViewModelGlobal.initDevice(device, luna4MassageBean)
            deviceCleansingImages = LunaFamilySettingsData.getCleansingImages(device)

            // The view model receives the device first, so setup and observers work with this
            // device's data.
            initUI()
            setListeners()
            setObservers()

            // Remember that the settings page of this device has been opened before
            CommonPreferencesUtil.saveValue(DeviceButtonsAdapter.PAGE_LUNA_START_SETTINGS_NO_FIRST + device.mac, true)
        } ?: showMessage(getString(R.string.popup_error),
            getString(R.string.error_app_problem))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any running countdown so its callbacks cannot fire after the fragment is
        // destroyed.
        timer?.cancel()
        timer = null
    }


    /**
     * Not cancelable by default, so the popup closes only through its dismiss button.
     */
    fun showMessage(
        title: String? = null, message: String? = null, cancelable: Boolean = false) {
        popUpFragment.show(parentFragmentManager = activity?.supportFragmentManager,
            title = title, message = message,
            btnDismiss = getString(R.string.popup_dismiss),
            cancelable = cancelable)
    }
}
