/*
 * Gives any View the same four OTA status properties. Each read searches under that View with
 * KaceViewUtils.findViewById instead of going through findViewByIdCached, so no
 * AndroidExtensionsBase cast is needed.
 */
package kotlinx.android.synthetic.main.faq_fragment_ota_status.view

import android.view.View
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

public val View.layout_ota_failed: View
    get() = KaceViewUtils.findViewById(this, R.id.layout_ota_failed, View::class.java)

public val View.layout_ota_progress: View
    get() = KaceViewUtils.findViewById(this, R.id.layout_ota_progress, View::class.java)

public val View.layout_ota_success: View
    get() = KaceViewUtils.findViewById(this, R.id.layout_ota_success, View::class.java)

public val View.layout_ota_tip: View
    get() = KaceViewUtils.findViewById(this, R.id.layout_ota_tip, View::class.java)
