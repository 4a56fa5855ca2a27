package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.settings

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope

import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.GlowTreatment
import com.dorrefen.common.model.luna4.Luna4MassageBean
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.glow.GlowCustomView

/**
 * Cleansing mode settings of the LUNA family. Saves cleansing and glow data over BLE
 * and shows the save popup.
 */
class GlobalLunaFamilySettingsCleansingModeFragment : BaseFragment() {

    companion object {

        fun instance(device: Device, luna4MassageBean: Luna4MassageBean?) =
            GlobalLunaFamilySettingsCleansingModeFragment()
                .apply {
                    arguments = bundleOf(
                        "device" to device,
                        "LUNA_4_MASSAGE_BEAN" to luna4MassageBean
                    )
                }

    }

    lateinit var mViewModelGlobal: GlobalLunaFamilySettingsCleansingModeViewModel

    private var popUpFragment = PopUpFragment.newInstance { tag, fragment ->
        onDialogButtonClick(fragment, tag)
    }

    private fun saveLunaFofoCleansingData(bleWriteCallback: BleWriteCallback?) {
        mViewModelGlobal.saveFoFoCleansingData(getCurrentFOFOCleansingTreatment(), object :
            BleWriteCallback() {
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                (parentFragment as? GlobalLunaFamilySettingsFragment)?.hideFullScreenLoading()
                bleWriteCallback?.onWriteSuccess(current, total, justWrite)
            }

            override fun onWriteFailure(exception: BleException?) {
                (parentFragment as? GlobalLunaFamilySettingsFragment)?.hideFullScreenLoading()
                bleWriteCallback?.onWriteFailure(exception)
            }
        })
    }

    private fun saveLunaSmart2CleansingData(bleWriteCallback: BleWriteCallback?) {
        val cleansingTreatment = getCurrentLunaSmart2CleansingTreatment()

        // The intensity is read now, on the calling thread, because the write callbacks arrive
        // later. This throws if the view is already gone.
        val glowIntensity =
            requireView().findViewById<GlowCustomView>(R.id.glow_view).intensityValue

        // Map the glow intensity level to its percentage
        val percentage = when (glowIntensity) {
            0 -> {
                95
            }
            -1 -> {
                90
            }
            1 -> {
                100
            }
            else -> {
                // Any intensity other than -1, 0 or 1 falls back to 70.
                70
            }
        }
        // The glow time is always 30, whatever the intensity.
        val time = 30
        val glowTreatment =
            GlowTreatment(percentage, time.toLong())

        // The glow write goes first, and the cleansing write starts only after it succeeds. If the
        // glow write fails, the cleansing data is never sent.
        mViewModelGlobal.saveGlowData(glowTreatment, object : BleWriteCallback(){
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    mViewModelGlobal.saveLunaSmart2CleansingData(cleansingTreatment, object : BleWriteCallback(){
                        override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                            // The cached glow and cleansing values change only after both writes
                            // succeed. A glow-only success leaves the cache unchanged even though
                            // the device already holds the new glow.
                            mViewModelGlobal.mlxGlow = glowTreatment
                            mViewModelGlobal.mCleansingTreatment = cleansingTreatment

                            showMessage(
                                getString(R.string.setting_cleansing_took_effect),
                                getString(R.string.setting_cleansing_took_effect_content),
                                true
                            )
                            bluetoothControlViewModel._hideFullScreenLoading.postValue(Unit)
                            bleWriteCallback?.onWriteSuccess(current, total, justWrite)
                        }

                        override fun onWriteFailure(exception: BleException?) {
                            showMessage(
                                getString(R.string.setting_cleansing_could_not_take_effect),
                                getString(R.string.setting_cleansing_take_effect_failed)
                            )
                            (parentFragment as? GlobalLunaFamilySettingsFragment)?.hideFullScreenLoading()
                            bleWriteCallback?.onWriteFailure(exception)
                        }
                    })
                }

                override fun onWriteFailure(exception: BleException?) {
                    (parentFragment as? GlobalLunaFamilySettingsFragment)?.hideFullScreenLoading()
                    bleWriteCallback?.onWriteFailure(exception)
                }

            })
    }

    private fun showMessage(
        title: String,
        message: String,
        hasButton: Boolean = false
    ) {
        // The popup is shown only once the fragment is resumed. This keeps show() from running
        // after the state is saved when a BLE callback arrives in the background.
        lifecycleScope.launchWhenResumed {
            // If a popup is already showing, the new message is dropped rather than queued.
            if (!popUpFragment.isAdded) {
                // Each message gets a new dialog instance instead of reusing the dismissed one.
                popUpFragment = PopUpFragment.newInstance { tag, fragment ->
                    onDialogButtonClick(fragment, tag)
                }
                popUpFragment.dialogBasic(title, message)
                // The "ok" tag must match the one handled in onDialogButtonClick.
                if (hasButton) popUpFragment.addButton1("ok", getString(R.string.custom_mode_got_it))
                popUpFragment.show(childFragmentManager, "PopUpFragment")
            }
        }
    }

    private fun onDialogButtonClick(fragment: DialogFragment, tag: String) {
        when (tag) {
            "ok" -> {
                // Dismissing this way avoids an exception if the state was already saved.
                fragment.dismissAllowingStateLoss()
            }
        }
    }
}
