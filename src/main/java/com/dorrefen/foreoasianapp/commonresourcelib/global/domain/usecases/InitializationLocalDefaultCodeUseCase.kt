/*
 * Writes a device family's default data to the device and then calls the finish callback. The
 * series checks run in a fixed order and the first match wins. Peach 2 devices, recognised using
 * the group subtitle looked up for the product id, finish at once without any write. FAQ 2, Bear,
 * Luna 3 and Luna 4 devices delegate to their own repository and finish from its completion
 * lambda. Any other device finishes immediately.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases

import android.content.Context
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.Faq202Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.BearRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna4Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.PeachRepository
import com.dorrefen.foreoasianapp.commonresourcelib.utils.getGroupSubTitle
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class InitializationLocalDefaultCodeUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val peachRepository: PeachRepository,
    private val faq202Repository: Faq202Repository,
    private val bearRepository: BearRepository,
    private val luna3Repository: Luna3Repository,
    private val luna4Repository: Luna4Repository
) : UseCase<InitializationLocalDefaultCodeUseCase.Params, Unit>() {

    override fun doWork(params: Params) {
        writeDefaultDataToDevice(params.device, params.finishCallback)
    }

    private fun writeDefaultDataToDevice(device: Device, function: () -> Unit) {
        // The subtitle for osProductId is passed in because the Peach 2 check needs it. Since this
        // check comes first, a device that also matches a later series is still handled as Peach
        // 2.
        if (device.isPeach2Series(
                if (context != null) {
                    context.getGroupSubTitle(
                        device.osProductId
                    )
                } else {
                    null
                }
            )
        ) {
            function.invoke()
        } else if (device.isFAQ2Series()) {
            // Here finishing depends on the repository invoking this lambda once its write is
            // done.
            faq202Repository.writeDefaultDataToDevice(device) {
                function.invoke()
            }
        } else if (device.isBearSeries()) {
            bearRepository.writeDefaultDataToDevice(device) {
                function.invoke()
            }
        } else if (device.isLuna3Series()) {
            luna3Repository.writeDefaultDataToDevice(device) {
                function.invoke()
            }
        } else if (device.isLuna4Series()) {
            luna4Repository.writeDefaultDataToDevice(device) {
                function.invoke()
            }
        } else {
            // Unmatched devices still get the callback, so the caller's flow continues for devices
            // that have no defaults.
            function.invoke()
        }
    }

    data class Params(
        val device: Device,
        val finishCallback: () -> Unit
    )
}
