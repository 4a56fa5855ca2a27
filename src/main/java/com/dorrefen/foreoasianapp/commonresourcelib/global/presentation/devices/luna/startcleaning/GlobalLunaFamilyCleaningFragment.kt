package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.startcleaning

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navArgs
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.luna4.Luna4MassageBean
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.DeviceButtonsAdapter
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.utils.LunaFamilySettingsData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.getProductColor
import com.dorrefen.foreoasianapp.commonresourcelib.utils.CommonPreferencesUtil
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import io.fotoapparat.Fotoapparat
import kotlinx.android.synthetic.main.global_luna_family_start_cleaning_fragment.*

class GlobalLunaFamilyCleaningFragment:BaseFragment() {

    companion object {
        private const val CAMERA_PERMISSION_REQUEST = 211
    }

    private var camera: Fotoapparat? = null
    private lateinit var mViewModelGlobal: GlobalLunaFamilyStartCleaningViewModel
    private lateinit var deviceCleansingImages: List<Int>
    private val args: GlobalLunaFamilyCleaningFragmentArgs by navArgs()
    private lateinit var device: Device
    private var luna4MassageBean: Luna4MassageBean? = null
    val functionName: String by lazy { args.functionName }
    private var deviceColor = 0
    private var gentleDeepModeTimer: CountDownTimer? = null
    private var glowBoostTimer: CountDownTimer? = null
    private var timer: CountDownTimer? = null
    private var popUpFragment = PopUpFragment.newInstance { _, _ -> }
    private val permissions = listOf("android.permission.CAMERA")
    private var isGoSetPager = false
    private var needStopMotor = true

    override fun initLayoutResId(): Int {
        return R.layout.global_luna_family_start_cleaning_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHandleBackPressedEnable(true)
        mViewModelGlobal = ViewModelProvider(this, viewModelFactory).get(GlobalLunaFamilyStartCleaningViewModel::class.java)

        // Without a device the error pop-up is shown and setup stops here, so the lateinit device
        // stays unset and nothing below runs.
        val device = arguments?.getSerializable("device") as? Device
        if (device != null) {
            this.device = device
        } else {
            showMessage(getString(R.string.popup_error), getString(R.string.error_app_problem))
            return
        }

        // The bean must be parsed first because initDevice receives it; for other models it is
        // still null.
        initLuna4MassageBean()
        mViewModelGlobal.initDevice(this.device, luna4MassageBean)
        // Loaded before the coroutine starts because initUI hands these images to the cleansing
        // view.
        deviceCleansingImages = LunaFamilySettingsData.getCleansingImages(this.device)
        // UI, listeners and observers are set up only once the fragment is resumed; the block
        // suspends while it is paused.
        lifecycleScope.launchWhenResumed {
            initUI()
            setListeners()
            setObservers()
            // Remember that the cleansing page has been opened for this device
            CommonPreferencesUtil.saveValue(
                DeviceButtonsAdapter.PAGE_LUNA_START_CLEANSING_NO_FIRST + this@GlobalLunaFamilyCleaningFragment.device.mac,
                true
            )
        }

    }

    private fun initLuna4MassageBean() {
        // Only Mini 4 and 4 plus carry massage settings in the "actionData" argument; other models
        // keep a null bean.
        if (device.isLunaMini4 || device.isLuna4plus) {
            val actionData = arguments?.getString("actionData") ?: ""
            luna4MassageBean = GsonUtil.jsonToBean(actionData, Luna4MassageBean::class.java)
        }
    }

    private fun initUI() {
        deviceColor = getProductColor(requireContext(), device.osProductId)
        stereo_view.setStartScreen(1)
        circular_cleansing_view.setPhaseImages(
            device,
            LunaFamilySettingsData.getCleansingPlaceholderImage(device),
            deviceCleansingImages
        )
        // Shown after 300 ms; the safe call skips it if the view is gone by then.
        circular_cleansing_view.postDelayed({
            circular_cleansing_view?.setVisible(true)
        }, 300)
        // The temperature view is shown only for Luna3Plus and hidden for every other model.
        if (device.deviceType == DeviceType.Luna3Plus) {
            common_temperature_view.setShowMode(false)
            common_temperature_view.visibility = View.VISIBLE
        } else {
            common_temperature_view.visibility = View.GONE

        }

        // Every branch shows the full-screen loading overlay; only the mode controls differ per
        // model.
        if (device.deviceType == DeviceType.Luna4 || device.deviceType == DeviceType.Luna4Men) {
            tv_tip.setVisible(true)
            ll_gentle_deep_start_layout.setVisible(true)
            setModeTitle(1)
            showFullScreenLoading()
        } else if (device.deviceType == DeviceType.LunaMini4) {
            ll_glow_boost.setVisible(true)
            showFullScreenLoading()
        } else {
            // Luna 4 plus additionally shows the LED temperature view in show mode.
            if (device.isLuna4plus) {
                tv_tip.setVisible(true)
                ll_gentle_deep_start_layout.setVisible(true)
                setModeTitle(1)
                ll_led_temperature_view.setVisible(true)
                led_temperature_view.setMode("MODE_SHOW")
            }
            showFullScreenLoading()
        }
    }

    private fun setModeTitle(type: Int) {
        circular_cleansing_view.setModeTitle(type)
    }

}
