package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.settings

import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.luna3.GlowTreatment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.GetLuna3PlusSoftVersionTypeUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.Luna4PlusLedTemperatureView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.glow.GlowCustomView
import com.dorrefen.foreoasianapp.commonresourcelib.utils.CommonPreferencesUtil
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Gathers the cleansing settings for the connected device and writes them through
 * mViewModelGlobal, covering the parent's full-screen loading while the write runs.
 */
class GlobalLunaFamilySettingsCleansingModeFragment : BaseFragment() {
    lateinit var mViewModelGlobal: GlobalLunaFamilySettingsCleansingModeViewModel
    /**
     * Must be assigned before onSaveClicked runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var device: Device

    // Views looked up through the kace view cache
    private val luna4PlusLedNirSettingView: Luna4PlusLedTemperatureView
        get() = (this as AndroidExtensionsBase).findViewByIdCached(
            this, R.id.luna4_plus_led_nir_setting_view, Luna4PlusLedTemperatureView::class.java
        )

    private val glowView: GlowCustomView
        get() = (this as AndroidExtensionsBase).findViewByIdCached(
            this, R.id.glow_view, GlowCustomView::class.java
        )

    fun onSaveClicked(callback: BleWriteCallback?) {
        (parentFragment as? GlobalLunaFamilySettingsFragment)?.showFullScreenLoading()
        // Each branch hides the loading that was just shown once its write completes. Other device
        // types fall into the empty branch, so nothing is written and callback is never invoked.
        when (device.deviceType) {
            DeviceType.Luna3, DeviceType.Luna3Men -> {
                mViewModelGlobal.saveDataToDevice(
                    mainTreatment = getCurrentLuna3CleansingTreatment(),
                    faceTreatment1 = null,
                    faceTreatment2 = null,
                    inflammationTreatment = null
                ) {
                    (parentFragment as? GlobalLunaFamilySettingsFragment)?.hideFullScreenLoading()
                    // The completion block carries no write result, so the caller is given success
                    // with zero counts and an empty array.
                    callback?.onWriteSuccess(0, 0, ByteArray(0))
                }
            }

            DeviceType.Luna3Plus -> {
                // Only soft version type 2 takes the LED/NIR write. The same level fills both
                // halves of the pair.
                if (mViewModelGlobal.getLuna3PlusSoftVersionTypeUseCase(GetLuna3PlusSoftVersionTypeUseCase.Params(device)) == 2) {
                    mViewModelGlobal.saveDataToDevice(
                        getCurrentLuna3CleansingTreatment(), null, null, null, Pair(first = luna4PlusLedNirSettingView.getCurrentLedNirLevel(), second = luna4PlusLedNirSettingView.getCurrentLedNirLevel()), null
                    ) {
                        (parentFragment as? GlobalLunaFamilySettingsFragment)?.hideFullScreenLoading()
                        callback?.onWriteSuccess(0, 0, ByteArray(0))
                    }
                } else {
                    // Every other version uses the heat treatment, which reports the real BLE
                    // result.
                    saveLuna3PlusCleansingData(callback)
                }
            }


            DeviceType.LunaMini3 -> {
                mViewModelGlobal.saveDataToDevice(
                    mainTreatment = getCurrentLuna3CleansingTreatment(),
                    faceTreatment1 = null,
                    faceTreatment2 = null,
                    inflammationTreatment = GlowTreatment(
                        when (glowView.getIntensityValue()) {
                            // Intensity 0 maps to 14 and 1 maps to 15. Any other value, including
                            // out-of-range ones, maps to 13. The duration argument is always 30.
                            0 -> 14
                            1 -> 15
                            else -> 13
                        }, 30
                    )
                ) {
                    (parentFragment as? GlobalLunaFamilySettingsFragment)?.hideFullScreenLoading()
                    callback?.onWriteSuccess(0, 0, ByteArray(0))
                }
            }

            DeviceType.LunaFofo -> {
                saveLunaFofoCleansingData(callback)
            }

            DeviceType.LunaSmart2 -> {
                saveLunaSmart2CleansingData(callback)
            }

            DeviceType.Luna4, DeviceType.Luna4Men -> {
                saveLuna4CleansingData(callback)
            }

            DeviceType.LunaMini4 -> {
                saveLunaMini4CleansingData(callback)
            }

            DeviceType.Luna4Plus -> {
                saveLuna4PlusCleansingData(callback)
            }

            else -> {
            }
        }
    }

    private fun saveLunaMini4CleansingData(callback: BleWriteCallback?) {
        mViewModelGlobal.saveDataToDevice(
            mainTreatment = getCurrentLuna3CleansingTreatment(),
            faceTreatment1 = null,
            faceTreatment2 = null,
            inflammationTreatment = null
        ) {
            (parentFragment as? GlobalLunaFamilySettingsFragment)?.hideFullScreenLoading()
            callback?.onWriteSuccess(0, 0, ByteArray(0))
        }
    }

    /**
     * Same as Luna 4, plus the LED/NIR level (used for both pair halves) and the temperature from
     * the same view.
     */
    private fun saveLuna4PlusCleansingData(callback: BleWriteCallback?) {
        mViewModelGlobal.saveDataToDevice(
            mainTreatment = getCurrentLuna3CleansingTreatment(),
            faceTreatment1 = getCurrentGentleDeepCleansingTreatment(2),
            faceTreatment2 = getCurrentGentleDeepCleansingTreatment(3),
            inflammationTreatment = null,
            infraredAndRedLightLevels = Pair(first = luna4PlusLedNirSettingView.getCurrentLedNirLevel(), second = luna4PlusLedNirSettingView.getCurrentLedNirLevel()),
            infraredTemperature = luna4PlusLedNirSettingView.getCurrentTemperature()
        ) {
            (parentFragment as? GlobalLunaFamilySettingsFragment)?.hideFullScreenLoading()
            callback?.onWriteSuccess(0, 0, ByteArray(0))
        }
    }

    /**
     * Face treatments use slots 2 and 3, while the main treatment is shared with the Luna 3 path.
     */
    private fun saveLuna4CleansingData(callback: BleWriteCallback?) {
        mViewModelGlobal.saveDataToDevice(
            mainTreatment = getCurrentLuna3CleansingTreatment(),
            faceTreatment1 = getCurrentGentleDeepCleansingTreatment(2),
            faceTreatment2 = getCurrentGentleDeepCleansingTreatment(3),
            inflammationTreatment = null
        ) {
            (parentFragment as? GlobalLunaFamilySettingsFragment)?.hideFullScreenLoading()
            callback?.onWriteSuccess(0, 0, ByteArray(0))
        }
    }

    private fun saveLuna3PlusCleansingData(callback: BleWriteCallback?) {
        val heatTreatment = getCurrentLuna3PlusCleansingHeatTreatment()
        // The heat value is stored per device by MAC before the write starts, so it is kept even
        // if the write later fails.
        CommonPreferencesUtil.saveValue(
            "luna3plus.temperature.settings.localData" + device.mac,
            heatTreatment.heat
        )
        mViewModelGlobal.saveLuna3PlusCleansingData(
            heatTreatment,
            object : BleWriteCallback() {
                // Unlike the other paths, the actual counts and written bytes are passed on to the
                // caller.
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    (parentFragment as? GlobalLunaFamilySettingsFragment)?.hideFullScreenLoading()
                    callback?.onWriteSuccess(current, total, justWrite)
                }

                // Loading is hidden on failure too, and the exception is forwarded unchanged.
                override fun onWriteFailure(exception: BleException?) {
                    (parentFragment as? GlobalLunaFamilySettingsFragment)?.hideFullScreenLoading()
                    callback?.onWriteFailure(exception)
                }
            }
        )
    }
}
