/*
 * Gives any View direct properties for the three OTA status layouts. Each is found by resource id
 * through KaceViewUtils.findViewById with the receiver as the lookup root, so no Activity or
 * Fragment cast is needed.
 */
package kotlinx.android.synthetic.main.global_fragment_ota_status.view

import android.view.View

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

public val View.layout_ota_failed: android.view.View
    get() = KaceViewUtils.findViewById(this, R.id.layout_ota_failed, android.view.View::class.java)

public val View.layout_ota_progress: android.view.View
    get() = KaceViewUtils.findViewById(this, R.id.layout_ota_progress, android.view.View::class.java)

public val View.layout_ota_success: android.view.View
    get() = KaceViewUtils.findViewById(this, R.id.layout_ota_success, android.view.View::class.java)
