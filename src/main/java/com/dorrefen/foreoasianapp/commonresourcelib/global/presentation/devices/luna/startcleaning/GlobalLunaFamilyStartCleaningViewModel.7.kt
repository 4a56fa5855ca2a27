package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.startcleaning

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.clj.fastble.callback.BleWriteCallback
import com.dorrefen.common.model.CleansingHeatTreatment
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.luna3.GlowTreatment
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna4Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.SaveLuna3PlusCleansingDataUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.lunasmart2.SaveLunaSmart2CleansingDataUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// This file shows part of the class GlobalLunaFamilyStartCleaningViewModel: the functions that
// save cleansing, heat and Luna settings to the device and then report completion.
// Members used here but declared in other parts of the class:
//   val device: Device
//   suspend fun saveGlowBoostSettingsData(glowBoostTreatment: GlowBoostTreatment)
//   suspend fun saveLuna4AndLuna3PlusType2SettingsData(cleansingTreatment: CleansingTreatment?, modeType: Int)
//   suspend fun saveMotorLevelTimeAndHeatSwitchState(data: Pair<Boolean, List<Pair<Int, Int>>>): Boolean
class GlobalLunaFamilyStartCleaningViewModel (
    private val saveLuna3PlusCleansingDataUseCase: SaveLuna3PlusCleansingDataUseCase,
    private val saveLunaSmart2CleansingDataUseCase: SaveLunaSmart2CleansingDataUseCase,
    private val luna4Repository: Luna4Repository,
) : ViewModel() {

    val cleansingViewStateEvent = MutableLiveData<LunaFamilyStartCleaningViewState>()

    fun saveLunaSmart2CleansingData(
        cleansingTreatment: CleansingTreatment,
        callback: BleWriteCallback?
    ): Job {
        // Runs in GlobalScope, so the write is not cancelled when the ViewModel is cleared. The
        // returned Job lets the caller wait for it or cancel it.
        return GlobalScope.launch(Dispatchers.IO) {
            saveLunaSmart2CleansingDataUseCase.invoke(
                SaveLunaSmart2CleansingDataUseCase.Params(device,cleansingTreatment,callback)
            )
        }
    }


    fun saveLuna3PlusSoftVersionType01CleansingData(
        cleansingHeatTreatment: CleansingHeatTreatment,
        callback: BleWriteCallback?
    ): Job {
        return GlobalScope.launch(Dispatchers.IO) {
            // Waits one second before posting the heat treatment to the view state and starting
            // the device write.
            delay(1000)
            cleansingViewStateEvent.mutatePost {
                copy(cleansingHeatTreatment)
            }
            saveLuna3PlusCleansingDataUseCase.invoke(
                SaveLuna3PlusCleansingDataUseCase.Params(device,cleansingHeatTreatment,callback)
            )
        }
    }


    fun saveLuna3PlusSoftVersionType2CleansingData(saveCompleteBlock:() -> Unit){
        viewModelScope.launch {
            // Null when no view state has been set yet; it is passed on as null.
            val cleansingTreatment = cleansingViewStateEvent.value?.cleansingTreatment
            saveLuna4AndLuna3PlusType2SettingsData(cleansingTreatment, 1)
            cleansingViewStateEvent.mutatePost {
                copy(lunaSettingDataChange = this.cleansingTreatment)
            }
            // viewModelScope runs on the main dispatcher, so this block runs on the main thread
            // after the settings write has returned.
            saveCompleteBlock.invoke()
        }
    }


    fun saveDataToDevice(
        cleansingTreatment: CleansingTreatment,
        glowTreatment: GlowTreatment?,
        saveCompleteBlock: () -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            when (device.deviceType) {
                DeviceType.Luna3, DeviceType.Luna3Men, DeviceType.LunaMini3 -> {
                    // Requires a view state to be set already; a null value throws here. The
                    // treatment is stored in place without posting, so observers are not notified.
                    cleansingViewStateEvent.value!!.cleansingTreatment = cleansingTreatment
                    // Heat switch off, followed by (intensity, duration) for each of the four segments
                    val data = Pair(false, listOf(
                        Pair(cleansingTreatment.segment1Intensity, cleansingTreatment.segment1Duration.toInt()),
                        Pair(cleansingTreatment.segment2Intensity, cleansingTreatment.segment2Duration.toInt()),
                        Pair(cleansingTreatment.segment3Intensity, cleansingTreatment.segment3Duration.toInt()),
                        Pair(cleansingTreatment.segment4Intensity, cleansingTreatment.segment4Duration.toInt())
                    ))
                    // Completion is reported below whether this returns true or false.
                    saveMotorLevelTimeAndHeatSwitchState(data = data)
                }
                else -> {}
            }
            // Runs on the IO dispatcher for every device type, even when nothing was written, so
            // the block must not touch views directly.
            saveCompleteBlock.invoke()
        }
    }



    fun saveLunaMini4DataToDevice(saveCompleteBlock: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val viewState = cleansingViewStateEvent.value
            val cleansingTreatment = viewState?.cleansingTreatment
            saveLuna4AndLuna3PlusType2SettingsData(cleansingTreatment,1)
            // Re-reads the view state after the settings write. The auto-off time is saved only
            // when a state exists.
            cleansingViewStateEvent.value?.let {
                saveAutoOfTime(it.autoOfTime)
            }
            // Glow boost settings are written only when a glow boost treatment is set, and always
            // after the auto-off time.
            cleansingViewStateEvent.value?.glowBoostTreatment?.let {
                saveGlowBoostSettingsData(it)
            }
            saveCompleteBlock.invoke()
        }
    }

    private suspend fun saveAutoOfTime(time: Int): Boolean {
        return luna4Repository.saveAutoOfTime(device,time)
    }
}
