/*
 * Maps a device's type to the drawable resources for its cleansing guide: one placeholder face and
 * an ordered list of face-zone images. Luna3Men gets the men's face and men's zone drawables,
 * while every other listed type, and any unlisted type through the else branches, falls back to
 * the standard face and the same zone images as Luna3.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.utils

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.foreoapp.presentation.R

class LunaFamilySettingsData {
    companion object {
        fun getCleansingPlaceholderImage(device: Device): Int {
            // Only Luna3Men differs; for example, LunaFofo and any unlisted type both return
            // model_face.
            return when (device.deviceType) {
                DeviceType.Luna3 -> R.drawable.model_face
                DeviceType.Luna3Plus -> R.drawable.model_face
                DeviceType.LunaMini3 -> R.drawable.model_face
                DeviceType.Luna3Men -> R.drawable.model_face_men
                DeviceType.LunaFofo -> R.drawable.model_face
                else -> R.drawable.model_face
            }
        }

        fun getCleansingImages(device: Device): List<Int> {
            // Unlisted device types fall back to the Luna3 images, so every result has four
            // entries.
            return when (device.deviceType) {
                DeviceType.Luna3 -> getLuna3CleansingImages()
                DeviceType.Luna3Plus -> getLuna3PlusCleansingImages()
                DeviceType.LunaMini3 -> getLunaMini3CleansingImages()
                DeviceType.Luna3Men -> getLuna3MenCleansingImages()
                DeviceType.LunaFofo -> getLunaFOFOCleansingImages()
                else -> getLuna3CleansingImages()
            }
        }

        private fun getLuna3PlusCleansingImages(): List<Int> {
            // The order is T-zone, right cheek, jaw line, left cheek, and every per-device list
            // uses this same order.
            return listOf(R.drawable.ic_t_zone, R.drawable.ic_right_cheek, R.drawable.ic_jaw_line,
                R.drawable.ic_left_cheek)
        }

        private fun getLuna3CleansingImages(): List<Int> {
            return listOf(R.drawable.ic_t_zone, R.drawable.ic_right_cheek, R.drawable.ic_jaw_line,
                R.drawable.ic_left_cheek)
        }

        private fun getLuna3MenCleansingImages(): List<Int> {
            // The same four zones in the same order, using the men's drawables.
            return listOf(R.drawable.ic_t_zone_men, R.drawable.ic_right_cheek_men, R.drawable.ic_jaw_line_men,
                R.drawable.ic_left_cheek_men)
        }

        private fun getLunaMini3CleansingImages(): List<Int> {
            return listOf(R.drawable.ic_t_zone, R.drawable.ic_right_cheek, R.drawable.ic_jaw_line,
                R.drawable.ic_left_cheek)
        }

        private fun getLunaFOFOCleansingImages(): List<Int> {
            return listOf(R.drawable.ic_t_zone, R.drawable.ic_right_cheek, R.drawable.ic_jaw_line,
                R.drawable.ic_left_cheek)
        }
    }
}
