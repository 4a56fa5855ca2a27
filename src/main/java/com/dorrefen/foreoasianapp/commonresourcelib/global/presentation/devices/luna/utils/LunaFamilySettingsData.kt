/*
 * Picks the face-zone images and the placeholder face for the cleansing screen from the device
 * type. Luna3Men and Luna4Men get the men's artwork. Every other type, including LUNA4play and
 * types not listed, gets the standard set.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.utils

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.foreoasianapp.commonresourcelib.R

class LunaFamilySettingsData {
    companion object {
        /**
         * The Luna3, Luna3Plus, LunaMini3 and LunaFofo helpers build the same four images, so only
         * the men's types get a different list.
         */
        fun getCleansingImages(device: Device): List<Int> {
            return when (device.deviceType) {
                DeviceType.Luna3 -> getLuna3CleansingImages()
                DeviceType.Luna3Men, DeviceType.Luna4Men -> getLuna3MenCleansingImages()
                DeviceType.Luna3Plus -> getLuna3PlusCleansingImages()
                DeviceType.LunaMini3 -> getLunaMini3CleansingImages()
                DeviceType.LunaFofo -> getLunaFOFOCleansingImages()
                DeviceType.LUNA4play -> getLuna3CleansingImages()
                else -> getLuna3CleansingImages()
            }
        }

        /**
         * Only Luna3Men and Luna4Men change the result; the Luna 3 branch returns the same
         * drawable as the default.
         */
        fun getCleansingPlaceholderImage(device: Device): Int {
            return when (device.deviceType) {
                // Men's devices
                DeviceType.Luna3Men, DeviceType.Luna4Men -> R.drawable.model_face_men
                // Luna 3, Luna 3 Plus, Luna mini 3
                DeviceType.Luna3, DeviceType.Luna3Plus, DeviceType.LunaMini3 -> R.drawable.model_face
                // Default pictures
                else -> R.drawable.model_face
            }
        }

        /**
         * The zones are ordered T zone, right cheek, jaw line, left cheek, and the men's list
         * keeps that order.
         */
        private fun getLuna3CleansingImages(): List<Int> = listOf(
            R.drawable.ic_t_zone,
            R.drawable.ic_right_cheek,
            R.drawable.ic_jaw_line,
            R.drawable.ic_left_cheek
        )

        private fun getLuna3MenCleansingImages(): List<Int> = listOf(
            R.drawable.ic_t_zone_men,
            R.drawable.ic_right_cheek_men,
            R.drawable.ic_jaw_line_men,
            R.drawable.ic_left_cheek_men
        )

        private fun getLuna3PlusCleansingImages(): List<Int> = listOf(
            R.drawable.ic_t_zone,
            R.drawable.ic_right_cheek,
            R.drawable.ic_jaw_line,
            R.drawable.ic_left_cheek
        )

        private fun getLunaMini3CleansingImages(): List<Int> = listOf(
            R.drawable.ic_t_zone,
            R.drawable.ic_right_cheek,
            R.drawable.ic_jaw_line,
            R.drawable.ic_left_cheek
        )

        private fun getLunaFOFOCleansingImages(): List<Int> = listOf(
            R.drawable.ic_t_zone,
            R.drawable.ic_right_cheek,
            R.drawable.ic_jaw_line,
            R.drawable.ic_left_cheek
        )
    }
}
