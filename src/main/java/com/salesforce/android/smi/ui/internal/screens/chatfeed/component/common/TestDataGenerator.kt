package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration
import java.util.Calendar
import kotlin.random.Random

/** Values for the footer previews: a time within the last day and the default attachment settings. */
internal object TestDataGenerator {
    fun getRandomCalendar(): Calendar = Calendar.getInstance().apply { add(Calendar.MINUTE, -Random.nextInt(MINUTES_A_DAY)) }

    fun getAttachmentConfiguration(): AttachmentConfiguration = AttachmentConfiguration()

    private const val MINUTES_A_DAY = 24 * 60
}

/** One allowed file suffix of each kind, for the previews. */
internal object TestData {
    const val AUDIO = "mp3"
    const val VIDEO = "mp4"
    const val IMAGE = "png"
    const val TEXT = "txt"
}
