package com.salesforce.android.smi.multimedia.common.api.extension

import android.app.Activity
import androidx.core.app.NotificationCompat
import com.salesforce.android.smi.multimedia.common.api.session.MultimediaSession

/**
 * By default contentActivity is null and the builder block leaves the builder and session
 * untouched.
 */
class MultimediaNotifications {
    /**
     * Specify an [Activity] class to set as the content activity for the multimedia ongoing notification.
     */
    var contentActivity: Class<out Activity>? = null

    /**
     * Customize the [NotificationCompat.Builder] for the multimedia ongoing notification.
     */
    var notificationBuilder: (NotificationCompat.Builder.(session: MultimediaSession) -> Unit) = { _ -> }
}
