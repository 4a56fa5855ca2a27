/*
 * Finds the manual link for a device and opens it in a browser. The device's Bluetooth flag picks
 * the lookup: Bluetooth models are matched on their DeviceType, others on their name through
 * NonBtDevice. Each known model maps to its own string resource. Unmatched models in either lookup
 * fall back to a generic manuals page built from a base link and the current language.
 * openLinkInBrowser then launches the result with a view intent.
 */
package com.dorrefen.foreoapp.presentation.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.NonBtDevice

/**
 * Every lookup path ends in a resource string or the generic link, so the browser step always
 * receives a non-null string.
 */
fun openDeviceManualsInBrowser(activity: Activity, device: Device) {
    openLinkInBrowser(activity, getFromResources(activity, device))
}

fun openLinkInBrowser(activity: Activity, url: String) {
    val webpage = Uri.parse(url)
    val intent = Intent(Intent.ACTION_VIEW, webpage)
    // If no installed app can handle the intent, nothing is launched and no error is reported;
    // startActivity with an unresolvable intent would throw ActivityNotFoundException.
    if (intent.resolveActivity(activity.packageManager) != null) {
        activity.startActivity(intent)
    }
}

/**
 * The Bluetooth flag decides the key: Bluetooth models are matched on their DeviceType, while
 * other models are identified only by their name string.
 */
private fun getFromResources(activity: Activity, device: Device): String {
    return if (device.isBluetoothDevice) {
        getBluetoothDeviceLink(activity, device.deviceType)
    } else {
        getNonBluetoothDeviceLink(activity, device.name)
    }
}

/**
 * Public, so a link can be looked up from a bare name without a Device; the nullable name is
 * passed to NonBtDevice.fromName unchanged.
 */
fun getNonBluetoothDeviceLink(activity: Activity, deviceName: String?): String {
    when (NonBtDevice.fromName(deviceName)) {
        NonBtDevice.Espada -> {
            return activity.resources.getString(R.string.manual_link_espada)
        }
        NonBtDevice.Iris -> {
            return activity.resources.getString(R.string.manual_link_iris)
        }
        NonBtDevice.Luna -> {
            return activity.resources.getString(R.string.manual_link_luna)
        }
        NonBtDevice.LunaGo -> {
            return activity.resources.getString(R.string.manual_link_luna_go)
        }
        NonBtDevice.LunaGoMen -> {
            return activity.resources.getString(R.string.manual_link_luna_go_for_men)
        }
        NonBtDevice.LunaPlayPlus -> {
            return activity.resources.getString(R.string.manual_link_luna_play_plus)
        }
        NonBtDevice.LunaPlay -> {
            return activity.resources.getString(R.string.manual_link_luna_play)
        }
        NonBtDevice.LunaMini -> {
            return activity.resources.getString(R.string.manual_link_luna_mini)
        }
        NonBtDevice.LunaMen -> {
            return activity.resources.getString(R.string.manual_link_luna_for_men)
        }
        NonBtDevice.LunaMini2 -> {
            return activity.resources.getString(R.string.manual_link_luna_mini_2)
        }
        // LunaMini2Star reuses the LunaMini2 resource, so both models open the same manual until a
        // separate resource is wired in here.
        NonBtDevice.LunaMini2Star -> {
            return activity.resources.getString(R.string.manual_link_luna_mini_2)
        }
        NonBtDevice.Luna2 -> {
            return activity.resources.getString(R.string.manual_link_luna_2)
        }

        NonBtDevice.Luna2Men -> {
            return activity.resources.getString(R.string.manual_link_luna_2_for_men)
        }

        NonBtDevice.Luna2Professional -> {
            return activity.resources.getString(R.string.manual_link_luna_2_professional)
        }

        NonBtDevice.IssaBaby -> {
            return activity.resources.getString(R.string.manual_link_issa_baby)
        }

        NonBtDevice.IssaKids -> {
            return activity.resources.getString(R.string.manual_link_issa_kids)
        }

        NonBtDevice.IssaHybrid -> {
            return activity.resources.getString(R.string.manual_link_issa_hybrid)
        }

        NonBtDevice.IssaMikro -> {
            return activity.resources.getString(R.string.manual_link_issa_mikro)
        }

        NonBtDevice.IssaPlay -> {
            return activity.resources.getString(R.string.manual_link_issa_play)
        }

        NonBtDevice.Issa -> {
            return activity.resources.getString(R.string.manual_link_issa)
        }

        NonBtDevice.IssaMini -> {
            return activity.resources.getString(R.string.manual_link_issa_mini)
        }

        NonBtDevice.Issa2 -> {
            return activity.resources.getString(R.string.manual_link_issa_2)
        }

        NonBtDevice.IssaMini2Sensitive -> {
            return activity.resources.getString(R.string.manual_link_issa_mini_2_sensitive)
        }

        NonBtDevice.Issa2SensitiveSet -> {
            return activity.resources.getString(R.string.manual_link_issa_2_sensitive_set)
        }

        NonBtDevice.IssaMini2 -> {
            return activity.resources.getString(R.string.manual_link_issa_mini_2)
        }

        else -> {
            // Any value not listed above, including enum entries added later, lands here and opens
            // the generic manuals page.
            return getManualsLinkGeneric(activity)
        }
    }
}

/**
 * Only the Bluetooth models listed below have dedicated manual resources, and every other
 * DeviceType gets the generic page. Adding a model therefore needs both a new resource and a
 * branch here.
 */
fun getBluetoothDeviceLink(activity: Activity, deviceType: DeviceType): String {
    when (deviceType) {
        DeviceType.Luna3 -> {
            return activity.resources.getString(R.string.manual_link_luna_3)
        }
        DeviceType.Luna3Men -> {
            return activity.resources.getString(R.string.manual_link_luna_3_men)
        }
        DeviceType.LunaMini3 -> {
            return activity.resources.getString(R.string.manual_link_luna_mini_3)
        }
        DeviceType.Luna3Plus -> {
            return activity.resources.getString(R.string.manual_link_luna_3_plus)
        }
        DeviceType.Ufo -> {
            return activity.resources.getString(R.string.manual_link_ufo)
        }
        DeviceType.UfoMini -> {
            return activity.resources.getString(R.string.manual_link_ufo_mini)
        }
        DeviceType.Ufo2 -> {
            return activity.resources.getString(R.string.manual_link_ufo_2)
        }
        DeviceType.UfoMini2 -> {
            return activity.resources.getString(R.string.manual_link_ufo_mini_2)
        }
        DeviceType.Bear -> {
            return activity.resources.getString(R.string.manual_link_bear)
        }
        DeviceType.BearMini -> {
            return activity.resources.getString(R.string.manual_link_bear_mini)
        }
        DeviceType.LunaFofo -> {
            return activity.resources.getString(R.string.manual_link_fofo)
        }
        else -> {
            return getManualsLinkGeneric(activity)
        }
    }
}

/**
 * Built at call time, so the language segment follows whatever
 * AppResourcePhilologyRepositoryFactory.language holds at that moment; with a language of en the
 * result is the base link followed by /en/support/manuals.
 */
fun getManualsLinkGeneric(activity: Activity): String {
    return "${activity.resources.getString(R.string.dorrefen_sweden_link)}/${AppResourcePhilologyRepositoryFactory.language}/support/manuals"
}
