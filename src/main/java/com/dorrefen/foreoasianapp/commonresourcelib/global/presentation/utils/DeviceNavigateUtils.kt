package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils

import android.os.Bundle

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.dorrefen.common.model.Device

import kotlinx.coroutines.launch

object DeviceNavigateUtils {

    fun navigateTreatmentWithDevice(
        arguments: Bundle,
        device: Device,
        untreatedBlock: () -> Unit = {},
        fragment: Fragment,
        @IdRes destinationId: Int
    ) {
        // Runs in the fragment's lifecycleScope, so it is cancelled when that lifecycle is
        // destroyed.
        fragment.lifecycleScope.launch {
            val delivered = arguments.deliverTreatmentDevice(device) {
                navigateTreatmentOrFalse(fragment, destinationId, it)
            }
            // untreatedBlock runs only when delivery reports false.
            if (!delivered) {
                untreatedBlock.invoke()
            }
        }
    }

    fun navigateTreatmentWithPayload(
        arguments: Bundle,
        actionData: Any?,
        untreatedBlock: () -> Unit = {},
        fragment: Fragment,
        @IdRes destinationId: Int
    ) {
        fragment.lifecycleScope.launch {
            // Same flow as navigateTreatmentWithDevice, but with arbitrary action data instead of
            // a Device.
            val delivered = arguments.deliverTreatmentActionData(actionData) {
                navigateTreatmentOrFalse(fragment, destinationId, it)
            }
            if (!delivered) {
                untreatedBlock.invoke()
            }
        }
    }

    // Returns false when the navigation could not be performed
    internal fun navigateTreatmentOrFalse(
        fragment: Fragment,
        @IdRes destinationId: Int,
        bundle: Bundle
    ): Boolean {
        // findNavController throws when the fragment has no NavController. navigate throws when
        // the destination is not reachable. Both cases return false.
        return try {
            fragment.findNavController().navigate(destinationId, bundle)
            true
        } catch (e: Exception) {
            false
        }
    }
}
