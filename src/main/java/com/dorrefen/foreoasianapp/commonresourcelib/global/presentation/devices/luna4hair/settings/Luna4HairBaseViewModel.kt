/*
 * Reads four premium treatment-mode settings from a Bluetooth device and turns each reply into hex
 * strings. readPremiumTreatmentsModeValue takes the commands from targetResource and calls
 * readTreatmentsMode four times in sequence. Each call does one write-read through the use case
 * and slices fixed byte positions. device must be set before any read.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna4.Luna4HairSettingsResource
import com.dorrefen.common.utils.joinToHexadecimalString
import com.dorrefen.common.utils.safeSlice
import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteReadBluetoothCommandUseCase

open class Luna4HairBaseViewModel(
    private val writeReadBluetoothCommandUseCase: WriteReadBluetoothCommandUseCase
) : BaseViewModel() {

    /**
     * Must be assigned before any read, because readTreatmentsMode passes it straight to the use
     * case and an unset lateinit throws.
     */
    lateinit var device: Device


    var targetResource: Luna4HairSettingsResource? = null

    /**
     * Returns null with no Bluetooth traffic when no premium treatments_mode resource is set.
     */
    suspend fun readPremiumTreatmentsModeValue(): Luna4HairTreatmentsModeValue? {
        val resource =
            targetResource?.premium?.treatments_mode ?: return null
        val cup = readTreatmentsMode(
            resource.write_method,
            resource.uuid,
            resource.top_cmd?.read
        )
        val face = readTreatmentsMode(
            resource.write_method,
            resource.uuid,
            resource.right_cmd?.read
        )
        val neck = readTreatmentsMode(
            resource.write_method,
            resource.uuid,
            resource.back_cmd?.read
        )
        val hand = readTreatmentsMode(
            resource.write_method,
            resource.uuid,
            resource.left_cmd?.read
        )

        // Arguments go in the order cup, hand, face, neck, unlike the read order cup, face, neck,
        // hand, and each triple fills three consecutive slots.
        return Luna4HairTreatmentsModeValue(
            cup.first, cup.second, cup.third,
            hand.first, hand.second, hand.third,
            face.first, face.second, face.third,
            neck.first, neck.second, neck.third
        )
    }

    suspend fun readTreatmentsMode(
        writeMethod: String? = null,
        uuid: String? = null,
        command: List<String>? = null
    ): Triple<String?, String?, String?> {
        val value = writeReadBluetoothCommandUseCase(
            WriteReadBluetoothCommandUseCase.Params(
                device,
                writeMethod,
                uuid,
                command
            )
        )
        // Response layout: byte 1, byte 7 and bytes 9..10, each only if the response is long enough
        val regionColorValue = if (value != null && value.size >= 2) {
            value.safeSlice(IntRange(1, 1))?.joinToHexadecimalString()
        } else {
            null
        }
        // With a 7-byte reply this is null while the region color is still read.
        val deepColorValue = if (value != null && value.size >= 8) {
            value.safeSlice(IntRange(7, 7))?.joinToHexadecimalString()
        } else {
            null
        }
        // Bytes 9 and 10 go into one string in that order, and a reply of 10 bytes or fewer gives
        // null.
        val timeValue = if (value != null && value.size >= 11) {
            value.safeSlice(IntRange(9, 10))?.joinToHexadecimalString()
        } else {
            null
        }
        return Triple(regionColorValue, deepColorValue, timeValue)
    }

}
