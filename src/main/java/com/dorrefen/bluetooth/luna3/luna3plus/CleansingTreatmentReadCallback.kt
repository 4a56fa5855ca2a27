/*
 * Builds one CleansingHeatTreatment from two chained reads: the custom mode first, then the
 * temperature setting. Only when both succeed is the treatment built in luna3Plus.scope and
 * offered to cleansingHeatTreatmentResultChannel. A failure at either step offers
 * CleansingHeatTreatment.ERROR instead.
 */
package com.dorrefen.bluetooth.luna3.luna3plus

import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.bluetooth.Speed
import com.dorrefen.bluetooth.utils.Utils
import com.dorrefen.common.model.CleansingHeatTreatment
import com.dorrefen.common.utils.asUnsignedToInt
import com.dorrefen.common.utils.joinToHexadecimalString
import kotlinx.coroutines.launch

/**
 * Read callback for cleansing heat treatment.
 * Reads both Luna 3 Plus custom mode and temperature setting.
 */
internal class CleansingTreatmentReadCallback(
    private val luna3Plus: Luna3Plus,
) : BleReadCallback() {

    override fun onReadSuccess(data: ByteArray?) {
        // This is parsed before the nested read and captured by its callback, so the times, speeds
        // and heat flag all come from this first read.
        val customMode = Luna3PlusCustomMode.from(data)
        // First read temperature setting, then publish result
        luna3Plus.readTemperatureSetting(object : BleReadCallback() {
            override fun onReadSuccess(data: ByteArray) {
                // Decoding and sending run in a coroutine on luna3Plus.scope, not directly inside
                // the read callback.
                luna3Plus.scope.launch {
                    val temperatureSetting = TemperatureSetting.from(data)
                    // Soft version type 0 reads the raw setting byte as unsigned. Any other type
                    // turns the whole payload into a hex string, converts that to a number and
                    // looks the temperature up through getTemperatureByMap.
                    val temperature = if (luna3Plus.getSoftVersionType() == 0) {
                        temperatureSetting.value.asUnsignedToInt()
                    } else {
                        TemperatureSetting.getTemperatureByMap(
                            Utils.hex2Decimal(data.joinToHexadecimalString())
                        )
                    }
                    // Both branches fill the same fields in the same order. The only difference is
                    // how speeds are decoded: Speed.toMinMaxInt for type 0 and
                    // Speed.toMinMaxIntNewVersion otherwise.
                    val treatment = if (luna3Plus.getSoftVersionType() == 0) {
                        CleansingHeatTreatment(
                            customMode.time1.asUnsignedToInt().toLong(),
                            customMode.time2.asUnsignedToInt().toLong(),
                            customMode.time3.asUnsignedToInt().toLong(),
                            customMode.time4.asUnsignedToInt().toLong(),
                            customMode.heat is Heat.On,
                            temperature,
                            Speed.toMinMaxInt(customMode.speed1),
                            Speed.toMinMaxInt(customMode.speed2),
                            Speed.toMinMaxInt(customMode.speed3),
                            Speed.toMinMaxInt(customMode.speed4),
                        )
                    } else {
                        CleansingHeatTreatment(
                            customMode.time1.asUnsignedToInt().toLong(),
                            customMode.time2.asUnsignedToInt().toLong(),
                            customMode.time3.asUnsignedToInt().toLong(),
                            customMode.time4.asUnsignedToInt().toLong(),
                            customMode.heat is Heat.On,
                            temperature,
                            Speed.toMinMaxIntNewVersion(customMode.speed1),
                            Speed.toMinMaxIntNewVersion(customMode.speed2),
                            Speed.toMinMaxIntNewVersion(customMode.speed3),
                            Speed.toMinMaxIntNewVersion(customMode.speed4),
                        )
                    } //先读取温度再发送数据，要放在一起
                    // trySend never suspends, and its result is not acted on, so a value the
                    // channel refuses is not retried.
                    luna3Plus.cleansingHeatTreatmentResultChannel.trySend(treatment).isSuccess
                }
            }

            // Even though the custom mode was read, a failed temperature read still reports ERROR
            // and builds no partial treatment.
            override fun onReadFailure(exception: BleException?) {
                luna3Plus.cleansingHeatTreatmentResultChannel.trySend(CleansingHeatTreatment.ERROR)
                    .isSuccess
            }
        })

    }

    /**
     * If the custom mode read fails, the temperature read is never started.
     */
    override fun onReadFailure(exception: BleException?) {
        luna3Plus.cleansingHeatTreatmentResultChannel.trySend(CleansingHeatTreatment.ERROR)
            .isSuccess
    }
}
