package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases

import com.dorrefen.common.model.Cleaning
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.EmsLevelTreatment
import com.dorrefen.common.model.LunaSeries
import com.dorrefen.common.model.Massage
import com.dorrefen.common.model.MassageTreatment
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.utils.Luna4SettingsDataParseUtils
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.TianiCommonRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ReadUsageLogUseCase(
	private val tianiCommonRepository: TianiCommonRepository
) : SuspendUseCase<ReadUsageLogUseCase.Params, Unit>() {
	companion object {
		var hasReadUsageLogDevicesMap = HashMap<String, Boolean>()
	}

	

	private fun readPowerLevel(device : Device, isReadMotorLevel : Boolean?, function: (Int?) -> Unit) {
		// A null or false flag skips the read and calls back at once on the caller's thread with
		// null.
		if (isReadMotorLevel == true) {
			// Not tied to any caller scope, so the read continues after the caller goes away.
			GlobalScope.launch {
				delay(100)
				tianiCommonRepository.readPowerLevel(device, readPowerLevelCallback(function))
			}
		} else {
			function(null)
		}
	}

	private fun readValidModes(device : Device,deviceSettingType : Int? ,unit: (BooleanArray) -> Unit) {
		GlobalScope.launch {
			tianiCommonRepository.readValidModes(
				device,
				readValidModesCallback(deviceSettingType, this@ReadUsageLogUseCase, unit)
			)
		}
	}

	// Characters other than '0' and '1' are skipped
	fun binStr8ToBool(input: String): BooleanArray {
		// Sized to the full input, so each skipped character leaves one trailing false. "1-01"
		// gives [true, false, true, false].
		val result = BooleanArray(input.length)
		var i = 0
		var j = 0
		while (i < input.length) {
			when (input[i]) {
				'1' -> result[j] = true
				'0' -> result[j] = false
				else -> j--
			}
			i++
			j++
		}
		return result
	}

	private fun getLunaMini4GlowBoostData(
		device: Device,
		cleaningList: List<Cleaning>?,
		block: (String) -> Unit
	) {
		GlobalScope.launch(Dispatchers.IO) {
			lunaMini4GlowBoostDataTask(device,this@ReadUsageLogUseCase, cleaningList, block)
		}
	}

	private fun getLuna4MassageData(
		device: Device,
		cleaningList: List<Cleaning>?,
		nirLevel: Int?,
		block: (String) -> Unit
	) {
		GlobalScope.launch(Dispatchers.IO) {

			val autoTime = getAutoOfTime(device)
			val fixTime = fixWrongAutoOfTime(device, autoTime)

			val gentleMassageSettings = readMassageSettingsData(device, 1)
			val regularMassageSettings = readMassageSettingsData(device, 2)
			val deepMassageSettings = readMassageSettingsData(device, 3)

			// The EMS level is the third value, used only when exactly three values come back; any
			// other size gives 0.
			val gentleEMSLevel = if (gentleMassageSettings.first.size == 3)
				gentleMassageSettings.first[2]
			else
				0

			val regularEMSLevel = if (regularMassageSettings.first.size == 3)
				regularMassageSettings.first[2]
			else
				0

			val deepEMSLevel = if (deepMassageSettings.first.size == 3)
				deepMassageSettings.first[2]
			else
				0
			val gentlePatternType = gentleMassageSettings.second
			val regularPatternType = regularMassageSettings.second
			val deepPatternType = deepMassageSettings.second

			// All six intensities start at 0; fixWrongData decides what the device values become.
			var massageTreatment = MassageTreatment(
				0,
				0,
				0,
				0,
				0,
				0,
				gentleEMSLevel,
				regularEMSLevel,
				deepEMSLevel,
				gentlePatternType,
				regularPatternType,
				deepPatternType
			)

			massageTreatment = fixWrongData(device, massageTreatment)

			var emsLevelTreatment : EmsLevelTreatment? = null
			if (device.isLuna4plus()) {
				// EMS params use index 2 for gentle and 1 for regular, unlike the 1/2/3 order of
				// the massage settings above.
				val gentleEmsParams = readEmsParams(device, 2)
				val regularEmsParams = readEmsParams(device, 1)
				val deepEmsParams = readEmsParams(device, 3)

				emsLevelTreatment = fixWrongData(regularEmsParams,gentleEmsParams,deepEmsParams)
			}

			val massageList = ArrayList<Massage>()

			// Stays null on every device that is not Luna 4 plus.
			val gentleEmsLevel = emsLevelTreatment?.gentleEmsLevel

			massageList.add(
				Massage(
					fixTime,
					massageTreatment.gentleIntensity,
					Luna4SettingsDataParseUtils().getPattenCodeByPatternString(massageTreatment.gentlePatternType) as Int,
					gentleEmsLevel
				)
			)

			val regularEmsLevel = emsLevelTreatment?.regularEmsLevel

			massageList.add(
				Massage(
					fixTime,
					massageTreatment.regularIntensity,
					Luna4SettingsDataParseUtils().getPattenCodeByPatternString(massageTreatment.regularPatternType) as Int,
					regularEmsLevel
				)
			)

			val depEmsLevel = emsLevelTreatment?.deepEmsLevel

			massageList.add(
				Massage(
					fixTime,
					massageTreatment.deepIntensity,
					Luna4SettingsDataParseUtils().getPattenCodeByPatternString(massageTreatment.deepPatternType) as Int,
					depEmsLevel
				)
			)
			val luna4SeriesMassageGson = GsonUtil.toJsonString(
				LunaSeries(
					cleaningList = cleaningList,
					massageList = massageList,
					nirLevel = nirLevel
				)
			)
			// Runs on an IO thread, so callers must switch threads before touching UI.
			block(luna4SeriesMassageGson)
		}
	}


}
